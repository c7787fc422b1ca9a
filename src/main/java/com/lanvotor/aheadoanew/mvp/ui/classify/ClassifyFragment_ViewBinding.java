/*
 * Connects ClassifyFragment's annotated fields to views in its layout and routes search-icon
 * clicks to onViewClicked. The constructor looks up each view by id and assigns the field. unbind
 * nulls the fields, detaches the click listener and drops the target, so a second unbind throws.
 */
package com.lanvotor.aheadoanew.mvp.ui.classify;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f0a010a;

  @UiThread
  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type, naming the field
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", CustomRefreshLayout.class);
    // One view serves both the tvSearch field and the click method, so it is fetched once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.classify_iv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.classify_iv_search, "field 'tvSearch'", ImageView.class);
    view7f0a010a = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    // target doubles as the "still bound" flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvSort = null;
    target.swipeRefreshLayout = null;
    target.tvSearch = null;

    view7f0a010a.setOnClickListener(null);
    view7f0a010a = null;
  }
}
