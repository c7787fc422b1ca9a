/**
 * Stand-in for BadgeView's QBadgeView (library not served): a red count bubble. bindTarget puts the target
 * in a FrameLayout in its place and lays the bubble over its top end corner; binding the same target
 * again replaces the earlier bubble. A number of 0 hides it.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Unlike BadgeView's QBadgeView, which draws its badge itself on a canvas, this one is a plain
 * styled TextView.
 */
public class QBadgeView extends TextView {
    private int offsetX;
    private int offsetY;

    public QBadgeView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.rgb(0xe8, 0x45, 0x3c));
        background.setCornerRadius(9 * density);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (18 * density));
        setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        setBadgeNumber(0);
    }

    public QBadgeView setBadgeNumber(int number) {
        setText(number > 99 ? "99+" : String.valueOf(number));
        // A negative number is hidden too, unlike BadgeView's QBadgeView, which draws a plain dot
        // for it.
        setVisibility(number > 0 ? VISIBLE : GONE);
        return this;
    }

    public QBadgeView setGravityOffset(float x, float y, boolean isDpValue) {
        float scale = isDpValue ? getResources().getDisplayMetrics().density : 1;
        offsetX = (int) (x * scale);
        offsetY = (int) (y * scale);
        return this;
    }

    public QBadgeView bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout container;
        if (parent instanceof BadgeContainer) {
            container = (FrameLayout) parent;
            container.removeViews(1, container.getChildCount() - 1);
        } else {
            container = new BadgeContainer(getContext());
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, params);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                (int) (18 * getResources().getDisplayMetrics().density), Gravity.TOP | Gravity.END);
        params.setMargins(0, offsetY, offsetX, 0);
        container.addView(this, params);
        return this;
    }

    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }
    }
}
