/*
 * Connects ClassDetailsActivity's bound fields and its back-button handler to views in a layout,
 * then releases them again. The one-argument constructor searches the window's decor view, while
 * the two-argument one accepts any root view. Each lookup fails if the id is missing or the view
 * has the wrong type, and the message names the field. unbind clears the target reference before
 * anything else, so a second call throws IllegalStateException.
 */
package com.lanvotor.aheadoanew.mvp.ui.myclass.activity;

import android.view.View;
import android.widget.EditText;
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

public class ClassDetailsActivity_ViewBinding implements Unbinder {
  private ClassDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener from the back arrow.
   */
  private View ivBackView;

  @UiThread
  public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDetailsActivity_ViewBinding(final ClassDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener filters rapid repeat clicks, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTopRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'mTopRl'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.calss_details_tv_name, "field 'mTvName'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.class_details_total, "field 'mTotal'", TextView.class);
    target.mBoy = Utils.findRequiredViewAsType(source, R.id.class_details_boy, "field 'mBoy'", TextView.class);
    target.mGirl = Utils.findRequiredViewAsType(source, R.id.class_details_girl, "field 'mGirl'", TextView.class);
    target.mTvDy = Utils.findRequiredViewAsType(source, R.id.class_details_dy, "field 'mTvDy'", TextView.class);
    target.mTvTy = Utils.findRequiredViewAsType(source, R.id.class_details_ty, "field 'mTvTy'", TextView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
    target.mSearchIvDel = Utils.findRequiredViewAsType(source, R.id.search_iv_del, "field 'mSearchIvDel'", ImageView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.class_details_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mTopRl = null;
    target.mTvName = null;
    target.mTotal = null;
    target.mBoy = null;
    target.mGirl = null;
    target.mTvDy = null;
    target.mTvTy = null;
    target.mSearchEt = null;
    target.mSearchIvDel = null;
    target.mRecyclerview = null;

    // The view still holds the listener, and the listener holds the activity, so removing it drops
    // that reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
