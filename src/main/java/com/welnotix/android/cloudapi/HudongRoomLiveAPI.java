/*
 * Builds the voice-room live-info request as a GET on APIConfig.getCryoliteApiV1Url(), with the
 * user id as a path segment and no token attached; the reply is parsed as HudongRoomInfoResult.
 */
package com.welnotix.android.cloudapi;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.result.HudongRoomInfoResult;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.Request;

/**
 * 互动房间类接口service
 */
public final class HudongRoomLiveAPI {
    private static final String liveInfoPath = "voice-room/live-info";
    private static final String userIdKey = "user_id";
    private static final String accessTokenKey = "access_token";

    public static Request<HudongRoomInfoResult> getHudongRoomLiveInfo(long userId) {
        return new GetMethodRequest<HudongRoomInfoResult>(HudongRoomInfoResult.class,
                APIConfig.getCryoliteApiV1Url(), liveInfoPath).addPathParam(userId);
    }
}
