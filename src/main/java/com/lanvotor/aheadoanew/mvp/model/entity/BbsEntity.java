/*
 * Holds one forum post as plain fields. The only logic is in the release-time getter: it returns a
 * String value as it is and hands any other value to DateUtil.getDay.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

import com.lanvotor.aheadoanew.app.utils.DateUtil;

/**
 * @describe：论坛
 */
public class BbsEntity {

    private int bbsID;
    private String bbsTitle;
    private int columnID;
    private String focusPicture;
    private int clickQuantity;
    /**
     * This is typed Object so that a String, or whatever other shape the data arrives in, can be
     * stored. The getter decides how each shape is returned.
     */
    private Object releaseTime;
    private String bbsContent;

    public int getBbsID() {
        return bbsID;
    }

    public void setBbsID(int bbsID) {
        this.bbsID = bbsID;
    }

    public String getBbsTitle() {
        return bbsTitle;
    }

    public void setBbsTitle(String bbsTitle) {
        this.bbsTitle = bbsTitle;
    }

    public int getColumnID() {
        return columnID;
    }

    public void setColumnID(int columnID) {
        this.columnID = columnID;
    }

    public String getFocusPicture() {
        return focusPicture;
    }

    public void setFocusPicture(String focusPicture) {
        this.focusPicture = focusPicture;
    }

    public int getClickQuantity() {
        return clickQuantity;
    }

    public void setClickQuantity(int clickQuantity) {
        this.clickQuantity = clickQuantity;
    }

    /**
     * A String comes back unchanged. Any other value, including null (instanceof is false for
     * null), goes to DateUtil.getDay, and that call's result is returned. The return type stays
     * Object, so callers must cast.
     */
    public Object getReleaseTime() {
        if (releaseTime instanceof String) {
            return releaseTime;
        } else
            return DateUtil.getDay(releaseTime);
    }

    /**
     * Stores the value untouched. Conversion happens on each read, not here.
     */
    public void setReleaseTime(Object releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getBbsContent() {
        return bbsContent;
    }

    public void setBbsContent(String bbsContent) {
        this.bbsContent = bbsContent;
    }
}
