/*
 * Bridges page JavaScript to native code: once this object is exposed to a WebView, each
 * @JavascriptInterface method can be called from page script. Most methods only forward their
 * arguments to the MyJsCallBack given at construction, and some log them first with Log.e.
 * GetAppEdition and GetAppName answer straight from AppUtils, and setShearPlate hands back the
 * callback's int, so these three are the only calls whose result reaches the page. refreshAppList
 * skips the callback and posts a RefreshNotReadEvent instead.
 */
package com.lanvotor.aheadoanew.app.widget.tencentx5.config;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.lanvotor.aheadoanew.app.event.RefreshNotReadEvent;
import com.blankj.utilcode.util.AppUtils;

public class MyJavascriptInterface {
    /**
     * Receives every forwarded call; the constructor does no null check, so a null callback makes
     * each forwarding method throw NullPointerException when script calls it.
     */
    private MyJsCallBack myJsCallBack;

    private String TAG = "JS Call Back";

    public MyJavascriptInterface(MyJsCallBack myJsCallBack) {
        this.myJsCallBack = myJsCallBack;
    }


    @JavascriptInterface
    public void GoToActivity(int 用户) {
        // The int is turned into a string only for logging; the callback gets the raw value.
        Log.e(TAG,用户 + "");
        myJsCallBack.GoToActivity(用户);
    }

    @JavascriptInterface
    public void GoInToMyActivity(String json) {
        Log.e(TAG,json + "");
        myJsCallBack.GoInToMyActivity(json);
    }

    @JavascriptInterface
    public void GoInToActivity(String json,boolean show) {
        // Logs the navigation-bar flag together with the json, then forwards both; the
        // one-argument overload below forwards the json without any flag.
        Log.e(TAG,"是否显示导航栏："+show + "-" + json);
        myJsCallBack.GoInToActivity(json,show);
    }

    @JavascriptInterface
    public void GoInToActivity(String json) {
        Log.e(TAG,json + "");
        myJsCallBack.GoInToActivity(json);
    }

    @JavascriptInterface
    public void appPayActivity(String json) {
        Log.e(TAG,json + "");
        myJsCallBack.appPayActivity(json);
    }

    @JavascriptInterface
    public void AndroidUpdateHTML(String 更新url) {
        Log.e(TAG,更新url + "");
        myJsCallBack.appPayActivity(更新url);
    }

    @JavascriptInterface
    public void toHTMLs(String json) {
        myJsCallBack.toHTMLs(json);
    }

    @JavascriptInterface
    public void toActivityHTMLs(String json) {
        myJsCallBack.toActivityHTMLs(json);
    }

    @JavascriptInterface
    public void SchoolMapActivity(String json) {
        myJsCallBack.toSchoolMapActivity(json);
    }

    @JavascriptInterface
    public void appPublicWebActivity(String json) {
        myJsCallBack.appPublicWebActivity(json);
    }

    @JavascriptInterface
    public void Activityfinish() {
        myJsCallBack.activityFinish();
    }

    @JavascriptInterface
    public void reloadWebView() {
        myJsCallBack.reloadWebView();
    }

    @JavascriptInterface
    public void SyncCookie() {
        myJsCallBack.SyncCookie();
    }

    @JavascriptInterface
    public int GetAppEdition() {
        // Returns the installed version code as an int, so the page reads a number rather than a
        // string.
        return AppUtils.getAppVersionCode();
    }

    @JavascriptInterface
    public String GetAppName() {
        return AppUtils.getAppName();
    }


    @JavascriptInterface
    public void ScanQRcode() {
        myJsCallBack.ScanQRcode();
    }

    @JavascriptInterface
    public int setShearPlate(String json) {
        // The callback's int is passed back unchanged as the script's return value.
        return myJsCallBack.setShearPlate(json);
    }

    @JavascriptInterface
    public void getDingWei() {
        myJsCallBack.DingWei();
    }

    @JavascriptInterface
    public void getWeatherForecast(String 天气,String 温度,String 图片) {
        myJsCallBack.getWeatherForecast(天气,温度,图片);
    }

    @JavascriptInterface
    public void setCallReturns(int 返回类型,String 返回值) {
        myJsCallBack.callReturns(返回类型,返回值);
    }

    @JavascriptInterface
    public void setNotReadMessage(int 未读消息条数) {
        myJsCallBack.setNotReadMessage(未读消息条数);
    }

    /**
     * 注册监听按钮
     * @params keys 按钮组，19,20,21
     */
    @JavascriptInterface
    public void RegisterKeyDown(String keys) {
        // A list such as "19,20,21" is passed through as one unparsed string; splitting and
        // validating the codes is left to the callback.
        myJsCallBack.RegisterKeyDown(keys);
    }

    /**
     * 标题颜色
     */
    @JavascriptInterface
    public void WindowsColor(String json) {
        Log.e(TAG,"" + json);
        myJsCallBack.WindowsColor(json);
    }

    /**
     * 刷新主页应用列表
     */
    @JavascriptInterface
    public void refreshAppList() {
        // A fresh event is built and posted on each call, independent of the callback, so this
        // works even if the callback ignores list refreshes.
        RefreshNotReadEvent event = new RefreshNotReadEvent();
        event.post();
    }

    /**
     * 开锁
     */
    @JavascriptInterface
    public void gotoUnlock(String resUrl, String logResId) {
        myJsCallBack.gotoUnlock(resUrl,logResId);
    }

    /**
     * 删除临时密码
     */
    @JavascriptInterface
    public void delLockPwd(String  doorLockGuid, String resUrl, String logResId) {
        myJsCallBack.delLockPwd(doorLockGuid,resUrl,logResId);
    }

    /**
     * 操作密码
     * @params url  操作密码的地址
     */
    @JavascriptInterface
    public void goToLockOperation(String json) {
        myJsCallBack.goToLockOperation(json);
    }

    /**
     * 转入添加密码页面
     */
    @JavascriptInterface
    public void goToAssignDoorLock() {
        myJsCallBack.goToAssignDoorLock();
    }

    @JavascriptInterface
    public void copyText(String text) {
        myJsCallBack.copyText(text);
    }

    @JavascriptInterface
    public void noticeAllRead() {
        myJsCallBack.noticeAllRead();
    }

    @JavascriptInterface
    public void callPhone(String phoneNum) {
        myJsCallBack.callPhone(phoneNum);
    }

    @JavascriptInterface
    public void hitchhikingClick(int clickType, int clockOnStatus, boolean isVoiceOpen) {
        // All three values go through unchanged; no range check on clickType is done here.
        myJsCallBack.hitchhikingClick(clickType, clockOnStatus, isVoiceOpen);
    }

}
