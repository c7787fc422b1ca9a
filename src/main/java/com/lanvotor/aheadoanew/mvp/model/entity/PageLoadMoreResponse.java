/*
 * Generic over the item type T, so the same shape holds any paged item type; both fields are
 * read-only.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

import java.util.List;

/**
 * 分页数据：list 为当前页，total 为总条数。
 */
public class PageLoadMoreResponse<T> {

    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
