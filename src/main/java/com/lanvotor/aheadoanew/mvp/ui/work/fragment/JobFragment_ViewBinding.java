/*
 * Connects JobFragment's toolbar, tab layout and pager fields to views found by id in a source
 * view, and clears those fields again on unbind.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.tablayout.TabLayout;

public class JobFragment_ViewBinding implements Unbinder {
  private JobFragment target;

  @UiThread
  public JobFragment_ViewBinding(JobFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws when a view with the id is absent or of another type,
    // so the layout must contain all three.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobFragment target = this.target;
    // Unbinding works once: the target is dropped before its fields are cleared, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
