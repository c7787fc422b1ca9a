/*
 * Binds ClockInActivity's toolbar views and list. It sends both the back arrow and the right
 * toolbar text to the same onViewClicked, which tells them apart by view id. unbind nulls the
 * fields, detaches both listeners and throws if it is called twice.
 */
package com.lanvotor.aheadoanew.mvp.ui.sign.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;

public class ClockInActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; cleared in unbind.
   */
  private ClockInActivity target;

  /**
   * The two click targets are saved so unbind can remove their listeners after the fields are
   * nulled.
   */
  private View leftView;
  private View tvRightTextView;

  public ClockInActivity_ViewBinding(ClockInActivity target) {
    // Searches the window decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ClockInActivity_ViewBinding(final ClockInActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup's description names the field and the method, and appears in the
    // exception if the view is missing.
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onViewClicked'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", ImageView.class);
    leftView = view;
    // Debounced listener that passes the view on, so getId in onViewClicked resolves to R.id.left
    // and the activity finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Uses the same handler as left, where the id switch opens ClockRecordActivity instead of
    // finishing.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // Must be a RecyclerView; a different view type at this ID makes the cast throw.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClockInActivity target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.title = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.mRecyclerView = null;

    // Listeners are removed through the saved references because the matching fields have already
    // been nulled.
    leftView.setOnClickListener(null);
    leftView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
  }
}
