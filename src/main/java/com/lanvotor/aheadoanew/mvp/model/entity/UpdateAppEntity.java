/*
 * Read-only version info: edition name, an int update flag and update note text.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 版本信息，updateFlag 为 1 表示强制更新。
 */
public class UpdateAppEntity {

    private String editionName;
    private int updateFlag;
    private String updateNote;

    public String getEditionName() {
        return editionName;
    }

    public int getUpdateFlag() {
        // Any value other than 1 means the update is not forced.
        return updateFlag;
    }

    public String getUpdateNote() {
        return updateNote;
    }
}
