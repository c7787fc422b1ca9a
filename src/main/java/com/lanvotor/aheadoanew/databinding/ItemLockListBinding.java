package com.lanvotor.aheadoanew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_lock_list, a lock list row; it exposes the views by id and declares no
 * variables.
 */
public abstract class ItemLockListBinding extends ViewDataBinding {
  protected ItemLockListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
