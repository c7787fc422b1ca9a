/*
 * Read-only medal table: an enable flag, a title image URL and a list of RankInfosBean rows, each
 * a department name with gold, silver and bronze counts and a point total.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

import java.util.List;

/**
 * 运动会奖牌榜。
 */
public class SportMedalRankInfoEntity {

    private boolean enableFlag;
    private String titleImageUrl;
    private List<RankInfosBean> rankInfos;

    public boolean isEnableFlag() {
        return enableFlag;
    }

    public String getTitleImageUrl() {
        return titleImageUrl;
    }

    public List<RankInfosBean> getRankInfos() {
        return rankInfos;
    }

    /**
     * One row of the table; point is its own field as given, not computed from the medal counts in
     * this class.
     */
    public static class RankInfosBean {

        private String departmentName;
        private int goldMedalNum;
        private int silverMedalNum;
        private int bronzeMedalNum;
        private int point;

        public String getDepartmentName() {
            return departmentName;
        }

        public int getGoldMedalNum() {
            return goldMedalNum;
        }

        public int getSilverMedalNum() {
            return silverMedalNum;
        }

        public int getBronzeMedalNum() {
            return bronzeMedalNum;
        }

        public int getPoint() {
            return point;
        }
    }
}
