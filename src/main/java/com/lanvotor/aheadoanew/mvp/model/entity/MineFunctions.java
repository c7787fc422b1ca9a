/*
 * Pairs an employee id with the list of function entries shown for that employee. Each nested
 * FunctionsBean describes one entry: its role, icon, name, ordering number, URL and display
 * options. Both classes are plain holders with no logic. The outer and inner classes each keep
 * their own employeeID, and nothing here keeps the two in step.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

import java.util.List;

public class MineFunctions {

    private int employeeID;
    /**
     * This is null until set, so callers iterating it must handle null as well as an empty list.
     */
    private List<FunctionsBean> functions;

    public int getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(int employeeID) {
        this.employeeID = employeeID;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by this
     * object.
     */
    public List<FunctionsBean> getFunctions() {
        return functions;
    }

    public void setFunctions(List<FunctionsBean> functions) {
        this.functions = functions;
    }

    /**
     * This is a static nested class, so it can be created without an outer MineFunctions instance.
     */
    public static class FunctionsBean {

        private int employeeID;
        private int rolesID;
        /**
         * Several fields are typed Object, so any value shape can be stored in them. Readers must
         * check the runtime type before casting.
         */
        private Object rolesName;
        private int functionId;
        private String icon;
        private String functionName;
        /**
         * This is an int, so an unset entry reads as 0. The class itself applies no ordering.
         */
        private int orderNum;
        private Object remark;
        private String url;
        private Object urlAtion;
        private Object openUp;
        private Object code;
        /**
         * This is held as a String rather than a boolean, so callers compare its text. It is null
         * when absent.
         */
        private String isUseAppHeader;

        public int getEmployeeID() {
            return employeeID;
        }

        public void setEmployeeID(int employeeID) {
            this.employeeID = employeeID;
        }

        public int getRolesID() {
            return rolesID;
        }

        public void setRolesID(int rolesID) {
            this.rolesID = rolesID;
        }

        public Object getRolesName() {
            return rolesName;
        }

        public void setRolesName(Object rolesName) {
            this.rolesName = rolesName;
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

        public String getFunctionName() {
            return functionName;
        }

        public void setFunctionName(String functionName) {
            this.functionName = functionName;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Object getUrlAtion() {
            return urlAtion;
        }

        public void setUrlAtion(Object urlAtion) {
            this.urlAtion = urlAtion;
        }

        public Object getOpenUp() {
            return openUp;
        }

        public void setOpenUp(Object openUp) {
            this.openUp = openUp;
        }

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public String getIsUseAppHeader() {
            return isUseAppHeader;
        }

        public void setIsUseAppHeader(String isUseAppHeader) {
            this.isUseAppHeader = isUseAppHeader;
        }
    }
}
