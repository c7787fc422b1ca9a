package com.lanvotor.aheadoanew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_lock_operation_record, a lock operation record row; it exposes the views by id and declares no
 * variables.
 */
public abstract class ItemLockOperationRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemLockTime;

  @NonNull
  public final android.widget.TextView itemLockUser;

  @NonNull
  public final android.widget.TextView itemTvLockType;

  protected ItemLockOperationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemLockTime, android.widget.TextView itemLockUser, android.widget.TextView itemTvLockType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLockTime = itemLockTime;
    this.itemLockUser = itemLockUser;
    this.itemTvLockType = itemTvLockType;
  }
}
