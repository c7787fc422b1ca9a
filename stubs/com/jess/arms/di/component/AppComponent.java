package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * Stand-in for MVPArms' AppComponent (library not served): the app-wide objects that the app's
 * Dagger components depend on. Implemented by AppComponentImpl.
 */
public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    OkHttpClient okHttpClient();

    Gson gson();

    /** App-wide cache for anything else; keys from IntelligentCache.getKeyOfKeep are never dropped. */
    Cache<String, Object> extras();

    Cache.Factory cacheFactory();
}
