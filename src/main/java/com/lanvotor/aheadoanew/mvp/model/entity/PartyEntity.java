/*
 * Read-only item with an int id and string cover path, content, title and release date; there are
 * no setters or constructor.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 党建动态。
 */
public class PartyEntity {

    private int id;
    private String coverPath;
    private String content;
    private String title;
    private String releaseDate;

    public int getId() {
        return id;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getReleaseDate() {
        return releaseDate;
    }
}
