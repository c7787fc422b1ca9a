/*
 * Read-only model of today's clock-in setup, built from plain nested beans. ClockInBean carries
 * the rule id, the face flag, the tip flag and the morning on-duty and afternoon off-duty times
 * with their start and end strings. AreaBean carries the allowed area as one JSON string.
 * SpecialsBean lists typed time spans, and MonthReportBean holds the month's day counts plus a
 * calendar list and a per-day attendance list. None of the classes has setters.
 */
package com.lanvotor.aheadoanew.mvp.model.entity.clockIn;

import java.util.List;

/**
 * 今日打卡任务：打卡规则、打卡区域、特殊时段、是否有证件照和本月考勤。
 */
public class ClockInTaskEntity {

    private ClockInBean clockIn;
    private AreaBean area;
    /**
     * Null when not filled and possibly empty, so callers should handle both before iterating.
     */
    private List<SpecialsBean> specials;
    private boolean hasIdPhoto;
    private MonthReportBean monthReport;

    public ClockInBean getClockIn() {
        return clockIn;
    }

    public AreaBean getArea() {
        return area;
    }

    public List<SpecialsBean> getSpecials() {
        return specials;
    }

    public boolean isHasIdPhoto() {
        return hasIdPhoto;
    }

    public MonthReportBean getMonthReport() {
        return monthReport;
    }

    /**
     * openFace 为 1 表示开启人脸识别。
     */
    public static class ClockInBean {

        private int id;
        /**
         * An int flag rather than a boolean, so test it with == 1; 0, the default, and any other
         * value mean face recognition is off.
         */
        private int openFace;
        private boolean showTip;
        /**
         * The three am fields and the three pm fields are kept as raw strings; this class neither
         * parses them nor checks that a start comes before its end.
         */
        private String amOnDuty;
        private String amOnDutyStart;
        private String amOnDutyEnd;
        private String pmOffDuty;
        private String pmOffDutyStart;
        private String pmOffDutyEnd;

        public int getId() {
            return id;
        }

        public int getOpenFace() {
            return openFace;
        }

        public boolean isShowTip() {
            return showTip;
        }

        public String getAmOnDuty() {
            return amOnDuty;
        }

        public String getAmOnDutyStart() {
            return amOnDutyStart;
        }

        public String getAmOnDutyEnd() {
            return amOnDutyEnd;
        }

        public String getPmOffDuty() {
            return pmOffDuty;
        }

        public String getPmOffDutyStart() {
            return pmOffDutyStart;
        }

        public String getPmOffDutyEnd() {
            return pmOffDutyEnd;
        }
    }

    /**
     * areaPoint 为 [[{lat, lng}]] 形式的 JSON 字符串。
     */
    public static class AreaBean {

        /**
         * The doubled brackets mean an outer array of point arrays, so the string can hold more
         * than one group of points; each {lat, lng} object has the same fields as Point.
         */
        private String areaPoint;

        public String getAreaPoint() {
            return areaPoint;
        }
    }

    /**
     * type 为 2 表示该时段打卡需拍照。
     */
    public static class SpecialsBean {

        private int type;
        private String startTime;
        /**
         * Start and end are raw strings; comparing them with the current time is left to the
         * caller.
         */
        private String endTime;

        public int getType() {
            return type;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }

    public static class MonthReportBean {

        /**
         * The four day counts are separate ints kept as given; nothing here derives them from the
         * lists below.
         */
        private int amLateDays;
        private int absenceDays;
        private int leaveDays;
        private int pmEarlyDays;
        private List<MonthCalendarBean> monthCalendar;
        private List<AttendancesBean> attendances;

        public int getAmLateDays() {
            return amLateDays;
        }

        public int getAbsenceDays() {
            return absenceDays;
        }

        public int getLeaveDays() {
            return leaveDays;
        }

        public int getPmEarlyDays() {
            return pmEarlyDays;
        }

        public List<MonthCalendarBean> getMonthCalendar() {
            return monthCalendar;
        }

        public List<AttendancesBean> getAttendances() {
            return attendances;
        }

        /**
         * One calendar day: a date string, an int workDay marker and a holiday name string, all as
         * given.
         */
        public static class MonthCalendarBean {

            private String date;
            private int workDay;
            private String holidayName;

            public String getDate() {
                return date;
            }

            public int getWorkDay() {
                return workDay;
            }

            public String getHolidayName() {
                return holidayName;
            }
        }

        /**
         * One day's attendance, with the morning and afternoon time strings laid out like
         * ClockInBean's, plus a punch type int and a clicked type string for each.
         */
        public static class AttendancesBean {

            private String date;
            private int dayOfWeek;
            private String amOnDuty;
            private String amOnDutyStart;
            private String amOnDutyEnd;
            /**
             * The punch type is an int while the matching clicked type is a String, so the two
             * cannot be compared directly.
             */
            private int amOnDutyPunchType;
            private String amOnClickedType;
            private String pmOffDuty;
            private String pmOffDutyStart;
            private String pmOffDutyEnd;
            private int pmOffDutyPunchType;
            private String pmOffClickedType;

            public String getDate() {
                return date;
            }

            public int getDayOfWeek() {
                return dayOfWeek;
            }

            public String getAmOnDuty() {
                return amOnDuty;
            }

            public String getAmOnDutyStart() {
                return amOnDutyStart;
            }

            public String getAmOnDutyEnd() {
                return amOnDutyEnd;
            }

            public int getAmOnDutyPunchType() {
                return amOnDutyPunchType;
            }

            public String getAmOnClickedType() {
                return amOnClickedType;
            }

            public String getPmOffDuty() {
                return pmOffDuty;
            }

            public String getPmOffDutyStart() {
                return pmOffDutyStart;
            }

            public String getPmOffDutyEnd() {
                return pmOffDutyEnd;
            }

            public int getPmOffDutyPunchType() {
                return pmOffDutyPunchType;
            }

            public String getPmOffClickedType() {
                return pmOffClickedType;
            }
        }
    }
}
