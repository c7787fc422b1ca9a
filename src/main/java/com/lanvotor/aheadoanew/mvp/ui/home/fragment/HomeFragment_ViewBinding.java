/*
 * Binds the home screen's views onto a HomeFragment's fields and later clears them. The
 * constructor looks up each view by id in the given root view and assigns it to the matching
 * field. unbind nulls the same fields so the fragment stops referencing the views once its view
 * hierarchy goes away. Calls must come in that order: bind once, then unbind once.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.app.widget.ShadowLayout;
import com.google.android.material.appbar.AppBarLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private HomeFragment target;

  /**
   * Every lookup is required, so the layout inflated into source must contain each id below with a
   * view of the stated type.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.topImageLayout = Utils.findRequiredViewAsType(source, R.id.top_image_layout, "field 'topImageLayout'", LinearLayout.class);
    target.centerImage = Utils.findRequiredViewAsType(source, R.id.center_image, "field 'centerImage'", ImageView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.wealther = Utils.findRequiredViewAsType(source, R.id.wealther, "field 'wealther'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    target.topRecycleview = Utils.findRequiredViewAsType(source, R.id.top_recycleview, "field 'topRecycleview'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", CustomRefreshLayout.class);
    target.homeHeadView = Utils.findRequiredViewAsType(source, R.id.home_head_view, "field 'homeHeadView'", ConstraintLayout.class);
    // The layout id and the field name differ here (mShadowLayout becomes shadowLayout), so a
    // layout rename must update this id, not the field.
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.mShadowLayout, "field 'shadowLayout'", ShadowLayout.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.ivIntegral = Utils.findRequiredViewAsType(source, R.id.iv_integral, "field 'ivIntegral'", ImageView.class);
    // Another id and field mismatch: top_right_lock is bound to ivTopRight as an ImageButton.
    target.ivTopRight = Utils.findRequiredViewAsType(source, R.id.top_right_lock, "field 'ivTopRight'", ImageButton.class);
    target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIvPortrait'", ImageView.class);
    target.mLlPortrait = Utils.findRequiredViewAsType(source, R.id.ll_portrait, "field 'mLlPortrait'", LinearLayout.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the guard and the reset of this.target happen before the
    // fields are cleared.
    HomeFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared, so the fragment drops its references to the
    // old views.
    target.toolbar = null;
    target.appBar = null;
    target.topImageLayout = null;
    target.centerImage = null;
    target.rightBtn = null;
    target.username = null;
    target.wealther = null;
    target.integral = null;
    target.topRecycleview = null;
    target.recyclerview = null;
    target.swipeRefreshLayout = null;
    target.homeHeadView = null;
    target.shadowLayout = null;
    target.ivUser = null;
    target.ivIntegral = null;
    target.ivTopRight = null;
    target.mIvPortrait = null;
    target.mLlPortrait = null;
    target.mTvYear = null;
  }
}
