/*
 * Fetches one page of mail as an AheadApiResult wrapping a PageLoadMoreResponse of MailEntity.
 * That whole wrapped result goes to the view together with a boolean, or else an error message
 * does.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.MailEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.PageLoadMoreResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MailContract {
    interface View extends IView {
        /**
         * 获取邮箱成功
         *
         * @param mailEntity
         * @param type
         */
        void SuccessGet(AheadApiResult<PageLoadMoreResponse<MailEntity>> mailEntity, boolean type);

        /**
         * 获取失败
         *
         * @param msg
         */
        void error(String msg);
    }

    /**
     * PageIndex is an int, but PageSize and isBool are strings, so the caller must format them
     * before the call.
     */
    interface Model extends IModel {
        /**
         * 获取邮箱
         *
         * @param Type
         * @return
         */
        Observable<AheadApiResult<PageLoadMoreResponse<MailEntity>>> GetMail(int Type, int PageIndex, String PageSize, String isBool, String appToken);
    }
}
