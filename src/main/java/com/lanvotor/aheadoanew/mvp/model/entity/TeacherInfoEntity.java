/*
 * Holds an ID number and a name; the fields have no accessors.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 按身份证号查询的教师信息。
 */
public class TeacherInfoEntity {

    private String idNo;
    private String name;

}
