/*
 * Collects a report about a socket connection attempt. The report covers device, app and channel
 * details, the socket URL, the user and room, network flags, an error message and count, a success
 * flag and start and end times. The fields can only be written, through setters; there are no
 * getters. toString is the only way the data leaves the object: it converts the whole object to
 * JSON with JSONUtils.toJson2 and then Base64-encodes that text with Base64Coder. Fields left
 * unset stay null, 0 or false when that conversion runs.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.framework.support.upyun.Base64Coder;
import com.welnotix.android.sdk.lib.util.JSONUtils;

import java.io.Serializable;

public class SocketIoErrorData implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized reports compatible across field additions;
     * changing it breaks reading older serialized forms.
     */
    private static final long serialVersionUID = -3961566085111344321L;

    @SerializedName(value = "platform")
    private String platform;

    @SerializedName(value = "model")
    private String model;

    @SerializedName(value = "os")
    private String os;

    @SerializedName(value = "appVersion")
    private String appVersion;

    @SerializedName(value = "channel")
    private String channel;

    @SerializedName(value = "socketUrl")
    private String socketUrl;

    @SerializedName(value = "userName")
    private String userName;

    /**
     * userId, userLevel and roomId are primitives, so a report where they were never set carries
     * 0, which cannot be told apart from a real 0.
     */
    @SerializedName(value = "userId")
    private long userId;

    @SerializedName(value = "userLevel")
    private long userLevel;

    @SerializedName(value = "location")
    private String location;

    /**
     * mobileNet and wifiMode are independent flags; nothing here stops both from being true, or
     * both false.
     */
    @SerializedName(value = "mobileNet")
    private boolean mobileNet;

    @SerializedName(value = "wifiMode")
    private boolean wifiMode;

    @SerializedName(value = "roomId")
    private long roomId;

    @SerializedName(value = "errorMessage")
    private String errorMessage;

    /**
     * errorCount is only stored; nothing here increments it or ties it to errorMessage or success.
     */
    @SerializedName(value = "errorCount")
    private int errorCount;

    @SerializedName(value = "success")
    private boolean success;

    /**
     * startTime and endTime are stored as given, with no unit enforced and no check that endTime
     * is not before startTime.
     */
    @SerializedName(value = "startTime")
    private long startTime;

    @SerializedName(value = "endTime")
    private long endTime;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSocketUrl(String socketUrl) {
        this.socketUrl = socketUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserLevel(long userLevel) {
        this.userLevel = userLevel;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMobileNet(boolean mobileNet) {
        this.mobileNet = mobileNet;
    }

    public void setWifiMode(boolean wifiMode) {
        this.wifiMode = wifiMode;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * The result is Base64 text, not readable field values, so logging or concatenating this
     * object yields the encoded payload; callers use this string as the report body.
     */
    @Override
    public String toString() {
        return Base64Coder.encode(JSONUtils.toJson2(this));
    }

}
