/*
 * Read-only pair of strings, path and message, with no setters or constructor.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 扫码提示与跳转地址。
 */
public class ScanEntity {

    private String path;
    private String message;

    public String getPath() {
        return path;
    }

    public String getMessage() {
        return message;
    }
}
