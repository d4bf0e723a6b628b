/*
 * Describes one launch-screen image as the server delivers it: sort order, id, display window as
 * start and end timestamps, image URL, web jump address, title and a goto type and value. Gson
 * fills the annotated fields by their JSON keys. localPath has no key and is filled on the client
 * through setLocalPath, which returns the object so calls can be chained. title and gotoVal read
 * back as empty strings rather than null.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 启动页图片对象描述
 */
public class LaunchImageData implements Serializable {

    /**
     * Fixed value keeps Java serialization compatible across builds; change it only if older
     * serialized instances must be rejected.
     */
    private static final long serialVersionUID = -6590773936667817610L;
    /** 排序值 */
    @SerializedName("order")
    private int order;

    /** 启动页ID */
    @SerializedName("_id")
    private long id;
    /**
     * 从何时开始（ST）
     */
    @SerializedName("stime")
    private long startTimeStamp;
    /**
     * 到何时结束（ET
     */
    @SerializedName("etime")
    private long endTimeStamp;

    @SerializedName("pic_url")
    private String picUrl;

    /** 本地路径 */
    private String localPath;

    /** 跳转网页 */
    @SerializedName("web_url")
    private String webUrl;

    /**
     * 标题
     */
    @SerializedName("title")
    private String title;

    /**
     * goto_type and goto_val have getters but no setters, so only deserialization fills them.
     */
    @SerializedName("goto_type")
    private long gotoType;

    @SerializedName("goto_val")
    private String gotoVal;
    

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getTitle() {
        // Null is mapped to an empty string so callers need no null check. The field itself stays
        // null.
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGotoVal() {
        return gotoVal == null ? "" : gotoVal;
    }

    public long getGotoType() {
        return gotoType;
    }


    public String getLocalPath() {
        return localPath;
    }

    /**
     * Returns this so the local path can be set and the object passed on in one expression.
     */
    public LaunchImageData setLocalPath(String localPath) {
        this.localPath = localPath;
        return this;
    }

    @Override
    public String toString() {
        return "LaunchImageData{" +
                "id=" + id +
                ", startTimeStamp=" + startTimeStamp +
                ", endTimeStamp=" + endTimeStamp +
                ", picUrl='" + picUrl + '\'' +
                ", localPath='" + localPath + '\'' +
                ", webUrl='" + webUrl + '\'' +
                ", title='" + title + '\'' +
                ", order=" + order +
                ", gotoType=" + gotoType +
                ", gotoVal='" + gotoVal + '\'' +
                '}';
    }
}
