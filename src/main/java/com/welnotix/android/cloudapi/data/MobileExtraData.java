/*
 * Bundles device details (platform, model, OS, app version and channel) under the annotated JSON
 * keys. All five are set once through the constructor and have getters but no setters. toString
 * delegates to JSONUtils.toJson2.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.util.JSONUtils;

import java.io.Serializable;

public class MobileExtraData implements Serializable {
    /**
     * Fixed serialization id keeps stored or passed instances readable while the field set is
     * unchanged.
     */
    private static final long serialVersionUID = -3961886085111344321L;

    /** 平台 */
    @SerializedName("platform")
    private String mPlatform;

    /** 机型 */
    @SerializedName("model")
    private String mModel;

    /** 操作系统类型、版本 */
    @SerializedName("os")
    private String mOs;

    /** App版本号 */
    @SerializedName("appVersion")
    private String mAppVersion;

    /** App渠道号 */
    @SerializedName("channel")
    private String mChannel;

    public String getPlatform() {
        return mPlatform;
    }

    public String getModel() {
        return mModel;
    }

    public String getOs() {
        return mOs;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public String getChannel() {
        return mChannel;
    }

    /**
     * Arguments are stored as given, with no null checks or trimming.
     */
    public MobileExtraData(String platform, String model, String os, String appVersion, String channel) {
        super();
        this.mPlatform = platform;
        this.mModel = model;
        this.mOs = os;
        this.mAppVersion = appVersion;
        this.mChannel = channel;
    }

    @Override
    public String toString() {
        return JSONUtils.toJson2(this);
    }
}
