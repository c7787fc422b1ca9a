/*
 * Room list wrapper: records holds one RecordsBean per room, each with ids and names for building,
 * dorm, area and campus, a dorm code and type, a lease flag, a password, a unit number, an
 * electricQuantity and a list of DoorLockInfoBean. Every RecordsBean field has a setter, so a room
 * can be built or adjusted on the client. DoorLockInfoBean is mostly read-only, with setters only
 * for lockAlias and dormNumber.
 */
package com.lanvotor.aheadoanew.mvp.model.entity.lock;

import java.util.List;

/**
 * 个人房间列表（锁服务器解密后的数据）。
 */
public class PersonalRoomEntity {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One room; its fields default to 0 or null until filled or set.
     */
    public static class RecordsBean {

        /**
         * Building and dorm values appear both here and inside each DoorLockInfoBean; nothing in
         * this class keeps the two copies in step.
         */
        private int buildId;
        private String buildName;
        private int dormId;
        private String dormCode;
        private int dormType;
        /**
         * leaseFlag is a String while dormType is an int, so compare each by its own type.
         */
        private String leaseFlag;
        private String password;
        private int areaId;
        private String areaName;
        private int campusId;
        private String campusName;
        private String unitNumber;
        private int electricQuantity;
        /**
         * Null until filled or set; check it before iterating.
         */
        private List<DoorLockInfoBean> doorLockInfo;

        public int getBuildId() {
            return buildId;
        }

        /**
         * Setters change only this object; nothing here sends the change anywhere.
         */
        public void setBuildId(int buildId) {
            this.buildId = buildId;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public int getDormId() {
            return dormId;
        }

        public void setDormId(int dormId) {
            this.dormId = dormId;
        }

        public String getDormCode() {
            return dormCode;
        }

        public void setDormCode(String dormCode) {
            this.dormCode = dormCode;
        }

        public int getDormType() {
            return dormType;
        }

        public void setDormType(int dormType) {
            this.dormType = dormType;
        }

        public String getLeaseFlag() {
            return leaseFlag;
        }

        public void setLeaseFlag(String leaseFlag) {
            this.leaseFlag = leaseFlag;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getCampusId() {
            return campusId;
        }

        public void setCampusId(int campusId) {
            this.campusId = campusId;
        }

        public String getCampusName() {
            return campusName;
        }

        public void setCampusName(String campusName) {
            this.campusName = campusName;
        }

        public String getUnitNumber() {
            return unitNumber;
        }

        public void setUnitNumber(String unitNumber) {
            this.unitNumber = unitNumber;
        }

        public int getElectricQuantity() {
            return electricQuantity;
        }

        public void setElectricQuantity(int electricQuantity) {
            this.electricQuantity = electricQuantity;
        }

        public List<DoorLockInfoBean> getDoorLockInfo() {
            return doorLockInfo;
        }

        /**
         * Stores the given list reference without copying it, so later changes to that list show
         * up here.
         */
        public void setDoorLockInfo(List<DoorLockInfoBean> doorLockInfo) {
            this.doorLockInfo = doorLockInfo;
        }

        /**
         * id 为门锁在锁服务器上的编号；lockData、lockMac 交给蓝牙锁 SDK。
         */
        public static class DoorLockInfoBean {

            private int id;
            private String lockAlias;
            /**
             * lockData and lockMac are read-only strings passed on as given; this class neither
             * parses nor checks them.
             */
            private String lockData;
            private String lockMac;
            private int buildId;
            private String buildName;
            private int dormId;
            private String dormNumber;
            /**
             * Each lock carries its own electricQuantity and unitNumber, separate from the
             * room-level values in RecordsBean.
             */
            private int electricQuantity;
            private String unitNumber;

            public int getId() {
                return id;
            }

            public String getLockAlias() {
                return lockAlias;
            }

            /**
             * Only lockAlias and dormNumber can be changed on a lock after loading; the other
             * fields keep their loaded values.
             */
            public void setLockAlias(String lockAlias) {
                this.lockAlias = lockAlias;
            }

            public String getLockData() {
                return lockData;
            }

            public String getLockMac() {
                return lockMac;
            }

            public int getBuildId() {
                return buildId;
            }

            public String getBuildName() {
                return buildName;
            }

            public int getDormId() {
                return dormId;
            }

            public String getDormNumber() {
                return dormNumber;
            }

            public void setDormNumber(String dormNumber) {
                this.dormNumber = dormNumber;
            }

            public int getElectricQuantity() {
                return electricQuantity;
            }

            public String getUnitNumber() {
                return unitNumber;
            }
        }
    }
}
