/*
 * Binds thirteen KeyManagementActivity fields from the layout: toolbar parts, a segmented tab bar
 * with its pager, a password text, a list and a success panel. Only tvBack and tvShare get click
 * listeners, and both forward to onViewClicked; the toolbar's left and right icons are bound as
 * plain fields with no click handling. Lookups default to the window's decor view, and a missing
 * or wrongly typed id throws during construction with the field name in the message. unbind clears
 * target first, nulls every field, then detaches the two listeners.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.flyco.tablayout.SegmentTabLayout;

public class KeyManagementActivity_ViewBinding implements Unbinder {
  private KeyManagementActivity target;

  /**
   * The two clickable views are kept here, apart from the activity, so unbind can still reach them
   * after the activity fields are nulled.
   */
  private View tvBackView;
  private View tvShareView;

  public KeyManagementActivity_ViewBinding(KeyManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KeyManagementActivity_ViewBinding(final KeyManagementActivity target, View source) {
    this.target = target;

    View view;
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlPwdSuccess = Utils.findRequiredViewAsType(source, R.id.ll_pwd_success, "field 'mLlPwdSuccess'", LinearLayout.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType,
    // because the raw View is also needed for the listener and for tvBackView.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // Both listeners drop rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    KeyManagementActivity target = this.target;
    // Calling unbind a second time throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.segmentTabLayout = null;
    target.mViewPager = null;
    target.tvPwd = null;
    target.mRecyclerView = null;
    target.mLlPwdSuccess = null;
    target.tvBack = null;
    target.tvShare = null;
    target.tvHint = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
