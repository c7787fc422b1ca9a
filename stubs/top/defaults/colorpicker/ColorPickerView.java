/**
 * Stand-in for ColorPicker's ColorPickerView (library not served): a hue (across) by saturation (down)
 * field, with a brightness strip and an alpha strip below it when enabled. A touch picks the colour and
 * tells the subscribed observers, on every move or only when the finger lifts.
 */
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    private final List<ColorObserver> observers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0f, 1f, 1f};
    private int alpha = 0xff;
    private boolean enabledBrightness = true;
    private boolean enabledAlpha;
    private boolean onlyUpdateOnTouchEventUp;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInitialColor(int color) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        invalidate();
        notifyObservers(false);
    }

    public void setEnabledBrightness(boolean enabled) {
        enabledBrightness = enabled;
        invalidate();
    }

    public void setEnabledAlpha(boolean enabled) {
        enabledAlpha = enabled;
        invalidate();
    }

    public void setOnlyUpdateOnTouchEventUp(boolean onlyUpdateOnTouchEventUp) {
        this.onlyUpdateOnTouchEventUp = onlyUpdateOnTouchEventUp;
    }

    public void subscribe(ColorObserver observer) {
        observers.add(observer);
    }

    public int getColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    private void notifyObservers(boolean fromUser) {
        for (ColorObserver observer : observers) {
            observer.onColor(getColor(), fromUser, true);
        }
    }

    /** Height of the hue/saturation field; each enabled strip below it takes a sixth of the view. */
    private float fieldHeight() {
        return getHeight() * (1f - ((enabledBrightness ? 1 : 0) + (enabledAlpha ? 1 : 0)) / 6f);
    }

    /**
     * The field is drawn as a rectangle, with hue across and saturation down. The ColorPicker
     * library draws a circular colour wheel instead, so the look and the marker position differ
     * from the real view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float field = fieldHeight();
        float strip = getHeight() / 6f;
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        }
        paint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, field, paint);
        paint.setShader(new LinearGradient(0, 0, 0, field, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, field, paint);
        float top = field;
        if (enabledBrightness) {
            paint.setShader(new LinearGradient(0, 0, w, 0, Color.BLACK, Color.HSVToColor(new float[]{hsv[0], hsv[1], 1f}), Shader.TileMode.CLAMP));
            canvas.drawRect(0, top, w, top + strip, paint);
            top += strip;
        }
        if (enabledAlpha) {
            int color = Color.HSVToColor(hsv);
            paint.setShader(new LinearGradient(0, 0, w, 0, color & 0x00ffffff, color, Shader.TileMode.CLAMP));
            canvas.drawRect(0, top, w, top + strip, paint);
        }
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(hsv[0] / 360f * w, (1f - hsv[1]) * field, getResources().getDisplayMetrics().density * 8, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * A touch maps x and y straight onto hue and saturation. The library instead reads the angle
     * and the distance from the wheel's centre, so the same touch point picks a different colour
     * here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float w = Math.max(getWidth(), 1);
        float fraction = Math.max(0f, Math.min(1f, event.getX() / w));
        float y = event.getY();
        float field = fieldHeight();
        float strip = getHeight() / 6f;
        if (y < field) {
            hsv[0] = Math.min(fraction * 360f, 359.9f);
            hsv[1] = Math.max(0f, Math.min(1f, 1f - y / field));
        } else if (enabledBrightness && y < field + strip) {
            hsv[2] = fraction;
        } else if (enabledAlpha) {
            alpha = Math.round(fraction * 255);
        }
        invalidate();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || (!onlyUpdateOnTouchEventUp && action == MotionEvent.ACTION_MOVE)) {
            notifyObservers(true);
        }
        return true;
    }
}
