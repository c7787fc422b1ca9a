package com.jess.arms.integration;

import androidx.annotation.NonNull;

/** Stand-in for MVPArms' IRepositoryManager (library not served): hands out the Retrofit services. */
public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
