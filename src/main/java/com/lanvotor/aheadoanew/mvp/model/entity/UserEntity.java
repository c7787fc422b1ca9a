/*
 * Mutable pair of user name and password strings, with a getter and setter for each so the object
 * can be filled field by field.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 登录账号与密码（本地缓存）。
 */
public class UserEntity {

    private String userName;
    private String passWord;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
