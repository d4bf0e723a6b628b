/*
 * Declares the Retrofit endpoints the app calls against its main API host: user and person info,
 * live-room heartbeat and ranks, token refresh, timestamps, log and device reporting, room
 * editing, the lian-mai-v3 mic-linking flow, red packets, family, IM chat-top sync, customer
 * service and risk reporting. Each method returns a RetrofitRequest typed to its result class, and
 * Retrofit builds the implementation from the annotations. Paths that start with a slash resolve
 * from the host root and ignore any path in the base URL. The other paths are appended to the base
 * URL's path. The access token travels in several ways: as a query parameter, as a form field, as
 * a path segment, or through a Kotlin default that reads UserUtils each time the method is called.
 */
package com.welnotix.android.framework.utils.retrofit.apiservice

import com.welnotix.android.cloudapi.config.ExpenseType
import com.welnotix.android.cloudapi.data.BatchPersonsInfoResult
import com.welnotix.android.cloudapi.data.ExclusiveCSInfoResult
import com.welnotix.android.cloudapi.data.FirstOpenResult
import com.welnotix.android.cloudapi.data.IntimateMaxUserResult
import com.welnotix.android.cloudapi.data.LiveMessageCheckResult
import com.welnotix.android.cloudapi.data.PPFamilyInfoResult
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.cloudapi.data.SupportRecomendResult
import com.welnotix.android.cloudapi.result.AccessTokenResult
import com.welnotix.android.cloudapi.result.AudioUserChatListResult
import com.welnotix.android.cloudapi.result.DataMapResult
import com.welnotix.android.cloudapi.result.FavorCategoryResult
import com.welnotix.android.cloudapi.result.LianMaiRankResult
import com.welnotix.android.cloudapi.result.LoveGroupTaskInfoResult
import com.welnotix.android.cloudapi.result.MicRequestResult
import com.welnotix.android.cloudapi.result.RankSpendResult
import com.welnotix.android.cloudapi.result.RedPacketGiftInfoResult
import com.welnotix.android.cloudapi.result.RoomStarResult
import com.welnotix.android.cloudapi.result.SpoofInfoResult
import com.welnotix.android.cloudapi.result.StarMicAllowResult
import com.welnotix.android.cloudapi.result.TimeStampResult
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitRequest
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RedPacketStarLiveListResult

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Nothing here keeps state or enforces an order of calls. Any sequencing, such as refreshing the
 * token before other calls, is up to the callers.
 */
interface ApiHostService {
    /**
     * 秒聊消息校验
     */
    @GET("/pick/sys-pick-check")
    fun checkLiveMessageValid(@Query("id") id: String): RetrofitRequest<LiveMessageCheckResult>


    /**
     * 获取喜好分类
     */
    @GET("user/favor_category")
    fun getFavorCategory(@Query("access_token") token: String = UserUtils.getAccessToken() ?: ""): RetrofitRequest<FavorCategoryResult>

    /**
     * 获取用户信息
     */
    @GET("/user/info")
    fun getPersonInfo2(@Query("user_id") user_id: Long): RetrofitRequest<PersonInfoResult>

    /**
     * Both arguments are nullable. Retrofit leaves out a query parameter whose value is null, so a
     * null user_id sends only access_token, and two nulls send a bare request to /pick_star/info.
     */
    @GET("/pick_star/info")
    fun getPersonInfo(@Query("access_token") token: String?,
                      @Query("user_id") user_id: Long?): RetrofitRequest<PersonInfoResult>


    /**
     * 心跳
     */
    @GET("live/heartbeat")
    fun heartbeat(@Query("access_token") token: String = UserUtils.getAccessToken(),
                  @Query("room_id") roomId: Long = UserUtils.getUserId()): RetrofitRequest<BaseResult>

    /**
     * The path is relative, so it resolves under the base URL's path. The room id is sent as a
     * decimal query value.
     */
    @GET("public/cszs_spoof")
    fun requestSpoofRoom(@Query("room_id") roomId: Long): RetrofitRequest<SpoofInfoResult>

    /**
     * 查询礼物贡献排行
     */
    @GET("rank/{type}/{roomId}")
    fun topRank(@Path("roomId") roomId: String,
                @Path("type") type: String = "room_user_" + ExpenseType.LIVE.typeValue,
                @Query("size") size: Long = 10L): RetrofitRequest<RankSpendResult>

    /**
     * 刷新token
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    fun refreshToken(@FieldMap map: Map<String, String>): RetrofitRequest<AccessTokenResult>

    /**
     * 时间戳
     */
    @GET("public/t_hex")
    fun timeStamp(): RetrofitRequest<TimeStampResult>

    /**
     * 是否首次安装
     */
    @GET("/common/first-open")
    fun isFirstOpen(): RetrofitRequest<FirstOpenResult>

    /**
     * 获取房间img
     */
    @GET("public/room_star/{roomId}")
    fun roomStar(@Path("roomId") roomid: Long): RetrofitRequest<RoomStarResult>

    /**
     * maLog
     */
    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("/")
    fun malog(@Body jsonBody: RequestBody): RetrofitRequest<BaseResult>

    @FormUrlEncoded
    @POST("user/upload_assistant_weixin")
    fun uploadAssistantWeixin(@Field("birthday") birthday: String?,
                              @Field("account") account: String,
                              @Field("access_token") access_token: String = UserUtils.getAccessToken() ?: ""): RetrofitRequest<BaseResult>

    /**
     * Takes no arguments. The request is only the relative path live/recommend resolved against
     * the base URL.
     */
    @GET("live/recommend")
    fun liveRecommend(): RetrofitRequest<SupportRecomendResult>

    /**
     * The number fills the path segment in decimal form, so cuteNum 12345 requests
     * zone/user_info/12345.
     */
    @GET("zone/user_info/{cute_num}")
    fun zoneUserInfo(@Path("cute_num") cuteNum: Long): RetrofitRequest<ZoneUserInfoResult>

    /**
     * 日志上报
     */
    @GET("/data/online")
    fun onLine(): RetrofitRequest<BaseResult>

    /**
     * 上报udid
     */
    @GET("/data/udid")
    fun reportUdid(@Query("udid") udid: String): RetrofitRequest<BaseResult>

    /**
     * A GET with no parameters and a leading slash, so it always hits /data/pay/callback at the
     * host root.
     */
    @GET("/data/pay/callback")
    fun reportPay(): RetrofitRequest<BaseResult>

    /**
     * 修改房间信息
     */
    @POST("room/edit_title/{token}/{room_id}")
    fun editTitle(@Path("token") token: String,
                  @Path("room_id") room_id: String,
                  @Query("title") title: String): RetrofitRequest<BaseResult>

    /**
     * The Kotlin parameter is named title, but it binds to the message query key. Token and
     * room_id are URL-encoded path segments. Retrofit sends an empty body for a POST that declares
     * none, so all the data sits in the URL.
     */
    @POST("room/edit_message/{token}/{room_id}")
    fun editMessage(@Path("token") token: String,
                    @Path("room_id") room_id: String,
                    @Query("message") title: String): RetrofitRequest<BaseResult>

    /******************************************** lian mai api ***********************************************/
    //上麦设置
    @GET("lian-mai-v3/setting")
    fun getLianmaiSetting(@Query("access_token") access_token: String): RetrofitRequest<StarMicAllowResult>

    //上麦设置
    @FormUrlEncoded
    @POST("lian-mai-v3/setting")
    fun setLianmaiSetting(@Field("access_token") access_token: String,
                          @FieldMap map: Map<String, Boolean>): RetrofitRequest<BaseResult>

    //麦状态
    @FormUrlEncoded
    @POST("lian-mai-v3/status")
    fun lianmaiStatus(@Field("user_id") user_id: Long,
                      @Field("room_id") room_id: Long): RetrofitRequest<BaseResult>

    //主播操作
    @FormUrlEncoded
    @POST("lian-mai-v3/star-action")
    fun lianmaiStarAction(@Field("access_token") access_token: String,
                          @Field("user_id") user_id: String,
                          @Field("type") type: String): RetrofitRequest<BaseResult>

    //主播操作
    @FormUrlEncoded
    @POST("lian-mai-v3/mic-mute")
    fun lianmaiMicMute(@Field("access_token") access_token: String,
                       @Field("type") type: String,
                       @Field("room_id") room_id: Long): RetrofitRequest<BaseResult>

    //用户申请连麦
    @FormUrlEncoded
    @POST("lian-mai-v3/invite")
    fun lianmaiInvite(@Field("access_token") access_token: String,
                      @Field("room_id") room_id: String,
                      @Field("type") type: String): RetrofitRequest<BaseResult>

    //通知取消掉线连麦界面
    @FormUrlEncoded
    @POST("lian-mai-v3/star-change-flow")
    fun lianmaiStarChangeFlow(@Field("room_id") room_id: Long): RetrofitRequest<BaseResult>


    /**
     * room_id is typed as a String here, while several lian-mai-v3 calls above take a Long.
     * Callers must convert it themselves.
     */
    @GET("lian-mai-v3/invite_list")
    fun getMicRequestList(@Query("room_id") room_id: String): RetrofitRequest<MicRequestResult>

    /**
     * Shares the MicRequestResult type with invite_list, so the same parsing handles the pending
     * list and the connected list.
     */
    @GET("lian-mai-v3/connected_list")
    fun getMicingList(@Query("room_id") room_id: String): RetrofitRequest<MicRequestResult>

    /**
     * The token is a separate field, and each map entry is added as another form field. For
     * example, a map of user_id=7 yields access_token=…&user_id=7. Retrofit throws if a map key or
     * value is null.
     */
    @FormUrlEncoded
    @POST("lian-mai-v3/broke-wheat")
    fun lianmaiBrokeWheat(@Field("access_token") access_token: String,
                          @FieldMap map: Map<String, String>): RetrofitRequest<BaseResult>

    /**
     *  获取连麦排行榜
     */
    @GET("lian_mai/rank")
    fun getLianMaiRank(@Query("lian_mai_id") lian_mai_id: String,
                       @Query("size") size: Int): RetrofitRequest<DataMapResult<String, ArrayList<LianMaiRankResult.User>>>

    //访问-互动展示
    @GET("many_chat/status")
    fun requestAudioChatStatus(@Query("star_id") starId: String): RetrofitRequest<AudioUserChatListResult>

    /**
     * 获取红包礼物信息
     */
    @GET("activity/room_packet")
    fun getRedPacketGiftInfo(@Query("room_id") roomId: Long,
                             @Query("qd") qd: Any?): RetrofitRequest<RedPacketGiftInfoResult>

    /**
     * 获取当前有红包的主播列表
     */
    @GET("red-packet/rooms/{roomId}")
    fun getRedPacketStar(@Path("roomId") roomId: Long): RetrofitRequest<RedPacketStarLiveListResult>

    /**
     * 获取家族信息
     */
    @GET("/family/page")
    fun getFamilyInfo(@Query("id") id: String): RetrofitRequest<PPFamilyInfoResult>

    /**
     * 获取甜蜜守护任务数据
     */
    @GET("lovegroupfans/user_task/{token}")
    fun loveGroupfans(@Path("token") token: String, @Query("room_id") roomId: Long): RetrofitRequest<LoveGroupTaskInfoResult>

    /**
     * 批量获取用户信息, ids 以逗号分隔
     */
    @GET("/user/batch-info")
    fun getUserBatchInfo(@Query("user_ids") user_ids: String): RetrofitRequest<BatchPersonsInfoResult>

    /**
     * 亲密度最高的用户(置顶)
     */
    @GET("/intimate/max-user")
    fun getIntimateMaxUser(): RetrofitRequest<IntimateMaxUserResult>

    /**
     * 同步会话置顶
     */
    @POST("/im/chat-top")
    fun syncChatTop(@Body body: RequestBody): RetrofitRequest<BaseResult>

    /**
     * 查询专属客服信息
     */
    @GET("/cs/exclusive-info")
    fun queryExclusiveCSInfo(@Query("user_id") user_id: String): RetrofitRequest<ExclusiveCSInfoResult>

    /**
     * 上报风控设备 token
     */
    @FormUrlEncoded
    @POST("/risk/report-token")
    fun reportRiskControlToken(@Field("token") token: String): RetrofitRequest<BaseResult>
}
