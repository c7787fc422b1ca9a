/*
 * Binds ClockInListActivity's toolbar, refresh layout and list, and connects the back arrow to
 * onViewClicked. unbind clears all of them and throws if it is run a second time.
 */
package com.lanvotor.aheadoanew.mvp.ui.sign.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;

public class ClockInListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind uses the null value to detect a repeat call.
   */
  private ClockInListActivity target;

  /**
   * The saved click target lets unbind remove its listener after target.left has been set to null.
   */
  private View leftView;

  public ClockInListActivity_ViewBinding(ClockInListActivity target) {
    // Searches the window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ClockInListActivity_ViewBinding(final ClockInListActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing or is not an ImageView, the exception message uses this text to name
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onViewClicked'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", ImageView.class);
    leftView = view;
    // Debounced listener that forwards the tapped view to onViewClicked, which finishes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // Must be a CustomRefreshLayout, or the typed lookup throws.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", CustomRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClockInListActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.toolbar = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Detaching the listener stops this view from calling back into the finished activity.
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
