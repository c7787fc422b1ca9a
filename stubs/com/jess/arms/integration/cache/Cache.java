package com.jess.arms.integration.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Stand-in for MVPArms' Cache (library not served): a key-value cache. */
public interface Cache<K, V> {
    interface Factory {
        @NonNull
        Cache build(CacheType type);
    }

    @Nullable
    V get(K key);

    /** Returns the value previously stored under the key, or null. */
    @Nullable
    V put(K key, V value);
}
