/*
 * OkHttp interceptor that copies each outgoing request and adds client headers to it: a fixed
 * platform code, the cached user id, the app version code and name, the Android release, a device
 * model string and the current network type. The chain then carries on with the copy, so every
 * request going through this interceptor carries the headers.
 */
package com.lanvotor.aheadoanew.app.interceptor;

import android.os.Build;
import android.text.TextUtils;

import com.lanvotor.aheadoanew.app.BaseApp;
import com.lanvotor.aheadoanew.app.utils.CheckNetwork;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.blankj.utilcode.util.AppUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oriRequest = chain.request();
        //Android 版本
        String versionRelease = Build.VERSION.RELEASE;
        //手机制造商
        String mManufacturer = Build.MANUFACTURER;
        //手机品牌
        String mBrand = Build.BRAND;
        //手机型号
        String mModel = Build.MODEL;

        // A null or empty id is sent as an empty header value, so the header is present even
        // before a user id is cached.
        String userId = AheadCache.getInstance().getUserId();

        // Maker, brand and model joined by commas, e.g. "m", "b" and "x" give "m,b,x".
        String mMobileModel = mManufacturer+","+mBrand+","+mModel;
        // addHeader appends rather than replaces, so a header of the same name already on the
        // original request is kept alongside the new one.
        Request compressedRequest = oriRequest.newBuilder()
                .addHeader("platform", "" + 4)
                .addHeader("chk-app-userid", TextUtils.isEmpty(userId)?"":userId)
                .addHeader("chk-app-version", "" + AppUtils.getAppVersionCode())
                .addHeader("chk-app-edition", "" + AppUtils.getAppVersionName())
                .addHeader("chk-sdk", versionRelease)
                .addHeader("chk-manufacturer", "" + "Android")
                .addHeader("chk-mobile-model", mMobileModel)
                .addHeader("chk-network-type", CheckNetwork.getNetworkType(BaseApp.getInstance()))
                .build();
        return chain.proceed(compressedRequest);
    }
}
