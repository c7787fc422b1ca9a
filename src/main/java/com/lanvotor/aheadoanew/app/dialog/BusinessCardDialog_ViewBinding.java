/*
 * Binds the business card dialog's back, share and save views to its onViewClicked handler through
 * debouncing click listeners, and removes those listeners again on unbind.
 */
package com.lanvotor.aheadoanew.app.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;

public class BusinessCardDialog_ViewBinding implements Unbinder {

    private BusinessCardDialog target;
    private View leftView;
    private View shareView;
    private View saveView;

    /**
     * Searches from the window's decor view, so the dialog's content must already be set when the
     * binding is made.
     */
    public BusinessCardDialog_ViewBinding(BusinessCardDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public BusinessCardDialog_ViewBinding(BusinessCardDialog target, View view) {
        this.target = target;

        // findRequiredView throws if the id is missing from the view tree; the text describes the
        // bound method in that error.
        View leftView = Utils.findRequiredView(view, R.id.left, "method 'onViewClicked'");
        this.leftView = leftView;
        // Debouncing drops clicks that arrive right after one was just handled, so a double tap
        // does not save or share twice.
        leftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View shareView = Utils.findRequiredView(view, R.id.dialog_business_card_share, "method 'onViewClicked'");
        this.shareView = shareView;
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View saveView = Utils.findRequiredView(view, R.id.dialog_business_card_save, "method 'onViewClicked'");
        this.saveView = saveView;
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // Unbinding works once; a second call throws because target was cleared on the first.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each listener drops the views' references to the dialog, so they no longer keep
        // it reachable.
        this.leftView.setOnClickListener(null);
        this.leftView = null;

        this.shareView.setOnClickListener(null);
        this.shareView = null;

        this.saveView.setOnClickListener(null);
        this.saveView = null;

    }
}
