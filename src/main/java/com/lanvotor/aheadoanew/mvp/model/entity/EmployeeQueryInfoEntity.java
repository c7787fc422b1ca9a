/*
 * Three private fields with no accessors; only reflection, such as Gson's, reaches them.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 职工信息查询结果。
 */
public class EmployeeQueryInfoEntity {

    private int employeeID;
    private String name;
    private String photoPath;

}
