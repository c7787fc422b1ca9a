package com.lanvotor.aheadoanew.mvp.ui.login.reset;

/**
 * 忘记密码弹窗的回调
 */
public interface ResetCallBack {
    /**
     * 发送验证码
     *
     * @param isLast 是否为重新发送
     */
    void SendCode(String phone, String employeeName, boolean isLast);

    /**
     * 校验验证码
     */
    void ResetPwd(String employeeName, String phone, String employeeId);

    /**
     * 设置新密码
     */
    void ResetPwd(String employeeName, String newPwd, String aginPwd, String key);
}
