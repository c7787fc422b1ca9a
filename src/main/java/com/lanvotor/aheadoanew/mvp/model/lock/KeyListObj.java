/*
 * Holds one page of KeyObj results with paging counts; only the list has a getter.
 */
package com.lanvotor.aheadoanew.mvp.model.lock;

import java.util.ArrayList;

public class KeyListObj {
    int total;
    ArrayList<KeyObj> list;
    int pageNo;
    int pageSize;
    int pages;

    public ArrayList<KeyObj> getList() {
        return list;
    }
}
