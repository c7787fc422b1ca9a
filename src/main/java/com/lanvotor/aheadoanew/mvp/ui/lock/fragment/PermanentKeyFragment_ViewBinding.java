/*
 * Connects PermanentKeyFragment to its inflated layout. The constructor finds each field's view by
 * id and casts it to the field's type, and for seven views it installs a debouncing listener that
 * forwards the click to onViewClicked. It keeps those clickable views so unbind can later clear
 * their listeners, and unbind nulls every bound field on the fragment. A binding can be released
 * only once.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.statebutton.StateButton;

public class PermanentKeyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private PermanentKeyFragment target;

  /**
   * Each of these holds one clickable view so unbind can detach its listener; nothing else reads
   * them.
   */
  private View view2131362461;

  private View view2131362463;

  private View view2131362460;

  private View view2131362466;

  private View view2131362468;

  private View view2131362465;

  private View view2131362470;

  public PermanentKeyFragment_ViewBinding(final PermanentKeyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing from the layout, so a layout change fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll1_effective_time, "field 'll1EffectiveTime' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails with the field description if the
    // view is of another type.
    target.ll1EffectiveTime = Utils.castView(view, R.id.ll1_effective_time, "field 'll1EffectiveTime'", TextView.class);
    view2131362461 = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs again, so a double
    // tap yields one onViewClicked call; all seven listeners route to that one method, which tells
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll1_expiration_time, "field 'll1ExpirationTime' and method 'onViewClicked'");
    target.ll1ExpirationTime = Utils.castView(view, R.id.ll1_expiration_time, "field 'll1ExpirationTime'", TextView.class);
    view2131362463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll1_btn_send, "field 'll1BtnSend' and method 'onViewClicked'");
    target.ll1BtnSend = Utils.castView(view, R.id.ll1_btn_send, "field 'll1BtnSend'", StateButton.class);
    view2131362460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Panels and EditTexts have no click handler, so each is found and typed in one step and no
    // reference is kept.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll2_effective_time, "field 'll2EffectiveTime' and method 'onViewClicked'");
    target.ll2EffectiveTime = Utils.castView(view, R.id.ll2_effective_time, "field 'll2EffectiveTime'", TextView.class);
    view2131362466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2_expiration_time, "field 'll2ExpirationTime' and method 'onViewClicked'");
    target.ll2ExpirationTime = Utils.castView(view, R.id.ll2_expiration_time, "field 'll2ExpirationTime'", TextView.class);
    view2131362468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2_btn_send, "field 'll2BtnSend' and method 'onViewClicked'");
    target.ll2BtnSend = Utils.castView(view, R.id.ll2_btn_send, "field 'll2BtnSend'", StateButton.class);
    view2131362465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll3_btn_send, "field 'll3BtnSend' and method 'onViewClicked'");
    target.ll3BtnSend = Utils.castView(view, R.id.ll3_btn_send, "field 'll3BtnSend'", StateButton.class);
    view2131362470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll1EtReceiver = Utils.findRequiredViewAsType(source, R.id.ll1_et_receiver, "field 'll1EtReceiver'", EditText.class);
    target.ll2EtReceiver = Utils.findRequiredViewAsType(source, R.id.ll2_et_receiver, "field 'll2EtReceiver'", EditText.class);
  }

  @Override
  public void unbind() {
    PermanentKeyFragment target = this.target;
    // A second unbind throws here instead of detaching listeners from views it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the view hierarchy once the layout is
    // gone.
    target.ll1EffectiveTime = null;
    target.ll1ExpirationTime = null;
    target.ll1BtnSend = null;
    target.ll1 = null;
    target.ll2EffectiveTime = null;
    target.ll2ExpirationTime = null;
    target.ll2BtnSend = null;
    target.ll2 = null;
    target.ll3BtnSend = null;
    target.ll3 = null;
    target.ll1EtReceiver = null;
    target.ll2EtReceiver = null;

    // Removing each listener breaks the link from the view back to this binding and its target.
    view2131362461.setOnClickListener(null);
    view2131362461 = null;
    view2131362463.setOnClickListener(null);
    view2131362463 = null;
    view2131362460.setOnClickListener(null);
    view2131362460 = null;
    view2131362466.setOnClickListener(null);
    view2131362466 = null;
    view2131362468.setOnClickListener(null);
    view2131362468 = null;
    view2131362465.setOnClickListener(null);
    view2131362465 = null;
    view2131362470.setOnClickListener(null);
    view2131362470 = null;
  }
}
