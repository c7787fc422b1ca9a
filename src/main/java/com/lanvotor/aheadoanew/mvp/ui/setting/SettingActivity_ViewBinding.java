/*
 * Connects SettingActivity to its views. The constructor looks up each required view by id under a
 * source view and stores it in the activity's fields. Ten rows also get a click listener that
 * passes the clicked view to the activity's single onViewClicked method. The activity's fields are
 * written directly, so they must be reachable from this package. unbind undoes this work exactly
 * once: it clears the activity's fields, detaches every listener through views kept in this
 * class's own fields, and drops its target so a second call fails.
 */
package com.lanvotor.aheadoanew.mvp.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.statebutton.StateButton;
import com.allen.library.SuperTextView;
import com.kyleduo.switchbutton.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * cleared, and unbind checks for that before doing anything.
   */
  private SettingActivity target;

  /**
   * Holds the same view as target.theme so unbind can still remove its listener after the
   * activity's fields are nulled. The nine view fields below do the same for their rows.
   */
  private View viewTheme;

  private View viewCache;

  private View viewHomeAnim;

  private View viewRecyclerAnim;

  private View viewVersion;

  private View viewEdit;

  private View viewAbout;

  private View viewAuther;

  private View viewYingsi;

  private View viewExit;

  /**
   * Uses the activity window's decor view as the search root, so every id is looked up across the
   * whole window. The content view has to be in place first, or the required lookups throw.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has another type. The quoted description is what the message names.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // Clickable rows are found as a plain View and then cast, because that one object is stored in
    // the activity field, kept in viewTheme and given a listener.
    view = Utils.findRequiredView(source, R.id.theme, "field 'theme' and method 'onViewClicked'");
    target.theme = Utils.castView(view, R.id.theme, "field 'theme'", SuperTextView.class);
    viewTheme = view;
    // The anonymous listener captures target, so the activity stays reachable from this view until
    // unbind removes the listener. Every row forwards to the same onViewClicked, which must tell
    // rows apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The biometric switch and its container get only fields here and no click listener.
    target.biometricBtn = Utils.findRequiredViewAsType(source, R.id.biometric_btn, "field 'biometricBtn'", SwitchButton.class);
    target.biometric = Utils.findRequiredViewAsType(source, R.id.biometric, "field 'biometric'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cache, "field 'cache' and method 'onViewClicked'");
    target.cache = Utils.castView(view, R.id.cache, "field 'cache'", SuperTextView.class);
    viewCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_anim, "field 'homeAnim' and method 'onViewClicked'");
    target.homeAnim = Utils.castView(view, R.id.home_anim, "field 'homeAnim'", SuperTextView.class);
    viewHomeAnim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recycler_anim, "field 'recyclerAnim' and method 'onViewClicked'");
    target.recyclerAnim = Utils.castView(view, R.id.recycler_anim, "field 'recyclerAnim'", SuperTextView.class);
    viewRecyclerAnim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.version, "field 'version' and method 'onViewClicked'");
    target.version = Utils.castView(view, R.id.version, "field 'version'", SuperTextView.class);
    viewVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", SuperTextView.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "field 'about' and method 'onViewClicked'");
    target.about = Utils.castView(view, R.id.about, "field 'about'", SuperTextView.class);
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auther, "field 'auther' and method 'onViewClicked'");
    target.auther = Utils.castView(view, R.id.auther, "field 'auther'", SuperTextView.class);
    viewAuther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yingsi, "field 'yingsi' and method 'onViewClicked'");
    target.yingsi = Utils.castView(view, R.id.yingsi, "field 'yingsi'", SuperTextView.class);
    viewYingsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onViewClicked'");
    // The exit control is cast to StateButton instead of SuperTextView, so the view with this id
    // in the layout must be of that type or castView throws.
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", StateButton.class);
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBiometrics = Utils.findRequiredViewAsType(source, R.id.tv_biometrics, "field 'tvBiometrics'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that the check above trips on every later call.
    this.target = null;

    // Nulling the activity's fields releases its references to these views. Any SettingActivity
    // code that reads them after unbind sees null.
    target.left = null;
    target.title = null;
    target.right = null;
    target.toolbar = null;
    target.theme = null;
    target.biometricBtn = null;
    target.biometric = null;
    target.cache = null;
    target.homeAnim = null;
    target.recyclerAnim = null;
    target.version = null;
    target.edit = null;
    target.about = null;
    target.auther = null;
    target.yingsi = null;
    target.exit = null;
    target.tvBiometrics = null;

    // Removing each listener drops the activity reference it captured. The kept view fields are
    // needed here because the activity's own fields were already cleared above.
    viewTheme.setOnClickListener(null);
    viewTheme = null;
    viewCache.setOnClickListener(null);
    viewCache = null;
    viewHomeAnim.setOnClickListener(null);
    viewHomeAnim = null;
    viewRecyclerAnim.setOnClickListener(null);
    viewRecyclerAnim = null;
    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewAuther.setOnClickListener(null);
    viewAuther = null;
    viewYingsi.setOnClickListener(null);
    viewYingsi = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
  }
}
