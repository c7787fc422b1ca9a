/*
 * Drives the add-lock screen: it takes raw lock data from the view, runs each value through
 * UrBase64.DES and asks the injected model for the init or bind request. Responses come back on
 * the main thread and reach the view either as success, with the data as text, or as failure, with
 * the server message. The four injected helpers are set after construction and cleared in
 * onDestroy.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.app.utils.UrBase64;
import com.lanvotor.aheadoanew.mvp.contract.AddLockContract;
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
public class AddLockPresenter extends BasePresenter<AddLockContract.Model, AddLockContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Model and view arrive through the constructor; the four fields above are filled only
     * afterwards, so they are null during construction.
     */
    @Inject
    public AddLockPresenter(AddLockContract.Model model, AddLockContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references after super.onDestroy stops the presenter from holding the
        // destroyed screen's objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * description:init
     *  初始化锁（应用编号固定）  参数
            lockSn	   锁SN号
            lockMac	锁MAC
            lockKey	锁key秘匙
            lockPwd	锁开锁密码
            token	   登录令牌 多语言版本参数
            lockExtra	出厂时间固定四位 如0909，如不传默认为0000

     */
    public void initLock(String lockSn, String lockMac, String lockKey, String lockPwd, String token, String lockExtra) {
        // Every argument, including the fixed app code, goes through UrBase64.DES with true before
        // the request. Any exception from those calls or from building the chain lands in the
        // catch below, and the view then gets neither callback.
        try {
            String DESappCode = UrBase64.DES("YOUR_APP_CODE", true);
            String DESlockSn = UrBase64.DES(lockSn, true);
            String DESlockMac = UrBase64.DES(lockMac, true);
            String DESlockKey = UrBase64.DES(lockKey, true);
            String DESlockPwd = UrBase64.DES(lockPwd, true);
            String DEStoken = UrBase64.DES(token, true);
            String DESlockExtra = UrBase64.DES(lockExtra, true);
            // The request is subscribed on the io scheduler, and RetryWithDelay(1, 0) may
            // resubscribe after an error. Results are observed on the main thread, and the
            // subscription is disposed at DESTROY so no callback reaches a dead view.
            mModel.initLock(DESappCode,DESlockSn,DESlockMac,DESlockKey,DESlockPwd,DEStoken,DESlockExtra)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 0))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                    .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                        @Override
                        public void onNext(AheadApiResult value) {
                            // Success passes getData through String.valueOf, so null data reaches
                            // the view as the text "null"; failure forwards the server message.
                            // Network and parse errors skip onNext and go to mErrorHandler.
                            if (value.isSucces()){
                                mRootView.initLockSuccess(String.valueOf(value.getData()));
                            }else {
                                mRootView.initLockFail(value.getMsg());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * description:绑定锁
     *  参数
            lockSN	 锁SN号
            macaddress	锁MAC
            userId	锁归属人编码
            token	 登录令牌 多语言版本参数
     */
    public void bindLock(String lockSN, String macaddress, String userId, String token) {
        try {
            String DESlockSn = UrBase64.DES(lockSN, true);
            String DESmacaddress = UrBase64.DES(macaddress, true);
            String DESuserId = UrBase64.DES(userId, true);
            String DEStoken = UrBase64.DES(token, true);
            // Same pipeline as initLock, but a failed response goes to getFailed rather than
            // initLockFail.
            mModel.bindLock(DESlockSn, DESmacaddress, DESuserId, DEStoken)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 0))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindUntilEvent(mRootView,ActivityEvent.DESTROY))
                    .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                        @Override
                        public void onNext(AheadApiResult value) {
                            if (value.isSucces()){
                                mRootView.bindLockSuccess(String.valueOf(value.getData()));
                            }else {
                                mRootView.getFailed(value.getMsg());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
