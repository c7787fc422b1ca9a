package com.lanvotor.aheadoanew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_fun_list, a function tile; it exposes the views by id and declares no
 * variables.
 */
public abstract class ItemFunListBinding extends ViewDataBinding {
  @NonNull
  public final com.lanvotor.aheadoanew.app.widget.PointImageView itemFunImg;

  @NonNull
  public final android.widget.TextView itemFunText;

  protected ItemFunListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lanvotor.aheadoanew.app.widget.PointImageView itemFunImg, android.widget.TextView itemFunText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFunImg = itemFunImg;
    this.itemFunText = itemFunText;
  }
}
