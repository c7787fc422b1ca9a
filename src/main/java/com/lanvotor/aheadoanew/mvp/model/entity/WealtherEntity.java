/*
 * Weather reply holding only a today block, whose four string fields give the weather, minimum and
 * maximum temperature and wind direction.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * 天气。
 */
public class WealtherEntity {

    private TodayBean today;

    /**
     * Stays null if the field was never filled, so check it before calling TodayBean getters.
     */
    public TodayBean getToday() {
        return today;
    }

    public static class TodayBean {

        private String weatherStart;
        private String tempMin;
        private String tempMax;
        private String windDirectionStart;

        public String getWeatherStart() {
            return weatherStart;
        }

        public String getTempMin() {
            return tempMin;
        }

        public String getTempMax() {
            return tempMax;
        }

        public String getWindDirectionStart() {
            return windDirectionStart;
        }
    }
}
