/*
 * Connects BusinessCardActivity's annotated fields to views found under a source view, and routes
 * the share and save buttons to onViewClicked through debounced click listeners. The one-argument
 * constructor uses the window's decor view as the source. unbind nulls every field and removes
 * both listeners. It works only once; a second call throws IllegalStateException.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;

public class BusinessCardActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields. unbind sets it to null, which also marks the
   * binding as released.
   */
  private BusinessCardActivity target;

  /**
   * The share and save views are held here so unbind can still remove their listeners after the
   * activity's own fields are nulled.
   */
  private View view2131362005;

  private View view2131362004;

  @UiThread
  public BusinessCardActivity_ViewBinding(BusinessCardActivity target) {
    // Searches the whole window decor view, so any view in the activity's content can be found.
    // The content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCardActivity_ViewBinding(final BusinessCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.business_card_name, "field 'mName'", TextView.class);
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.business_card_position, "field 'mPosition'", TextView.class);
    target.mDepartment = Utils.findRequiredViewAsType(source, R.id.business_card_department, "field 'mDepartment'", TextView.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.business_card_tel, "field 'mTel'", TextView.class);
    target.businessCardQrCode = Utils.findRequiredViewAsType(source, R.id.business_card_qr_code, "field 'businessCardQrCode'", ImageView.class);
    target.businessLl = Utils.findRequiredViewAsType(source, R.id.business_ll, "field 'businessLl'", LinearLayout.class);
    // Lookup and cast are separate steps here so the same View can be stored in the field, kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.business_card_share, "field 'mShare' and method 'onViewClicked'");
    target.mShare = Utils.castView(view, R.id.business_card_share, "field 'mShare'", ImageView.class);
    view2131362005 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before onViewClicked is reached.
    // onViewClicked then applies its own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_card_save, "field 'mSave' and method 'onViewClicked'");
    target.mSave = Utils.castView(view, R.id.business_card_save, "field 'mSave'", ImageView.class);
    view2131362004 = view;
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
    BusinessCardActivity target = this.target;
    // Guards against double release: once target is null, the fields and listeners have already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.mName = null;
    target.mPosition = null;
    target.mDepartment = null;
    target.mTel = null;
    target.businessCardQrCode = null;
    target.businessLl = null;
    target.mShare = null;
    target.mSave = null;

    // The listeners are removed through the stored references because the target's mShare and
    // mSave are already null at this point.
    view2131362005.setOnClickListener(null);
    view2131362005 = null;
    view2131362004.setOnClickListener(null);
    view2131362004 = null;
  }
}
