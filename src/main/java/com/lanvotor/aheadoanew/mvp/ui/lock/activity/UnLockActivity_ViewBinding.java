/*
 * Wires UnLockActivity's view fields to the views of its layout, sends clicks on three of them to
 * the activity's onViewClicked, and undoes all of this in unbind. The two-argument constructor
 * looks up each view under the given root, casts it to the field's type and assigns it. The
 * one-argument constructor uses the activity window's decor view as that root. The three clickable
 * views are also kept in this object's own fields, so unbind can remove their listeners after
 * clearing the activity's references. unbind may run once; a second call throws.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.CircleProgressView;

public class UnLockActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and set to null there, which is how a repeated unbind is detected.
     */
    private UnLockActivity target;

    /**
     * Kept only so unbind can remove the click listener; the activity's ivTopLeft field is cleared
     * separately.
     */
    private View ivTopLeftView;
    private View llCenterView;
    private View tvClickUnlockView;

    public UnLockActivity_ViewBinding(UnLockActivity target) {
        // Looks views up under the window's decor view, so the activity's content view must
        // already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public UnLockActivity_ViewBinding(final UnLockActivity target, View source) {
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        View view;
        // The view is first found as a plain View so that one reference can be cast into the
        // field, stored for unbind and given a listener; the description string is used in the
        // error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'onViewClicked'");
        target.ivTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
        ivTopLeftView = view;
        // The debouncing listener drops further clicks that arrive before it re-enables itself on
        // the main thread, so rapid taps do not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTopLockName = Utils.findRequiredViewAsType(source, R.id.tv_top_lock_name, "field 'tvTopLockName'", TextView.class);
        target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", RelativeLayout.class);
        target.ivBluetooth = Utils.findRequiredViewAsType(source, R.id.iv_bluetooth, "field 'ivBluetooth'", ImageView.class);
        target.tvBluetooth = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth, "field 'tvBluetooth'", TextView.class);
        target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress_view, "field 'circleProgressView'", CircleProgressView.class);
        target.tvElectricity = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'tvElectricity'", TextView.class);
        target.tvCurrentBattery = Utils.findRequiredViewAsType(source, R.id.tv_current_battery, "field 'tvCurrentBattery'", TextView.class);
        // The center block, the unlock text and the top-left icon all report to the same
        // onViewClicked, which must tell them apart by the view it is passed.
        view = Utils.findRequiredView(source, R.id.ll_center, "field 'llCenter' and method 'onViewClicked'");
        target.llCenter = Utils.castView(view, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
        llCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_click_unlock, "field 'tvClickUnlock' and method 'onViewClicked'");
        target.tvClickUnlock = Utils.castView(view, R.id.tv_click_unlock, "field 'tvClickUnlock'", TextView.class);
        tvClickUnlockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCenterText = Utils.findRequiredViewAsType(source, R.id.tv_center_text, "field 'tvCenterText'", TextView.class);
        target.ivCenterLock = Utils.findRequiredViewAsType(source, R.id.iv_center_lock, "field 'ivCenterLock'", ImageView.class);
        // The field name differs from the id; the layout must contain un_lock_rv for this lookup
        // to succeed.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.un_lock_rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UnLockActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the null check above rejects any second call.
        this.target = null;

        target.ivBg = null;
        target.ivTopLeft = null;
        target.tvTopLockName = null;
        target.baseToolbar = null;
        target.ivBluetooth = null;
        target.tvBluetooth = null;
        target.circleProgressView = null;
        target.tvElectricity = null;
        target.tvCurrentBattery = null;
        target.llCenter = null;
        target.tvClickUnlock = null;
        target.tvCenterText = null;
        target.ivCenterLock = null;
        target.mRecyclerView = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listener objects.
        ivTopLeftView.setOnClickListener(null);
        ivTopLeftView = null;
        llCenterView.setOnClickListener(null);
        llCenterView = null;
        tvClickUnlockView.setOnClickListener(null);
        tvClickUnlockView = null;
    }
}
