/*
 * Carries one row's data, with plain getters and setters. The constructor sets only name, so the
 * other fields stay null or false until their setters are called. Parceling writes and reads the
 * fields in one fixed order.
 */
package com.lanvotor.aheadoanew.app.widget.classify;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the function list: a section header (isTitle) or a function with its icon, page
 * path and header setting. tag is the index of its section. Parcelable, as the shake and flip
 * functions are stored in MMKV.
 */
public class RightBean implements Parcelable {

    private String name;
    private String titleName;
    private String tag;
    /**
     * Its setter is setTitle, not setIsTitle.
     */
    private boolean isTitle;
    private String imgsrc;
    private String path;
    /**
     * Kept as text, exactly as it is given.
     */
    private String isUseAppHeader;

    public RightBean(String name) {
        this.name = name;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. A field added to one method
     * must go at the same place in the other, or every later value is read into the wrong field.
     */
    protected RightBean(Parcel in) {
        name = in.readString();
        titleName = in.readString();
        tag = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false.
        isTitle = in.readByte() != 0;
        imgsrc = in.readString();
        path = in.readString();
        isUseAppHeader = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(titleName);
        dest.writeString(tag);
        dest.writeByte((byte) (isTitle ? 1 : 0));
        dest.writeString(imgsrc);
        dest.writeString(path);
        dest.writeString(isUseAppHeader);
    }

    @Override
    public int describeContents() {
        // Zero, because nothing in this object is a file descriptor.
        return 0;
    }

    /**
     * Parcelable needs this public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<RightBean> CREATOR = new Creator<RightBean>() {
        @Override
        public RightBean createFromParcel(Parcel in) {
            return new RightBean(in);
        }

        @Override
        public RightBean[] newArray(int size) {
            return new RightBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public String getImgsrc() {
        return imgsrc;
    }

    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getIsUseAppHeader() {
        return isUseAppHeader;
    }

    public void setIsUseAppHeader(String isUseAppHeader) {
        this.isUseAppHeader = isUseAppHeader;
    }
}
