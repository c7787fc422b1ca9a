/*
 * Entry built in code through the constructor and read through getters.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 首页分类入口：图标、未读数、标题、跳转地址。
 */
public class HomeClassifyEntity {

    /**
     * An int, so the icon is a local resource id rather than a URL.
     */
    private int res;
    /**
     * There is no setter, so a new count needs a new instance.
     */
    private int count;
    private String title;
    private String path;

    public HomeClassifyEntity(int res, int count, String title, String path) {
        this.res = res;
        this.count = count;
        this.title = title;
        this.path = path;
    }

    public int getRes() {
        return res;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
