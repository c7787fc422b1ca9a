/*
 * Turns inflated layout root views into typed binding objects for nine list-item layouts, and maps
 * tag strings back to layout ids. A layout resource id is first mapped to a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. A switch then checks the view tag against the expected
 * "layout/<name>_0" string before it constructs the binding. The tag-to-id and BR-id-to-name
 * lookups live in two nested holder classes whose static maps are filled on first use. Bindings
 * from the base adapters library are reached through collectDependencies.
 */
package com.lanvotor.aheadoanew;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvotor.aheadoanew.databinding.ItemAddLockListBindingImpl;
import com.lanvotor.aheadoanew.databinding.ItemFloorNumberBindingImpl;
import com.lanvotor.aheadoanew.databinding.ItemFunListBindingImpl;
import com.lanvotor.aheadoanew.databinding.ItemKeyManagementBindingImpl;
import com.lanvotor.aheadoanew.databinding.ItemLockListBindingImpl;
import com.lanvotor.aheadoanew.databinding.ItemLockOperationRecordBindingImpl;
import com.lanvotor.aheadoanew.databinding.ItemLockOperationRecordTitleBindingImpl;
import com.lanvotor.aheadoanew.databinding.ItemRoomBindingImpl;
import com.lanvotor.aheadoanew.databinding.ItemRoomListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 and must stay distinct and positive, because
   * SparseIntArray.get returns 0 for an unknown id and the binders treat 0 as not handled.
   */
  private static final int LAYOUT_ITEMADDLOCKLIST = 1;

  private static final int LAYOUT_ITEMFLOORNUMBER = 2;

  private static final int LAYOUT_ITEMFUNLIST = 3;

  private static final int LAYOUT_ITEMKEYMANAGEMENT = 4;

  private static final int LAYOUT_ITEMLOCKLIST = 5;

  private static final int LAYOUT_ITEMLOCKOPERATIONRECORD = 6;

  private static final int LAYOUT_ITEMLOCKOPERATIONRECORDTITLE = 7;

  private static final int LAYOUT_ITEMROOM = 8;

  private static final int LAYOUT_ITEMROOMLIST = 9;

  /**
   * Capacity 9 matches the nine layouts registered below. Adding a layout needs a new constant, a
   * put here, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_lock_list, LAYOUT_ITEMADDLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floor_number, LAYOUT_ITEMFLOORNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fun_list, LAYOUT_ITEMFUNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_management, LAYOUT_ITEMKEYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_list, LAYOUT_ITEMLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_operation_record, LAYOUT_ITEMLOCKOPERATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_operation_record_title, LAYOUT_ITEMLOCKOPERATIONRECORDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room, LAYOUT_ITEMROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_list, LAYOUT_ITEMROOMLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_room yields 8 and reaches the LAYOUT_ITEMROOM case, while any
    // layout not put in the lookup yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a root view without a tag is rejected with a
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMADDLOCKLIST: {
          // Each case accepts only the exact tag of its own layout and otherwise throws
          // IllegalArgumentException naming the layout and the received tag.
          if ("layout/item_add_lock_list_0".equals(tag)) {
            return new ItemAddLockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_lock_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLOORNUMBER: {
          if ("layout/item_floor_number_0".equals(tag)) {
            return new ItemFloorNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_floor_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNLIST: {
          if ("layout/item_fun_list_0".equals(tag)) {
            return new ItemFunListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fun_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYMANAGEMENT: {
          if ("layout/item_key_management_0".equals(tag)) {
            return new ItemKeyManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCKLIST: {
          if ("layout/item_lock_list_0".equals(tag)) {
            return new ItemLockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lock_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCKOPERATIONRECORD: {
          if ("layout/item_lock_operation_record_0".equals(tag)) {
            return new ItemLockOperationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lock_operation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCKOPERATIONRECORDTITLE: {
          if ("layout/item_lock_operation_record_title_0".equals(tag)) {
            return new ItemLockOperationRecordTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lock_operation_record_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOM: {
          // A view tagged "layout/item_room_list_0" but passed with the item_room layout id fails
          // this check and throws.
          if ("layout/item_room_0".equals(tag)) {
            return new ItemRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMLIST: {
          if ("layout/item_room_list_0".equals(tag)) {
            return new ItemRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any known layout this overload returns null once the tag
      // check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the value treated as no layout; for example
    // "layout/item_room_0" returns R.layout.item_room.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for missing keys, so only id 0 gives a name, "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returns the base adapters library mapper as the one dependency, so its mappings are
    // consulted alongside these.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class whose map is built only when convertBrIdToString first touches the class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys must match the tags checked in getDataBinder, and each value is the resource id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps from.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/item_add_lock_list_0", com.lanvotor.aheadoanew.R.layout.item_add_lock_list);
      sKeys.put("layout/item_floor_number_0", com.lanvotor.aheadoanew.R.layout.item_floor_number);
      sKeys.put("layout/item_fun_list_0", com.lanvotor.aheadoanew.R.layout.item_fun_list);
      sKeys.put("layout/item_key_management_0", com.lanvotor.aheadoanew.R.layout.item_key_management);
      sKeys.put("layout/item_lock_list_0", com.lanvotor.aheadoanew.R.layout.item_lock_list);
      sKeys.put("layout/item_lock_operation_record_0", com.lanvotor.aheadoanew.R.layout.item_lock_operation_record);
      sKeys.put("layout/item_lock_operation_record_title_0", com.lanvotor.aheadoanew.R.layout.item_lock_operation_record_title);
      sKeys.put("layout/item_room_0", com.lanvotor.aheadoanew.R.layout.item_room);
      sKeys.put("layout/item_room_list_0", com.lanvotor.aheadoanew.R.layout.item_room_list);
    }
  }
}
