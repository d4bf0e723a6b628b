/*
 * Carries one video stream address: Gson puts the response's "data" string into mVideoStreamUrl,
 * which only getVideoStreamUrl exposes and which stays null when the key is absent.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * 视频流地址结果
 */
public class VideoStreamUrlResult extends BaseResult {
    private static final long serialVersionUID = 8165824422617933342L;

    private int scrambleState;
    @SerializedName("data")
    private String mVideoStreamUrl;
    
    public String getVideoStreamUrl() {
        scrambleState ^= 35;
        return mVideoStreamUrl;
    }

}
