/*
 * Connects DynamicPwdActivityActivity's @BindView fields and its finish-button handler to the
 * inflated views, and undoes that in unbind. The constructor looks up every view by id under the
 * given source view and fails if one is missing or has the wrong type. unbind nulls the fields and
 * drops the click listener so the activity's views can be released.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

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
import com.lanvotor.aheadoanew.app.widget.statebutton.StateButton;

public class DynamicPwdActivityActivity_ViewBinding implements Unbinder {
  private DynamicPwdActivityActivity target;

  private View btnFinishView;

  @UiThread
  public DynamicPwdActivityActivity_ViewBinding(DynamicPwdActivityActivity target) {
    // With no explicit source, views are searched under the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicPwdActivityActivity_ViewBinding(final DynamicPwdActivityActivity target, View source) {
    this.target = target;

    View view;
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.tvPwdType = Utils.findRequiredViewAsType(source, R.id.tv_pwd_type, "field 'tvPwdType'", TextView.class);
    // Found first as a plain View so the same reference can be cast for the field and also receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", StateButton.class);
    btnFinishView = view;
    // DebouncingOnClickListener filters out rapid repeat taps before it forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicPwdActivityActivity target = this.target;
    // A second unbind fails here instead of doing nothing, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.tvPwd = null;
    target.tvPwdType = null;
    target.btnFinish = null;
    target.llSuccess = null;
    target.tvHint = null;

    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
