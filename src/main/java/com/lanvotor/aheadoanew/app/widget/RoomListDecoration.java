package com.lanvotor.aheadoanew.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.aheadoanew.app.widget.formlayout.FormUtils;

/**
 * Spacing for the locks listed inside a room card: a gap of the given dp above every lock but the
 * first, so the card has no extra space at its top.
 */
public class RoomListDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public RoomListDecoration(int spaceDp, Context context) {
        space = FormUtils.dip2px(context, spaceDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space;
        }
    }
}
