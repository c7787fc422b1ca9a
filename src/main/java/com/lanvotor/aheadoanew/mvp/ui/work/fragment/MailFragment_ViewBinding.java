/*
 * Connects a MailFragment to the views of an already inflated layout and later disconnects it. The
 * constructor looks up each required view by id in the source view and assigns it to a fragment
 * field. It also attaches debouncing click listeners to the float button and the default-list
 * header, and both forward the click to the fragment's onViewClicked. unbind must follow
 * construction exactly once: it clears the fragment's view fields and removes both listeners, and
 * a second call throws IllegalStateException because the target is already null.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.fragment;

import android.view.View;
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
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MailFragment_ViewBinding implements Unbinder {
  private MailFragment target;

  /**
   * Holds the clicked view so unbind can detach its listener after the fragment's floatbtn field
   * has been set to null.
   */
  private View floatbtnClickView;

  private View rlListDefaultClickView;

  @UiThread
  public MailFragment_ViewBinding(final MailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so the layout must contain every id bound here.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", CustomRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.floatbtn, "field 'floatbtn' and method 'onViewClicked'");
    target.floatbtn = Utils.castView(view, R.id.floatbtn, "field 'floatbtn'", FloatingActionButton.class);
    floatbtnClickView = view;
    // A debouncing listener drops a click that arrives right after another handled click, so rapid
    // taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.floatBtnFilter = Utils.findRequiredViewAsType(source, R.id.float_btn_filter, "field 'floatBtnFilter'", FloatingActionButton.class);
    target.floatBtnHaveRead = Utils.findRequiredViewAsType(source, R.id.float_btn_have_read, "field 'floatBtnHaveRead'", FloatingActionButton.class);
    target.llListDefaultTxt = Utils.findRequiredViewAsType(source, R.id.ll_list_default_txt, "field 'llListDefaultTxt'", TextView.class);
    target.llListDefaultIcon = Utils.findRequiredViewAsType(source, R.id.ll_list_default_icon, "field 'llListDefaultIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_list_default, "field 'rlListDefault' and method 'onViewClicked'");
    target.rlListDefault = Utils.castView(view, R.id.rl_list_default, "field 'rlListDefault'", RelativeLayout.class);
    rlListDefaultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // maskView is bound as a plain View with no cast, so any view type under this id is accepted.
    target.maskView = Utils.findRequiredView(source, R.id.maskview, "field 'maskView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.floatbtn = null;
    target.floatBtnFilter = null;
    target.floatBtnHaveRead = null;
    target.llListDefaultTxt = null;
    target.llListDefaultIcon = null;
    target.rlListDefault = null;
    target.maskView = null;

    // Listeners are removed through the saved views because the matching target fields were
    // already set to null above.
    floatbtnClickView.setOnClickListener(null);
    floatbtnClickView = null;
    rlListDefaultClickView.setOnClickListener(null);
    rlListDefaultClickView = null;
  }
}
