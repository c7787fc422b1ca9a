package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for MVPArms' generated AppComponent (library not served): builds Gson, the OkHttp
 * client, Retrofit and the other app-wide objects from the GlobalConfigModule.
 * Stand-in setting: when system property {@code stub.server} (e.g. http://127.0.0.1:8080) is set,
 * the client's first interceptor sends every request to that scheme/host/port, keeping path and
 * query, with the original host in header X-Stub-Host.
 */
public class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final AppManager mAppManager;
    private final Gson mGson;
    private final OkHttpClient mOkHttpClient;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader = new ImageLoader();
    private final Cache.Factory mCacheFactory = type -> new IntelligentCache<>(type.maxSize());
    private final Cache<String, Object> mExtras = new IntelligentCache<>(CacheType.EXTRAS.maxSize());

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.mApplication = application;
        this.mAppManager = AppManager.getAppManager().init(application);

        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration() != null) config.gsonConfiguration().configGson(application, gsonBuilder);
        this.mGson = gsonBuilder.create();

        // The redirect interceptor goes in before any module interceptor, so each interceptor
        // added afterwards already gets the request with the stub server's scheme, host and port
        // and the X-Stub-Host header.
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder().addInterceptor(AppComponentImpl::toStubServer);
        for (Interceptor interceptor : config.interceptors()) okBuilder.addInterceptor(interceptor);
        if (config.okhttpConfiguration() != null) config.okhttpConfiguration().configOkhttp(application, okBuilder);
        this.mOkHttpClient = okBuilder.build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Preconditions.checkNotNull(config.baseUrl(), "Base URL required (GlobalConfigModule.Builder.baseurl)"))
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .build();
        this.mRepositoryManager = new RepositoryManager(retrofit);
        this.mRxErrorHandler = new RxErrorHandler(application, config.responseErrorListener());
    }

    private static okhttp3.Response toStubServer(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        String server = System.getProperty("stub.server");
        if (server == null || server.isEmpty()) return chain.proceed(request);
        HttpUrl target = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).header("X-Stub-Host", request.url().host()).build());
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return mOkHttpClient;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public Cache<String, Object> extras() {
        return mExtras;
    }

    @Override
    public Cache.Factory cacheFactory() {
        return mCacheFactory;
    }
}
