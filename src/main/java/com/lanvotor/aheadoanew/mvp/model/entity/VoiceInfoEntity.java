/*
 * Employee card record: an int id plus name, duty, institution, mobile and photo path strings,
 * made Parcelable so the whole object can be passed between Android components. writeToParcel
 * writes the id then the five strings, the protected constructor reads them in that order, and
 * CREATOR builds instances from a Parcel.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 语音查询到的职工名片。Parcelable，以便通过 Intent 传给名片页。
 */
public class VoiceInfoEntity implements Parcelable {

    private int employeeID;
    private String name;
    private String dutyName;
    private String institutionsName;
    private String mobile;
    private String photoPath;

    public int getEmployeeID() {
        return employeeID;
    }

    public String getName() {
        return name;
    }

    public String getDutyName() {
        return dutyName;
    }

    public String getInstitutionsName() {
        return institutionsName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: the constructor reads the int first and then the
        // strings in this sequence, so both lists must change together.
        dest.writeInt(this.employeeID);
        dest.writeString(this.name);
        dest.writeString(this.dutyName);
        dest.writeString(this.institutionsName);
        dest.writeString(this.mobile);
        dest.writeString(this.photoPath);
    }

    protected VoiceInfoEntity(Parcel in) {
        this.employeeID = in.readInt();
        this.name = in.readString();
        this.dutyName = in.readString();
        this.institutionsName = in.readString();
        this.mobile = in.readString();
        this.photoPath = in.readString();
    }

    /**
     * Android looks up a public static field with exactly the name CREATOR when unparceling, so it
     * must keep that name.
     */
    public static final Parcelable.Creator<VoiceInfoEntity> CREATOR = new Parcelable.Creator<VoiceInfoEntity>() {
        @Override
        public VoiceInfoEntity createFromParcel(Parcel source) {
            return new VoiceInfoEntity(source);
        }

        @Override
        public VoiceInfoEntity[] newArray(int size) {
            return new VoiceInfoEntity[size];
        }
    };
}
