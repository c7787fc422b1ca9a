package com.jess.arms.integration.cache;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for MVPArms' IntelligentCache (library not served): keys made by {@link #getKeyOfKeep}
 * are kept for good, all others go to an LruCache of the given size.
 */
public class IntelligentCache<V> implements Cache<String, V> {
    public static final String KEY_KEEP = "Keep=";
    private final Map<String, V> mKeep = new HashMap<>();
    private final Cache<String, V> mLru;

    public IntelligentCache(int maxSize) {
        this.mLru = new LruCache<>(maxSize);
    }

    @NonNull
    public static String getKeyOfKeep(@NonNull String key) {
        return KEY_KEEP + key;
    }

    @Override
    public synchronized V get(String key) {
        return key.startsWith(KEY_KEEP) ? mKeep.get(key) : mLru.get(key);
    }

    @Override
    public synchronized V put(String key, V value) {
        return key.startsWith(KEY_KEEP) ? mKeep.put(key, value) : mLru.put(key, value);
    }
}
