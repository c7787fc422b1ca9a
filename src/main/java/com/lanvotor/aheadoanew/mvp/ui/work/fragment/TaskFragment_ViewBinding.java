/*
 * Connects TaskFragment's view fields to the views inside an inflated layout, and clears them
 * again. The constructor looks up each id under the given root view and casts it to the field's
 * type. The lookup helper throws when a required view is missing or of the wrong type, so a layout
 * lacking any of these ids fails at binding rather than at first use. unbind nulls every field so
 * the fragment holds no views once its layout is gone.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", CustomRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.floatbtn = Utils.findRequiredViewAsType(source, R.id.floatbtn, "field 'floatbtn'", FloatingActionButton.class);
    target.llListDefaultTxt = Utils.findRequiredViewAsType(source, R.id.ll_list_default_txt, "field 'llListDefaultTxt'", TextView.class);
    target.llListDefaultIcon = Utils.findRequiredViewAsType(source, R.id.ll_list_default_icon, "field 'llListDefaultIcon'", ImageView.class);
    target.llListDefault = Utils.findRequiredViewAsType(source, R.id.ll_list_default, "field 'llListDefault'", LinearLayout.class);
    target.listListTypeTxt = Utils.findRequiredViewAsType(source, R.id.list_list_type_txt, "field 'listListTypeTxt'", TextView.class);
    target.listListTypeIcon = Utils.findRequiredViewAsType(source, R.id.list_list_type_icon, "field 'listListTypeIcon'", ImageView.class);
    target.listListType = Utils.findRequiredViewAsType(source, R.id.list_list_type, "field 'listListType'", LinearLayout.class);
    // maskview is only used through plain View methods, so it is bound without a cast.
    target.maskview = Utils.findRequiredView(source, R.id.maskview, "field 'maskview'");
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // target is nulled just after this check, so a second unbind call throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.floatbtn = null;
    target.llListDefaultTxt = null;
    target.llListDefaultIcon = null;
    target.llListDefault = null;
    target.listListTypeTxt = null;
    target.listListTypeIcon = null;
    target.listListType = null;
    target.maskview = null;
  }
}
