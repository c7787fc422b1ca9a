/*
 * A mutable bean for one clock-in list entry: each field has its own getter and setter, and no
 * value is checked or derived in between. Until a setter runs, the ints read 0, the boolean reads
 * false and the Strings read null.
 */
package com.lanvotor.aheadoanew.mvp.model.entity.clockIn;

/**
 * 描述：打卡列表界面 数据模型
 */
public class ClockInAttendanceEntity {

    private int id;
    private String title;
    private String dutyText;
    private String dutyTime;
    private String dutyStart;
    private String dutyEnd;
    private String clockStatus;
    /**
     * Kept as an int while clockStatus above is a String; the two are set separately and nothing
     * links their values.
     */
    private int dutyStatus;
    private boolean isWorkDay;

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

    public String getDutyText() {
        return dutyText;
    }

    public void setDutyText(String dutyText) {
        this.dutyText = dutyText;
    }

    public String getDutyTime() {
        return dutyTime;
    }

    public void setDutyTime(String dutyTime) {
        this.dutyTime = dutyTime;
    }

    public String getDutyStart() {
        return dutyStart;
    }

    public void setDutyStart(String dutyStart) {
        this.dutyStart = dutyStart;
    }

    public String getDutyEnd() {
        return dutyEnd;
    }

    public void setDutyEnd(String dutyEnd) {
        this.dutyEnd = dutyEnd;
    }

    public String getClockStatus() {
        return clockStatus;
    }

    public void setClockStatus(String clockStatus) {
        this.clockStatus = clockStatus;
    }

    public int getDutyStatus() {
        return dutyStatus;
    }

    public void setDutyStatus(int dutyStatus) {
        this.dutyStatus = dutyStatus;
    }

    /**
     * The accessor pair drops the "is" prefix, so accessor-based bean tools see a property named
     * workDay while the field itself is named isWorkDay.
     */
    public boolean isWorkDay() {
        return isWorkDay;
    }

    public void setWorkDay(boolean workDay) {
        isWorkDay = workDay;
    }
}
