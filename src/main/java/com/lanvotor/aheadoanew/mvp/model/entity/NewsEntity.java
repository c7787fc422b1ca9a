/*
 * Holds one news article. The class has two release-time fields whose names differ only in letter
 * case. releasetime is an Object, and its getter passes a String through or converts anything else
 * with DateUtil.getDay. releaseTime is a String that is returned as stored. Each field has its own
 * getter and setter, so setting one leaves the other unchanged.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

import com.lanvotor.aheadoanew.app.utils.DateUtil;

public class NewsEntity {

    private int newsID;
    private String newstitle;
    /**
     * Lowercase "releasetime" is typed Object and is converted on read by getReleasetime.
     */
    private Object releasetime;
    private String content;
    private int columnID;
    private String newsContent;
    private String clickQuantity;
    private String focusPicture;
    /**
     * Capital-T "releaseTime" is a separate String field. It is not linked to the lowercase one
     * above.
     */
    private String releaseTime;

    /**
     * Returns the stored String without conversion; it is null until setReleaseTime is called.
     */
    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getFocusPicture() {
        return focusPicture;
    }

    public void setFocusPicture(String focusPicture) {
        this.focusPicture = focusPicture;
    }

    public String getClickQuantity() {
        return clickQuantity;
    }

    public void setClickQuantity(String clickQuantity) {
        this.clickQuantity = clickQuantity;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public void setNewsContent(String newsContent) {
        this.newsContent = newsContent;
    }

    public int getColumnID() {
        return columnID;
    }

    public void setColumnID(int columnID) {
        this.columnID = columnID;
    }

    public int getNewsID() {
        return newsID;
    }

    public void setNewsID(int newsID) {
        this.newsID = newsID;
    }

    public String getNewstitle() {
        return newstitle;
    }

    public void setNewstitle(String newstitle) {
        this.newstitle = newstitle;
    }

    /**
     * A String comes back unchanged. Null or any other type goes through DateUtil.getDay. The
     * return type is Object, so callers must cast.
     */
    public Object getReleasetime() {
        if (releasetime instanceof String) {
            return releasetime;
        } else
            return DateUtil.getDay(releasetime);
    }

    public void setReleasetime(Object releasetime) {
        this.releasetime = releasetime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
