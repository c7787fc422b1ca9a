/*
 * Gson model of a class home page: a list of classes with head counts and students, plus a list of
 * function entries. ClassBean can also travel through a Parcel. It writes its fields in a fixed
 * order and reads them back in that same order, with the student list carried as Serializable
 * elements.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的班级首页：所带班级（JSON 字段 class）与功能入口。
 */
public class ClassStuHomeEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * class is a Java keyword, so the field takes another name and this annotation maps the
         * JSON key to it.
         */
        @SerializedName("class")
        private List<ClassBean> classList;
        private List<FunctionsBean> functions;

        public List<ClassBean> getClassList() {
            return classList;
        }

        public List<FunctionsBean> getFunctions() {
            return functions;
        }

        /**
         * Parcelable，以便通过 Intent 传给班级详情页；学生列表按 Serializable 写入。
         */
        public static class ClassBean implements Parcelable {

            /**
             * There are only getters and the Parcel constructor, so Gson creates instances without
             * running a constructor and sets these fields directly.
             */
            private String classNo;
            private int stuNums;
            private int boyNums;
            private int girlNums;
            private int dyNums;
            private int tyNums;
            private List<StusBean> stus;

            public String getClassNo() {
                return classNo;
            }

            public int getStuNums() {
                return stuNums;
            }

            public int getBoyNums() {
                return boyNums;
            }

            public int getGirlNums() {
                return girlNums;
            }

            public int getDyNums() {
                return dyNums;
            }

            public int getTyNums() {
                return tyNums;
            }

            public List<StusBean> getStus() {
                return stus;
            }

            /**
             * Returns 0 because no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order is the format. The Parcel constructor must read the same fields in
             * the same order, so a new field goes into both places at the same position.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.classNo);
                dest.writeInt(this.stuNums);
                dest.writeInt(this.boyNums);
                dest.writeInt(this.girlNums);
                dest.writeInt(this.dyNums);
                dest.writeInt(this.tyNums);
                // Each student is written as a Serializable value; a null list is written as a -1
                // length marker.
                dest.writeList(this.stus);
            }

            protected ClassBean(Parcel in) {
                this.classNo = in.readString();
                this.stuNums = in.readInt();
                this.boyNums = in.readInt();
                this.girlNums = in.readInt();
                this.dyNums = in.readInt();
                this.tyNums = in.readInt();
                // readList appends into an existing list, so the list has to be created first. If
                // the list was null when written, nothing is appended and stus comes back empty,
                // not null.
                this.stus = new ArrayList<>();
                // The class loader lets the Parcel find StusBean when it reads the serialized
                // students back.
                in.readList(this.stus, StusBean.class.getClassLoader());
            }

            /**
             * Android looks up this public static field named CREATOR to rebuild ClassBean from a
             * Parcel; newArray serves typed arrays.
             */
            public static final Parcelable.Creator<ClassBean> CREATOR = new Parcelable.Creator<ClassBean>() {
                @Override
                public ClassBean createFromParcel(Parcel source) {
                    return new ClassBean(source);
                }

                @Override
                public ClassBean[] newArray(int size) {
                    return new ClassBean[size];
                }
            };

            /**
             * duty 为逗号分隔的职务 id。
             */
            public static class StusBean implements Serializable {

                private String name;
                private String studentCode;
                private String duty;
                private String photoUrl;
                private String stuInfoUrl;

                public String getName() {
                    return name;
                }

                public String getStudentCode() {
                    return studentCode;
                }

                public String getDuty() {
                    return duty;
                }

                /**
                 * Replaces the whole string, so a caller changing duties passes the full list,
                 * such as "2,5".
                 */
                public void setDuty(String duty) {
                    this.duty = duty;
                }

                public String getPhotoUrl() {
                    return photoUrl;
                }

                public String getStuInfoUrl() {
                    return stuInfoUrl;
                }
            }
        }

        /**
         * number 为角标数，disable 为 true 表示禁用。
         */
        public static class FunctionsBean {

            private String fid;
            private String functionName;
            private String icon;
            private int number;
            private String url;
            /**
             * False when the JSON omits it, so entries are enabled by default.
             */
            private boolean disable;

            public String getFid() {
                return fid;
            }

            public String getFunctionName() {
                return functionName;
            }

            public String getIcon() {
                return icon;
            }

            public int getNumber() {
                return number;
            }

            /**
             * Lets the badge count change locally without reparsing; a count of 0 looks the same
             * whether it came from the JSON or from the field being absent.
             */
            public void setNumber(int number) {
                this.number = number;
            }

            public String getUrl() {
                return url;
            }

            public boolean isDisable() {
                return disable;
            }
        }
    }
}
