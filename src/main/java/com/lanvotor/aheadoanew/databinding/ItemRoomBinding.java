/*
 * Holds direct references to a room card's nested list, add-lock label and name label. The
 * subclass constructor fills them once, and they are never reassigned.
 */
package com.lanvotor.aheadoanew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_room, a room card; it exposes the views by id and declares no
 * variables.
 */
public abstract class ItemRoomBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemRoomListRv;

  @NonNull
  public final android.widget.TextView itemTvAddLock;

  @NonNull
  public final android.widget.TextView itemTvRoomName;

  /**
   * The parameters follow field-name order, not the layout's slot order; ItemRoomBindingImpl
   * passes slots 3, 2 and 1 to them.
   */
  protected ItemRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView itemRoomListRv, android.widget.TextView itemTvAddLock, android.widget.TextView itemTvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoomListRv = itemRoomListRv;
    this.itemTvAddLock = itemTvAddLock;
    this.itemTvRoomName = itemTvRoomName;
  }
}
