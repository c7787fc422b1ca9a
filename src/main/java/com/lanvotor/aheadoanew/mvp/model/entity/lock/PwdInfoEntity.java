/*
 * Read-only page of password records, with current and pages as int counters beside the records
 * list.
 */
package com.lanvotor.aheadoanew.mvp.model.entity.lock;

import java.util.List;

/**
 * 密码分页列表。
 */
public class PwdInfoEntity {

    private int current;
    private int pages;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * keyboardpwdtype：1 单次，3 限时；startdate、enddate 为毫秒。
     */
    public static class RecordsBean {

        private int id;
        private String keyboardpwd;
        private int keyboardpwdtype;
        /**
         * Stored as long because millisecond values outgrow int: one day is 86,400,000 ms, and int
         * overflows past 2^31 ms, about 24.8 days.
         */
        private long startdate;
        private long enddate;
        private String remark;

        public int getId() {
            return id;
        }

        public String getKeyboardpwd() {
            return keyboardpwd;
        }

        public int getKeyboardpwdtype() {
            return keyboardpwdtype;
        }

        public long getStartdate() {
            return startdate;
        }

        public long getEnddate() {
            return enddate;
        }

        public String getRemark() {
            return remark;
        }
    }
}
