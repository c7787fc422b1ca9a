/*
 * Binds MyClassFragment's refresh layout and two recycler views from the fragment's inflated root
 * view, and nulls them again in unbind. There are no click bindings.
 */
package com.lanvotor.aheadoanew.mvp.ui.myclass;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;

public class MyClassFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null in unbind.
   */
  private MyClassFragment target;

  /**
   * This is the only constructor, and it takes the fragment's own root view as the search source.
   */
  public MyClassFragment_ViewBinding(MyClassFragment target, View source) {
    this.target = target;

    // The view found must be a CustomRefreshLayout, or the lookup throws.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", CustomRefreshLayout.class);
    target.mFunRecyclerView = Utils.findRequiredViewAsType(source, R.id.fun_recyclerview, "field 'mFunRecyclerView'", RecyclerView.class);
    target.mClassRecyclerView = Utils.findRequiredViewAsType(source, R.id.class_recyclerview, "field 'mClassRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyClassFragment target = this.target;
    // A repeat call throws, so unbind must run exactly once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mFunRecyclerView = null;
    target.mClassRecyclerView = null;
  }
}
