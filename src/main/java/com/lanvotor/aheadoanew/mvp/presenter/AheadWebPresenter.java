/*
 * Presenter whose one action deletes a keyboard password. It calls the model off the main thread
 * with converted arguments and reports to the view either success with the data as text or failure
 * with the message. onDestroy drops the injected helpers.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.app.utils.UrBase64;
import com.lanvotor.aheadoanew.mvp.contract.AheadWebContract;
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
public class AheadWebPresenter extends BasePresenter<AheadWebContract.Model, AheadWebContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AheadWebPresenter(AheadWebContract.Model model, AheadWebContract.View rootView) {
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

    //删除密码
    public void deleteKeyboard(String userType, String userId, String pwdId, String deleteType) {
        // Each argument is passed through UrBase64.DES with true first. RetryWithDelay(1, 0)
        // resubscribes once with no delay, so a failing call runs twice before its error reaches
        // ErrorHandleSubscriber, and bindUntilEvent disposes the chain on DESTROY so no callback
        // reaches a destroyed view.
        mModel.deleteKeyboard(UrBase64.DES(userType, true), UrBase64.DES(userId, true), UrBase64.DES(pwdId, true),
                UrBase64.DES(deleteType, true))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        // A reply that arrives but reports failure goes to deleteKeyboardFailed
                        // with its message; stream errors go to mErrorHandler instead and reach
                        // neither view method.
                        if (result.isSucces()) {
                            mRootView.deleteKeyboardSuccess(String.valueOf(result.getData()));
                        } else {
                            mRootView.deleteKeyboardFailed(result.getMsg());
                        }
                    }
                });
    }
}
