/*
 * Connects the activity's view fields to views in its layout and releases them later. The
 * one-argument constructor searches the window's decor view. Each lookup by id fails with an
 * exception if the view is missing or of another type.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;

public class AddLockActivity_ViewBinding implements Unbinder {
  private AddLockActivity target;

  public AddLockActivity_ViewBinding(AddLockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddLockActivity_ViewBinding(AddLockActivity target, View source) {
    this.target = target;

    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.addLockListRv = Utils.findRequiredViewAsType(source, R.id.add_lock_list_rv, "field 'addLockListRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddLockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.toolbar = null;
    target.addLockListRv = null;
  }
}
