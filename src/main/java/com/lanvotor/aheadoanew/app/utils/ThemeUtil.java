/*
 * Keeps the user's theme colour in MMKV and turns it into tints for switches, buttons, loading
 * spinners and a dimmed window. getColor reads the store on every call, so each derived list or
 * tint reflects the latest setColor. setLoadingColor is the exception, because it captures the
 * colour once. The class has a single eagerly created instance and no cached state.
 */
package com.lanvotor.aheadoanew.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.loadsir.LoadingCallback;
import com.kingja.loadsir.core.LoadService;
import com.tencent.mmkv.MMKV;

/**
 * 主题色：ThemeActivity 选中的颜色存于 MMKV（id "app"，key "themeColor"），未选过时为 colorPrimary
 */
public class ThemeUtil {
    private static final ThemeUtil instance = new ThemeUtil();

    public static ThemeUtil getInstance() {
        return instance;
    }

    private ThemeUtil() {
    }

    public int getColor(Context context) {
        // Every call opens the "app" MMKV instance. It falls back to colorPrimary when the key was
        // never written.
        return MMKV.mmkvWithID("app").decodeInt("themeColor", ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void setColor(Context context, int color) {
        MMKV.mmkvWithID("app").encode("themeColor", color);
    }

    // 单一主题色，如 FloatingActionButton 背景、开关圆点
    public ColorStateList getOneColorStateList(Context context) {
        return ColorStateList.valueOf(getColor(context));
    }

    // 开关背景：打开时为半透明主题色，关闭时为浅灰
    public ColorStateList getColorStateList(Context context) {
        int color = getColor(context);
        // The first matching state row wins, so the checked row must stay before the empty
        // catch-all row. Alpha 0x80 is 128 of 255, about half opacity.
        return new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{Color.argb(0x80, Color.red(color), Color.green(color), Color.blue(color)), Color.parseColor("#DDDDDD")});
    }

    // 加载页的进度条着主题色
    public void setLoadingColor(Context context, LoadService loadService) {
        int color = getColor(context);
        // The colour is read once here and captured in the callback, so a later theme change needs
        // this method called again.
        loadService.setCallBack(LoadingCallback.class, (ctx, view) -> tintProgress(view, ColorStateList.valueOf(color)));
    }

    private void tintProgress(View view, ColorStateList color) {
        // Walks the callback's view tree depth first and tints every ProgressBar it finds. Other
        // leaf views are left alone.
        if (view instanceof ProgressBar) {
            ((ProgressBar) view).setIndeterminateTintList(color);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tintProgress(((ViewGroup) view).getChildAt(i), color);
            }
        }
    }

    // 弹窗时调暗窗口背景，1f 恢复
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        if (activity == null) return;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // lp.alpha applies to the whole window. Passing 1f brings back full opacity.
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }
}
