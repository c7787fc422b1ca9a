/*
 * Requests one page of attendance records by page index, page size and type, and hands the view
 * the unwrapped ClockInRecordEntity or a failure message.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInRecordEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ClockRecordContract {
    interface View extends IView {
        /**
         * 获取打卡记录
         *
         * @param clockInRecordEntity
         */
        void getClockInRecordSuccess(ClockInRecordEntity clockInRecordEntity);

        void getClockInRecordFail(String msg);

    }

    interface Model extends IModel {
        /**
         * Same signature and result type as ClockInNewContract.Model.getClockInRecord.
         */
        Observable<AheadApiResult<ClockInRecordEntity>> getClockInRecord(int PageIndex, int PageSize, int Type);
    }
}
