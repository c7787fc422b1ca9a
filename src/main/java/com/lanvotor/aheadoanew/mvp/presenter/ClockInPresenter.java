/*
 * Fetches today's clock-in task with its records for one clock-in group, and submits a sign-in
 * from a position and an on- or off-duty type. Both requests run on an IO thread, retry once
 * without delay, deliver on the main thread and are disposed when the activity is destroyed. A
 * reply flagged as successful goes to a success callback, and any other reply sends its message to
 * a fail callback. Thrown errors go to the injected error handler instead of the view. The sign-in
 * sends no picture, only coordinates, group id and type.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ClockInContract;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInTaskEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ClockInPresenter extends BasePresenter<ClockInContract.Model, ClockInContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ClockInPresenter(ClockInContract.Model model, ClockInContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup. Both request methods give mErrorHandler to their
        // subscriber, so neither may run after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取今日打卡任务及记录
    public void getTodayClockInAndRecord(int clockInID) {
        // clockInID goes to the model unchanged and is not checked here.
        mModel.getTodayClockInAndRecord(clockInID)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<ClockInTaskEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<ClockInTaskEntity> result) {
                        // Only replies that arrived are tested. Network or parse failures go to
                        // the error handler and skip both view callbacks.
                        if (result.isSucces()) {
                            mRootView.getTodayClockInAndRecordSuccess(result.getData());
                        } else {
                            mRootView.getTodayClockInAndRecordFail(result.getMsg());
                        }
                    }
                });
    }

    //打卡（type：amOnDuty 上班 / pmOffDuty 下班）
    public void signIn(double longitude, double latitude, int clockInID, String type) {
        // Longitude precedes latitude in the model call, matching this method's parameters.
        mModel.signIn(longitude, latitude, clockInID, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    // The raw AheadApiResult type is enough because only the flag and the message
                    // are read.
                    @Override
                    public void onNext(AheadApiResult result) {
                        if (result.isSucces()) {
                            // On success the view receives the server's message rather than any
                            // data.
                            mRootView.signInSuccess(result.getMsg());
                        } else {
                            mRootView.signInFail(result.getMsg());
                        }
                    }
                });
    }
}
