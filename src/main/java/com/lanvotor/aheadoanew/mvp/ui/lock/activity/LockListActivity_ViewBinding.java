/*
 * Looks up the views of LockListActivity's layout inside a source view and stores each one in a
 * field of the activity. It also routes clicks on the top bar strip and on the distribute image to
 * the activity's onViewClicked. The constructor does every lookup at once, so the layout must
 * already be in place. unbind later clears the same fields and detaches both listeners, and may
 * run only once per binding.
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
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;

public class LockListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled here. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private LockListActivity target;

  /**
   * Kept only so unbind can detach the click listener from the top bar strip.
   */
  private View view7f0a0394;

  private View view7f0a0071;

  @UiThread
  public LockListActivity_ViewBinding(LockListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockListActivity_ViewBinding(final LockListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class. The quoted text names the field in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.mTopLeft = Utils.findRequiredViewAsType(source, R.id.rl_top_left, "field 'mTopLeft'", ImageView.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'mTopTitle'", TextView.class);
    // Fetched as a plain View first because the same instance is cast into the field, remembered
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_ll_top, "field 'mTopLl' and method 'onViewClicked'");
    target.mTopLl = Utils.castView(view, R.id.rl_ll_top, "field 'mTopLl'", LinearLayout.class);
    view7f0a0394 = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked. That method
    // receives the clicked view, so it can tell this source from the distribute image by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopLlTitle = Utils.findRequiredViewAsType(source, R.id.rl_ll_top_title_text, "field 'mTopLlTitle'", TextView.class);
    target.mTopLlTotal = Utils.findRequiredViewAsType(source, R.id.rl_ll_top_lock_total, "field 'mTopLlTotal'", TextView.class);
    target.mTopCenterIv = Utils.findRequiredViewAsType(source, R.id.rl_ll_top_center, "field 'mTopCenterIv'", ImageView.class);
    target.mTopRight = Utils.findRequiredViewAsType(source, R.id.rl_top_right, "field 'mTopRight'", ImageView.class);
    target.ordinaryLl = Utils.findRequiredViewAsType(source, R.id.ordinary_ll, "field 'ordinaryLl'", LinearLayout.class);
    target.oRoomRv = Utils.findRequiredViewAsType(source, R.id.ordinary_rv, "field 'oRoomRv'", RecyclerView.class);
    target.oCustomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ordinary_room_crl, "field 'oCustomRefreshLayout'", CustomRefreshLayout.class);
    target.oIvNoData = Utils.findRequiredViewAsType(source, R.id.ordinary_iv_zwsj, "field 'oIvNoData'", ImageView.class);
    target.oLlNoData = Utils.findRequiredViewAsType(source, R.id.ordinary_ll_no_data, "field 'oLlNoData'", LinearLayout.class);
    target.administratorRl = Utils.findRequiredViewAsType(source, R.id.administrator_rl, "field 'administratorRl'", RelativeLayout.class);
    // Stored as a plain View, so no type check is made for this field.
    target.popupView = Utils.findRequiredView(source, R.id.popup_view, "field 'popupView'");
    target.aFloorNumberRv = Utils.findRequiredViewAsType(source, R.id.lock_list_floor_number_rv, "field 'aFloorNumberRv'", RecyclerView.class);
    target.aCustomRefreshLayout = Utils.findRequiredViewAsType(source, R.id.administrator_room_crl, "field 'aCustomRefreshLayout'", CustomRefreshLayout.class);
    target.aRoomRv = Utils.findRequiredViewAsType(source, R.id.administrator_room_rv, "field 'aRoomRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.administrator_distribute, "field 'aDistribute' and method 'onViewClicked'");
    target.aDistribute = Utils.castView(view, R.id.administrator_distribute, "field 'aDistribute'", ImageView.class);
    view7f0a0071 = view;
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
    LockListActivity target = this.target;
    // A second call fails fast instead of working on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once unbound.
    target.mToolbar = null;
    target.mTopLeft = null;
    target.mTopTitle = null;
    target.mTopLl = null;
    target.mTopLlTitle = null;
    target.mTopLlTotal = null;
    target.mTopCenterIv = null;
    target.mTopRight = null;
    target.ordinaryLl = null;
    target.oRoomRv = null;
    target.oCustomRefreshLayout = null;
    target.oIvNoData = null;
    target.oLlNoData = null;
    target.administratorRl = null;
    target.popupView = null;
    target.aFloorNumberRv = null;
    target.aCustomRefreshLayout = null;
    target.aRoomRv = null;
    target.aDistribute = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable.
    view7f0a0394.setOnClickListener(null);
    view7f0a0394 = null;
    view7f0a0071.setOnClickListener(null);
    view7f0a0071 = null;
  }
}
