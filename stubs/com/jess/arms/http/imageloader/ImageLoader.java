package com.jess.arms.http.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/** Stand-in for MVPArms' ImageLoader with its Glide strategy (library not served): loads images through Glide. */
public class ImageLoader {
    /** Index = ImageConfigImpl.cacheStrategy: 0 all, 1 none, 2 resource, 3 data, 4 automatic. */
    private static final DiskCacheStrategy[] STRATEGIES = {DiskCacheStrategy.ALL, DiskCacheStrategy.NONE,
            DiskCacheStrategy.RESOURCE, DiskCacheStrategy.DATA, DiskCacheStrategy.AUTOMATIC};

    public void loadImage(Context context, ImageConfigImpl config) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(STRATEGIES[config.getCacheStrategy()]);
        if (config.getImageRadius() > 0)
            options = options.transform(new CenterCrop(), new RoundedCorners(config.getImageRadius()));
        if (config.getErrorPic() != 0) options = options.error(config.getErrorPic());
        // A cleared cache means the picture is read anew, neither from nor into a cache.
        if (config.isClearDiskCache())
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        RequestBuilder<Drawable> request = Glide.with(context).load(config.getUrl()).apply(options);
        if (config.isCrossFade()) request = request.transition(DrawableTransitionOptions.withCrossFade());
        request.into(config.getImageView());
    }
}
