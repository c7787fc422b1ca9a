/*
 * Read-only pair of a points count and a name; there are no setters or constructor, so only
 * field-level access such as reflection fills them.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 个人积分。
 */
public class IntegralEntity {

    private int count;
    private String name;

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }
}
