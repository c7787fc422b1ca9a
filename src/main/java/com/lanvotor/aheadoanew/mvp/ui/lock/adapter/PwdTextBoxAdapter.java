/*
 * Shows each string in the data list as the text of its own item_pwd_text_box cell, with no click
 * handling.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.adapter;

import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PwdTextBoxAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PwdTextBoxAdapter() {
        super(R.layout.item_pwd_text_box);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tv_text = holder.getView(R.id.tv_text);
        tv_text.setText(item);
    }
}
