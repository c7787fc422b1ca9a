/*
 * Binds VoicePop's views and click handling and later releases them. The constructor finds each
 * view by id in the popup's content view and assigns it to the matching field. For the start
 * button, the other-way button and close, it also installs a debounced listener that forwards to
 * onViewClicked. unbind clears the fields and removes those three listeners, and may run only
 * once.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.pop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.airbnb.lottie.LottieAnimationView;

public class VoicePop_ViewBinding implements Unbinder {
  private VoicePop target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View btnOtherWayView;
  private View closeView;
  private View animationBtnView;

  public VoicePop_ViewBinding(VoicePop target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    View view;
    // findRequiredView and castView are used separately so that the same view can serve both as
    // the field and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_other_way, "field 'btnOtherWay' and method 'onViewClicked'");
    target.btnOtherWay = Utils.castView(view, R.id.btn_other_way, "field 'btnOtherWay'", Button.class);
    btnOtherWayView = view;
    // The debouncing listener drops a tap that follows another too quickly, so a double tap starts
    // at most one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.voice_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.animation_btn, "field 'animationBtn' and method 'onViewClicked'");
    target.animationBtn = Utils.castView(view, R.id.animation_btn, "field 'animationBtn'", LottieAnimationView.class);
    animationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing the listeners matters as well, because each one captures the popup and would
   * otherwise keep it reachable from the views.
   */
  @Override
  public void unbind() {
    VoicePop target = this.target;
    // A second call throws instead of clearing the references again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.btnOtherWay = null;
    target.mRecyclerView = null;
    target.close = null;
    target.animationView = null;
    target.animationBtn = null;

    btnOtherWayView.setOnClickListener(null);
    btnOtherWayView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    animationBtnView.setOnClickListener(null);
    animationBtnView = null;
  }
}
