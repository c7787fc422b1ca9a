/*
 * Hands out ApiServices proxies for two back ends. Both reuse the OkHttpClient from the app
 * component, which is looked up on the application instance.
 */
package com.lanvotor.aheadoanew.mvp.model.api.retrofit;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lanvotor.aheadoanew.app.BaseApp;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * ApiServices 的两个入口：provideClientApi 指向 TTLock 开放平台（返回原始 JSON 字符串），
 * FlutterApi 为应用默认服务器。二者共用应用的 OkHttpClient。
 */
public class RetrofitAPIManager {

    private static final String TTLOCK_URL = "https://euapi.ttlock.com/";

    /**
     * The component is looked up on every call, not cached.
     */
    private static AppComponent appComponent() {
        return ArmsUtils.obtainAppComponentFromContext(BaseApp.getInstance());
    }

    /**
     * Builds a new Retrofit on each call; the scalars converter yields String or primitive bodies
     * instead of parsed objects.
     */
    public static ApiServices provideClientApi() {
        return new Retrofit.Builder()
                .baseUrl(TTLOCK_URL)
                .client(appComponent().okHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(ApiServices.class);
    }

    /**
     * Base URL and converters come from the repository manager's global Retrofit setup, not from
     * this class.
     */
    public static ApiServices FlutterApi() {
        return appComponent().repositoryManager().obtainRetrofitService(ApiServices.class);
    }
}
