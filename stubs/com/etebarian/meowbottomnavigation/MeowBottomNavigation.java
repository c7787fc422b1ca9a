/**
 * Stand-in for MeowBottomNavigation (library not served): a row of icon tabs. The shown tab sits on a
 * white circle in the selected colour; a click on another tab shows it, a click on the shown one reselects.
 */
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MeowBottomNavigation extends LinearLayout {
    private final List<Model> models = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private int selectedId = -1;
    private int selectedIconColor = Color.rgb(0x21, 0x96, 0xf3);
    private final int defaultIconColor = Color.WHITE;
    private Listener onShowListener;
    private Listener onClickMenuListener;
    private Listener onReselectListener;

    public MeowBottomNavigation(Context context) {
        this(context, null);
    }

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeowBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
    }

    public void add(Model model) {
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(model.icon);
        icon.setPadding(padding, padding, padding, padding);
        icon.setOnClickListener(v -> {
            if (model.id == selectedId) {
                if (onReselectListener != null) onReselectListener.invoke(model);
            } else {
                if (onClickMenuListener != null) onClickMenuListener.invoke(model);
                show(model.id, true);
            }
        });
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        LinearLayout cell = new LinearLayout(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.addView(icon);
        addView(cell, params);
        models.add(model);
        icons.add(icon);
        updateIcons();
    }

    /** Shows the tab with this id and tells the show listener, unless it is already shown. */
    public void show(int id, boolean enableAnimation) {
        // enableAnimation is ignored in this stub, unlike the library, which animates the switch
        // when it is true.
        if (id == selectedId) {
            return;
        }
        for (Model model : models) {
            if (model.id == id) {
                selectedId = id;
                updateIcons();
                if (onShowListener != null) onShowListener.invoke(model);
            }
        }
    }

    public boolean isShowing(int id) {
        return selectedId == id;
    }

    public void setBackgroundBottomColor(int color) {
        setBackgroundColor(color);
    }

    public void setSelectedIconColor(int color) {
        selectedIconColor = color;
        updateIcons();
    }

    public void setOnShowListener(Listener listener) {
        onShowListener = listener;
    }

    public void setOnClickMenuListener(Listener listener) {
        onClickMenuListener = listener;
    }

    public void setOnReselectListener(Listener listener) {
        onReselectListener = listener;
    }

    private void updateIcons() {
        for (int i = 0; i < models.size(); i++) {
            ImageView icon = icons.get(i);
            boolean selected = models.get(i).id == selectedId;
            icon.setImageTintList(ColorStateList.valueOf(selected ? selectedIconColor : defaultIconColor));
            if (selected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(Color.WHITE);
                icon.setBackground(circle);
            } else {
                icon.setBackground(null);
            }
        }
    }

    public interface Listener {
        void invoke(Model model);
    }

    public static class Model {
        private final int id;
        private final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }
    }
}
