/*
 * Wraps one read-only int count in the data field.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 未读数量，data 为条数。
 */
public class NotReadNumEntity {

    private int data;

    public int getData() {
        return data;
    }
}
