package com.lanvotor.aheadoanew.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A text or an image with a small delete mark at its top-right corner. At first the text shows,
 * the image is gone and the mark is visible; the mark reports taps to the delete listener.
 */
public class DeleteView extends FrameLayout {

    private final TextView tv;
    private final ImageView img;
    private final ImageView deleteImg;

    public DeleteView(Context context) {
        this(context, null);
    }

    public DeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        int mark = (int) (20 * getResources().getDisplayMetrics().density);
        tv = new TextView(context);
        tv.setPadding(pad, pad, pad, pad);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        img = new ImageView(context);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        img.setPadding(pad, pad, pad, pad);
        img.setVisibility(GONE);
        addView(img, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        deleteImg = new ImageView(context);
        deleteImg.setImageResource(android.R.drawable.ic_delete);
        addView(deleteImg, new LayoutParams(mark, mark, Gravity.TOP | Gravity.END));
    }

    public TextView getTv() {
        return tv;
    }

    public ImageView getImg() {
        return img;
    }

    public void setDeleteListener(View.OnClickListener listener) {
        deleteImg.setOnClickListener(listener);
    }

    public void showDeleteImg() {
        deleteImg.setVisibility(VISIBLE);
    }

    public void hideDeleteImg() {
        deleteImg.setVisibility(GONE);
    }
}
