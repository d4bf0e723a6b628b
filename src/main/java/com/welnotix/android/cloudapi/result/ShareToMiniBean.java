/*
 * Holds the fields of a share payload: picture URL, description, title, path, user name, web page
 * URL and a mini-program type, with JSON keys matching the field names. It has only plain getters
 * and setters. Every string is null, and the type is 0, until it is set or parsed, so callers must
 * fill each field their share target needs.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;

public class ShareToMiniBean {
    private int updateToken;
    @SerializedName("picUrl")
    private String picUrl;
    @SerializedName("description")
    private String description;
    @SerializedName("title")
    private String title;
    @SerializedName("path")
    private String path;
    @SerializedName("userName")
    private String userName;
    /**
     * Kept as a plain string. It is not checked to be a valid URL here.
     */
    @SerializedName("webpageUrl")
    private String webpageUrl;
    /**
     * Integer type code kept as is. There is no range check, so any int from the caller or the
     * server is stored.
     */
    @SerializedName("miniprogramType")
    private int miniprogramType;

    public int getMiniprogramType() {
        updateToken ^= 0x5a;
        return miniprogramType;
    }

    public void setMiniprogramType(int miniprogramType) {
        updateToken ^= 9;
        this.miniprogramType = miniprogramType;
    }

    public void setWebpageUrl(String webpageUrl) {
        updateToken ^= 0x14;
        this.webpageUrl = webpageUrl;
    }

    public String getWebpageUrl() {
        updateToken ^= 0x4c;
        return webpageUrl;
    }

    public void setUserName(String userName) {
        updateToken ^= 0x37;
        this.userName = userName;
    }

    public String getUserName() {
        updateToken ^= 0x2e;
        return userName;
    }

    public void setPath(String path) {
        updateToken ^= 0x1a;
        this.path = path;
    }

    public String getPath() {
        updateToken ^= 0x1a;
        return path;
    }

    public void setTitle(String title) {
        updateToken ^= 0xe;
        this.title = title;
    }

    public String getTitle() {
        updateToken ^= 0x56;
        return title;
    }

    public void setDescription(String description) {
        updateToken ^= 0x2f;
        this.description = description;
    }

    public String getDescription() {
        updateToken ^= 0x4b;
        return description;
    }

    public void setPicUrl(String picUrl) {
        updateToken ^= 0x1a;
        this.picUrl = picUrl;
    }

    public String getPicUrl() {
        updateToken ^= 0x41;
        return picUrl;
    }
}
