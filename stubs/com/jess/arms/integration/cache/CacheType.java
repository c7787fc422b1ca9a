package com.jess.arms.integration.cache;

/** Stand-in for MVPArms' CacheType (library not served): what a cache holds, with its maximum entry count. */
public enum CacheType {
    EXTRAS(500), ACTIVITY_CACHE(80), FRAGMENT_CACHE(80);

    private final int mMaxSize;

    CacheType(int maxSize) {
        this.mMaxSize = maxSize;
    }

    public int maxSize() {
        return mMaxSize;
    }
}
