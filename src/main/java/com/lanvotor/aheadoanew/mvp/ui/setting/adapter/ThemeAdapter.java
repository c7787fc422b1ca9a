/*
 * Binds each ThemeBean to a grid cell: Glide loads the preview drawable, the title is shown, and
 * the cell is marked when its color equals the one selected color the adapter holds. Calling
 * setSelectedColor replaces that color and redraws every cell, so the mark moves to whichever
 * items match the new value.
 */
package com.lanvotor.aheadoanew.mvp.ui.setting.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.lanvotor.aheadoanew.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ThemeAdapter extends BaseQuickAdapter<ThemeBean, BaseViewHolder> {

    /**
     * Packed ARGB int compared with each item's select_color by exact equality, so the alpha bits
     * must match too.
     */
    private int selectedColor;
    public ThemeAdapter(int selectedColor) {
        super(R.layout.item_theme_layout);
        this.selectedColor = selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        // Rebinds every item because both the previously marked cell and the newly matching cell
        // can be anywhere in the list.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeBean item) {
        ImageView themeImage = helper.getView(R.id.theme_image);
        Glide.with(mContext)
                .load(item.getTheme_res())
                .into(themeImage);
        // Concatenating with an empty string shows a null title as the text "null" instead of
        // throwing.
        helper.setText(R.id.theme_text,""+item.getTheme_title());
        ImageView selectView = helper.getView(R.id.theme_select);
        // Both branches set visibility and background because a recycled cell keeps whatever its
        // previous item set.
        if (selectedColor == item.getSelect_color()){
           selectView.setVisibility(View.VISIBLE);
            themeImage.setBackgroundColor(Color.parseColor("#FDB11E"));
        }else {
            selectView.setVisibility(View.GONE);
            themeImage.setBackgroundColor(Color.WHITE);
        }
    }
}
