/*
 * Connects LoginActivity's fields to the views in its layout and routes clicks on five of those
 * views to onViewClicked. Each view is looked up under the source view and cast to its field's
 * type; the clickable ones are also kept in private fields so unbind can remove their listeners.
 * unbind nulls every view field and listener, and a second call throws.
 */
package com.lanvotor.aheadoanew.mvp.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.edittext.ClearableEditText;
import com.lanvotor.aheadoanew.app.widget.edittext.PasswordEditText;
import com.lanvotor.aheadoanew.app.widget.videoview.FullScreenVideoView;
import com.flod.loadingbutton.LoadingButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginSubmitBtnView;

  private View loginRememberBtnView;

  private View loginTextView;

  private View loginOtherView;

  private View selectView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type makes findRequiredViewAsType throw; the quoted text names the
    // field in that error.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", FullScreenVideoView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loginUsernameEdit = Utils.findRequiredViewAsType(source, R.id.login_username_edit, "field 'loginUsernameEdit'", ClearableEditText.class);
    target.loginPwdEdit = Utils.findRequiredViewAsType(source, R.id.login_pwd_edit, "field 'loginPwdEdit'", PasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.login_submit_btn, "field 'loginSubmitBtn' and method 'onViewClicked'");
    target.loginSubmitBtn = Utils.castView(view, R.id.login_submit_btn, "field 'loginSubmitBtn'", LoadingButton.class);
    loginSubmitBtnView = view;
    // ButterKnife's debouncing listener drops a click that follows too quickly after another
    // before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_remember_btn, "field 'loginRememberBtn' and method 'onViewClicked'");
    target.loginRememberBtn = Utils.castView(view, R.id.login_remember_btn, "field 'loginRememberBtn'", TextView.class);
    loginRememberBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_text, "field 'loginText' and method 'onViewClicked'");
    target.loginText = Utils.castView(view, R.id.login_text, "field 'loginText'", TextView.class);
    loginTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_other, "field 'loginOther' and method 'onViewClicked'");
    target.loginOther = Utils.castView(view, R.id.login_other, "field 'loginOther'", TextView.class);
    loginOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets no click listener here; the activity sets its checked-change listener
    // itself.
    target.loginCheckbox = Utils.findRequiredViewAsType(source, R.id.login_checkbox, "field 'loginCheckbox'", MaterialCheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_iv_select, "field 'mIvSelect' and method 'onViewClicked'");
    target.mIvSelect = Utils.castView(view, R.id.login_iv_select, "field 'mIvSelect'", ImageView.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Fails on a second unbind because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.toolbar = null;
    target.loginUsernameEdit = null;
    target.loginPwdEdit = null;
    target.loginSubmitBtn = null;
    target.loginRememberBtn = null;
    target.loginText = null;
    target.loginOther = null;
    target.loginCheckbox = null;
    target.mIvSelect = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // click handlers.
    loginSubmitBtnView.setOnClickListener(null);
    loginSubmitBtnView = null;
    loginRememberBtnView.setOnClickListener(null);
    loginRememberBtnView = null;
    loginTextView.setOnClickListener(null);
    loginTextView = null;
    loginOtherView.setOnClickListener(null);
    loginOtherView = null;
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
