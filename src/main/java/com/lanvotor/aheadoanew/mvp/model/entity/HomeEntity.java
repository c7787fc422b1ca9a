/*
 * Models one row of a home-screen list that mixes several kinds of rows. It implements
 * MultiItemEntity from BaseRecyclerViewAdapterHelper, whose multi-type adapters call getItemType
 * to choose the layout for each row. One class serves every row kind, so most fields apply only to
 * some kinds and stay null or 0 in the rest. The constants HEAD through NINE name the type codes,
 * and setItemType picks one of them.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeEntity implements MultiItemEntity {
    /**
     * The codes 0 to 9 are distinct, and an adapter maps each one to a layout. A new row kind
     * needs a new unused number here and a matching layout registered wherever the adapter is set
     * up.
     */
    public static final int HEAD = 0;//头布局类型
    public static final int NOTICETYPE = 1;
    public static final int NEWSTYPE = 2;
    public static final int PATYTYPE =3;
    public static final int BBS = 4;
    public static final int MEDAL = 5;
    public static final int CULTURE = 6;
    public static final int CAROUSEL = 7;//轮播图类型
    public static final int VIDEOCOVER = 8;//视频专区
    public static final int NINE = 9;//九宫格

    /**
     * Lists are held by reference as passed in, with no copy, and are null until set.
     */
    private List<SportMedalRankInfoEntity.RankInfosBean> rankInfosBeans;
    private List<HomeGathersEntity.CampusFilingBean.ListBean> campusFilingBeans;
    /**
     * This boolean defaults to false until set.
     */
    private boolean enableFlag;
    private int headIcon;//    重要通知默认图标
    /**
     * Starts as HEAD, which is 0, the same value an unset int would have. A row that is never
     * given a type is therefore laid out as the head row.
     */
    private int itemType = HEAD;
    /**
     * Initialized to "" so that callers reading it before any set get an empty string rather than
     * null. A later set can still store null.
     */
    private String parentTitle = "";
    private int id;
    private String imgUrl;
    private String webUrl;
    private String reservedField01;
    private String newsContent;
    private String clickQuantity;
    private String creationTime;
    private String endTime;
    private String focusPicture;
    private String title;
    private String content;
    private int columnID;
    /**
     * Holds a decoded Bitmap in memory on the row object, so the image lives as long as the row
     * does.
     */
    private Bitmap imgbitmap;

    public List<SportMedalRankInfoEntity.RankInfosBean> getRankInfosBeans() {
        return rankInfosBeans;
    }

    public void setRankInfosBeans(List<SportMedalRankInfoEntity.RankInfosBean> rankInfosBeans) {
        this.rankInfosBeans = rankInfosBeans;
    }

    public List<HomeGathersEntity.CampusFilingBean.ListBean> getCampusFilingBeans() {
        return campusFilingBeans;
    }

    public void setCampusFilingBeans(List<HomeGathersEntity.CampusFilingBean.ListBean> campusFilingBeans) {
        this.campusFilingBeans = campusFilingBeans;
    }

    public boolean isEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public void setNewsContent(String newsContent) {
        this.newsContent = newsContent;
    }

    public String getClickQuantity() {
        return clickQuantity;
    }

    public void setClickQuantity(String clickQuantity) {
        this.clickQuantity = clickQuantity;
    }

    public String getFocusPicture() {
        return focusPicture;
    }

    public void setFocusPicture(String focusPicture) {
        this.focusPicture = focusPicture;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(int headIcon) {
        this.headIcon = headIcon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getColumnID() {
        return columnID;
    }

    public void setColumnID(int columnID) {
        this.columnID = columnID;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Bitmap getImgbitmap() {
        return imgbitmap;
    }

    public void setImgbitmap(Bitmap imgbitmap) {
        this.imgbitmap = imgbitmap;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getReservedField01() {
        return reservedField01;
    }

    public void setReservedField01(String reservedField01) {
        this.reservedField01 = reservedField01;
    }

    /**
     * The adapter reads this value, so it must be one of the type constants above, and the adapter
     * needs a layout for it.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * No range check is made, so a value outside 0 to 9 is stored as given.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
