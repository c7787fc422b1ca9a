/*
 * Connects ThemeActivity's annotated fields to views found by id under a root view, and routes
 * clicks on the left and right views to onViewClicked. unbind reverses this exactly once. Each
 * lookup throws with the field name in the message if the id is missing or the view has the wrong
 * type.
 */
package com.lanvotor.aheadoanew.mvp.ui.setting.theme;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;

public class ThemeActivity_ViewBinding implements Unbinder {
  private ThemeActivity target;

  /**
   * Kept so unbind can detach the click listeners after the target's fields are nulled.
   */
  private View leftView;
  private View rightView;

  public ThemeActivity_ViewBinding(ThemeActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ThemeActivity_ViewBinding(final ThemeActivity target, View source) {
    this.target = target;

    View view;
    target.themRecycle = Utils.findRequiredViewAsType(source, R.id.them_recycle, "field 'themRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onViewClicked'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", ImageView.class);
    leftView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run after
    // an accepted one, so a double tap in one frame calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ThemeActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.themRecycle = null;
    target.left = null;
    target.title = null;
    target.right = null;
    target.toolbar = null;

    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
