/*
 * Extends attendance with several requests: a sign-in that adds location text, a work mode and a
 * token; a v2 fetch of today's task that takes no type; paged record history; two multipart file
 * uploads; and a check of whether a point lies in an area. Failures of today's task and of sign-in
 * carry an int status as well as a message. Each upload reports its status and message through a
 * single callback. Record and area failures carry only a message.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInRecordEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInTaskEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * 考勤新功能
 */

public interface ClockInNewContract {
    interface View extends IView {
        /**
         * 获取打卡以及打卡记录成功
         *
         * @param clockInTaskEntity
         */
        void getTodayClockInAndRecordSuccess(ClockInTaskEntity clockInTaskEntity);

        void getTodayClockInAndRecordFail(int status, String msg);

        void signInSuccess(String msg);

        void signInFail(int status, String msg);

        void uploadCallBack(int status, String msg);

        void uploadAttendancePhotoCallBack(int status, String msg);

        void getClockInRecordSuccess(ClockInRecordEntity clockInRecordEntity);

        void getClockInRecordFail(String msg);

        /**
         * The area check result arrives as a ClockInRecordEntity, the same type as the record
         * history.
         */
        void pointIsInAreaSuccess(ClockInRecordEntity clockInRecordEntity);

        void pointIsInAreaFail(String msg);

    }

    interface Model extends IModel {
        Observable<AheadApiResult> signIn(double latitude, double longitude, int type, String photo, String locationDesc, int workMode, String token);

        Observable<AheadApiResult<ClockInTaskEntity>> getTodayClockInAndRecord(int type);

        Observable<AheadApiResult<ClockInTaskEntity>> getTodayClockInAndRecordV2();

        Observable<AheadApiResult<ClockInRecordEntity>> getClockInRecord(int PageIndex, int PageSize, int Type);

        Observable<AheadApiResult> upload(MultipartBody.Part file);

        // 上传考勤照片
        Observable<AheadApiResult> uploadAttendancePhoto(MultipartBody.Part file);

        /**
         * Takes longitude before latitude, unlike signIn, plus an int workAttendance.
         */
        Observable<AheadApiResult<ClockInRecordEntity>> pointIsInArea(double longitude, double latitude,int workAttendance);
    }
}
