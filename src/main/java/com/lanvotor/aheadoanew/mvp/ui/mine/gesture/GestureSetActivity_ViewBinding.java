/*
 * Connects GestureSetActivity's view fields to views in its window and later detaches them. The
 * constructor looks up each id in the source view, casts it to the field's type and assigns it to
 * the target. The four SuperTextView rows also get debounced click listeners that forward to
 * onViewClicked, and their views are kept in this object. unbind nulls every target field, removes
 * those four listeners and clears the target. A second call to unbind throws instead of silently
 * repeating.
 */
package com.lanvotor.aheadoanew.mvp.ui.mine.gesture;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.allen.library.SuperTextView;
import com.kyleduo.switchbutton.SwitchButton;

public class GestureSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks these bindings as already cleared.
   */
  private GestureSetActivity target;

  /**
   * The clickable row views are kept here so unbind can still remove their listeners after the
   * matching target fields have been nulled.
   */
  private View stvShakeView;
  private View stvDefaultLockView;
  private View stvPhoneFlipView;
  private View stvFlipDefaultLockView;

  public GestureSetActivity_ViewBinding(GestureSetActivity target) {
    // The default source is the window's decor view, so every id is searched across the whole
    // window, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  public GestureSetActivity_ViewBinding(final GestureSetActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws IllegalStateException with this description. A layout
    // without R.id.left therefore fails at bind time, not later as a null field.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvTrueOnShake = Utils.findRequiredViewAsType(source, R.id.tv_true_on_shake, "field 'tvTrueOnShake'", TextView.class);
    target.switchShakeBtn = Utils.findRequiredViewAsType(source, R.id.switch_shake_btn, "field 'switchShakeBtn'", SwitchButton.class);
    target.rlTrueOnShake = Utils.findRequiredViewAsType(source, R.id.rl_true_on_shake, "field 'rlTrueOnShake'", RelativeLayout.class);
    // Clickable rows are fetched first as a plain View so that one reference can be cast into the
    // field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.stv_shake, "field 'stvShake' and method 'onViewClicked'");
    target.stvShake = Utils.castView(view, R.id.stv_shake, "field 'stvShake'", SuperTextView.class);
    stvShakeView = view;
    // The debouncing listener drops a click arriving before the previous one has been processed,
    // so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_default_lock, "field 'stvDefaultLock' and method 'onViewClicked'");
    target.stvDefaultLock = Utils.castView(view, R.id.stv_default_lock, "field 'stvDefaultLock'", SuperTextView.class);
    stvDefaultLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFlip = Utils.findRequiredViewAsType(source, R.id.tv_flip, "field 'tvFlip'", TextView.class);
    target.switchFlipBtn = Utils.findRequiredViewAsType(source, R.id.switch_flip_btn, "field 'switchFlipBtn'", SwitchButton.class);
    target.rlFlip = Utils.findRequiredViewAsType(source, R.id.rl_flip, "field 'rlFlip'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.stv_phone_flip, "field 'stvPhoneFlip' and method 'onViewClicked'");
    target.stvPhoneFlip = Utils.castView(view, R.id.stv_phone_flip, "field 'stvPhoneFlip'", SuperTextView.class);
    stvPhoneFlipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_flip_default_lock, "field 'stvFlipDefaultLock' and method 'onViewClicked'");
    target.stvFlipDefaultLock = Utils.castView(view, R.id.stv_flip_default_lock, "field 'stvFlipDefaultLock'", SuperTextView.class);
    stvFlipDefaultLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two icons are bound last. Each lookup is independent, so the order of bindings does
    // not matter.
    target.ivLeftTrueOnShake = Utils.findRequiredViewAsType(source, R.id.iv_true_on_shake, "field 'ivLeftTrueOnShake'", ImageView.class);
    target.ivLeftFlip = Utils.findRequiredViewAsType(source, R.id.iv_left_flip, "field 'ivLeftFlip'", ImageView.class);
  }

  @Override
  public void unbind() {
    GestureSetActivity target = this.target;
    // Calling unbind twice fails here rather than dereferencing views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a failure later in unbind still leaves this
    // binder marked as cleared.
    this.target = null;

    target.left = null;
    target.title = null;
    target.right = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.tvTrueOnShake = null;
    target.switchShakeBtn = null;
    target.rlTrueOnShake = null;
    target.stvShake = null;
    target.stvDefaultLock = null;
    target.tvFlip = null;
    target.switchFlipBtn = null;
    target.rlFlip = null;
    target.stvPhoneFlip = null;
    target.stvFlipDefaultLock = null;
    target.ivLeftTrueOnShake = null;
    target.ivLeftFlip = null;

    // The anonymous listeners hold the activity, so removing them stops the row views from keeping
    // it reachable after unbind.
    stvShakeView.setOnClickListener(null);
    stvShakeView = null;
    stvDefaultLockView.setOnClickListener(null);
    stvDefaultLockView = null;
    stvPhoneFlipView.setOnClickListener(null);
    stvPhoneFlipView = null;
    stvFlipDefaultLockView.setOnClickListener(null);
    stvFlipDefaultLockView = null;
  }
}
