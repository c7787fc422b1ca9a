/*
 * Binds ShareKeyListActivity's views and click handlers, and later clears them. The constructor
 * looks up each required view in the source, assigns it to the matching activity field, and routes
 * clicks on left and btn_get_pwd to onViewClicked through debouncing listeners. unbind reverses
 * all of this.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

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
import com.lanvotor.aheadoanew.app.widget.statebutton.StateButton;

public class ShareKeyListActivity_ViewBinding implements Unbinder {
  private ShareKeyListActivity target;

  private View leftClickView;

  private View btnGetPwdClickView;

  @UiThread
  public ShareKeyListActivity_ViewBinding(ShareKeyListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareKeyListActivity_ViewBinding(final ShareKeyListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onViewClicked'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", ImageView.class);
    // Keeps the clickable views so unbind can remove their listeners after the activity fields are
    // nulled.
    leftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCustomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.custom_refresh_layout, "field 'mCustomRefreshLayout'", CustomRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_get_pwd, "field 'btnGetPwd' and method 'onViewClicked'");
    target.btnGetPwd = Utils.castView(view, R.id.btn_get_pwd, "field 'btnGetPwd'", StateButton.class);
    btnGetPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZwsj = Utils.findRequiredViewAsType(source, R.id.iv_zwsj, "field 'ivZwsj'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareKeyListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.toolbar = null;
    target.mRecyclerView = null;
    target.mCustomRefreshLayout = null;
    target.btnGetPwd = null;
    target.ivZwsj = null;

    // Detaching the listeners stops these views from holding references back to the activity
    // through the click callbacks.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    btnGetPwdClickView.setOnClickListener(null);
    btnGetPwdClickView = null;
  }
}
