/*
 * Holds direct references to six views of a room list item, two images, three texts and one linear
 * layout, so callers use fields instead of looking each view up by id. The class is abstract, and
 * a subclass passes the views in through the protected constructor.
 */
package com.lanvotor.aheadoanew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_room_list, a room list item; it exposes the views by id and declares no
 * variables.
 */
public abstract class ItemRoomListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemIvElectricity;

  @NonNull
  public final android.widget.ImageView itemIvLock;

  @NonNull
  public final android.widget.TextView itemTvElectricity;

  @NonNull
  public final android.widget.TextView itemTvLockName;

  @NonNull
  public final android.widget.TextView itemTvName;

  @NonNull
  public final android.widget.LinearLayout llLock;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then stores
   * each view once; the final fields cannot be reassigned afterwards.
   */
  protected ItemRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemIvElectricity, android.widget.ImageView itemIvLock, android.widget.TextView itemTvElectricity, android.widget.TextView itemTvLockName, android.widget.TextView itemTvName, android.widget.LinearLayout llLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIvElectricity = itemIvElectricity;
    this.itemIvLock = itemIvLock;
    this.itemTvElectricity = itemTvElectricity;
    this.itemTvLockName = itemTvLockName;
    this.itemTvName = itemTvName;
    this.llLock = llLock;
  }
}
