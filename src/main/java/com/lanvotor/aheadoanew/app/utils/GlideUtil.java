/*
 * Loads images with Glide, centre-cropped and then rounded, converting the radius from dp to
 * pixels with dp2px.
 */
package com.lanvotor.aheadoanew.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide 加载圆角图片，圆角半径单位为 dp
 */
public class GlideUtil {

    // 本地图片资源，四角圆角
    public static void loadLocalFilletImage(Context context, int resId, ImageView imageView, int radius) {
        // CenterCrop runs before rounding, so the corners are cut on the cropped image that fills
        // the view.
        Glide.with(context).load(resId).transform(new CenterCrop(), new RoundedCorners(dp2px(context, radius))).into(imageView);
    }

    /**
     * 网络地址或 Drawable，只给选中的角做圆角
     */
    public static void loadRectImageCustom(Context context, Object model, ImageView imageView, boolean leftTop, boolean rightTop,
                                           boolean leftBottom, boolean rightBottom, int radius) {
        float r = dp2px(context, radius);
        // GranularRoundedCorners takes top-left, top-right, bottom-right, bottom-left, so the two
        // bottom flags go in swapped order compared with this method's parameters.
        Glide.with(context).load(model).transform(new CenterCrop(), new GranularRoundedCorners(leftTop ? r : 0, rightTop ? r : 0,
                rightBottom ? r : 0, leftBottom ? r : 0)).into(imageView);
    }

    private static int dp2px(Context context, int dp) {
        // Rounds to the nearest pixel with a minimum of 1, e.g. 8 dp at density 3 gives 24, and 0
        // dp gives 1.
        return Math.max(1, (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f));
    }
}
