/*
 * Gson model of the home page summary: one campus block with banner fields and a list of bus runs,
 * plus a list of recommended books that reuses BigCoffeeBookEntity.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

import java.util.List;

/**
 * 首页汇总：校车班次与大咖荐书。
 */
public class HomeGathersEntity {

    /**
     * Null when the JSON omits it.
     */
    private CampusFilingBean campusFiling;
    private List<BigCoffeeBookEntity> bigShotLetterList;

    public CampusFilingBean getCampusFiling() {
        return campusFiling;
    }

    public List<BigCoffeeBookEntity> getBigShotLetterList() {
        return bigShotLetterList;
    }

    public static class CampusFilingBean {

        private String bannerImg;
        private String bannerLink;
        private String entranceImg;
        /**
         * Each item is one run; the list itself may be null if absent.
         */
        private List<ListBean> list;

        public String getBannerImg() {
            return bannerImg;
        }

        public String getBannerLink() {
            return bannerLink;
        }

        public String getEntranceImg() {
            return entranceImg;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Only nowCarrySize and isMyCarry are writable after parsing; every other field keeps its
         * parsed value.
         */
        public static class ListBean {

            private int id;
            private String campusName;
            private String typeName;
            private String departureAddress;
            /**
             * The date is kept as the server's text, not parsed.
             */
            private String departureDate;
            /**
             * Fixed as sent, with no setter.
             */
            private int carrySize;
            /**
             * Has a setter, so the count can be updated locally, for example from 12 to 13,
             * without reparsing; nothing checks it against carrySize.
             */
            private int nowCarrySize;
            /**
             * An int flag, 0 when absent; setIsMyCarry changes it locally.
             */
            private int isMyCarry;
            private String path;

            public int getId() {
                return id;
            }

            public String getCampusName() {
                return campusName;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getDepartureAddress() {
                return departureAddress;
            }

            public String getDepartureDate() {
                return departureDate;
            }

            public int getCarrySize() {
                return carrySize;
            }

            public int getNowCarrySize() {
                return nowCarrySize;
            }

            public void setNowCarrySize(int nowCarrySize) {
                this.nowCarrySize = nowCarrySize;
            }

            public int getIsMyCarry() {
                return isMyCarry;
            }

            public void setIsMyCarry(int isMyCarry) {
                this.isMyCarry = isMyCarry;
            }

            public String getPath() {
                return path;
            }
        }
    }
}
