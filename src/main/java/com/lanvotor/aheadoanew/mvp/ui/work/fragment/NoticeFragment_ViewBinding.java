/*
 * Looks up the notice fragment's views in an inflated layout, stores them in the fragment's
 * fields, and routes clicks on three floating buttons and the empty-list panel to one handler. The
 * constructor does every lookup at once. It also keeps the four clickable views here so unbind can
 * later detach their listeners. unbind clears the fragment's fields and those listeners, and works
 * once per binding: it nulls target first and throws on any later call.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.app.widget.ExpandAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NoticeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private NoticeFragment target;

  /**
   * Clickable views are held apart from the fragment's fields so their listeners can still be
   * removed after those fields are nulled.
   */
  private View floatbtnListenerView;

  private View floatBtnHaveReadListenerView;

  private View floatBtnFilterListenerView;

  private View rlListDefaultListenerView;

  public NoticeFragment_ViewBinding(final NoticeFragment target, View source) {
    this.target = target;

    // Each required lookup throws, with the quoted field in its message, if the id is absent or
    // the view is of another type, so the layout must contain every id used here.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", CustomRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // Found as a plain View first so the same reference can take the click listener after the cast
    // below.
    view = Utils.findRequiredView(source, R.id.floatbtn, "field 'floatbtn' and method 'onViewClicked'");
    target.floatbtn = Utils.castView(view, R.id.floatbtn, "field 'floatbtn'", FloatingActionButton.class);
    floatbtnListenerView = view;
    // The debouncing listener ignores clicks that come before the main thread runs again after one
    // click, so a fast double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views call the same handler with the clicked view, so the fragment
        // must tell them apart by that view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_btn_have_read, "field 'floatBtnHaveRead' and method 'onViewClicked'");
    target.floatBtnHaveRead = Utils.castView(view, R.id.float_btn_have_read, "field 'floatBtnHaveRead'", FloatingActionButton.class);
    floatBtnHaveReadListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_btn_filter, "field 'floatBtnFilter' and method 'onViewClicked'");
    target.floatBtnFilter = Utils.castView(view, R.id.float_btn_filter, "field 'floatBtnFilter'", FloatingActionButton.class);
    floatBtnFilterListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llListDefaultTxt = Utils.findRequiredViewAsType(source, R.id.ll_list_default_txt, "field 'llListDefaultTxt'", TextView.class);
    target.llListDefaultIcon = Utils.findRequiredViewAsType(source, R.id.ll_list_default_icon, "field 'llListDefaultIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_list_default, "field 'rlListDefault' and method 'onViewClicked'");
    target.rlListDefault = Utils.castView(view, R.id.rl_list_default, "field 'rlListDefault'", RelativeLayout.class);
    rlListDefaultListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // maskView is kept as a plain View, with no cast to a narrower type.
    target.maskView = Utils.findRequiredView(source, R.id.maskview, "field 'maskView'");
    target.mExpandAnimationView = Utils.findRequiredViewAsType(source, R.id.expand_animation_view, "field 'mExpandAnimationView'", ExpandAnimationView.class);
    target.mLinearExpandBottom = Utils.findRequiredViewAsType(source, R.id.ll_expand_bottom, "field 'mLinearExpandBottom'", LinearLayout.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeFragment target = this.target;
    // A second call throws here instead of failing later on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.floatbtn = null;
    target.floatBtnHaveRead = null;
    target.floatBtnFilter = null;
    target.llListDefaultTxt = null;
    target.llListDefaultIcon = null;
    target.rlListDefault = null;
    target.maskView = null;
    target.mExpandAnimationView = null;
    target.mLinearExpandBottom = null;
    target.mTvMore = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the fragment.
    floatbtnListenerView.setOnClickListener(null);
    floatbtnListenerView = null;
    floatBtnHaveReadListenerView.setOnClickListener(null);
    floatBtnHaveReadListenerView = null;
    floatBtnFilterListenerView.setOnClickListener(null);
    floatBtnFilterListenerView = null;
    rlListDefaultListenerView.setOnClickListener(null);
    rlListDefaultListenerView = null;
  }
}
