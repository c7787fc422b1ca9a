/*
 * Binds the search activity's view fields to views found by id, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, so it must run after the content
 * view is set; the two-argument one searches any given root. Each lookup is required: a missing id
 * or a view of the wrong class throws, naming the quoted field in the message.
 */
package com.lanvotor.aheadoanew.mvp.ui.classify.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;

public class FeatureSearchActivity_ViewBinding implements Unbinder {
  private FeatureSearchActivity target;

  @UiThread
  public FeatureSearchActivity_ViewBinding(FeatureSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeatureSearchActivity_ViewBinding(FeatureSearchActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.search_toolbar, "field 'toolbar'", RelativeLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.search_iv_back, "field 'mIvBack'", ImageView.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mEdit'", EditText.class);
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.search_iv_del, "field 'mIvDel'", ImageView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", CustomRefreshLayout.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.search_tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mIvZwsj = Utils.findRequiredViewAsType(source, R.id.search_iv_zwsj, "field 'mIvZwsj'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureSearchActivity target = this.target;
    // unbind works once. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so stale views are not
    // reached after unbinding.
    target.toolbar = null;
    target.mIvBack = null;
    target.mEdit = null;
    target.mIvDel = null;
    target.mRecyclerview = null;
    target.mSwipeRefreshLayout = null;
    target.mTvCancel = null;
    target.mIvZwsj = null;
  }
}
