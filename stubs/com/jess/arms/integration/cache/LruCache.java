package com.jess.arms.integration.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for MVPArms' LruCache (library not served): drops the least recently used entry beyond its maximum size. */
public class LruCache<K, V> implements Cache<K, V> {
    private final Map<K, V> mMap;

    public LruCache(final int maxSize) {
        mMap = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    @Override
    public synchronized V get(K key) {
        return mMap.get(key);
    }

    @Override
    public synchronized V put(K key, V value) {
        return mMap.put(key, value);
    }
}
