package com.lanvotor.aheadoanew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_key_management, a key management row; it exposes the views by id and declares no
 * variables.
 */
public abstract class ItemKeyManagementBinding extends ViewDataBinding {
  protected ItemKeyManagementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
