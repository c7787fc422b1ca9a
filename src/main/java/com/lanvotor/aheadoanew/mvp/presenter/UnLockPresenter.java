/*
 * Runs lock requests for an activity screen: it looks up a lock by id, uploads an unlock record
 * and uploads a lock's battery level. Each method passes every string argument through
 * UrBase64.DES with true before handing the results to the model. The call then runs on an IO
 * thread with one retry, is delivered on the main thread and stops at the activity's DESTROY
 * event. On success the view gets String.valueOf of the result data through a method-specific
 * callback. An unsuccessful result sends its message to a matching failure callback, and stream
 * errors are left to mErrorHandler.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.app.utils.UrBase64;
import com.lanvotor.aheadoanew.mvp.contract.UnLockContract;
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
public class UnLockPresenter extends BasePresenter<UnLockContract.Model, UnLockContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UnLockPresenter(UnLockContract.Model model, UnLockContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base teardown. None of the request methods should
     * run afterwards, since their subscribers need mErrorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //根据门锁 id 查询门锁信息
    public void getLockByLockId(String lockId) {
        // Only the output of UrBase64.DES reaches the model; the raw lock id is never passed on.
        mModel.getLockByLockId(UrBase64.DES(lockId, true))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        if (result.isSucces()) {
                            // String.valueOf turns null data into the text "null", so the view
                            // always receives a non-null string.
                            mRootView.getLockByLockIdSuccess(String.valueOf(result.getData()));
                        } else {
                            mRootView.getFailed(result.getMsg());
                        }
                    }
                });
    }

    //上传开锁记录
    public void insertUnLockInfo(String dmLockId, String userType, String userId, String userName, String userIdentify, String lockAlias, String doorBluetoothMac, String isSucceed) {
        // All eight values, the isSucceed flag included, go through UrBase64.DES separately and in
        // parameter order. The model takes them in that same order, so reordering the arguments
        // changes which model parameter each value fills.
        mModel.insertUnLockInfo(UrBase64.DES(dmLockId, true), UrBase64.DES(userType, true), UrBase64.DES(userId, true),
                UrBase64.DES(userName, true), UrBase64.DES(userIdentify, true),
                UrBase64.DES(lockAlias, true), UrBase64.DES(doorBluetoothMac, true),
                UrBase64.DES(isSucceed, true))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        if (result.isSucces()) {
                            mRootView.insertUnLockInfoSuccess(String.valueOf(result.getData()));
                        } else {
                            // Uses insertUnLockInfoFailed rather than getFailed, so the view can
                            // tell upload failures apart from lookup failures.
                            mRootView.insertUnLockInfoFailed(result.getMsg());
                        }
                    }
                });
    }

    //上传门锁电量
    public void updateDoorLockBattery(String dmLockId, String electricQuantity) {
        // The battery value is passed as a string through the same UrBase64.DES call as the id,
        // and no range check is done here.
        mModel.updateDoorLockBattery(UrBase64.DES(dmLockId, true), UrBase64.DES(electricQuantity, true))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        if (result.isSucces()) {
                            mRootView.updateDoorLockBatterySuccess(String.valueOf(result.getData()));
                        } else {
                            // Battery failures have their own callback, updateBatteryFailed, which
                            // is separate from both of the other failure paths.
                            mRootView.updateBatteryFailed(result.getMsg());
                        }
                    }
                });
    }
}
