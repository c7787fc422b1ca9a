/*
 * Carries the content of a two-button prompt: a title, body text, cancel and confirm labels, a
 * confirm URL with an integer type, and a business key. There are only plain getters and setters
 * and no checks, so a String field is null until it is set.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

public class AuditEntity {

    private String cancelBtnText;
    private String confirmBtnText;
    private String title;
    private String text;
    private String confirmUrl;
    /**
     * This is an int, so an unset value reads as 0 rather than null, and callers cannot tell
     * "absent" from a real 0 apart.
     */
    private int confirmUrlType;
    private String businessKey;

    public String getCancelBtnText() {
        return cancelBtnText;
    }

    public void setCancelBtnText(String cancelBtnText) {
        this.cancelBtnText = cancelBtnText;
    }

    public String getConfirmBtnText() {
        return confirmBtnText;
    }

    public void setConfirmBtnText(String confirmBtnText) {
        this.confirmBtnText = confirmBtnText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getConfirmUrl() {
        return confirmUrl;
    }

    public void setConfirmUrl(String confirmUrl) {
        this.confirmUrl = confirmUrl;
    }

    public int getConfirmUrlType() {
        return confirmUrlType;
    }

    public void setConfirmUrlType(int confirmUrlType) {
        this.confirmUrlType = confirmUrlType;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }
}
