/*
 * Declares two task fetches that take the same page, pagesize and type parameters but differ in
 * result shape. GetTask wraps a PageLoadMoreResponse, while GetMyTask returns a plain list.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.PageLoadMoreResponse;
import com.lanvotor.aheadoanew.mvp.model.entity.TaskEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TaskContract {
    interface View extends IView {
        void error(String msg);
        void SuccessGetTask(AheadApiResult<PageLoadMoreResponse<TaskEntity>> mResponseData, boolean pullToRefresh);
        /**
         * Unlike SuccessGetTask, this flag is named b, and only its position matches
         * pullToRefresh.
         */
        void SuccessGetMyTask(AheadApiResult<List<TaskEntity>> mResponseData, boolean b);
    }
    
    interface Model extends IModel {
        Observable<AheadApiResult<PageLoadMoreResponse<TaskEntity>>> GetTask(int page, int pagesize, int type);
        Observable<AheadApiResult<List<TaskEntity>>> GetMyTask(int page, int pagesize, int type);
    }
}
