/*
 * Carries one attendance setup as a plain bean with no behavior. Four duty slots (morning on and
 * off, afternoon on and off) each repeat the same four fields: a String value, start and end
 * Strings, and an int status. These are followed by createTime, startTime, area, empSignList,
 * delFlag and areaName. Every getter returns its field as last stored and every setter overwrites
 * it without checks, so the order of setter calls does not matter. Unset Strings read null and
 * unset ints read 0.
 */
package com.lanvotor.aheadoanew.mvp.model.entity.clockIn;

/**
 * 描述：考勤 集合
 */
public class ClockInEntity {

    private int id;
    private String title;
    /**
     * The duty, start and end values of each slot are plain Strings; nothing here parses or
     * compares them, so a start later than its end, or an empty value, is stored as given.
     */
    private String amOnDuty;
    private String amOnDutyStart;
    private String amOnDutyEnd;
    /**
     * Each slot's status is an independent int; setting one slot's status never touches another
     * slot's fields.
     */
    private int amOnDutyStatus;
    private String amOffDuty;
    private String amOffDutyStart;
    private String amOffDutyEnd;
    private int amOffDutyStatus;
    private String pmOnDuty;
    private String pmOnDutyStart;
    private String pmOnDutyEnd;
    private int pmOnDutyStatus;
    private String pmOffDuty;
    private String pmOffDutyStart;
    private String pmOffDutyEnd;
    private int pmOffDutyStatus;
    /**
     * createTime and startTime are Strings with no format enforced; any ordering or date
     * arithmetic is left to the caller.
     */
    private String createTime;
    private String startTime;
    /**
     * area is an int and areaName a separate String; the bean does not keep them in step, so
     * changing one leaves the other as it was.
     */
    private int area;
    /**
     * Typed as a single String; the class stores it verbatim and does no splitting or parsing, so
     * any structure inside it is the reader's to decode.
     */
    private String empSignList;
    /**
     * Reads 0 when never set, which a caller cannot tell apart from an explicit 0.
     */
    private int delFlag;
    private String areaName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmOnDuty() {
        return amOnDuty;
    }

    public void setAmOnDuty(String amOnDuty) {
        this.amOnDuty = amOnDuty;
    }

    public String getAmOnDutyStart() {
        return amOnDutyStart;
    }

    public void setAmOnDutyStart(String amOnDutyStart) {
        this.amOnDutyStart = amOnDutyStart;
    }

    public String getAmOnDutyEnd() {
        return amOnDutyEnd;
    }

    public void setAmOnDutyEnd(String amOnDutyEnd) {
        this.amOnDutyEnd = amOnDutyEnd;
    }

    public int getAmOnDutyStatus() {
        return amOnDutyStatus;
    }

    public void setAmOnDutyStatus(int amOnDutyStatus) {
        this.amOnDutyStatus = amOnDutyStatus;
    }

    public String getAmOffDuty() {
        return amOffDuty;
    }

    public void setAmOffDuty(String amOffDuty) {
        this.amOffDuty = amOffDuty;
    }

    public String getAmOffDutyStart() {
        return amOffDutyStart;
    }

    public void setAmOffDutyStart(String amOffDutyStart) {
        this.amOffDutyStart = amOffDutyStart;
    }

    public String getAmOffDutyEnd() {
        return amOffDutyEnd;
    }

    public void setAmOffDutyEnd(String amOffDutyEnd) {
        this.amOffDutyEnd = amOffDutyEnd;
    }

    public int getAmOffDutyStatus() {
        return amOffDutyStatus;
    }

    public void setAmOffDutyStatus(int amOffDutyStatus) {
        this.amOffDutyStatus = amOffDutyStatus;
    }

    public String getPmOnDuty() {
        return pmOnDuty;
    }

    public void setPmOnDuty(String pmOnDuty) {
        this.pmOnDuty = pmOnDuty;
    }

    public String getPmOnDutyStart() {
        return pmOnDutyStart;
    }

    public void setPmOnDutyStart(String pmOnDutyStart) {
        this.pmOnDutyStart = pmOnDutyStart;
    }

    public String getPmOnDutyEnd() {
        return pmOnDutyEnd;
    }

    public void setPmOnDutyEnd(String pmOnDutyEnd) {
        this.pmOnDutyEnd = pmOnDutyEnd;
    }

    public int getPmOnDutyStatus() {
        return pmOnDutyStatus;
    }

    public void setPmOnDutyStatus(int pmOnDutyStatus) {
        this.pmOnDutyStatus = pmOnDutyStatus;
    }

    public String getPmOffDuty() {
        return pmOffDuty;
    }

    public void setPmOffDuty(String pmOffDuty) {
        this.pmOffDuty = pmOffDuty;
    }

    public String getPmOffDutyStart() {
        return pmOffDutyStart;
    }

    public void setPmOffDutyStart(String pmOffDutyStart) {
        this.pmOffDutyStart = pmOffDutyStart;
    }

    public String getPmOffDutyEnd() {
        return pmOffDutyEnd;
    }

    public void setPmOffDutyEnd(String pmOffDutyEnd) {
        this.pmOffDutyEnd = pmOffDutyEnd;
    }

    public int getPmOffDutyStatus() {
        return pmOffDutyStatus;
    }

    public void setPmOffDutyStatus(int pmOffDutyStatus) {
        this.pmOffDutyStatus = pmOffDutyStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getEmpSignList() {
        return empSignList;
    }

    public void setEmpSignList(String empSignList) {
        this.empSignList = empSignList;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
