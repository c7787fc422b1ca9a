/*
 * Declares a paged notice fetch and a mark-all-read call, each returning an Observable of
 * AheadApiResult. The View has success callbacks for both calls and failure callbacks that carry a
 * message.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.NoticeEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.PageLoadMoreResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NoticeContract {
    interface View extends IView {
        void error(String msg);
        void SuccessGet(AheadApiResult<PageLoadMoreResponse<NoticeEntity>> mResponseData, boolean pullToRefresh);
        void NoticeAllReadSuccess(String msg);
        void NoticeAllReadFailed(String msg);
    }
    
    interface Model extends IModel {
        /**
         * The page number is an int, while the date and time filters arrive as plain strings with
         * no format checked at this level.
         */
        Observable<AheadApiResult<PageLoadMoreResponse<NoticeEntity>>> GetNoticeData(int type, int page, String strStartDate, String strStartTime, String strEndDate);
        Observable<AheadApiResult<String>> NoticeAllRead();
    }
}
