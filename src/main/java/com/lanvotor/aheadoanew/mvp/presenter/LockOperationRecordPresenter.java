/*
 * Sends a door lock's battery reading to the model and reports the result to the view. The single
 * request passes both values through UrBase64.DES, runs on the io scheduler, retries once on
 * error, delivers on the main thread and stops when the view's activity is destroyed. The
 * onDestroy override drops the injected helpers after the base teardown.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.app.utils.UrBase64;
import com.lanvotor.aheadoanew.mvp.contract.LockOperationRecordContract;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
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
public class LockOperationRecordPresenter extends BasePresenter<LockOperationRecordContract.Model, LockOperationRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LockOperationRecordPresenter(LockOperationRecordContract.Model model, LockOperationRecordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //上传门锁电量
    public void updateDoorLockBattery(String dmLockId, String electricQuantity) {
        // electricQuantity is a String, so the caller formats the reading, and both values go
        // through the same DES call before the model sees them. Errors that remain after the
        // single retry go to the RxErrorHandler, not to updateBatteryFailed.
        mModel.updateDoorLockBattery(UrBase64.DES(dmLockId, true), UrBase64.DES(electricQuantity, true))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        // Only a reply whose isSucces() is true reaches
                        // updateDoorLockBatterySuccess, and a null getData() arrives there as the
                        // text "null".
                        if (result.isSucces()) {
                            mRootView.updateDoorLockBatterySuccess(String.valueOf(result.getData()));
                        } else {
                            mRootView.updateBatteryFailed(result.getMsg());
                        }
                    }
                });
    }
}
