/*
 * Connects SortDetailFragment's mRv field to the rv view in its layout, failing if the view is
 * missing or of another type. unbind nulls the field and drops the target, so calling it twice
 * throws.
 */
package com.lanvotor.aheadoanew.mvp.ui.classify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotor.aheadoanew.R;

public class SortDetailFragment_ViewBinding implements Unbinder {
  private SortDetailFragment target;

  @UiThread
  public SortDetailFragment_ViewBinding(SortDetailFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
