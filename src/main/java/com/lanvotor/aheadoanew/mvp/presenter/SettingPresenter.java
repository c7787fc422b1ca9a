/*
 * Makes two server calls for the settings view: changing the password, and checking for an app
 * update. Each outcome is passed to the view. Both requests run on the io scheduler, are retried
 * once with no delay, deliver on the main thread, stop when the activity is destroyed, and send
 * stream errors to the injected RxErrorHandler. A reply marked unsuccessful is shown through the
 * view instead of being raised as an error.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.SettingContract;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.UpdateAppEntity;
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
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy. Both request methods pass mErrorHandler to their
        // subscriber, so neither should run after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //修改密码
    public void UpdatePwd(String oldPwd, String newPwd) {
        // The old and new passwords go to the model's ResetPwd exactly as given. No per-argument
        // encoding happens here, unlike in SelectRoomPresenter.
        mModel.ResetPwd(oldPwd, newPwd)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        // Success needs no payload, so only the flag is checked; a failure passes
                        // the server message to resetFail.
                        if (result.isSucces()) {
                            mRootView.resetSuccess();
                        } else {
                            mRootView.resetFail(result.getMsg());
                        }
                    }
                });
    }

    //检查更新
    public void CheckAppUpdate(boolean showTip) {
        // showTip is only forwarded to the model. This presenter never reads it, so any effect it
        // has lies in the model.
        mModel.CheckAppUpdate(showTip)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<UpdateAppEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<UpdateAppEntity> result) {
                        if (result.isSucces()) {
                            mRootView.checkAppUpdateSuccess(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }
}
