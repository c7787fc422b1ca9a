/*
 * Connects AssignDoorLockActivity's fields to views under a root view and sends clicks from five
 * of those views to onViewClicked. unbind clears every field and listener and can only run once.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.statebutton.StateButton;

public class AssignDoorLockActivity_ViewBinding implements Unbinder {
  private AssignDoorLockActivity target;

  private View leftView;
  private View tvBuildingNumberView;
  private View tvRoomNumberView;
  private View btnSelectPeopleView;
  private View btnConfirmAssignView;

  public AssignDoorLockActivity_ViewBinding(AssignDoorLockActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AssignDoorLockActivity_ViewBinding(final AssignDoorLockActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup throw, and a view of the wrong class makes castView throw,
    // so layout and fields must stay in step.
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onViewClicked'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", ImageView.class);
    // Kept in a field so unbind can remove the listener later.
    leftView = view;
    // The debouncing listener drops a click that comes right after another one, so a fast double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no click handling and are looked up and cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_building_number, "field 'tvBuildingNumber' and method 'onViewClicked'");
    target.tvBuildingNumber = Utils.castView(view, R.id.tv_building_number, "field 'tvBuildingNumber'", TextView.class);
    tvBuildingNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_number, "field 'tvRoomNumber' and method 'onViewClicked'");
    target.tvRoomNumber = Utils.castView(view, R.id.tv_room_number, "field 'tvRoomNumber'", TextView.class);
    tvRoomNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_people, "field 'btnSelectPeople' and method 'onViewClicked'");
    target.btnSelectPeople = Utils.castView(view, R.id.btn_select_people, "field 'btnSelectPeople'", StateButton.class);
    btnSelectPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_assign, "field 'btnConfirmAssign' and method 'onViewClicked'");
    target.btnConfirmAssign = Utils.castView(view, R.id.btn_confirm_assign, "field 'btnConfirmAssign'", StateButton.class);
    btnConfirmAssignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The popup anchor views are plain View fields, so no cast is needed.
    target.buildingNumberView = Utils.findRequiredView(source, R.id.building_number_view, "field 'buildingNumberView'");
    target.roomNumberView = Utils.findRequiredView(source, R.id.room_number_view, "field 'roomNumberView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssignDoorLockActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.tvBuildingNumber = null;
    target.tvRoomNumber = null;
    target.btnSelectPeople = null;
    target.btnConfirmAssign = null;
    target.buildingNumberView = null;
    target.roomNumberView = null;
    target.mRecyclerView = null;

    // Listeners are removed so the views no longer point back to the activity through the click
    // callbacks.
    leftView.setOnClickListener(null);
    leftView = null;
    tvBuildingNumberView.setOnClickListener(null);
    tvBuildingNumberView = null;
    tvRoomNumberView.setOnClickListener(null);
    tvRoomNumberView = null;
    btnSelectPeopleView.setOnClickListener(null);
    btnSelectPeopleView = null;
    btnConfirmAssignView.setOnClickListener(null);
    btnConfirmAssignView = null;
  }
}
