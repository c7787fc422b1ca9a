/*
 * Connects the views of SelectPeoplePopupView's layout to its fields and routes clicks on the
 * close icon and the confirm button to onViewClicked. The one-argument constructor uses the dialog
 * window's decor view as the search root, and the two-argument one does the lookups. unbind clears
 * the fields and click listeners and can succeed only once.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.edittext.ClearableEditText;
import com.lanvotor.aheadoanew.app.widget.statebutton.StateButton;

public class SelectPeoplePopupView_ViewBinding implements Unbinder {
    private SelectPeoplePopupView target;

    /**
     * The close icon view, kept so that unbind can remove its click listener.
     */
    private View view7f0a0256;

    /**
     * The confirm button view, kept for the same reason.
     */
    private View view7f0a00c0;

    @UiThread
    public SelectPeoplePopupView_ViewBinding(SelectPeoplePopupView target) {
        // Searches the whole dialog window, so the dialog's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectPeoplePopupView_ViewBinding(final SelectPeoplePopupView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // changed layout fails at bind time.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClicked'");
        target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
        view7f0a0256 = view;
        // The debouncing listener drops a repeat tap that arrives before the first has been
        // handled, then calls onViewClicked with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.popup_et_search, "field 'mEtSearch'", ClearableEditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm_selection, "field 'mBtnConfirm' and method 'onViewClicked'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm_selection, "field 'mBtnConfirm'", StateButton.class);
        view7f0a00c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPeoplePopupView target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvDel = null;
        target.rlTop = null;
        target.mEtSearch = null;
        target.mRecyclerView = null;
        target.mBtnConfirm = null;

        // Listeners are removed so these views no longer call back into the dialog.
        view7f0a0256.setOnClickListener(null);
        view7f0a0256 = null;
        view7f0a00c0.setOnClickListener(null);
        view7f0a00c0 = null;
    }
}
