/*
 * Read-only building record: int id, name, floor count and a list of unit numbers.
 */
package com.lanvotor.aheadoanew.mvp.model.entity.lock;

import java.util.List;

/**
 * 楼栋：楼层数与单元号列表。
 */
public class BuildInfoEntity {

    private int buildId;
    private String buildName;
    private int floorNumber;
    private List<Integer> unitInfo;

    public int getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public int getFloorNumber() {
        return floorNumber;
    }

    /**
     * Elements are boxed Integers, so a null entry would throw on unboxing to int.
     */
    public List<Integer> getUnitInfo() {
        return unitInfo;
    }
}
