/*
 * Drives the sign-in and password-recovery screens. Each public method sends one request through
 * the model, runs it on an IO thread and retries a failed call once with no delay. It then
 * delivers the reply to the view on the main thread, and drops the reply if the activity has been
 * destroyed. A successful sign-in stores the user name, password and employee id in the AheadCache
 * singleton. The phone passed to SendCode or ResetPwd is kept in a field and reused by
 * ResetPassWord, so one of those two must run first on the same instance.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.LoginContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.LoginEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.UserEntity;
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
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    //找回密码时填写的手机号
    private String mPhone;

    /**
     * Constructor injection supplies only the model and the view. The request methods reach them
     * through the inherited mModel and mRootView.
     */
    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Lets the base class clean up first, then drops the injected references. Every request method
     * hands mErrorHandler to its subscriber, and that field is null after this runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //登录，成功后缓存账号密码与用户 id
    public void login(String userName, String passWord) {
        // retryWhen comes before observeOn, so the retry subscribes again on the IO scheduler.
        // With RetryWithDelay(1, 0), a failed call is made once more at once, and only a second
        // failure reaches onError.
        mModel.login(userName, passWord)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<LoginEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<LoginEntity> result) {
                        // A reply with isSucces false is a refusal from the server, not a
                        // transport error. Its message goes to loginError, while network failures
                        // end in loginFaild.
                        if (result.isSucces()) {
                            UserEntity user = new UserEntity();
                            user.setUserName(userName);
                            user.setPassWord(passWord);
                            // The cache is written before loginSuccess is called, so the view's
                            // handling of the success can already read the stored user and id.
                            AheadCache.getInstance().setUser(user);
                            // The numeric employee id is stored as text; for example, an id of
                            // 1024 is saved as "1024".
                            AheadCache.getInstance().setUserId(String.valueOf(result.getData().getEmployeeID()));
                            mRootView.loginSuccess(result.getData());
                        } else {
                            mRootView.loginError(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the shared RxErrorHandler first;
                        // the view is then told separately through loginFaild.
                        super.onError(t);
                        mRootView.loginFaild();
                    }
                });
    }

    //发送验证码，成功后开始倒计时
    public void SendCode(String phone, String employeeName, boolean isLast) {
        // The phone is saved before the request starts, so it is kept even if sending the code
        // fails. The model takes the name first and the phone second, the reverse of this method's
        // order.
        mPhone = phone;
        mModel.SendCode(employeeName, phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        if (result.isSucces()) {
                            // setTime is reached only when the server accepted the request, so a
                            // refused phone or name never starts the countdown.
                            mRootView.setTime();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    //校验验证码
    public void ResetPwd(String employeeName, String phone, String code) {
        // Overwrites the phone saved by SendCode, so ResetPassWord uses the number whose code was
        // checked last.
        mPhone = phone;
        mModel.ResetPwd(employeeName, phone, code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        if (result.isSucces()) {
                            mRootView.verifySuccess();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    //忘记密码，用手机号与验证码重置密码
    public void ResetPassWord(String employeeName, String newPwd, String aginPwd, String code) {
        // The phone comes from mPhone, not from a parameter, and is null unless SendCode or
        // ResetPwd ran earlier on this instance. The model receives name, phone, code and new
        // password in that order.
        mModel.ResetPassWord(employeeName, mPhone, code, newPwd)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        if (result.isSucces()) {
                            mRootView.resetSuccess();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }
}
