package com.lanvotor.aheadoanew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_lock_operation_record_title, the date header of lock operation records with the first record of that date; it exposes the views by id and declares no
 * variables.
 */
public abstract class ItemLockOperationRecordTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemLockTime;

  @NonNull
  public final android.widget.TextView itemLockUser;

  @NonNull
  public final android.widget.TextView itemTvLockDate;

  @NonNull
  public final android.widget.TextView itemTvLockType;

  protected ItemLockOperationRecordTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemLockTime, android.widget.TextView itemLockUser, android.widget.TextView itemTvLockDate, android.widget.TextView itemTvLockType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLockTime = itemLockTime;
    this.itemLockUser = itemLockUser;
    this.itemTvLockDate = itemTvLockDate;
    this.itemTvLockType = itemTvLockType;
  }
}
