/*
 * Butter Knife binder for the in-app browser. It looks up the toolbar views, progress bar, X5
 * WebView and fullscreen video container by id and stores them in the activity's package-visible
 * fields. It also routes clicks on the back image to onViewClicked. Because every lookup is
 * required, it must run after the layout has been set. unbind nulls those fields and detaches the
 * listener, and it may be called only once.
 */
package com.lanvotor.aheadoanew.mvp.ui.web.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;
import com.tencent.smtt.sdk.WebView;

public class AheadWebActivity_ViewBinding implements Unbinder {
  private AheadWebActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View leftView;

  public AheadWebActivity_ViewBinding(AheadWebActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AheadWebActivity_ViewBinding(final AheadWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onViewClicked'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", ImageView.class);
    leftView = view;
    // The debouncing listener drops rapid repeat taps, so one gesture cannot pop history twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The cast targets the X5 WebView class, so the layout must declare that class under this id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.videoFullView = Utils.findRequiredViewAsType(source, R.id.video_full_view, "field 'videoFullView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AheadWebActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.toolbar = null;
    target.progressBar = null;
    target.webView = null;
    target.videoFullView = null;

    leftView.setOnClickListener(null);
    leftView = null;
  }
}
