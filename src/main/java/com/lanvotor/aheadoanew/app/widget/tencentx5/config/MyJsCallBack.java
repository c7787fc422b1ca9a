package com.lanvotor.aheadoanew.app.widget.tencentx5.config;

public interface MyJsCallBack {
    void GoToActivity(int 用户);
    void GoInToMyActivity(String json);
    void GoInToActivity(String json,boolean show);
    void GoInToActivity(String json);
    void appPayActivity(String json);
    void toHTMLs(String json);
    void toActivityHTMLs(String json);
    void toSchoolMapActivity(String json);
    void appPublicWebActivity(String json);

    void reloadWebView();
    void activityFinish();
    void SyncCookie();

    void WindowsColor(String json);


    /**
     * 扫二维码
     */
    void ScanQRcode();


    int setShearPlate(String json);

    /**
     * 定位
     */
    void DingWei();

    /**
     * @params 天气
     * @params 温度
     * @params 图标url
     */
    void getWeatherForecast(String 天气,String 温度,String 图标地址);

    /**
     * @params type 返回类型
     * @params content 返回内容
     */
    void callReturns(int type, String content);

    /**
     * @params num 未读数量
     */
    void setNotReadMessage(int num);

    /**
     * @params keys 按钮组
     */
    void RegisterKeyDown(String keys);

    void gotoUnlock(String resUrl, String logResId);

    void delLockPwd(String  doorLockGuid, String resUrl, String logResId);

    void goToLockOperation(String json);

    void goToAssignDoorLock();

    /**
     * 复制内容
     * @param text 要复制的内容
     */
    void copyText(String text);

    void noticeAllRead();

    void callPhone(String phoneNum);

    /**
     * do hitchhiking click
     * @param clickType 1：左按钮 2：右按钮
     * @param isVoiceOpen 语音播报按钮开关
     */
    void hitchhikingClick(int clickType, int clockOnStatus, boolean isVoiceOpen);
}
