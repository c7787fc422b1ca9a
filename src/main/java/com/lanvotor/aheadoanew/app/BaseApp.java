/*
 * Application that stores itself in a static field, runs the framework start-up in the base
 * onCreate, then starts push-token registration.
 */
package com.lanvotor.aheadoanew.app;

import com.lanvotor.aheadoanew.app.push.Push;
import com.jess.arms.base.BaseApplication;

/**
 * 应用的 Application：框架经 GlobalConfiguration 完成初始化（AppLifecyclesImpl），随后启动推送
 */
public class BaseApp extends BaseApplication {

    private static BaseApp instance;

    /**
     * 供拦截器等非界面代码取 Context，任何线程可用
     */
    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate, so code run during framework start-up already gets a non-null
        // instance from getInstance.
        instance = this;
        super.onCreate();
        //启动推送
        new Push().initPushToken(this);
    }
}
