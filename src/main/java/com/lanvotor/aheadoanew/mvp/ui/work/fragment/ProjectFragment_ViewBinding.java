/*
 * Binds the project fragment's list and refresh layout from an inflated view into its fields, and
 * sets them back to null on unbind.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;

public class ProjectFragment_ViewBinding implements Unbinder {
  private ProjectFragment target;

  public ProjectFragment_ViewBinding(ProjectFragment target, View source) {
    this.target = target;

    // Both lookups throw, with the quoted field in the message, if the id is missing or the view
    // is of another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", CustomRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProjectFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeRefreshLayout = null;
  }
}
