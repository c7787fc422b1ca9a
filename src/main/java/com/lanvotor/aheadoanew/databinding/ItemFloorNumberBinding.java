package com.lanvotor.aheadoanew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_floor_number, a floor number cell; it exposes the views by id and declares no
 * variables.
 */
public abstract class ItemFloorNumberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemLlFloorNumber;

  @NonNull
  public final android.widget.TextView itemTvFloorNumber;

  protected ItemFloorNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout itemLlFloorNumber, android.widget.TextView itemTvFloorNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLlFloorNumber = itemLlFloorNumber;
    this.itemTvFloorNumber = itemTvFloorNumber;
  }
}
