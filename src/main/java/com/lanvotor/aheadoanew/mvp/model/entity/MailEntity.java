/*
 * Holds one mail or notice message, including ids, title, content, sender employee, attachment and
 * read markers. The only logic is in the creation-time getter, which passes a String through and
 * routes any other value through DateUtil.getDay.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

import com.lanvotor.aheadoanew.app.utils.DateUtil;

public class MailEntity {

    private int mailId;
    private int parentId;
    private String informTitle;
    private String informContent;
    private int employeeID;
    /**
     * This is typed Object so it can hold either a String or another shape the data may arrive in.
     * The getter handles each case.
     */
    private Object creationTime;
    private int attachmentTag;
    private String resourceManageId;
    private String reservedField01;
    /**
     * Like the other int markers here, this reads as 0 when it is never set.
     */
    private int readingMark;
    private int own;

    public int getMailId() {
        return mailId;
    }

    public void setMailId(int mailId) {
        this.mailId = mailId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getInformTitle() {
        return informTitle;
    }

    public void setInformTitle(String informTitle) {
        this.informTitle = informTitle;
    }

    public String getInformContent() {
        return informContent;
    }

    public void setInformContent(String informContent) {
        this.informContent = informContent;
    }

    public int getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(int employeeID) {
        this.employeeID = employeeID;
    }

    /**
     * A String value is returned as it is. Anything else, null included, is passed to
     * DateUtil.getDay, and that result is returned. Callers get an Object and must cast it.
     */
    public Object getCreationTime() {
        if (creationTime instanceof String) {
            return creationTime;
        } else
            return DateUtil.getDay(creationTime);
    }

    /**
     * Stores the raw value; no conversion happens until it is read.
     */
    public void setCreationTime(Object creationTime) {
        this.creationTime = creationTime;
    }

    public int getAttachmentTag() {
        return attachmentTag;
    }

    public void setAttachmentTag(int attachmentTag) {
        this.attachmentTag = attachmentTag;
    }

    public String getResourceManageId() {
        return resourceManageId;
    }

    public void setResourceManageId(String resourceManageId) {
        this.resourceManageId = resourceManageId;
    }

    public String getReservedField01() {
        return reservedField01;
    }

    public void setReservedField01(String reservedField01) {
        this.reservedField01 = reservedField01;
    }

    public int getReadingMark() {
        return readingMark;
    }

    public void setReadingMark(int readingMark) {
        this.readingMark = readingMark;
    }

    public int getOwn() {
        return own;
    }

    public void setOwn(int own) {
        this.own = own;
    }
}
