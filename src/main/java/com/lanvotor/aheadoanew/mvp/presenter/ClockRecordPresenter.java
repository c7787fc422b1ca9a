/*
 * Loads one month of attendance records for a clock-in group and passes them to the view.
 * getClockInRecord runs the model call on an IO thread, retries it once with no delay and returns
 * the reply on the main thread. The subscription is disposed when the activity is destroyed. A
 * reply flagged as successful sends its data to the success callback, and any other reply sends
 * its message to the fail callback. Thrown errors go to the injected error handler.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ClockRecordContract;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInRecordEntity;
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
public class ClockRecordPresenter extends BasePresenter<ClockRecordContract.Model, ClockRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ClockRecordPresenter(ClockRecordContract.Model model, ClockRecordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup. getClockInRecord passes mErrorHandler to its subscriber,
        // so it must not be called after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取某月考勤记录
    public void getClockInRecord(int clockInID, int year, int month) {
        // clockInID, year and month reach the model exactly as passed, with no range check here.
        mModel.getClockInRecord(clockInID, year, month)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<ClockInRecordEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<ClockInRecordEntity> result) {
                        // Only replies that arrived are checked. Failed requests go to
                        // mErrorHandler and skip both view callbacks.
                        if (result.isSucces()) {
                            mRootView.getClockInRecordSuccess(result.getData());
                        } else {
                            mRootView.getClockInRecordFail(result.getMsg());
                        }
                    }
                });
    }
}
