/*
 * Requests a dynamic password through the model and reports the outcome to the view. Both
 * getKeyboard overloads pass each argument through UrBase64.DES(…, true), call the same model
 * method, run the request on the io scheduler with one retry and no delay, deliver results on the
 * Android main thread, and stop listening when the view's activity is destroyed. A successful
 * result reaches the view as a string; otherwise the result's message goes to getFailed, while
 * stream errors go to the injected RxErrorHandler.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.app.utils.UrBase64;
import com.lanvotor.aheadoanew.mvp.contract.DynamicPwdContract;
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
public class DynamicPwdPresenter extends BasePresenter<DynamicPwdContract.Model, DynamicPwdContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber, which routes stream errors to it; becomes null after
     * onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DynamicPwdPresenter(DynamicPwdContract.Model model, DynamicPwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, then the four injected references are cleared, so getKeyboard must
     * not be called after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取动态密码
    public void getKeyboard(String userType, String userId, String userName, String userIdentify, String dmLockId, String endDate, String remark, String flag) {
        // Each of the eight arguments is passed through UrBase64.DES with true before the model
        // sees it, in the same order as the parameters; binding to DESTROY disposes the request
        // when the activity goes away, so no callback reaches a destroyed view.
        mModel.getKeyboard(UrBase64.DES(userType, true), UrBase64.DES(userId, true), UrBase64.DES(userName, true),
                UrBase64.DES(userIdentify, true), UrBase64.DES(dmLockId, true),
                UrBase64.DES(endDate, true), UrBase64.DES(remark, true), UrBase64.DES(flag, true))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        // isSucces alone picks the callback; String.valueOf turns a null data
                        // field into the text "null" instead of throwing.
                        if (result.isSucces()) {
                            mRootView.getKeyboardSuccess(String.valueOf(result.getData()));
                        } else {
                            mRootView.getFailed(result.getMsg());
                        }
                    }
                });
    }

    //批量获取动态密码，结果连同房间 id 与序号一起回传
    public void getKeyboard(String userType, String userId, String userName, String userIdentify, String dmLockId, String endDate, String roomId, String remark, String num, String flag) {
        // Only eight values go to the model: roomId and num are left out of the request and are
        // captured by the subscriber below, so each result comes back with the values its own call
        // was made with.
        mModel.getKeyboard(UrBase64.DES(userType, true), UrBase64.DES(userId, true), UrBase64.DES(userName, true),
                UrBase64.DES(userIdentify, true), UrBase64.DES(dmLockId, true),
                UrBase64.DES(endDate, true), UrBase64.DES(remark, true), UrBase64.DES(flag, true))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        if (result.isSucces()) {
                            // roomId and num belong to this call, not to shared state, so
                            // overlapping batch requests each report their own pair.
                            mRootView.getKeyboardSuccess(String.valueOf(result.getData()), roomId, num);
                        } else {
                            mRootView.getFailed(result.getMsg());
                        }
                    }
                });
    }
}
