/*
 * Read-only Gson model of one announcement, with no setters.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 校园文化公告。
 */
public class CulturalAnnouncementEntity {

    private int newsID;
    private String newstitle;
    private String content;
    /**
     * The picture reference is kept as sent and is null when absent.
     */
    private String focusPicture;
    private int columnID;
    /**
     * The time is kept as the text the server sends; nothing here parses it.
     */
    private String releasetime;

    public int getNewsID() {
        return newsID;
    }

    public String getNewstitle() {
        return newstitle;
    }

    public String getContent() {
        return content;
    }

    public String getFocusPicture() {
        return focusPicture;
    }

    public int getColumnID() {
        return columnID;
    }

    public String getReleasetime() {
        return releasetime;
    }
}
