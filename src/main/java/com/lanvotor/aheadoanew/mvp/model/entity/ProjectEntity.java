/*
 * Read-only project record: item and nature names, leader and principal names, start and end times
 * as strings, and a double progress.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 项目，progress 为 0 到 1 的完成比例。
 */
public class ProjectEntity {

    private String itemName;
    private String natureName;
    private String leaderName;
    private String principalName;
    private double progress;
    private String startTime;
    private String endTime;

    public String getItemName() {
        return itemName;
    }

    public String getNatureName() {
        return natureName;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getPrincipalName() {
        return principalName;
    }

    /**
     * Returns the raw fraction, e.g. 0.35, so a caller wanting a percentage multiplies by 100 to
     * get 35.
     */
    public double getProgress() {
        return progress;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
