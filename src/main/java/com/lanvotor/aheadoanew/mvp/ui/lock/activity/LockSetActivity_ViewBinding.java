/*
 * Looks up LockSetActivity's views in a source view, fills its fields, and sends clicks on the
 * time sync, battery and passcode reset rows to onViewClicked, which picks the action by view id.
 * unbind clears those fields and detaches all three listeners, and may run only once.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;

public class LockSetActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field; a null here means unbinding has already happened.
   */
  private LockSetActivity target;

  private View view2131362494;

  private View view2131362499;

  private View view2131362474;

  @UiThread
  public LockSetActivity_ViewBinding(LockSetActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockSetActivity_ViewBinding(final LockSetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another class, naming the
    // field in the message.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.lock_operation_record_rv, "field 'mRv'", RecyclerView.class);
    target.mIvNoData = Utils.findRequiredViewAsType(source, R.id.lock_operation_no_data, "field 'mIvNoData'", ImageView.class);
    // The same view is cast into the field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_synchronous_data, "field 'llSynchronousData' and method 'onViewClicked'");
    target.llSynchronousData = Utils.castView(view, R.id.ll_synchronous_data, "field 'llSynchronousData'", LinearLayout.class);
    view2131362494 = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_battery, "field 'llUpdateBattery' and method 'onViewClicked'");
    target.llUpdateBattery = Utils.castView(view, R.id.ll_update_battery, "field 'llUpdateBattery'", LinearLayout.class);
    view2131362499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reset row has no field in the activity. It is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.ll_clear_pwd, "method 'onViewClicked'");
    view2131362474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LockSetActivity target = this.target;
    // Throws on a second call instead of working on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.mTvRightText = null;
    target.toolbar = null;
    target.mRv = null;
    target.mIvNoData = null;
    target.llSynchronousData = null;
    target.llUpdateBattery = null;

    // The listeners capture target, so removing them lets the views drop their hold on the
    // activity.
    view2131362494.setOnClickListener(null);
    view2131362494 = null;
    view2131362499.setOnClickListener(null);
    view2131362499 = null;
    view2131362474.setOnClickListener(null);
    view2131362474 = null;
  }
}
