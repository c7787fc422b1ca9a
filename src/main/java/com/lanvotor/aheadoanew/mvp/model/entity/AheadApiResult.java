/*
 * Generic envelope that Gson fills; T is the payload type chosen at the call site.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 接口统一返回格式：code 为 200 表示成功，msg 为提示信息，data 为数据，total 为列表接口的总条数。
 */
public class AheadApiResult<T> {

    private int code;
    private String msg;
    private T data;
    private int total;

    /**
     * A missing code parses as 0, so it counts as failure, like any code other than 200.
     */
    public boolean isSucces() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
