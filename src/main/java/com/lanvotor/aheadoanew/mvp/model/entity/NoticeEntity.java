/*
 * Notice record with id, title, content, creation time, a read mark and a reserved string. Only
 * the read mark has a setter, so it is the one field that can change after the object is filled.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 公告，readingMark 为 0 表示未读。
 */
public class NoticeEntity {

    private int noticeId;
    private String noticeTitle;
    private String noticeContent;
    private String creationTime;
    private int readingMark;
    private String reservedField01;

    public int getNoticeId() {
        return noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public int getReadingMark() {
        return readingMark;
    }

    /**
     * Changes only this in-memory copy; nothing here reports the change elsewhere.
     */
    public void setReadingMark(int readingMark) {
        this.readingMark = readingMark;
    }

    public String getReservedField01() {
        return reservedField01;
    }
}
