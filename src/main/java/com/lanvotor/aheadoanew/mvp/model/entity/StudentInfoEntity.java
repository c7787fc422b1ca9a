/*
 * Holds a student code and a name; the fields have no accessors.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 按学号查询的学生信息。
 */
public class StudentInfoEntity {

    private String studentCode;
    private String name;

}
