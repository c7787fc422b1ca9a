/*
 * Draws a ring for a value from 0 to 100. A quarter-opaque white full circle forms the track, and
 * a round-capped arc in the progress colour starts at twelve o'clock. setProgress clamps the value
 * and setProgColor recolours the arc. Each one calls invalidate, so onDraw repaints using the
 * shared paints and the reused oval.
 */
package com.lanvotor.aheadoanew.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Ring that shows a percentage (0 to 100), such as a lock's battery level: a faint full track and,
 * from the top clockwise, an arc in the progress colour.
 */
public class CircleProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp in pixels, for example 18 px at density 3. The same width is shared by both paints.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[]{trackPaint, progPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(stroke);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        // Alpha 0x40 is 64 of 255, a faint track under the arc.
        trackPaint.setColor(0x40FFFFFF);
        progPaint.setColor(Color.WHITE);
    }

    public void setProgress(int progress) {
        // Clamps the value, so 150 draws a full ring and -5 draws no sweep.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * Takes a colour resource id, e.g. R.color.low_power.
     */
    public void setProgColor(@ColorRes int colorRes) {
        progPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the oval's edge, so insetting by half its width keeps it inside
        // the padding.
        float half = progPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Angle 0 is three o'clock, so -90 starts the arc at the top. Each percent is 3.6 degrees,
        // so 25 gives a 90-degree quarter arc.
        canvas.drawArc(oval, -90, progress * 3.6f, false, progPaint);
    }
}
