package com.lanvotor.aheadoanew.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

/**
 * FrameLayout that draws a soft, rounded shadow of a settable colour around its content. It pads
 * itself by the shadow's size so the shadow is not clipped.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float shadowRadius;
    private final float cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        shadowRadius = 6 * density;
        cornerRadius = 8 * density;
        int pad = (int) shadowRadius;
        setPadding(pad, pad, pad, pad);
        setWillNotDraw(false);
        // Shadow layers on shapes are drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setColor(Color.WHITE);
        setShadowColor(Color.GRAY);
    }

    public void setShadowColor(@ColorInt int color) {
        paint.setShadowLayer(shadowRadius, 0, shadowRadius / 3, color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
