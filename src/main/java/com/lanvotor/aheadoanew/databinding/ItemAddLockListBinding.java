package com.lanvotor.aheadoanew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_add_lock_list, a scanned lock row; it exposes the views by id and declares no
 * variables.
 */
public abstract class ItemAddLockListBinding extends ViewDataBinding {
  protected ItemAddLockListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
