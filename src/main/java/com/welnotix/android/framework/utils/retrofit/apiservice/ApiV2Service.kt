/*
 * Declares the Retrofit endpoints for new-user onboarding, room gifts and gift tokens, level-up
 * privilege tips, co-host status and invites, room announcements, star stats, share notifications,
 * activity entry config and the recommendation info fetch and report. Retrofit builds the
 * implementation from the annotations and resolves each relative path against the base URL of the
 * instance that creates it. Each method returns a RetrofitRequest typed to its result class. Some
 * methods take the access token as a query parameter, and several default it to
 * UserUtils.getAccessToken(). That default is evaluated at each call, and where it falls back with
 * ?: "" a missing token still sends an empty access_token.
 */
package com.welnotix.android.framework.utils.retrofit.apiservice

import com.welnotix.android.cloudapi.data.ShenhaoRequestInfo
import com.welnotix.android.cloudapi.result.LevelUpPrivilegeResult
import com.welnotix.android.cloudapi.result.LianMaiInviteResult
import com.welnotix.android.cloudapi.result.LianMaiStatusResult
import com.welnotix.android.cloudapi.result.NewUserEnterInfo
import com.welnotix.android.cloudapi.result.NewUserTreasureResult
import com.welnotix.android.cloudapi.result.QueryConfigureResult
import com.welnotix.android.cloudapi.result.RoomAnnouncementResult
import com.welnotix.android.cloudapi.result.RoomGiftListResult
import com.welnotix.android.cloudapi.result.RoomStarLiveData
import com.welnotix.android.cloudapi.result.ShenHaoMessageResult
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitRequest
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.GiftTokenResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit 2.0网络请求
 */
internal interface ApiV2Service {

    /**
     * 获取新用户进场数据和礼物
     */
    @GET("newuser/enter_info")
    fun getNewUserEnterInfo(@Query("access_token") access_token: String = UserUtils.getAccessToken() ?: ""): RetrofitRequest<NewUserEnterInfo>

    /**
     * 上报新用户追踪事件
     * @param roomId 房间ID
     */
    @GET("newuser/trace_watch/{roomId}")
    fun newUserProgressTrace_(@Path("roomId") roomId: String, @Query("access_token") access_token: String): RetrofitRequest<BaseResult>

    /**
     * 获取新用户风控信息
     */
    @GET("newuser/trace_info")
    fun getUserRiskData(@Query("access_token") access_token: String): RetrofitRequest<NewUserTreasureResult>

    /**
     * 获取直播间礼物数据
     */
    @GET("cats/gifts")
    fun requestCatGifts(): RetrofitRequest<RoomGiftListResult>


    /**
     * 获取直播间礼物token
     */
    @GET("cats/gift-token")
    fun requestCatGiftToken(): RetrofitRequest<GiftTokenResult>

    /**
     * Fetches level-up privilege tips for the span from before to after. Both values are always
     * sent as query keys, so an empty string still sends before= with no value.
     */
    @GET("privileges/tips")
    fun getPrivileges(@Query("before") before: String,
                      @Query("after") after: String): RetrofitRequest<LevelUpPrivilegeResult>


    /**
     * The Long taken as roomId is sent under the query key user_id, so requestLianMaiStatus(12345)
     * requests lian_mai/status?user_id=12345.
     */
    @GET("lian_mai/status")
    fun requestLianMaiStatus(@Query("user_id") roomId: Long): RetrofitRequest<LianMaiStatusResult>

    /**
     * 获取连麦邀请信息
     */
    @GET("lian_mai/info")
    fun requestLianMaiInfo(@Query("lian_mai_id") lianMai_id: String): RetrofitRequest<LianMaiInviteResult>

    /**
     * 领取新用户绑定手机礼物
     */
    @POST("newuser/draw/bind_mobile")
    fun getNewUserFreeGift(@Query("access_token") access_token: String = UserUtils.getAccessToken() ?: ""): RetrofitRequest<BaseResult>

    /**
     * Fetches room announcements by room_id. The type parameter defaults to 2 when omitted, so
     * informs(100) requests informs?room_id=100&type=2.
     */
    @GET("informs")
    fun informs(@Query("room_id") roomId: Long, @Query("type") type: Int = 2): RetrofitRequest<RoomAnnouncementResult>

    /**
     * 星光版告诉后台 请求用户总星光和今日星光数
     */
    @GET("stars/live-stat")
    fun getStarLiveData(@Query("access_token") token: String): RetrofitRequest<RoomStarLiveData>

    /**
     * 告诉自己服务器这次分享成功了
     */
    @POST("users/shares/{roomId}/notify")
    fun share(@Path("roomId") roomId: Long, @Query("access_token") token: String = UserUtils.getAccessToken()): RetrofitRequest<BaseResult>

    /**
     * 请求活动入口配置信息
     */
    @GET("activityConfigure/queryConfigure")
    fun getActEntryConfigure(): RetrofitRequest<QueryConfigureResult>

    /**
     * 获取神豪推荐信息
     */
    @GET("tuhao-recoms/info")
    fun requestShenhaoInfo(): RetrofitRequest<ShenHaoMessageResult>

    /**
     * 上报神豪推荐信息
     */
    @POST("tuhao-recoms")
    fun startShenhaoRecommend(@Body info: ShenhaoRequestInfo, @Query("access_token") token: String): RetrofitRequest<BaseResult>

}
