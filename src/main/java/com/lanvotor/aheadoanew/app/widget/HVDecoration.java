package com.lanvotor.aheadoanew.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.aheadoanew.app.widget.formlayout.FormUtils;

/**
 * Spacing for a grid: half the given dp on every side, so neighbouring cells are one full gap
 * apart both horizontally and vertically.
 */
public class HVDecoration extends RecyclerView.ItemDecoration {

    private final int half;

    public HVDecoration(int spaceDp, Context context) {
        half = FormUtils.dip2px(context, spaceDp) / 2;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(half, half, half, half);
    }
}
