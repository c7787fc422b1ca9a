/* Stand-in for Android-PickerView's IPickerViewData (library not served): an item that names its own text in the picker. */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
