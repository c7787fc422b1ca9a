/*
 * Gives every item except the first a left gap of the given dp. A horizontal list thus gets gaps
 * only between items, with none at its start or end.
 */
package com.lanvotor.aheadoanew.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.aheadoanew.app.widget.formlayout.FormUtils;

/**
 * Spacing for a horizontal list: a gap of the given dp between neighbouring items.
 */
public class HorizontalDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public HorizontalDecoration(int spaceDp, Context context) {
        space = FormUtils.dip2px(context, spaceDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 is the first item, and NO_POSITION (-1) marks a view no longer bound, so
        // neither gets a gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
