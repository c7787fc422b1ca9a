/*
 * Holds fewer options than MVPArms' ImageConfigImpl, which also takes a placeholder, fallback,
 * circle crop and blur.
 */
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

/** Stand-in for MVPArms' ImageConfigImpl (library not served): what ImageLoader loads, and how. */
public class ImageConfigImpl {
    private final String url;
    private final ImageView imageView;
    private final int errorPic;
    private final int imageRadius;
    private final int cacheStrategy;
    private final boolean isCrossFade;
    private final boolean isClearDiskCache;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.errorPic = builder.errorPic;
        this.imageRadius = builder.imageRadius;
        this.cacheStrategy = builder.cacheStrategy;
        this.isCrossFade = builder.isCrossFade;
        this.isClearDiskCache = builder.isClearDiskCache;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public boolean isCrossFade() {
        return isCrossFade;
    }

    public boolean isClearDiskCache() {
        return isClearDiskCache;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int errorPic;
        private int imageRadius;
        private int cacheStrategy;
        private boolean isCrossFade;
        private boolean isClearDiskCache;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        /** Corner radius in pixels; 0 for square corners. */
        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        /** 0 all, 1 none, 2 resource, 3 data, 4 automatic (Glide's DiskCacheStrategy). */
        public Builder cacheStrategy(int cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        public Builder isCrossFade(boolean isCrossFade) {
            this.isCrossFade = isCrossFade;
            return this;
        }

        /**
         * In MVPArms this flag only makes ImageLoader.clear empty Glide's disk cache, while the
         * ImageLoader here loads this one image past both caches.
         */
        public Builder isClearDiskCache(boolean isClearDiskCache) {
            this.isClearDiskCache = isClearDiskCache;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
