/*
 * Gson model of the class duty list; each entry carries an id, a name and a selection flag.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 班级职务列表。
 */
public class ClassStuJobEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * check 只用于界面选中状态。
     */
    public static class DataBean implements Serializable {

        private int dutyid;
        private String name;
        /**
         * False after parsing unless the JSON holds check, so every duty starts unselected.
         */
        private boolean check;

        public int getDutyid() {
            return dutyid;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
