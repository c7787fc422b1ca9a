/*
 * Supplies the framework's global network setup. OkHttp gets the header interceptor and a cookie
 * jar backed by SPCookieStore, Gson writes nulls and complex map keys, and every request error the
 * framework reports is logged and turned into a short Chinese toast through errorMessage. It also
 * adds AppLifecyclesImpl as the only app lifecycle hook and leaves the activity and fragment
 * lifecycle lists empty. The framework calls these methods itself; the only state here is the
 * cookie store created inside the OkHttp callback.
 */
package com.lanvotor.aheadoanew.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.lanvotor.aheadoanew.BuildConfig;
import com.lanvotor.aheadoanew.app.cookie.store.SPCookieStore;
import com.lanvotor.aheadoanew.app.interceptor.RequestHeaderInterceptor;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParseException;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * App 的全局配置，由 AndroidManifest 中的 meta-data 交给框架：接口地址、请求头拦截器、
 * 持久化 Cookie（登录会话）、Gson、网络错误提示，以及 AppLifecyclesImpl
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(BuildConfig.APISERVERURL)
                .addInterceptor(new RequestHeaderInterceptor())
                .gsonConfiguration((context1, gsonBuilder) -> gsonBuilder
                        .serializeNulls()
                        .enableComplexMapKeySerialization())
                .okhttpConfiguration((context1, okhttpBuilder) -> {
                    // 登录会话保存在 Cookie 中，退出登录时 SettingActivity 清空同一份存储
                    SPCookieStore cookieStore = new SPCookieStore(context1);
                    // The jar only forwards to SPCookieStore, which reads and writes
                    // SharedPreferences on each call, so clearing cookies through another
                    // SPCookieStore instance affects the next request made here.
                    okhttpBuilder.cookieJar(new CookieJar() {
                        @Override
                        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                            cookieStore.saveCookie(url, cookies);
                        }

                        @Override
                        public List<Cookie> loadForRequest(HttpUrl url) {
                            return cookieStore.loadCookie(url);
                        }
                    });
                })
                .responseErrorListener((context1, t) -> {
                    // Logged under a fixed tag before the toast, so the full stack trace is kept
                    // even though the user sees only a short message.
                    Timber.tag("Catch-Error").w(t);
                    ToastUtils.showShort(errorMessage(t));
                });
    }

    /**
     * Maps a failure to user text by its type. The checks run in order and the first match wins,
     * and HTTP status codes are handled inside the HttpException branch.
     */
    private static String errorMessage(Throwable t) {
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (t instanceof HttpException) {
            int code = ((HttpException) t).code();
            if (code == 500) {
                return "服务器发生错误";
            } else if (code == 404) {
                return "请求地址不存在";
            } else if (code == 403) {
                return "请求被服务器拒绝";
            } else if (code == 307) {
                return "请求被重定向到其他页面";
            }
            // Any other status keeps its number, e.g. a 502 gives "网络请求失败（502）".
            return "网络请求失败（" + code + "）";
        } else if (t instanceof JsonParseException || t instanceof JSONException) {
            return "数据解析错误";
        }
        // Anything not matched above, including other I/O errors, gives the generic text.
        return "未知错误";
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // The only app lifecycle hook added; the framework runs it during BaseApplication
        // start-up.
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
