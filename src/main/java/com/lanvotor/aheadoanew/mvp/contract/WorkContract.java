/*
 * Declares one report fetch, paged by page and pagesize and filtered by a user id and by start and
 * end date strings. The View receives the list result with a pullToRefresh flag, or an error
 * message.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.WorkEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface WorkContract {
    interface View extends IView {
        void error(String msg);
        void SuccessGetWorkReport(AheadApiResult<List<WorkEntity>> mResponseData, boolean pullToRefresh);
    }
    
    interface Model extends IModel {
        Observable<AheadApiResult<List<WorkEntity>>> GetWorkReport(int page, int pagesize, String userid, String strStartDate, String strEndDate);
    }
}
