/*
 * Binds SelectFunctionActivity's annotated fields to views found under a root view and routes the
 * back arrow's click to onViewClicked; unbind clears those fields and the listener. Binding must
 * run after the layout is set, since each lookup is required and throws when a view is missing or
 * has the wrong type.
 */
package com.lanvotor.aheadoanew.mvp.ui.setting;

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
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.app.widget.edittext.ClearableEditText;

public class SelectFunctionActivity_ViewBinding implements Unbinder {
  private SelectFunctionActivity target;

  private View leftClickView;

  @UiThread
  public SelectFunctionActivity_ViewBinding(SelectFunctionActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFunctionActivity_ViewBinding(final SelectFunctionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onViewClicked'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", ImageView.class);
    // Kept so unbind can detach the listener after the field itself is nulled.
    leftClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable step has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_tip_search, "field 'etSearch'", ClearableEditText.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", CustomRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SelectFunctionActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.etSearch = null;
    target.mRecyclerview = null;
    target.mSwipeRefreshLayout = null;

    leftClickView.setOnClickListener(null);
    leftClickView = null;
  }
}
