/*
 * Only stores settings: MVPArms' GlobalConfigModule is a Dagger module whose provide methods hand
 * them out, while this class has no annotations and its getters return the stored values.
 */
package com.jess.arms.di.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** Stand-in for MVPArms' GlobalConfigModule (library not served): the settings each ConfigModule applies. */
public class GlobalConfigModule {
    private final HttpUrl mBaseUrl;
    private final List<Interceptor> mInterceptors;
    private final ResponseErrorListener mErrorListener;
    private final GsonConfiguration mGsonConfiguration;
    private final OkhttpConfiguration mOkhttpConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mInterceptors = builder.interceptors;
        this.mErrorListener = builder.responseErrorListener;
        this.mGsonConfiguration = builder.gsonConfiguration;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public HttpUrl baseUrl() {
        return mBaseUrl;
    }

    public List<Interceptor> interceptors() {
        return mInterceptors;
    }

    @Nullable
    public ResponseErrorListener responseErrorListener() {
        return mErrorListener;
    }

    @Nullable
    public GsonConfiguration gsonConfiguration() {
        return mGsonConfiguration;
    }

    @Nullable
    public OkhttpConfiguration okhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    public static final class Builder {
        private HttpUrl baseUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private ResponseErrorListener responseErrorListener;
        private GsonConfiguration gsonConfiguration;
        private OkhttpConfiguration okhttpConfiguration;

        private Builder() {
        }

        public Builder baseurl(@NonNull String baseUrl) {
            // HttpUrl.get throws IllegalArgumentException on a malformed URL, where MVPArms reads
            // it with HttpUrl.parse, which gives null instead.
            this.baseUrl = HttpUrl.get(baseUrl);
            return this;
        }

        /** Added to the OkHttp client in the order given, after the framework's own interceptor. */
        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }

    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }
}
