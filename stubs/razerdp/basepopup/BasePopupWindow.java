/**
 * Stand-in for BasePopup 2.x's BasePopupWindow (library not served): a full-screen android.widget.PopupWindow
 * with a dimmed backdrop and the subclass's content view placed at the popup gravity.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context mContext;
    private final View mContentView;
    private final FrameLayout mBackdrop;
    private final PopupWindow mPopupWindow;
    private int mGravity = Gravity.CENTER;
    private boolean mOutSideDismiss = true;

    public BasePopupWindow(Context context) {
        mContext = context;
        mContentView = onCreateContentView();
        mBackdrop = new FrameLayout(context);
        mBackdrop.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        mBackdrop.setOnClickListener(v -> {
            if (mOutSideDismiss) {
                dismiss();
            }
        });
        mContentView.setClickable(true);
        mBackdrop.addView(mContentView);
        mPopupWindow = new PopupWindow(mBackdrop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    protected Animation getDefaultScaleAnimation(boolean in) {
        float from = in ? 0f : 1f;
        Animation animation = new ScaleAnimation(from, 1f - from, from, 1f - from, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        return animation;
    }

    public Context getContext() {
        return mContext;
    }

    public View getContentView() {
        return mContentView;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        mOutSideDismiss = outSideDismiss;
        mPopupWindow.setOutsideTouchable(outSideDismiss);
        return this;
    }

    /** No blur is drawn; a blurred backdrop is stood for by a darker one. */
    public BasePopupWindow setBlurBackgroundEnable(boolean blur) {
        mBackdrop.setBackgroundColor(Color.argb(blur ? 0xb0 : 0x80, 0, 0, 0));
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        mPopupWindow.setOnDismissListener(listener);
        return this;
    }

    public void showPopupWindow() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        lp.gravity = mGravity;
        mContentView.setLayoutParams(lp);
        View anchor = ((Activity) mContext).getWindow().getDecorView();
        mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
    }

    /**
     * Closes at once; onCreateDismissAnimation is never played, whereas BasePopup runs the exit
     * animation before the popup goes away.
     */
    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public static abstract class OnDismissListener implements PopupWindow.OnDismissListener {
    }
}
