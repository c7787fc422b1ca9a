/*
 * Carries the signed-in employee's profile: ids, names, duty, phone numbers, photo path and a
 * voice-call permission flag. It implements Parcelable so the object can be put into an Intent or
 * Bundle and rebuilt on the other side. writeToParcel writes the fields in a fixed order, the
 * protected Parcel constructor reads them back in that same order, and CREATOR is the entry point
 * Android uses to call that constructor.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginEntity implements Parcelable {

    private int employeeID;
    private String name;
    private int institutionsID;
    private String institutionsName;
    private int duty;
    private String dutyName;
    private String mobile;
    private String tel;
    private String photoPath;
    /**
     * Defaults to false, and that default is what the no-argument path would see. When a parcel is
     * read, the value always comes from the stored byte instead.
     */
    private boolean hasVoiceCallSuperPermission = false;

    public int getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(int employeeID) {
        this.employeeID = employeeID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getInstitutionsID() {
        return institutionsID;
    }

    public void setInstitutionsID(int institutionsID) {
        this.institutionsID = institutionsID;
    }

    public String getInstitutionsName() {
        return institutionsName;
    }

    public void setInstitutionsName(String institutionsName) {
        this.institutionsName = institutionsName;
    }

    public int getDuty() {
        return duty;
    }

    public void setDuty(int duty) {
        this.duty = duty;
    }

    public String getDutyName() {
        return dutyName;
    }

    public void setDutyName(String dutyName) {
        this.dutyName = dutyName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the read order in the Parcel constructor exactly. Parcel values
     * carry no names, so adding, removing or reordering a field on one side only shifts every
     * later read onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.employeeID);
        dest.writeString(this.name);
        dest.writeInt(this.institutionsID);
        dest.writeString(this.institutionsName);
        dest.writeInt(this.duty);
        dest.writeString(this.dutyName);
        dest.writeString(this.mobile);
        dest.writeString(this.tel);
        dest.writeString(this.photoPath);
        // Parcel has no boolean write here, so the flag is stored as one byte: 1 for true and 0
        // for false.
        dest.writeByte(this.hasVoiceCallSuperPermission ? (byte) 1 : (byte) 0);
    }

    public boolean isHasVoiceCallSuperPermission() {
        return hasVoiceCallSuperPermission;
    }

    public void setHasVoiceCallSuperPermission(boolean hasVoiceCallSuperPermission) {
        this.hasVoiceCallSuperPermission = hasVoiceCallSuperPermission;
    }

    /**
     * Reads in the same order writeToParcel wrote. For example, employeeID, name and
     * institutionsID are read as int, String, int, mirroring the writes.
     */
    protected LoginEntity(Parcel in) {
        this.employeeID = in.readInt();
        this.name = in.readString();
        this.institutionsID = in.readInt();
        this.institutionsName = in.readString();
        this.duty = in.readInt();
        this.dutyName = in.readString();
        this.mobile = in.readString();
        this.tel = in.readString();
        this.photoPath = in.readString();
        // Any nonzero byte becomes true. Since the writer only emits 1 or 0, true round-trips as 1
        // and false as 0.
        this.hasVoiceCallSuperPermission = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances. Renaming
     * it or making it non-static breaks unparceling.
     */
    public static final Parcelable.Creator<LoginEntity> CREATOR = new Parcelable.Creator<LoginEntity>() {
        @Override
        public LoginEntity createFromParcel(Parcel source) {
            return new LoginEntity(source);
        }

        // Returns an array whose slots are all null, which Android fills when it reads a list of
        // these objects.
        @Override
        public LoginEntity[] newArray(int size) {
            return new LoginEntity[size];
        }
    };
}
