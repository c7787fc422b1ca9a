/*
 * Describes one calendar item: its day, week, date, festival text, type, parent position and
 * description, plus morning-on and afternoon-off clock values, punch types, clicked types and a
 * clock status. It is a plain bean: each setter overwrites one field and each getter returns it,
 * with no validation and no link between fields. Some fields are declared between or after the
 * accessors that use them; Java instance fields are visible across the whole class body, so this
 * order does not affect behavior.
 */
package com.lanvotor.aheadoanew.mvp.model.entity.clockIn;

/**
 * 描述：日历item实体类
 */
public class DateEntity {
    //打卡状态
    private int clockStatus;
    //上班打卡
    private String amOnDuty;
    //下班打卡
    private String pmOffDuty;
    //是否为工作日
    private boolean isWorkDay;

    public String getPmOffClickedType() {
        return pmOffClickedType;
    }

    public void setPmOffClickedType(String pmOffClickedType) {
        this.pmOffClickedType = pmOffClickedType;
    }

    public String getAmOnClickedType() {
        return amOnClickedType;
    }

    public void setAmOnClickedType(String amOnClickedType) {
        this.amOnClickedType = amOnClickedType;
    }

    /**
     * Declared after the accessors that read them, which Java permits; both Strings start null.
     */
    private  String amOnClickedType;
    private String pmOffClickedType;


    public int getAmOnDutyPunchType() {
        return amOnDutyPunchType;
    }

    public void setAmOnDutyPunchType(int amOnDutyPunchType) {
        this.amOnDutyPunchType = amOnDutyPunchType;
    }

    public int getPmOffDutyPunchType() {
        return pmOffDutyPunchType;
    }

    public void setPmOffDutyPunchType(int pmOffDutyPunchType) {
        this.pmOffDutyPunchType = pmOffDutyPunchType;
    }

    public String getAmOnDutyTime() {
        return amOnDutyTime;
    }

    public void setAmOnDutyTime(String amOnDutyTime) {
        this.amOnDutyTime = amOnDutyTime;
    }

    public String getPmOffDutyTime() {
        return pmOffDutyTime;
    }

    public void setPmOffDutyTime(String pmOffDutyTime) {
        this.pmOffDutyTime = pmOffDutyTime;
    }

    private int amOnDutyPunchType;
    private int  pmOffDutyPunchType;
    /**
     * amOnDutyTime and pmOffDutyTime are separate from amOnDuty and pmOffDuty; setting one String
     * leaves the other unchanged.
     */
    private String amOnDutyTime;
    private String pmOffDutyTime;

    public String getAmOnDuty() {
        return amOnDuty;
    }

    public void setAmOnDuty(String amOnDuty) {
        this.amOnDuty = amOnDuty;
    }

    public String getPmOffDuty() {
        return pmOffDuty;
    }

    public void setPmOffDuty(String pmOffDuty) {
        this.pmOffDuty = pmOffDuty;
    }

    //是否为今天
    private boolean isToDay;
    //所属周
    private int week;
    //当前日期
    private String date;
    //日期数
    private int day;
    //节假日
    private String festival;
    //类型数
    private int type;
    //所属父控件position
    private int parentPos;
    //描述
    private String desc;

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getFestival() {
        return festival;
    }

    public void setFestival(String festival) {
        this.festival = festival;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * parentPos, like week and day, reads 0 until set, which cannot be told apart from a real
     * value of 0.
     */
    public int getParentPos() {
        return parentPos;
    }

    public void setParentPos(int parentPos) {
        this.parentPos = parentPos;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isWorkDay() {
        return isWorkDay;
    }

    public void setWorkDay(boolean workDay) {
        isWorkDay = workDay;
    }

    public int getClockStatus() {
        return clockStatus;
    }

    /**
     * clockStatus is an int here but a String in ClockInAttendanceEntity, so any value moved
     * between the two needs an explicit conversion.
     */
    public void setClockStatus(int clockStatus) {
        this.clockStatus = clockStatus;
    }

    /**
     * As with isWorkDay, the accessors drop the "is" prefix, so accessor-based bean tools see
     * properties named toDay and workDay.
     */
    public boolean isToDay() {
        return isToDay;
    }

    public void setToDay(boolean toDay) {
        isToDay = toDay;
    }
}
