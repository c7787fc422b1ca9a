/*
 * Declares one paged fetch by page number and type, returning an AheadApiResult that wraps a
 * PageLoadMoreResponse of ProjectEntity. The View receives that wrapped result with a
 * pullToRefresh flag, or an error message.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.PageLoadMoreResponse;
import com.lanvotor.aheadoanew.mvp.model.entity.ProjectEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ProjectContract {
    interface View extends IView {
        void error(String msg);
        void SuccessGetItem(AheadApiResult<PageLoadMoreResponse<ProjectEntity>> mResponseData, boolean pullToRefresh);
    }
    
    interface Model extends IModel {
        Observable<AheadApiResult<PageLoadMoreResponse<ProjectEntity>>> GetItem(int page,int type);
    }
}
