/*
 * Drives the attendance screen through the model. It fetches today's task with the month's
 * records, fetches a chosen month's records and checks whether a position is inside the clock-in
 * area. It also submits a sign-in and uploads two kinds of photo. Every request runs on an IO
 * thread, retries once without delay, returns on the main thread and is dropped when the activity
 * is destroyed. Replies flagged as successful go to a success callback and the rest go to a fail
 * callback, while thrown errors go to the injected error handler. Both uploads build their file
 * part with filePart.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ClockInNewContract;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInRecordEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInTaskEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class ClockInNewPresenter extends BasePresenter<ClockInNewContract.Model, ClockInNewContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ClockInNewPresenter(ClockInNewContract.Model model, ClockInNewContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup. Every request method passes mErrorHandler to its
        // subscriber, so none may run after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取今日打卡任务及当月记录
    public void getTodayClockInAndRecordV2() {
        // The order of the chain matters. subscribeOn runs the model call on IO, retryWhen
        // resubscribes it once on failure, observeOn moves the reply to the main thread, and the
        // lifecycle binding disposes the subscription on DESTROY.
        mModel.getTodayClockInAndRecordV2()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<ClockInTaskEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<ClockInTaskEntity> result) {
                        if (result.isSucces()) {
                            mRootView.getTodayClockInAndRecordSuccess(result.getData());
                        } else {
                            // This fail callback receives the reply code as well as the message.
                            mRootView.getTodayClockInAndRecordFail(result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    //获取某月考勤记录
    public void getClockInRecord(int clockInID, int year, int month) {
        mModel.getClockInRecord(clockInID, year, month)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<ClockInRecordEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<ClockInRecordEntity> result) {
                        if (result.isSucces()) {
                            mRootView.getClockInRecordSuccess(result.getData());
                        } else {
                            mRootView.getClockInRecordFail(result.getMsg());
                        }
                    }
                });
    }

    //判断当前位置是否在打卡范围内
    public void pointIsInArea(double longitude, double latitude, int clockInID) {
        // Longitude comes before latitude, matching this method's parameters. Swapping them would
        // query a different point.
        mModel.pointIsInArea(longitude, latitude, clockInID)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<ClockInRecordEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<ClockInRecordEntity> result) {
                        if (result.isSucces()) {
                            mRootView.pointIsInAreaSuccess(result.getData());
                        } else {
                            mRootView.pointIsInAreaFail(result.getMsg());
                        }
                    }
                });
    }

    //打卡签到（type：amOnDuty 上班 / pmOffDuty 下班；image：人脸图片 base64；addrImgUrl：定位照片地址）
    public void signIn(double longitude, double latitude, int clockInID, String type, String image, int clockType, String addrImgUrl) {
        // No argument is checked here, so empty or null values reach the model exactly as given.
        mModel.signIn(longitude, latitude, clockInID, type, image, clockType, addrImgUrl)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        if (result.isSucces()) {
                            // On success the view gets the server's message, not any data. On
                            // failure it also gets the reply code.
                            mRootView.signInSuccess(result.getMsg());
                        } else {
                            mRootView.signInFail(result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    //上传证件照，成功时回传图片地址
    public void uploadImage(String path) {
        // filePart only wraps the path. The file's bytes are read when the request body is written
        // during the IO-thread call. A missing file therefore fails there, is retried once, and
        // then goes to the error handler.
        mModel.upload(filePart(path))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        // One callback covers both outcomes and always receives the code. The text
                        // is the data on success and the message otherwise. If a successful
                        // reply's data is null, String.valueOf produces the text "null".
                        mRootView.uploadCallBack(result.getCode(), result.isSucces() ? String.valueOf(result.getData()) : result.getMsg());
                    }
                });
    }

    //上传考勤定位照片，成功时回传图片地址
    public void uploadAttendancePhoto(String path) {
        mModel.uploadAttendancePhoto(filePart(path))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        // Reports through uploadAttendancePhotoCallBack, otherwise in the same way
                        // as uploadImage.
                        mRootView.uploadAttendancePhotoCallBack(result.getCode(), result.isSucces() ? String.valueOf(result.getData()) : result.getMsg());
                    }
                });
    }

    private MultipartBody.Part filePart(String path) {
        File file = new File(path);
        return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }
}
