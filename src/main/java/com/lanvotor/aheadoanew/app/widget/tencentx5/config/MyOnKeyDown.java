/*
 * Lets a web page take over chosen hardware keys. RegisterKeyDown stores the numeric codes the
 * page asks for, and MyOnKey consumes those presses and reports them to the page's AndroidOnKey
 * function. If the page answers with a numeric key code, that key is re-sent through the shell
 * `input keyevent` command. myKeyDown is set at that moment so that the next press of that code
 * passes through once instead of being intercepted again.
 */
package com.lanvotor.aheadoanew.app.widget.tencentx5.config;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

public class MyOnKeyDown{

    private Activity activity;
    private WebView webView;
    /**
     * Stays null until the first call that yields any token, and while it is null no key is
     * intercepted. Each such call replaces the previous list.
     */
    private List<Integer> KeyIdList = null;
    private Integer myKeyDown = null;

    public MyOnKeyDown(WebView webView,Activity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    public void RegisterKeyDown(String KeyArray){
        if(KeyArray == null || KeyArray.equals("")){
            return;
        }
        // For "19,20,x" the loop keeps 19 and 20 and drops "x". A lone "," splits to an empty
        // array, so the method returns early and the old list stays in place.
        String[] arrays = KeyArray.split("\\,");
        if(arrays.length <= 0){
            return;
        }
        KeyIdList = new ArrayList<Integer>();
        for(int i=0;i<arrays.length;i++){
            Log.v("WebView按钮","注册按钮"+arrays[i]+" "+arrays[i].matches("^\\d+$"));
            if(arrays[i].matches("^\\d+$")){
                KeyIdList.add(Integer.valueOf(arrays[i]));
            }
        }
        Log.v("WebView按钮","注册完毕"+KeyIdList.toString());
    }

    public boolean MyOnKey(int keyCode, KeyEvent event) {
        // This matches the re-sent key. Clearing the marker first makes the pass-through happen
        // once; returning false lets the system handle the key.
        if(myKeyDown != null && keyCode == myKeyDown){
            Log.v("WebView按钮","放弃拦截"+ keyCode);
            myKeyDown = null;
            return false;
        }
        Log.v("WebView按钮","用户点击"+ keyCode);
        if (KeyIdList != null && webView != null && activity != null) {
            for (int i=0;i<KeyIdList.size();i++){
                if(KeyIdList.get(i) == keyCode){
                    try {
                        // The evaluation runs asynchronously, so the true below is returned before
                        // the page answers and the press is consumed either way.
                        webView.evaluateJavascript("javascript:AndroidOnKey(" + keyCode + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String json) {
                                Log.v("WebView按钮","开启回调"+json);//json == 字符串
                                if(json.matches("^\\d+$") && activity != null){
                                    try {
                                        // 重新发送页面返回的按键，并在下一次收到时放行
                                        myKeyDown = Integer.valueOf(json);
                                        String command = "input keyevent " + Integer.valueOf(json);
                                        Runtime runtime = Runtime.getRuntime();
                                        runtime.exec(command);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }catch (Exception e){
                        Log.v("WebView按键出错",e.toString());
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
