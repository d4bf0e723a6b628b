/*
 * Declares the Retrofit endpoints for stage rooms (favorites, notices, star and gift-receive
 * rankings), star applications, position sync, app-update checks, task rewards, age checks and the
 * bigr-room feature. Each method returns a RetrofitRequest of its result type, and Retrofit
 * generates the implementation from the annotations. Most paths are relative and append to the
 * base URL's path. Two paths begin with /api/v1/ and resolve from the host root. Most bigr-room
 * actions follow one pattern: the token goes in the query string and the payload is a caller-built
 * RequestBody, with JSON Content-Type and Accept headers fixed by annotation. The caller must
 * serialize the JSON before calling.
 */
package com.welnotix.android.framework.utils.retrofit.apiservice

import com.welnotix.android.cloudapi.data.CollectStageRoom
import com.welnotix.android.cloudapi.result.AgeValidResult
import com.welnotix.android.cloudapi.result.BigrGiftUserResult
import com.welnotix.android.cloudapi.result.BigrMyRoomResult
import com.welnotix.android.cloudapi.result.BigrOnlineUserResult
import com.welnotix.android.cloudapi.result.BigrRoomItemResult
import com.welnotix.android.cloudapi.result.CollectStageResult
import com.welnotix.android.cloudapi.result.HeatRoomData
import com.welnotix.android.cloudapi.result.StageGiftUserResult
import com.welnotix.android.cloudapi.result.StageInfoNoticeWrap
import com.welnotix.android.cloudapi.result.StageInfoStarWrap
import com.welnotix.android.cloudapi.result.StageInfoUserWrap
import com.welnotix.android.cloudapi.result.StarApplyResult
import com.welnotix.android.cloudapi.result.TaskCanReceiveResult
import com.welnotix.android.cloudapi.result.UpdateAppResult
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitRequest
import com.welnotix.android.sdk.lib.request.BaseResult

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * No state is shared between methods. Each call builds an independent request, and the caller
 * supplies the token on nearly every call. Only syncPosition falls back to UserUtils.
 */
interface ApiV1SerVice {

    /**
     * The token goes in the query string, while the CollectStageRoom object becomes the body
     * through the converter configured on the Retrofit instance.
     */
    @POST("multi-room/favorite")
    fun collectStageRoom(@Query("access_token") token: String, @Body collectStageRoom: CollectStageRoom): RetrofitRequest<BaseResult>

    /**
     * Takes only the token and returns the favorites as HeatRoomData.ItemsBeanX, not as a
     * dedicated list result.
     */
    @GET("multi-room/favorite-list")
    fun collectStageRoomList(@Query("access_token") token: String): RetrofitRequest<HeatRoomData.ItemsBeanX>

    /**
     * Needs both the token and the room id, because the answer is specific to the current token's
     * user and that room.
     */
    @GET("multi-room/is-favorite")
    fun isCollectStageRoom(@Query("access_token") token: String, @Query("room_id") room_id: String): RetrofitRequest<CollectStageResult>

    /**
     * Sends the id under the room_id key. It still returns the same StageInfoNoticeWrap type as
     * list-notice, which takes its id under the key id.
     */
    @GET("stage-backend/list-show")
    fun getStageRoomShowInfo(@Query("room_id") id: String): RetrofitRequest<StageInfoNoticeWrap>


    /**
     * Same result type as getStageRoomShowInfo, but the value goes under the query key id and not
     * room_id.
     */
    @GET("stage-backend/list-notice")
    fun getStageRoomNotice(@Query("id") id: String): RetrofitRequest<StageInfoNoticeWrap>

    /**
     * size and page carry the paging. For example, size 20 and page 2 ask for the second block of
     * 20 entries. The overload below adds a star filter.
     */
    @GET("stage-backend/gift-receive-rank")
    fun getStagePayRank(@Query("id") id: String,
                        @Query("size") size: Int,
                        @Query("page") page: Int): RetrofitRequest<StageInfoUserWrap>

    /**
     * Same endpoint as the overload above, with an extra star_id query. Kotlin picks between the
     * two by argument count, since the parameter types line up otherwise.
     */
    @GET("stage-backend/gift-receive-rank")
    fun getStagePayRank(@Query("id") id: String,
                        @Query("star_id") starId: String,
                        @Query("size") size: Int, @Query("page") page: Int): RetrofitRequest<StageInfoUserWrap>

    /**
     * Uses the same id, size and page paging as the gift-receive rank and returns the same
     * StageInfoUserWrap type.
     */
    @GET("stage-backend/following-rank")
    fun getStageFollowRank(@Query("id") id: String,
                           @Query("size") size: Int,
                           @Query("page") page: Int): RetrofitRequest<StageInfoUserWrap>

    /**
     * The leading slash makes Retrofit drop the base URL's own path. With a base path of /p/, this
     * requests /api/v1/stage-backend/list-star, while relative siblings resolve to
     * /p/stage-backend/….
     */
    @GET("/api/v1/stage-backend/list-star")
    fun getStageStarInfo(@Query("id") id: String): RetrofitRequest<StageInfoStarWrap>

    /**
     * The room id is a Long here, while the other stage-backend calls take their id as a String.
     */
    @GET("stage-backend/user-gift-list")
    fun getStageUserGift(@Query("room_id") room_id: Long): RetrofitRequest<StageGiftUserResult>


    /**
     * Form-encoded. The broker Long is written in decimal, for example 42 becomes broker=42. All
     * four fields are non-null, so each is always sent.
     */
    @FormUrlEncoded
    @POST("star/apply")
    fun starApply(@Field("access_token") token: String, @Field("tel") tel: String,
                  @Field("favor_category") category: String, @Field("broker") broker: Long): RetrofitRequest<StarApplyResult>

    /**
     * 上传位置信息
     */
    @FormUrlEncoded
    @POST("position/sync")
    fun syncPosition(@Field("province") province: String,
                     @Field("city") city: String,
                     @Field("coordinate_x") coordinate_x: Double,
                     @Field("coordinate_y") coordinate_y: Double,
                     @Field("access_token") token: String = UserUtils.getAccessToken() ?: ""):
            RetrofitRequest<BaseResult>


    /**
     * app 升级
     * channel
     */
    @GET("app-update/version")
    fun updateApp(
            @Query("access_token") access_token: String,
            @Query("version_code") version_code: Long,
            @Query("channel") channel: String,
            @Query("system_version") system_version: String,
            @Query("device_brand") device_brand: String,
            @Query("device_id") device_id: String):
            RetrofitRequest<UpdateAppResult>

    /**
     * Shares UpdateAppResult with updateApp. It sends a subset of that call's fields, without
     * system_version and device_brand, so the version_code and channel passed here should match
     * the ones that were checked.
     */
    @GET("app-update/user-refuse")
    fun updateAppRefuse(@Query("access_token") access_token: String,
                        @Query("version_code") version_code: Long,
                        @Query("channel") channel: String,
                        @Query("device_id") device_id: String):
            RetrofitRequest<UpdateAppResult>


    /**
     * Takes only the token and returns whether a task reward can be received.
     */
    @GET("user-task/can_receive")
    fun requestGiftReceive(@Query("access_token") access_token: String): RetrofitRequest<TaskCanReceiveResult>


    /**
     * 获取是否成年
     */
    @FormUrlEncoded
    @POST("/api/v1/star/age-valid")
    fun getIsUpTo18(@Field("access_token") tocken: String): RetrofitRequest<AgeValidResult>


    /**
     * 复兴号申请 ~
     */
    @GET("bigr-room/my-room")
    fun getBigrMyRoom(@Query("access_token") access_token: String): RetrofitRequest<BigrMyRoomResult>

    /**
     * 复兴号房间信息 ~
     */
    @GET("bigr-room/room-info")
    fun getBigrRoomInfo(@Query("room_id") roomId: Long): RetrofitRequest<BigrRoomItemResult>

    /**
     * 复兴号礼物信息 ~
     */
    @GET("bigr-room/gift-user-list")
    fun getBigrGiftUserList(@Query("room_id") roomId: Long): RetrofitRequest<BigrGiftUserResult>

    /**
     * Unlike the JSON bigr-room calls below, this one is form-encoded and sends only the access
     * token as a field, with no request body to build.
     */
    @FormUrlEncoded
    @POST("bigr-room/modify-name-deal")
    fun bigrModifyName(@Field("access_token") token: String): RetrofitRequest<BaseResult>

    /**
     * 复兴号修改房间信息 ~
     */
    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("bigr-room/modify-info")
    fun setBigrRoomModifyInfo(@Query("access_token") access_token: String, @Body jsonBody: RequestBody):
            RetrofitRequest<BaseResult>

    // 获取神豪在房间挂件 ~
    @GET("bigr-room/users-in-room")
    fun getShenHaoUsersInRoom(@Query("room_id") roomId: Long,
                              @Query("page") page: Int,
                              @Query("size") size: Int): RetrofitRequest<BigrOnlineUserResult>

    //复兴号用户同意邀请 ~
    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("bigr-room/user-agree")
    fun bigrRoomInviteAgree(@Query("access_token") access_token: String, @Body jsonBody: RequestBody):
            RetrofitRequest<BaseResult>

    //复兴号用户拒绝邀请 ~
    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("bigr-room/user-refuse")
    fun bigrRoomInviteRefuse(@Query("access_token") access_token: String, @Body jsonBody: RequestBody):
            RetrofitRequest<BaseResult>

    //用户断麦 ~
    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("bigr-room/break-wheat")
    fun bigrRoomUserBreak(@Query("access_token") access_token: String, @Body jsonBody: RequestBody):
            RetrofitRequest<BaseResult>

    //用户进入房间 ~
    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("bigr-room/on-live")
    fun bigrRoomUserLiveOn(@Query("access_token") access_token: String, @Body jsonBody: RequestBody):
            RetrofitRequest<BaseResult>

    //复兴号上麦开播 ~
    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("bigr-room/live-on")
    fun bigrRoomLiveOn(@Query("access_token") access_token: String, @Body jsonBody: RequestBody):
            RetrofitRequest<BaseResult>

    //复兴号下播 ~
    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("bigr-room/live-off")
    fun bigrRoomLiveOff(@Query("access_token") access_token: String, @Body jsonBody: RequestBody):
            RetrofitRequest<BaseResult>

    //复兴号主动下麦 ~
    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("bigr-room/mic-ops")
    fun bigrRoomMicops(@Query("access_token") access_token: String, @Body jsonBody: RequestBody):
            RetrofitRequest<BaseResult>

    //复兴号心跳 ~
    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("bigr-room/heart-beat")
    fun bigrRoomHeartBeat(@Query("access_token") access_token: String, @Body jsonBody: RequestBody):
            RetrofitRequest<BaseResult>

    // 开房邀请
    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("bigr-room/invite-user")
    fun bigrInviteUser(@Query("access_token") access_token: String, @Body jsonBody: RequestBody):
            RetrofitRequest<BaseResult>

    //此功能取消开房的一个邀请 ~
    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("bigr-room/cancel-invite")
    fun bigrCancelInviteUser(@Query("access_token") access_token: String, @Body jsonBody: RequestBody):
            RetrofitRequest<BaseResult>
}
