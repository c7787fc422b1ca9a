/*
 * Describes one dorm room (its number, code, lease state, type, type info and the id of its lock)
 * and can be passed between Android components as a Parcelable. writeToParcel writes the seven
 * fields in a fixed order, and the Parcel constructor reads them back in that same order, so both
 * must be edited together when a field is added or moved. CREATOR lets the platform rebuild single
 * instances and arrays from a Parcel.
 */
package com.lanvotor.aheadoanew.mvp.model.lock;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description:宿舍列表
 */

public class DormModel implements Parcelable {
    private int dormId;//宿舍ID
    private String dormNumber;//宿舍号
    private String dormCode;//宿舍编码
    private String leaseFlag;//租赁状态
    private String dormType;//宿舍类型
    private int lockId;
    private String dormTypeInfo;

    /**
     * Reads int, four strings, int, string, mirroring writeToParcel exactly; one mismatch in type
     * or order shifts every later field.
     */
    protected DormModel(Parcel in) {
        dormId = in.readInt();
        dormNumber = in.readString();
        dormCode = in.readString();
        leaseFlag = in.readString();
        dormType = in.readString();
        lockId = in.readInt();
        dormTypeInfo = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel DormModel objects; newArray only
     * allocates, leaving every entry null.
     */
    public static final Creator<DormModel> CREATOR = new Creator<DormModel>() {
        @Override
        public DormModel createFromParcel(Parcel in) {
            return new DormModel(in);
        }

        @Override
        public DormModel[] newArray(int size) {
            return new DormModel[size];
        }
    };

    public String getDormCode() {
        return dormCode;
    }

    public void setDormCode(String dormCode) {
        this.dormCode = dormCode;
    }

    public String getLeaseFlag() {
        return leaseFlag;
    }

    public void setLeaseFlag(String leaseFlag) {
        this.leaseFlag = leaseFlag;
    }

    public String getDormType() {
        return dormType;
    }

    public void setDormType(String dormType) {
        this.dormType = dormType;
    }

    public int getLockId() {
        return lockId;
    }

    public void setLockId(int lockId) {
        this.lockId = lockId;
    }

    public String getDormTypeInfo() {
        return dormTypeInfo;
    }

    public void setDormTypeInfo(String dormTypeInfo) {
        this.dormTypeInfo = dormTypeInfo;
    }

    /**
     * Needed because the Parcel constructor is the only other one; fields start at 0 and null
     * until the setters run.
     */
    public DormModel() {
    }

    public int getDormId() {
        return dormId;
    }

    public void setDormId(int dormId) {
        this.dormId = dormId;
    }

    public String getDormNumber() {
        return dormNumber;
    }

    public void setDormNumber(String dormNumber) {
        this.dormNumber = dormNumber;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dormId);
        dest.writeString(dormNumber);
        dest.writeString(dormCode);
        dest.writeString(leaseFlag);
        dest.writeString(dormType);
        dest.writeInt(lockId);
        dest.writeString(dormTypeInfo);
    }
}
