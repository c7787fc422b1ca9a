/*
 * Holds one theme choice for the grid. It pairs a display title and a drawable resource id for the
 * preview with a packed ARGB color. That color is stored as the theme when the item is tapped, and
 * it is compared against the adapter's selected color to mark the cell.
 */
package com.lanvotor.aheadoanew.mvp.ui.setting.adapter;

public class ThemeBean {

    private String theme_title;
    private int theme_res;
    private int select_color;

    public ThemeBean(String theme_title, int theme_res, int select_color) {
        this.theme_title = theme_title;
        this.theme_res = theme_res;
        this.select_color = select_color;
    }

    public String getTheme_title() {
        return theme_title;
    }

    public void setTheme_title(String theme_title) {
        this.theme_title = theme_title;
    }

    public int getTheme_res() {
        return theme_res;
    }

    public void setTheme_res(int theme_res) {
        this.theme_res = theme_res;
    }

    public int getSelect_color() {
        return select_color;
    }

    public void setSelect_color(int select_color) {
        this.select_color = select_color;
    }
}
