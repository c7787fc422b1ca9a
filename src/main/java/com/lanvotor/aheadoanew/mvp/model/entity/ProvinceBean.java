/*
 * Adapts a plain name to the IPickerViewData interface so it can be listed in a picker view.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 选择器中的一项，显示其名称。
 */
public class ProvinceBean implements IPickerViewData {

    private String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
