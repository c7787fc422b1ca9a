/*
 * Value object set once in the constructor; with no getters, its fields leave only through
 * reflection-based serialization such as Gson.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 自定义功能项，以 JSON 列表提交。
 */
public class Functions {

    private int functionId;
    private String icon;
    private String url;
    private String functionName;

    public Functions(int functionId, String icon, String url, String functionName) {
        this.functionId = functionId;
        this.icon = icon;
        this.url = url;
        this.functionName = functionName;
    }

}
