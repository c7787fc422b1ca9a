/*
 * Holds an image URL, a title and a description for one news row, and its getters never return
 * null.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

public class NewsItem {
    private String imgUrl;
    private String title;
    private String desc;

    /**
     * A stored null reads back as "". The setter still stores null as given, so only reads are
     * normalized.
     */
    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
