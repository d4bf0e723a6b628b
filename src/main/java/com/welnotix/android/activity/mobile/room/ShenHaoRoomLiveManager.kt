package com.welnotix.android.activity.mobile.room

import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.BigrRoomItemResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.RetrofitRequest
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.sdk.lib.request.BaseResult

/**
 * Seat positions run from 0 to 7. SEAT_NONE (-1) means not on a seat.
 */
val SEAT_NONE = -1
val SEAT_0 = 0
val SEAT_1 = 1
val SEAT_2 = 2
val SEAT_3 = 3
val SEAT_4 = 4
val SEAT_5 = 5
val SEAT_6 = 6
val SEAT_7 = 7

val CLOSE_VIDEO_ACTION = "close_video";
val OPEN_VIDEO_ACTION = "open_video";

val CLOSE_VOICE_ACTION = "close_voice";
val OPEN_VOICE_ACTION = "open_voice";
/**
 * Stream ids are the user id plus this suffix. For example, user 1001 gets "1001_bigr".
 */
val BIGR_SUFFIX = "_bigr";
val ON_STATE = 1;
val OFF_STATE = 0;
val DOWN_SEAT_TEXT = "抱下麦位"
val DISCONNECT_TEXT = "断开连接"
val MODE_0 = 0
val MODE_1 = 1
val MODE_2 = 2
/**
 * This and the functions below only build a request for the current room. The caller sends it and
 * handles the result.
 */
fun getBigrRoomInfoRequest(): RetrofitRequest<BigrRoomItemResult> {
    return RetrofitManager.getApiService(
        APIConfig.getCryoliteApiV1Url(),
        ApiV1SerVice::class.java
    ).getBigrRoomInfo(LiveCommonData.getCurrentUserId())
        .setClass(BigrRoomItemResult::class.java);
}

/**
 * Starts live at room level with live_type 2. The stream id is built from the signed-in user's id,
 * and video and voice are sent as given.
 */
fun startRoomLive(video: Boolean, voice: Boolean): RetrofitRequest<BaseResult> {
    val body = PostJsonHelper()
        .put("room_id", LiveCommonData.getCurrentUserId())
        .put("stream_id", toStreamId(UserUtils.getUserId()))
        .put("live_type", 2)
        .put("voice", voice)
        .put("video", video)
        .create()
    return RetrofitManager.getApiService(
        APIConfig.getCryoliteApiV1Url(),
        ApiV1SerVice::class.java
    )
        .bigrRoomLiveOn(UserUtils.getAccessToken(), body)
        .setClass(BaseResult::class.java)
}

fun stopRoomLive(): RetrofitRequest<BaseResult> {
    val body = PostJsonHelper()
        .put("room_id", LiveCommonData.getCurrentUserId())
        .put("room_id", LiveCommonData.getCurrentUserId())
        .create()
    return RetrofitManager.getApiService(
        APIConfig.getCryoliteApiV1Url(),
        ApiV1SerVice::class.java
    ).bigrRoomLiveOff(UserUtils.getAccessToken(), body)
        .setClass(BaseResult::class.java)
}

/**
 * Same body as startRoomLive, plus the seat pos. The stream id is built inline the same way
 * toStreamId builds it.
 */
fun startUserLive(video: Boolean, voice: Boolean, pos: Int): RetrofitRequest<BaseResult> {
    val body = PostJsonHelper()
        .put("room_id", LiveCommonData.getCurrentUserId())
        .put("stream_id", UserUtils.getUserId().toString() + BIGR_SUFFIX)
        .put("live_type", 2)
        .put("voice", voice)
        .put("video", video)
        .put("pos", pos)
        .create()
    return RetrofitManager.getApiService(
        APIConfig.getCryoliteApiV1Url(),
        ApiV1SerVice::class.java
    )
        .bigrRoomUserLiveOn(UserUtils.getAccessToken(), body)
        .setClass(BaseResult::class.java)
}

fun cancelInviteUser(userId: Long, pos: Int): RetrofitRequest<BaseResult> {
    val body = PostJsonHelper()
        .put("room_id", LiveCommonData.getCurrentUserId())
        .put("room_id", LiveCommonData.getCurrentUserId())
        .put("user_id", userId)
        .put("pos", pos)
        .create()
    return RetrofitManager.getApiService(
        APIConfig.getCryoliteApiV1Url(),
        ApiV1SerVice::class.java
    ).bigrCancelInviteUser(UserUtils.getAccessToken(), body)
        .setClass(BaseResult::class.java)
}

/**
 * userId defaults to the signed-in user, so a call with only pos applies to that user's own seat.
 */
fun breakRoomUser(pos: Int, userId: Long = UserUtils.getUserId()): RetrofitRequest<BaseResult> {
    val body = PostJsonHelper()
        .put("room_id", LiveCommonData.getCurrentUserId())
        .put("room_id", LiveCommonData.getCurrentUserId())
        .put("user_id", userId)
        .put("pos", pos)
        .create()
    return RetrofitManager.getApiService(
        APIConfig.getCryoliteApiV1Url(),
        ApiV1SerVice::class.java
    ).bigrRoomUserBreak(UserUtils.getAccessToken(), body)
        .setClass(BaseResult::class.java)
}

/**
 * type is sent as-is. The action constants above, such as CLOSE_VOICE_ACTION, are the strings for
 * it.
 */
fun micOps(type: String, userId: Long): RetrofitRequest<BaseResult> {
    val body = PostJsonHelper()
        .put("room_id", LiveCommonData.getCurrentUserId())
        .put("user_id", userId)
        .put("type", type)
        .create()
    return RetrofitManager.getApiService(
        APIConfig.getCryoliteApiV1Url(),
        ApiV1SerVice::class.java
    ).bigrRoomMicops(UserUtils.getAccessToken(), body)
        .setClass(BaseResult::class.java)

}

/**
 * For example, 42 becomes "42_bigr".
 */
fun toStreamId(userId: Long): String {
    return userId.toString() + BIGR_SUFFIX
}
