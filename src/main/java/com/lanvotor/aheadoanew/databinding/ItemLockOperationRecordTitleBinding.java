package com.lanvotor.aheadoanew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_lock_operation_record_title, the date header of lock operation records; it exposes the views by id and declares no
 * variables.
 */
public abstract class ItemLockOperationRecordTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemTvLockDate;

  protected ItemLockOperationRecordTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemTvLockDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTvLockDate = itemTvLockDate;
  }
}
