package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.LoginEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {
    /**
     * There are two failure paths: loginError carries a message, while loginFaild takes none.
     */
    interface View extends IView {
        /**
         * 登录成功
         *
         * @param loginEntity
         */
        void loginSuccess(LoginEntity loginEntity);

        /**
         * 登录错误
         *
         * @param msg
         */
        void loginError(String msg);
        /**
         * 发送验证码成功
         */
        void setTime();

        /**
         * 验证码校验成功
         */
        void verifySuccess();

        /**
         * 重置密码成功
         */
        void resetSuccess();

        /**
         * 登录失败
         */
        void loginFaild();
    }

    /**
     * ResetPassWord resets a forgotten password with the phone number and a verification code.
     * ResetPwd changes it using the old password and also sends TrueName.
     */
    interface Model extends IModel {
        /**
         * 登录
         *
         * @param name
         * @param password
         * @return
         */
        Observable<AheadApiResult<LoginEntity>> login(String name, String password);

        /**
         * 获取验证码
         *
         * @param phone
         * @param postCode
         * @return
         */
        Observable<AheadApiResult> SendCode(String phone, String postCode);

        /**
         * 忘记密码重置密码
         *
         * @param phone           手机号
         * @param verification    验证码
         * @param password        密码
         * @param confirmPassword 确认密码
         * @return
         */
        Observable<AheadApiResult> ResetPassWord(String phone, String verification, String password, String confirmPassword);

        /**
         * 重置密码
         *
         * @param oldPassword
         * @param newPassword
         * @param TrueName
         * @return
         */
        Observable<AheadApiResult> ResetPwd(String oldPassword, String newPassword, String TrueName);
    }
}
