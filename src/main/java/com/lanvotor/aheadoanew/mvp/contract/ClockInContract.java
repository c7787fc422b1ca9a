/*
 * Handles attendance check-in. The model fetches today's task and records for a given int type,
 * and submits a sign-in with coordinates, type and a photo string. The view gets the
 * ClockInTaskEntity, or success and failure messages.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInTaskEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 考勤
 */

public interface ClockInContract {
    interface View extends IView {
        /**
         * 获取打卡以及打卡记录成功
         *
         * @param clockInTaskEntity
         */
        void getTodayClockInAndRecordSuccess(ClockInTaskEntity clockInTaskEntity);

        void getTodayClockInAndRecordFail(String msg);

        void signInSuccess(String msg);

        void signInFail(String msg);

    }

    interface Model extends IModel {
        /**
         * Latitude comes before longitude here, the opposite order from
         * ClockInNewContract.Model.pointIsInArea.
         */
        Observable<AheadApiResult> signIn(double latitude,double longitude,int type,String photo);

        Observable<AheadApiResult<ClockInTaskEntity>> getTodayClockInAndRecord(int type);
    }
}
