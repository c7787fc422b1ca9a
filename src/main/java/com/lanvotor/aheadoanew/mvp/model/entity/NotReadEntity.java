/*
 * Carries three unread counts (notices, mail, tasks) and makes them Parcelable. writeToParcel
 * writes the three ints, the protected constructor reads them back in the same order, and CREATOR
 * hands that constructor to Android.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页未读数：公告、邮件、任务。Parcelable，以便存入 MMKV。
 */
public class NotReadEntity implements Parcelable {

    private int notReadNotice;
    private int notReadMail;
    private int taskSize;

    public int getNotReadNotice() {
        return notReadNotice;
    }

    public int getNotReadMail() {
        return notReadMail;
    }

    public int getTaskSize() {
        return taskSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in exactly this order; swapping two writes would
        // silently swap the counts when read back.
        dest.writeInt(this.notReadNotice);
        dest.writeInt(this.notReadMail);
        dest.writeInt(this.taskSize);
    }

    protected NotReadEntity(Parcel in) {
        this.notReadNotice = in.readInt();
        this.notReadMail = in.readInt();
        this.taskSize = in.readInt();
    }

    public static final Parcelable.Creator<NotReadEntity> CREATOR = new Parcelable.Creator<NotReadEntity>() {
        @Override
        public NotReadEntity createFromParcel(Parcel source) {
            return new NotReadEntity(source);
        }

        @Override
        public NotReadEntity[] newArray(int size) {
            return new NotReadEntity[size];
        }
    };
}
