/*
 * Plain holder for one building's summary: its id and name plus floor, student, bed, dorm and
 * empty-dorm counts. Each field has a matching getter and setter that store and return the value
 * as given, with no range checks. Counts therefore stay 0 and the name null until set, for example
 * when a list row is filled from a response. Nothing ties emptyDormNumber to dormNumber, so the
 * counts are independent.
 */
package com.lanvotor.aheadoanew.mvp.model.lock;

/**
 * description:楼栋列表
 */
public class BuidlModel {
    private int buildId;//楼栋Id
    private String buildName;//楼栋名称
    private int floorNumber;//楼层数
    private int studentNumber;//学生数
    private int bedNumber;//床位数
    private int dormNumber;//宿舍数
    private int emptyDormNumber;//空宿舍数

    public int getBuildId() {
        return buildId;
    }
    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }
    public String getBuildName() {
        return buildName;
    }
    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }
    public int getFloorNumber() {
        return floorNumber;
    }
    public void setFloorNumber(int floorNumber) {
        this.floorNumber = floorNumber;
    }
    public int getStudentNumber() {
        return studentNumber;
    }
    public void setStudentNumber(int studentNumber) {
        this.studentNumber = studentNumber;
    }
    public int getBedNumber() {
        return bedNumber;
    }
    public void setBedNumber(int bedNumber) {
        this.bedNumber = bedNumber;
    }
    public int getDormNumber() {
        return dormNumber;
    }
    public void setDormNumber(int dormNumber) {
        this.dormNumber = dormNumber;
    }
    public int getEmptyDormNumber() {
        return emptyDormNumber;
    }
    public void setEmptyDormNumber(int emptyDormNumber) {
        this.emptyDormNumber = emptyDormNumber;
    }
}
