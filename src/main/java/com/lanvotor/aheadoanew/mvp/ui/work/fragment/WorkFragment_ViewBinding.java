/*
 * ButterKnife view binding for WorkFragment: the constructor looks up the four annotated views in
 * the source view and assigns them to the fragment's fields, and unbind clears those fields again.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;

public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    // Each lookup is a required one, so a missing view or a view of the wrong type fails at bind
    // time instead of leaving a null field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", CustomRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.searchDay = Utils.findRequiredViewAsType(source, R.id.search_day, "field 'searchDay'", TextView.class);
    target.searchPeriod = Utils.findRequiredViewAsType(source, R.id.search_period, "field 'searchPeriod'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target reference before
    // nulling the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.searchDay = null;
    target.searchPeriod = null;
  }
}
