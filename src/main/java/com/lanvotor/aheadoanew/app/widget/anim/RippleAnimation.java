package com.lanvotor.aheadoanew.app.widget.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;

/**
 * Theme-change effect: a snapshot of the window as it is now covers the window, and a circle
 * growing from the centre of the tapped view cuts through it, uncovering the window as it is
 * redrawn underneath (e.g. in a new theme colour). The cover removes itself at the end.
 */
@SuppressLint("ViewConstructor")
public class RippleAnimation extends View {

    private final ViewGroup mRootView;
    private final Bitmap mBackground;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mStartX;
    private final float mStartY;
    private final float mMaxRadius;
    private float mRadius;
    private long mDuration = 1000;

    private RippleAnimation(Context context, ViewGroup rootView, float startX, float startY) {
        super(context);
        mRootView = rootView;
        mStartX = startX;
        mStartY = startY;
        int width = Math.max(1, rootView.getWidth());
        int height = Math.max(1, rootView.getHeight());
        mBackground = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        rootView.draw(new Canvas(mBackground));
        // The farthest corner from the start point is where the circle has to reach.
        float dx = Math.max(startX, width - startX);
        float dy = Math.max(startY, height - startY);
        mMaxRadius = (float) Math.hypot(dx, dy);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    public static RippleAnimation create(View onClickView) {
        ViewGroup rootView = (ViewGroup) onClickView.getRootView();
        int[] location = new int[2];
        onClickView.getLocationInWindow(location);
        return new RippleAnimation(onClickView.getContext(), rootView,
                location[0] + onClickView.getWidth() / 2f, location[1] + onClickView.getHeight() / 2f);
    }

    public RippleAnimation setDuration(long duration) {
        mDuration = duration;
        return this;
    }

    public void start() {
        mRootView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ValueAnimator animator = ValueAnimator.ofFloat(0, mMaxRadius).setDuration(mDuration);
        animator.addUpdateListener(animation -> {
            mRadius = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRootView.removeView(RippleAnimation.this);
                mBackground.recycle();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawBitmap(mBackground, 0, 0, null);
        canvas.drawCircle(mStartX, mStartY, mRadius, mPaint);
        canvas.restoreToCount(layer);
    }
}
