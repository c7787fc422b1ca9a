/*
 * Defines a paged news query. The model returns an Observable of AheadApiResult wrapping an
 * AllNewsPageLoadMoreResponse of NewsEntity, and the view gets that same wrapped result back with
 * an isFresh flag, or else an error message.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.AllNewsPageLoadMoreResponse;
import com.lanvotor.aheadoanew.mvp.model.entity.NewsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AllNewsContract {
    interface View extends IView {
        /**
         * 查询成功
         *
         * @param type
         * @param isFresh
         */
        void SuccessGetNewsEntity(AheadApiResult<AllNewsPageLoadMoreResponse<NewsEntity>> type, boolean isFresh);

        /**
         * 查询失败
         *
         * @param msg
         */
        void error(String msg);
    }

    /**
     * Page index, page size and type are all passed as plain ints.
     */
    interface Model extends IModel {
        /**
         * 查询
         *
         * @return
         */
        Observable<AheadApiResult<AllNewsPageLoadMoreResponse<NewsEntity>>> GetAllNews(int PageIndex, int PageSize, int Type);
    }
}
