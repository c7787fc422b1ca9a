package com.jess.arms.integration;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/** Stand-in for MVPArms' RepositoryManager (library not served): creates each Retrofit service once and reuses it. */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    /**
     * Unbounded map here; MVPArms keeps services in a size-limited cache from its Cache.Factory.
     */
    private final Map<Class<?>, Object> mServices = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object instance = mServices.get(service);
        if (instance == null) {
            instance = mRetrofit.create(service);
            mServices.put(service, instance);
        }
        return service.cast(instance);
    }
}
