/*
 * Read-only page wrapper; fields absent from the JSON come back as null for list and as 0 for
 * total and pages.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

import java.util.List;

/**
 * 新闻栏目分页数据：list 为当前页，total 为总条数，pages 为总页数。
 */
public class AllNewsPageLoadMoreResponse<T> {

    private List<T> list;
    private int total;
    private int pages;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }
}
