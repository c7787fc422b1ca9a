/*
 * Groups attendance statistics into one object: a set of summary counters, a flag, a list of
 * calendar day entries and a list of per-day attendance entries. The two lists are modelled by the
 * nested static classes MonthCalendarBean and AttendancesBean. All three types are plain beans
 * with no logic, and values go in through setters and come out through getters unchanged. No
 * counter is computed from the lists or from another counter, so keeping them consistent is up to
 * whoever fills the object.
 */
package com.lanvotor.aheadoanew.mvp.model.entity.clockIn;

import java.util.List;

/**
 * Both list fields and every counter start as null or 0 and change only through their setters.
 */
public class ClockInRecordEntity {

    /**
     * The accessor pair is isIn/setIn, so accessor-based bean tools see a property named in while
     * the field is named isIn.
     */
    private boolean isIn;
    /**
     * No counter is derived: for example, setting workDays to 20 and absenceDays to 2 leaves
     * totalDays at whatever was last set, or 0 if it was never set.
     */
    private int totalDays;
    private int workDays;
    private int absenceDays;
    private int leaveDays;
    private int abnormalDays;
    /**
     * The four per-slot late counters and amLateDays/pmEarlyDays below are separate ints; nothing
     * sums the slot counters into the day counters.
     */
    private int amOnDutyLateTimes;
    private int amOffDutyLateTimes;
    private int pmOnDutyLateTimes;
    private int pmOffDutyLateTimes;
    private int amLateDays;
    private int pmEarlyDays;
    /**
     * Both lists are stored and returned by reference with no copy, so changing the list obtained
     * from a getter changes this object's list too. They stay null until set, so check for null
     * before iterating.
     */
    private List<MonthCalendarBean> monthCalendar;
    private List<AttendancesBean> attendances;

    public boolean isIn() {
        return isIn;
    }

    public void setIn(boolean isIn) {
        this.isIn = isIn;
    }

    public List<MonthCalendarBean> getMonthCalendar() {
        return monthCalendar;
    }

    public void setMonthCalendar(List<MonthCalendarBean> monthCalendar) {
        this.monthCalendar = monthCalendar;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public int getWorkDays() {
        return workDays;
    }

    public void setWorkDays(int workDays) {
        this.workDays = workDays;
    }

    public int getAbsenceDays() {
        return absenceDays;
    }

    public void setAbsenceDays(int absenceDays) {
        this.absenceDays = absenceDays;
    }

    public int getLeaveDays() {
        return leaveDays;
    }

    public void setLeaveDays(int leaveDays) {
        this.leaveDays = leaveDays;
    }

    public int getAbnormalDays() {
        return abnormalDays;
    }

    public void setAbnormalDays(int abnormalDays) {
        this.abnormalDays = abnormalDays;
    }

    public int getAmOnDutyLateTimes() {
        return amOnDutyLateTimes;
    }

    public void setAmOnDutyLateTimes(int amOnDutyLateTimes) {
        this.amOnDutyLateTimes = amOnDutyLateTimes;
    }

    public int getAmOffDutyLateTimes() {
        return amOffDutyLateTimes;
    }

    public void setAmOffDutyLateTimes(int amOffDutyLateTimes) {
        this.amOffDutyLateTimes = amOffDutyLateTimes;
    }

    public int getPmOnDutyLateTimes() {
        return pmOnDutyLateTimes;
    }

    public void setPmOnDutyLateTimes(int pmOnDutyLateTimes) {
        this.pmOnDutyLateTimes = pmOnDutyLateTimes;
    }

    public int getPmOffDutyLateTimes() {
        return pmOffDutyLateTimes;
    }

    public void setPmOffDutyLateTimes(int pmOffDutyLateTimes) {
        this.pmOffDutyLateTimes = pmOffDutyLateTimes;
    }

    public List<AttendancesBean> getAttendances() {
        return attendances;
    }

    public void setAttendances(List<AttendancesBean> attendances) {
        this.attendances = attendances;
    }

    public int getAmLateDays() {
        return amLateDays;
    }

    public void setAmLateDays(int amLateDays) {
        this.amLateDays = amLateDays;
    }

    public int getPmEarlyDays() {
        return pmEarlyDays;
    }

    public void setPmEarlyDays(int pmEarlyDays) {
        this.pmEarlyDays = pmEarlyDays;
    }

    /**
     * One calendar day entry; because it is static nested, instances are created and used without
     * an enclosing ClockInRecordEntity.
     */
    public static class MonthCalendarBean {

        /**
         * id is an int here while AttendancesBean.id is an Object, so code that compares the two
         * must convert between them.
         */
        private int id;
        /**
         * date is a plain String; nothing here parses it or ties an entry to an entry of the
         * attendances list, so pairing the two lists by date is left to the caller.
         */
        private String date;
        /**
         * workDay and holiday are ints, not booleans; their values are stored as given, and
         * nothing in the class restricts them to any range.
         */
        private int workDay;
        private int holiday;
        private String holidayName;
        /**
         * wage, note and tips are declared as Object, so whatever was assigned comes back as
         * Object and the caller must check its runtime type before casting.
         */
        private Object wage;
        private Object note;
        private Object tips;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getWorkDay() {
            return workDay;
        }

        public void setWorkDay(int workDay) {
            this.workDay = workDay;
        }

        public int getHoliday() {
            return holiday;
        }

        public void setHoliday(int holiday) {
            this.holiday = holiday;
        }

        public String getHolidayName() {
            return holidayName;
        }

        public void setHolidayName(String holidayName) {
            this.holidayName = holidayName;
        }

        public Object getWage() {
            return wage;
        }

        public void setWage(Object wage) {
            this.wage = wage;
        }

        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public Object getTips() {
            return tips;
        }

        public void setTips(Object tips) {
            this.tips = tips;
        }
    }

    /**
     * One day's entry, with fields grouped by four slots (am on, am off, pm on, pm off) plus
     * day-level flags; like MonthCalendarBean it is static nested and is used without an outer
     * instance.
     */
    public static class AttendancesBean {

        /**
         * id, employeeId and clockInId are Object rather than numeric types, so their runtime
         * class depends on what was assigned, and callers must check it before comparing or
         * casting.
         */
        private Object id;
        private Object employeeId;
        private Object clockInId;
        private String date;
        /**
         * Stored as given; the class neither checks its range nor derives it from date.
         */
        private int dayOfWeek;
        /**
         * Each slot's clock value, area and area id are Object; only the Start/End window fields
         * further down are typed as String.
         */
        private Object amOnDuty;
        private Object amOnDutyArea;
        private Object amOnDutyAreaId;
        private Object amOffDuty;
        private Object amOffDutyArea;
        private Object amOffDutyAreaId;
        private Object pmOnDuty;
        private Object pmOnDutyArea;
        private Object pmOnDutyAreaId;
        private Object pmOffDuty;
        private Object pmOffDutyArea;
        /**
         * Each slot has its own status int and, further down, its own punch type int; they are
         * independent, and nothing here maps one to the other.
         */
        private int amOffDutyStatus;
        private int pmOnDutyStatus;
        private int pmOffDutyStatus;
        private int amOnDutyStatus;
        /**
         * Only the morning-on and afternoon-off slots have a clicked-type String; the other two
         * slots have none.
         */
        private String amOnClickedType;
        /**
         * Each slot's Start/End pair is stored as given, with no check that start comes before
         * end.
         */
        private String amOnDutyStart;
        private String amOnDutyEnd;
        private String amOffDutyStart;
        private String amOffDutyEnd;
        private String pmOnDutyStart;
        private String pmOnDutyEnd;
        private String pmOffDutyStart;
        private String pmOffDutyEnd;
        private int amOnDutyPunchType;
        private int amOffDutyPunchType;
        private int pmOnDutyPunchType;
        private int pmOffDutyPunchType;
        private String pmOffClickedType;
        /**
         * All four flags start false, so an entry whose flags were never set cannot be told apart
         * from one explicitly set to false.
         */
        private boolean isWorkingDay;
        /**
         * isAbnormal, isAbsence and isLeave are independent booleans; the class does not stop more
         * than one from being true for the same day, and none of them feeds the outer counters.
         */
        private boolean isAbnormal;
        private boolean isAbsence;
        private boolean isLeave;

        public String getPmOffClickedType() {
            return pmOffClickedType;
        }

        public void setPmOffClickedType(String pmOffClickedType) {
            this.pmOffClickedType = pmOffClickedType;
        }

        public String getAmOnClickedType() {
            return amOnClickedType;
        }

        public void setAmOnClickedType(String amOnClickedType) {
            this.amOnClickedType = amOnClickedType;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(Object employeeId) {
            this.employeeId = employeeId;
        }

        public Object getClockInId() {
            return clockInId;
        }

        public void setClockInId(Object clockInId) {
            this.clockInId = clockInId;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getDayOfWeek() {
            return dayOfWeek;
        }

        public void setDayOfWeek(int dayOfWeek) {
            this.dayOfWeek = dayOfWeek;
        }

        public Object getAmOnDuty() {
            return amOnDuty;
        }

        public void setAmOnDuty(Object amOnDuty) {
            this.amOnDuty = amOnDuty;
        }

        public Object getAmOnDutyArea() {
            return amOnDutyArea;
        }

        public void setAmOnDutyArea(Object amOnDutyArea) {
            this.amOnDutyArea = amOnDutyArea;
        }

        public Object getAmOnDutyAreaId() {
            return amOnDutyAreaId;
        }

        public void setAmOnDutyAreaId(Object amOnDutyAreaId) {
            this.amOnDutyAreaId = amOnDutyAreaId;
        }

        public Object getAmOffDuty() {
            return amOffDuty;
        }

        public void setAmOffDuty(Object amOffDuty) {
            this.amOffDuty = amOffDuty;
        }

        public Object getAmOffDutyArea() {
            return amOffDutyArea;
        }

        public void setAmOffDutyArea(Object amOffDutyArea) {
            this.amOffDutyArea = amOffDutyArea;
        }

        public Object getAmOffDutyAreaId() {
            return amOffDutyAreaId;
        }

        public void setAmOffDutyAreaId(Object amOffDutyAreaId) {
            this.amOffDutyAreaId = amOffDutyAreaId;
        }

        public Object getPmOnDuty() {
            return pmOnDuty;
        }

        public void setPmOnDuty(Object pmOnDuty) {
            this.pmOnDuty = pmOnDuty;
        }

        public Object getPmOnDutyArea() {
            return pmOnDutyArea;
        }

        public void setPmOnDutyArea(Object pmOnDutyArea) {
            this.pmOnDutyArea = pmOnDutyArea;
        }

        public Object getPmOnDutyAreaId() {
            return pmOnDutyAreaId;
        }

        public void setPmOnDutyAreaId(Object pmOnDutyAreaId) {
            this.pmOnDutyAreaId = pmOnDutyAreaId;
        }

        public Object getPmOffDuty() {
            return pmOffDuty;
        }

        public void setPmOffDuty(Object pmOffDuty) {
            this.pmOffDuty = pmOffDuty;
        }

        public Object getPmOffDutyArea() {
            return pmOffDutyArea;
        }

        public void setPmOffDutyArea(Object pmOffDutyArea) {
            this.pmOffDutyArea = pmOffDutyArea;
        }

        public int getAmOffDutyStatus() {
            return amOffDutyStatus;
        }

        public void setAmOffDutyStatus(int amOffDutyStatus) {
            this.amOffDutyStatus = amOffDutyStatus;
        }

        public int getPmOnDutyStatus() {
            return pmOnDutyStatus;
        }

        public void setPmOnDutyStatus(int pmOnDutyStatus) {
            this.pmOnDutyStatus = pmOnDutyStatus;
        }

        public int getPmOffDutyStatus() {
            return pmOffDutyStatus;
        }

        public void setPmOffDutyStatus(int pmOffDutyStatus) {
            this.pmOffDutyStatus = pmOffDutyStatus;
        }

        public int getAmOnDutyStatus() {
            return amOnDutyStatus;
        }

        public void setAmOnDutyStatus(int amOnDutyStatus) {
            this.amOnDutyStatus = amOnDutyStatus;
        }

        public String getAmOnDutyStart() {
            return amOnDutyStart;
        }

        public void setAmOnDutyStart(String amOnDutyStart) {
            this.amOnDutyStart = amOnDutyStart;
        }

        public String getAmOnDutyEnd() {
            return amOnDutyEnd;
        }

        public void setAmOnDutyEnd(String amOnDutyEnd) {
            this.amOnDutyEnd = amOnDutyEnd;
        }

        public String getAmOffDutyStart() {
            return amOffDutyStart;
        }

        public void setAmOffDutyStart(String amOffDutyStart) {
            this.amOffDutyStart = amOffDutyStart;
        }

        public String getAmOffDutyEnd() {
            return amOffDutyEnd;
        }

        public void setAmOffDutyEnd(String amOffDutyEnd) {
            this.amOffDutyEnd = amOffDutyEnd;
        }

        public String getPmOnDutyStart() {
            return pmOnDutyStart;
        }

        public void setPmOnDutyStart(String pmOnDutyStart) {
            this.pmOnDutyStart = pmOnDutyStart;
        }

        public String getPmOnDutyEnd() {
            return pmOnDutyEnd;
        }

        public void setPmOnDutyEnd(String pmOnDutyEnd) {
            this.pmOnDutyEnd = pmOnDutyEnd;
        }

        public String getPmOffDutyStart() {
            return pmOffDutyStart;
        }

        public void setPmOffDutyStart(String pmOffDutyStart) {
            this.pmOffDutyStart = pmOffDutyStart;
        }

        public String getPmOffDutyEnd() {
            return pmOffDutyEnd;
        }

        public void setPmOffDutyEnd(String pmOffDutyEnd) {
            this.pmOffDutyEnd = pmOffDutyEnd;
        }

        public int getAmOnDutyPunchType() {
            return amOnDutyPunchType;
        }

        public void setAmOnDutyPunchType(int amOnDutyPunchType) {
            this.amOnDutyPunchType = amOnDutyPunchType;
        }

        public int getAmOffDutyPunchType() {
            return amOffDutyPunchType;
        }

        public void setAmOffDutyPunchType(int amOffDutyPunchType) {
            this.amOffDutyPunchType = amOffDutyPunchType;
        }

        public int getPmOnDutyPunchType() {
            return pmOnDutyPunchType;
        }

        public void setPmOnDutyPunchType(int pmOnDutyPunchType) {
            this.pmOnDutyPunchType = pmOnDutyPunchType;
        }

        public int getPmOffDutyPunchType() {
            return pmOffDutyPunchType;
        }

        public void setPmOffDutyPunchType(int pmOffDutyPunchType) {
            this.pmOffDutyPunchType = pmOffDutyPunchType;
        }

        /**
         * Accessor names start with "isIs" because the prefix is added to a field already named
         * isWorkingDay. Accessor-based tools therefore see properties named isWorkingDay and so
         * on, matching the field names, unlike isWorkDay in the other beans here. Renaming these
         * accessors changes the property name such tools map.
         */
        public boolean isIsWorkingDay() {
            return isWorkingDay;
        }

        public void setIsWorkingDay(boolean isWorkingDay) {
            this.isWorkingDay = isWorkingDay;
        }

        public boolean isIsAbnormal() {
            return isAbnormal;
        }

        public void setIsAbnormal(boolean isAbnormal) {
            this.isAbnormal = isAbnormal;
        }

        public boolean isIsAbsence() {
            return isAbsence;
        }

        public void setIsAbsence(boolean isAbsence) {
            this.isAbsence = isAbsence;
        }

        public boolean isIsLeave() {
            return isLeave;
        }

        public void setIsLeave(boolean isLeave) {
            this.isLeave = isLeave;
        }
    }
}
