/*
 * A named group of function rows, Serializable as a whole so the group and its rows can be passed
 * in one Serializable extra.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 功能分组：分组名与其功能项。
 */
public class HomeFunctions implements Serializable {

    private String section;
    /**
     * Set by the constructor, but no getter exposes it.
     */
    private int id;
    private List<RowBean> row;

    public HomeFunctions(String section, int id, List<RowBean> row) {
        this.section = section;
        this.id = id;
        // Keeps the caller's list itself, so later changes to that list show here.
        this.row = row;
    }

    public String getSection() {
        return section;
    }

    public List<RowBean> getRow() {
        return row;
    }

    /**
     * Must stay Serializable; otherwise serializing a HomeFunctions with rows throws
     * NotSerializableException.
     */
    public static class RowBean implements Serializable {

        private String functionName;
        private int functionId;
        private String icon;
        private String url;
        /**
         * Stored as a String; any flag meaning is left to the code that reads it.
         */
        private String isUseAppHeader;

        public String getFunctionName() {
            return functionName;
        }

        /**
         * Setters let a row be edited in place after it is built or parsed.
         */
        public void setFunctionName(String functionName) {
            this.functionName = functionName;
        }

        public int getFunctionId() {
            return functionId;
        }

        public void setFunctionId(int functionId) {
            this.functionId = functionId;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIsUseAppHeader() {
            return isUseAppHeader;
        }

        public void setIsUseAppHeader(String isUseAppHeader) {
            this.isUseAppHeader = isUseAppHeader;
        }
    }
}
