/*
 * Read-only video news item: int news and column ids, title, focus picture, external URL and a
 * content string.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 视频新闻，content 中的 video 标签给出视频地址。
 */
public class VideoCoverEntity {

    private int newsID;
    private String newstitle;
    private int columnID;
    private String focusPicture;
    private String extUrl;
    private String content;

    public int getNewsID() {
        return newsID;
    }

    public String getNewstitle() {
        return newstitle;
    }

    public int getColumnID() {
        return columnID;
    }

    public String getFocusPicture() {
        return focusPicture;
    }

    public String getExtUrl() {
        return extUrl;
    }

    /**
     * Returns the raw content text; this class does not extract the video address from it, so the
     * caller must.
     */
    public String getContent() {
        return content;
    }
}
