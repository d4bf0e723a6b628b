/*
 * Declares the app's backend HTTP endpoints as a Retrofit interface, with one abstract method per
 * call, so the Retrofit instance that creates it builds each request from the annotations. Most
 * calls put their arguments in the query string through @Query, @QueryMap or a @Path segment.
 * Others send a converter-serialized @Body object, a raw OkHttp RequestBody, form fields, or a
 * multipart upload. Most methods return RetrofitRequest typed with the expected result, while
 * getPickSystemMessage and systemPick return a plain Call<String> whose body stays unparsed text.
 * Some methods take access_token as an explicit argument and others have none, so callers must
 * follow each signature. Default argument values apply only at Kotlin call sites.
 */
package com.elvedor.android

import com.welnotix.android.cloudapi.data.AttireResult
import com.welnotix.android.cloudapi.data.PPEndResultData
import com.welnotix.android.cloudapi.data.PPFamilyInfoResult
import com.welnotix.android.cloudapi.data.PPPriceResult
import com.welnotix.android.cloudapi.data.PriceUpdateBody
import com.welnotix.android.cloudapi.data.PPRedPacketDetailResult
import com.welnotix.android.cloudapi.data.PPSexStateResult
import com.welnotix.android.cloudapi.data.PPVideoWallData
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.cloudapi.data.PhotoResult
import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.cloudapi.data.PickRequestResult
import com.welnotix.android.cloudapi.result.PPGiftBackpackResult
import com.welnotix.android.cloudapi.result.PPGiftListResult
import com.welnotix.android.cloudapi.result.PPGiftPacketResult
import com.welnotix.android.framework.utils.retrofit.RetrofitRequest
import com.welnotix.android.sdk.lib.request.BaseResult
import com.elvedor.android.bean.CheckPickInfo
import com.elvedor.android.bean.PPActivityListInfo
import com.elvedor.android.bean.PPAppInfoResult
import com.elvedor.android.bean.PPChatUpResult
import com.elvedor.android.bean.PPCommonReportRequest
import com.elvedor.android.bean.PPDataTabListUserInfo
import com.elvedor.android.bean.PPDynamicDataInfo
import com.elvedor.android.bean.PPDynamicRequest
import com.elvedor.android.bean.PPFamilyDataInfo
import com.elvedor.android.bean.PPFamilyMemberDataInfo
import com.elvedor.android.bean.PPFriendsDataInfo
import com.elvedor.android.bean.PPFriendsTabDataInfo
import com.elvedor.android.bean.PPGreetRequest
import com.elvedor.android.bean.PPGreetResult
import com.elvedor.android.bean.PPOneKeyAccostDataInfo
import com.elvedor.android.bean.PPRecommendRequest
import com.elvedor.android.bean.PPRequestJoinFamilyDataInfo
import com.elvedor.android.bean.PPSayHelloResult
import com.elvedor.android.bean.PPSearchResultInfo
import com.elvedor.android.bean.PPUploadRequest
import com.elvedor.android.bean.PPUserResult
import com.elvedor.android.bean.PickStarListInfo
import com.elvedor.android.bean.SensitiveWordChangerInfo
import com.welnotix.android.cloudapi.data.GroupChatHomeResult
import com.welnotix.android.cloudapi.data.GroupVoiceChatApplySeatListResult
import com.welnotix.android.cloudapi.data.GroupVoiceChatViewersResult
import com.welnotix.android.cloudapi.data.IntimacyLevelInfoResult
import com.welnotix.android.cloudapi.data.IntimateResult
import com.welnotix.android.cloudapi.data.PPLimitTimeGiftInfoResult
import com.welnotix.android.cloudapi.data.PPLimitTimeGiftStatusResult
import com.welnotix.android.cloudapi.data.PPLoveHouseInfoResult
import com.welnotix.android.cloudapi.data.PhraseAddResult
import com.welnotix.android.cloudapi.data.PhraseResult
import com.welnotix.android.cloudapi.data.SavingsJarConfigResult
import com.welnotix.android.cloudapi.data.SavingsJarWithdrawResult
import com.elvedor.android.bean.AliFaceCheckCertifyIdResult
import com.elvedor.android.bean.AliFaceCheckResult
import com.elvedor.android.bean.BannedLogResult
import com.elvedor.android.bean.CsQuestionSearchResult
import com.elvedor.android.bean.CsQuestionsAllResult
import com.elvedor.android.bean.NewPPGuideResult
import com.elvedor.android.bean.PriceAboutResult
import com.welnotix.android.cloudapi.data.CsGetRedPacketResult
import com.welnotix.android.cloudapi.data.GiftLimitResult
import com.welnotix.android.cloudapi.data.IntimacyHomeListResult
import com.welnotix.android.cloudapi.data.PPLoveHouseInviteListResult
import com.welnotix.android.cloudapi.data.PPLoveHouseListResult
import com.welnotix.android.cloudapi.data.PrettyHomeListResult
import com.welnotix.android.cloudapi.data.ServerTimeResult
import com.welnotix.android.cloudapi.data.SmallGameFestivalMqrqueeResult
import com.welnotix.android.cloudapi.data.UserPropInfo
import com.welnotix.android.cloudapi.result.DataResult
import com.elvedor.android.bean.BalanceNotEnoughBean
import com.elvedor.android.bean.BanQuestionResult
import com.elvedor.android.bean.CheckChatResult
import com.elvedor.android.bean.DynamicTagsResult
import com.elvedor.android.bean.EngagementInviteResult
import com.elvedor.android.bean.EngagementScenesResult
import com.elvedor.android.bean.FateMatchListResult
import com.elvedor.android.bean.FemaleRecallActInfoResult
import com.elvedor.android.bean.FemaleRecallMaleListResult
import com.elvedor.android.bean.FemaleRecallTaskInfoResult
import com.elvedor.android.bean.LoveStoryCommentlResult
import com.elvedor.android.bean.LoveStoryDetailResult
import com.elvedor.android.bean.LoveStoryLastLoverResult
import com.elvedor.android.bean.LoveStoryList
import com.elvedor.android.bean.LoveStoryTotalWishCountResult
import com.elvedor.android.bean.MarriageLotteryResult
import com.elvedor.android.bean.NewUserCallCouponGiftBagResult
import com.elvedor.android.bean.PPFateMatchStatus
import com.elvedor.android.bean.PPFateMatchStatusResult
import com.elvedor.android.bean.PPLoveStoryCreateRequest
import com.elvedor.android.bean.PickHeartResult
import com.elvedor.android.bean.PrettyStatusResult
import com.elvedor.android.bean.PrivateChatBgResult
import com.elvedor.android.bean.RecommendUserBean
import com.elvedor.android.bean.UserRecallStateInfoResult
import com.elvedor.android.bean.VoiceToTextResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import com.elvedor.android.im.AfterChatStatusData
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.cloudapi.data.ReviewModeResult

/**
 * 陪派基础接口
 */
interface PPAPIService {
    /**
     * 首次修改性别
     * isupdatesex
     *
     * @param access_token 用户token
     */
    @GET("/user/is-update-sex")
    fun getUpdateSexState(@Query("access_token") access_token: String?): RetrofitRequest<PPSexStateResult>

    /**
     * 获取价格信息
     *
     * @param access_token 用户token
     */
    @GET("/pick_star/price-info")
    fun getPriceInfo(@Query("access_token") access_token: String?): RetrofitRequest<PPPriceResult>

    /**
     * 修改陪陪价格（视频、语音、私信价格及丘比特牵线开关，只传要改的项）
     */
    @POST("/pick_star/update-price")
    fun updatePrice(@Body body: PriceUpdateBody): RetrofitRequest<BaseResult>

    /**
     * 邀请
     */
    @FormUrlEncoded
    @POST("/pick/launch-invite")
    fun launchInvite(
        @Field("access_token") access_token: String,
        @FieldMap info: Map<String, String>
    ): RetrofitRequest<PickRequestResult>


    /**
     * 结束接口
     */
    @GET("/pick/hang-up")
    fun hangUpPick(
        @Query("access_token") access_token: String?,
        @Query("pick_id") pick_id: String?
    ): RetrofitRequest<PPEndResultData>


    /**
     * 接受陪派邀请
     */
    @FormUrlEncoded
    @POST("/pick/receive-invite")
    fun receiveInvite(
        @Field("access_token") access_token: String,
        @Field("receive") receive: Boolean? = false,
        @Field("call_status") call_status: String?,
        @Field("not_disturb") not_disturb: Boolean? = false,
        @Field("pick_id") pickId: String?
    ): RetrofitRequest<BaseResult>

    /**
     * 更新通话状态
     */
    @FormUrlEncoded
    @POST("/pick/update-call-status")
    fun updateCallStatus(
        @Field("pick_id") pickId: String?,
        @Field("call_status") call_status: String?,
        @Field("access_token") access_token: String
    ): RetrofitRequest<BaseResult>

    /**
     * 通知服务器客户端收到邀请
     */
    @GET("/pick/invite-ack")
    fun ackInvite(
        @Query("pick_id") pickId: String?,
        @Query("app_receive_type") receiveType: Int?,
        @Query("app_check_click") checkClick: Boolean?
    ): RetrofitRequest<BaseResult>

    /**
     * 陪派开始系统消息
     */
    @GET("/pick/system")
    fun getPickSystemMessage(
        @Query("access_token") access_token: String?,
        @Query("pick_user_id") pick_user_id: Long?,
        @Query("action") action: String?
    ): Call<String>

    /**
     * 获取版本信息
     */
    @GET("/common/version")
    fun getAppVersionInfo(
        @Query("app-version") version: String?,
        @Query("platform") platform: String? = "ANDROID",
        @Query("channel") channel: String? = "",
        @Query("oaid") oaid: String? = "",
        @Query("device_id") deviceId: String? = ""
    ): RetrofitRequest<PPAppInfoResult>


    /**
     * 更新用户信息
     *
     * @param personInfoData 用户信息
     */
    @POST("/user/update")
    fun updateUserInfo(@Body personInfoData: PersonInfoData): RetrofitRequest<BaseResult>

    /**
     * 添加相册照片
     */
    @POST("/photo/add")
    fun addPhoto(@Body ppUploadRequest: PPUploadRequest): RetrofitRequest<BaseResult>

    /**
     * 获取相册照片
     *
     * @param user_id 用户id
     */
    @GET("/photo/page")
    fun getPhotoPage(
        @Query("user_id") user_id: Long?,
        @Query("type") type: Int? = 0,
        @Query("page_num") page_num: Int?,
        @Query("page_size") page_size: Int?
    ): RetrofitRequest<PhotoResult>

    /**
     * 获取最近探访记录
     */
    @GET("/pick_star/visitor-list")
    fun getVisitorList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): RetrofitRequest<PPDataTabListUserInfo>

    /**
     * 已读探访记录
     */
    @GET("/pick_star/read-visitor")
    fun readVisitors(): RetrofitRequest<BaseResult>

    /**
     * 删除相册
     */
    @GET("/photo/del")
    fun deletePhoto(@Query("id") id: String?): RetrofitRequest<BaseResult>

    /**
     * 设置相册
     */
    @GET("/photo/set")
    fun setPhoto(
        @Query("id") id: String?,
        @Query("type") type: String
    ): RetrofitRequest<BaseResult>

    /**
     * 发表动态
     */
    @POST("/dynamic/push")
    fun pushDynamic(@Body ppDynamicRequest: PPDynamicRequest): RetrofitRequest<BaseResult>

    /**
     * 动态点赞
     */
    @GET("/dynamic/likes")
    fun getDynamicLikes(@Query("id") id: Long?): RetrofitRequest<BaseResult>

    /**
     * 获取动态
     */
    @GET("/dynamic/page")
    fun getDynamicPage(
        @Query("look_user_id") look_user_id: Long?,
        @Query("page_num") page: Int,
        @Query("page_size") size: Int,
        @Query("type") type: String
    ): RetrofitRequest<PPDynamicDataInfo>

    /**
     * 密友动态
     */
    @GET("/intimacy/dynamic-page")
    fun getCloseFriendDynamicList(
        @Query("page_num") page: Int,
        @Query("page_size") size: Int,
        @Query("type") type: Int
    ): RetrofitRequest<PPDynamicDataInfo>

    /**
     * 删除动态
     */
    @GET("/dynamic/del")
    fun deleteDynamic(@Query("id") id: Long?): RetrofitRequest<BaseResult>


    /**
     * 一键攀谈
     */
    @GET("/chat/one_chatUp")
    fun getOneKeyChatUp(): RetrofitRequest<PPOneKeyAccostDataInfo>

    /**
     * 一键攀谈
     */
    @POST("/chat/one-chatUp")
    fun sendOneKeyChatUp(
        @Body ids: MutableList<Long?>
    ): RetrofitRequest<BaseResult>

    /**
     * 微信索要
     */
    @GET("/wxAskFor")
    fun getWxAskFor(@Query("userId") userId: String): RetrofitRequest<BaseResult>

    /**
     * 回复微信索要
     */
    @GET("/wxAskFor/replay")
    fun replyWxAskFor(
        @Query("id") id: String,
        @Query("replay") replay: String
    ): RetrofitRequest<BaseResult>

    /**
     * 获取问候语列表
     */
    @GET("/pick_star/greet")
    fun getGreet(): RetrofitRequest<PPGreetResult>

    /**
     * 添加问候
     */
    @POST("/pick_star/add-greet")
    fun addGreet(@Body body: PPGreetRequest): RetrofitRequest<BaseResult>


    /**
     * 更新打招呼内容
     */
    @GET("/pick_star/update-greet")
    fun updateGreet(
        @Query("id") id: String?,
        @Query("content") content: String?,
        @Query("audio_time") audio_time: Int?
    ): RetrofitRequest<BaseResult>

    /**
     * 删除打招呼内容
     */
    @GET("/pick_star/delete-greet")
    fun deleteGreet(@Query("id") id: String?): RetrofitRequest<BaseResult>

    /**
     * 设置陪派对话语
     */
    @GET("/pick_star/chatHelper")
    fun setChatHelper(@Query("start") start: Boolean): RetrofitRequest<BaseResult>

    /**
     * 陪派接单
     */
    @GET("/pick_star/startPick")
    fun startPick(@Query("start") start: Boolean): RetrofitRequest<BaseResult>

    /**
     * 绑定特殊用户
     */
    @GET("/pick_star/binding-pick-star")
    fun bindPickStar(): RetrofitRequest<BaseResult>

    /**
     * 关注
     *
     * @param user_id      关注的id
     */
    @GET("/follow")
    fun follow(
        @Query("user_id") user_id: String?
    ): RetrofitRequest<BaseResult>


    /**
     * 监测文本
     *
     * @param content 检测内容
     */
    @GET("/common/text-check")
    fun checkText(
        @Query("content") content: String,
        @Query("toId") toId: String
    ): RetrofitRequest<SensitiveWordChangerInfo>

    /**
     * 真人认证
     *
     * @param pic 认证图片
     */
    @GET("/user/real-person-auth")
    fun submitRealPersonAuth(
        @Query("pic") pic: String?
    ): RetrofitRequest<BaseResult>

    /**
     * 被举报信息
     */
    @GET("/user/doc")
    fun getUserDoc(): RetrofitRequest<PPUserResult>

    /**
     * 获取im聊天信息
     *
     * @param access_token 用户token
     * @param to_user_id   对方用户id
     */
    @GET("/data/im-chat")
    fun getImChat(
        @Query("access_token") access_token: String?,
        @Query("to_user_id") to_user_id: String?
    ): RetrofitRequest<BaseResult>

    /**
     * 获取客户端参数
     */
    @GET("/common/client-params")
    fun getClientParams(
        @Query("accesson_token") accesson_token: String?,
        @Query("user_id") user_id: String?
    ): RetrofitRequest<PickParamsResult>

    /**
     * 获取小礼物列表
     */
    @GET("/gift/list")
    fun getGiftList(@Query("access_token") access_token: String?): RetrofitRequest<PPGiftListResult>

    /**
     * 获取视频任务账号列表
     */
    @GET("/pick_star/user-list")
    fun getPickStarUserList(
        @Query("page_size") page_size: Int,
        @Query("page_num") page_num: Int,
        @Query("index") index: Int,
        @Query("last_login") last_login: String?
    ): RetrofitRequest<PPDataTabListUserInfo>

    /**
     * 确认接收消息
     */
    @GET("/message/confirm")
    fun confirmMessage(
        @Query("replay_id") replay_id: String?,
        @Query("access_token") access_token: String
    ): RetrofitRequest<BaseResult>

    /**
     * 获取视频任务账号打招呼信息
     */
    @GET("/chat/chatUp")
    fun chatUp(@Query("userId") userId: String?): RetrofitRequest<PPChatUpResult>

    @GET("/chat/chatUp")
    fun chatUp(@Query("userId") userId: String?, @Query("check") check: Boolean?): RetrofitRequest<PPChatUpResult>

    /**
     * 获取视频任务账号打招呼信息
     */
    @GET("/chat/sayHello")
    fun sayHello(@Query("userId") userId: String?): RetrofitRequest<PPSayHelloResult>

    /**
     * 送礼小礼物
     */
    @GET("/gift/send")
    fun sendGift(
        @Query("gift_id") gift_id: String,
        @Query("number") number: String,
        @Query("to_id") to_id: String,
        @Query("send_type") send_type: String,
        @Query("send_from") send_from: String,
        @Query("pick_id") pick_id: String,
        @Query("to_id_lists") to_id_lists: String,
        @Query("family_id") family_id: String
    ): RetrofitRequest<BaseResult>

    /**
     * 纪念日送礼
     */
    @GET("/gift/send")
    fun sendGift(
        @Query("gift_id") gift_id: String,
        @Query("number") number: String,
        @Query("to_id") to_id: String,
        @Query("send_type") send_type: String,
        @Query("send_from") send_from: String,
        @Query("pick_id") pick_id: String,
        @Query("to_id_lists") to_id_lists: String,
        @Query("family_id") family_id: String,
        @Query("memorial_day_id") memorial_day_id: String?,
        @Query("memorial_day_state") memorial_day_state: String?
    ): RetrofitRequest<BaseResult>

    /**
     * 送礼背包
     */
    @GET("/gift/knapsack")
    fun getGiftKnapsack(): RetrofitRequest<PPGiftBackpackResult>

    /**
     * 获取礼物list
     */
    @GET("/gift/list/v2")
    fun getGiftListV2(): RetrofitRequest<PPGiftPacketResult>

    /**
     * 设置备注
     */
    @GET("/user/set-remarks")
    fun setRemark(
        @Query("toId") toId: String,
        @Query("remark") remark: String?
    ): RetrofitRequest<BaseResult>

    /**
     * 获取关注人列表
     */
    @GET("/follow/list")
    fun getFollowList(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): RetrofitRequest<PPFriendsDataInfo>

    /**
     * 获取tab的未读数
     */
    @GET("/follow/count")
    fun getFollowCount(): RetrofitRequest<PPFriendsTabDataInfo>

    /**
     * 取消关注
     */
    @GET("/follow/cancel")
    fun cancelFollow(@Query("user_id") user_id: String?): RetrofitRequest<BaseResult>

    /**
     * 拉黑
     */
    @GET("/follow/black")
    fun blockUser(@Query("user_id") user_id: String?): RetrofitRequest<BaseResult>

    /**
     * 取消拉黑
     */
    @GET("/follow/black/cancel")
    fun unblockUser(@Query("user_id") user_id: String?): RetrofitRequest<BaseResult>


    /**
     * 视频墙
     */
    @GET("/gift/video-wall")
    fun getVideoWall(): RetrofitRequest<PPVideoWallData>

    /**
     * 装扮列表
     */
    @GET("/attire/page")
    fun getAttirePage(@Query("type") type: String): RetrofitRequest<AttireResult>


    /**
     * 获取陪派者信息
     */
    @GET("/pick_star/info")
    fun getPickStarInfo(
        @Query("access_token") access_token: String?,
        @Query("user_id") user_id: Long?
    ): RetrofitRequest<PersonInfoResult>

    /**
     * 分享注册操作
     */
    @GET("/share-register/operation")
    fun shareRegisterOperation(): RetrofitRequest<BaseResult>

    /**
     * 删除拨打记录
     */
    @GET("/user/delete-pick-record")
    fun deletePickRecord(@Query("id") id: String?): RetrofitRequest<BaseResult>

    /**
     * 拨打记录
     */
    @GET("/user/pick-record")
    fun getPickRecord(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): RetrofitRequest<PPDataTabListUserInfo>

    /**
     * 视频任务回退
     */
    @GET("/pick/reject-sys-pick")
    fun rejectSysPick(@Query("id") id: String?): RetrofitRequest<BaseResult>

    /**
     * 购买相册
     */
    @GET("/photo/buy")
    fun buyPhoto(@Query("id") id: String?): RetrofitRequest<BaseResult>

    /**
     * 发送心跳包
     */
    @GET("/pick/heart")
    fun sendHeart(@Query("pick_id") pick_id: String?): RetrofitRequest<BaseResult>

    /**
     * 搜索
     */
    @GET("/pick_star/search")
    fun searchPickStar(
        @Query("key") key: String,
        @Query("page_num") page_num: Int,
        @Query("page_size") page_size: Int
    ): RetrofitRequest<PPSearchResultInfo>

    /**
     * 拨打推荐接口
     */
    @POST("/pick_star/page")
    fun getPickStarPage(
        @Body body: PPRecommendRequest
    ): RetrofitRequest<PickStarListInfo>

    /**
     * 轮播图
     */
    @GET("/pick_star/banner")
    fun getBanner(): RetrofitRequest<PPActivityListInfo>

    /**
     * 家族主页
     */
    @GET("/family/page")
    fun getFamilyPage(@Query("id") id: String): RetrofitRequest<PPFamilyInfoResult>

    /**
     * 发送红包
     */
    @Headers(
        "Content-Type: application/json;charset=UTF-8", "Accept: application/json"
    )
    @POST("/red-packet/send")
    fun sendRedPacket(@Body body: RequestBody): RetrofitRequest<BaseResult>

    /**
     * 红包详情
     */
    @GET("/red-packet/info")
    fun getRedPacketInfo(@Query("id") id: String): RetrofitRequest<PPRedPacketDetailResult>

    /**
     * 红包状态
     */
    @GET("/red-packet/state")
    fun getRedPacketState(@Query("id") id: String): RetrofitRequest<PPRedPacketDetailResult>

    /**
     * 领取红包
     */
    @GET("/red-packet/get")
    fun receiveRedPacket(@Query("id") id: String): RetrofitRequest<PPRedPacketDetailResult>


    /**
     * 首次开启新用户活动
     */
    @GET("/new-user/activity-receive")
    fun receiveNewUserActivity(): RetrofitRequest<BaseResult>

    /**
     * 通用举报
     */
    @POST("/common/report")
    fun submitReport(@Body body: PPCommonReportRequest): RetrofitRequest<BaseResult>

    /**
     * 获取家族列表
     */
    @Headers(
        "Content-Type: application/json;charset=UTF-8", "Accept: application/json"
    )
    @POST("/family/list")
    fun getFamilyList(@Body body: RequestBody): RetrofitRequest<PPFamilyDataInfo>

    /**
     * 检查能否创建家族
     */
    @GET("/family/create-check")
    fun checkCreateFamily(): RetrofitRequest<BaseResult>

    /**
     * 检查陪派
     */
    @GET("/pick/check")
    fun checkPick(@Query("pick_id") pick_id: String?): RetrofitRequest<CheckPickInfo>

    /**
     * 加入家族
     */
    @GET("/family/join")
    fun joinFamily(@Query("id") id: String): RetrofitRequest<BaseResult>

    /**
     * 进入家族
     */
    @GET("/family/enter")
    fun enterFamily(@Query("id") id: String): RetrofitRequest<BaseResult>


    /**
     * 离开家族
     */
    @GET("/family/leave")
    fun leaveFamily(@Query("id") id: String): RetrofitRequest<BaseResult>

    /**
     * 退出家族
     */
    @GET("/family/quit")
    fun quitFamily(@Query("id") id: String): RetrofitRequest<BaseResult>

    /**
     * 家族签到
     */
    @GET("/family/sign")
    fun signFamily(@Query("id") id: String): RetrofitRequest<BaseResult>

    /**
     * 禁言家族成员
     */
    @GET("/family/chat-mute")
    fun muteFamilyChat(
            @Query("id") id: String,
            @Query("uid") uid: String,
            @Query("time") time: Int
    ): RetrofitRequest<BaseResult>

    /**
     * 家族禁言列表
     */
    @GET("/family/mute-list")
    fun getFamilyMuteList(
            @Query("id") id: String
    ): RetrofitRequest<PPFamilyMemberDataInfo>

    /**
     * 解除禁言家族成员
     */
    @GET("/family/remove-mute")
    fun removeFamilyMute(
            @Query("id") id: String,
            @Query("uid") uid: String
    ): RetrofitRequest<BaseResult>

    /**
     * 获取家族成员列表
     */
    @GET("/family/{memberType}")
    fun getFamilyMembers(
            @Path("memberType") memberType: String,
            @Query("id") id: String
    ): RetrofitRequest<PPFamilyMemberDataInfo>

    /**
     * 设置管理员/成员
     */
    @GET("/family/set-role")
    fun setFamilyRole(
            @Query("id") id: String,
            @Query("uid") uid: String,
            @Query("role") role: String
    ): RetrofitRequest<BaseResult>

    /**
     * 踢出成员
     */
    @GET("/family/kick")
    fun kickFamilyMember(
            @Query("id") id: String,
            @Query("uid") uid: String
    ): RetrofitRequest<BaseResult>

    /**
     * 家族邀请弹窗
     */
    @GET("/family/invite-pop")
    fun getFamilyInvitePop(): RetrofitRequest<PPRequestJoinFamilyDataInfo>

    /**
     * 添加彩铃
     */
    @GET("/crbt/add")
    fun addCrbt(@Query("url") url: String?): RetrofitRequest<BaseResult>

    /**
     * 个人信息
     */
    @GET("/pick_star/info")
    fun getPersonInfo(
            @Query("access_token") token: String?,
            @Query("user_id") user_id: Long?
    ): RetrofitRequest<PersonInfoResult>

    /**
     * 用户信息
     */
    @GET("/user/info")
    fun getUserInfo(
            @Query("access_token") token: String?,
            @Query("user_id") user_id: Long
    ): RetrofitRequest<PersonInfoResult>

    /**
     * 自己的用户信息
     */
    @GET("/user/info")
    fun getUserInfo(@Query("access_token") token: String? = UserUtils.getAccessToken()): RetrofitRequest<PPUserResult>

    /**
     * 陪派参数
     */
    @GET("/pick/params")
    fun getPickParams(
            @Query("access_token") access_token: String?,
            @Query("user_id") user_id: String
    ): RetrofitRequest<PickParamsResult>

    /**
     * 系统匹配
     */
    @GET("/pick/system-pick")
    fun systemPick(
            @Query("access_token") access_token: String?,
            @Query("pick_user_id") pick_user_id: Long,
            @Query("source") source: String
    ): Call<String>

    /**
     * 价格说明
     */
    @POST("/pick_star/price-about")
    fun getPriceAbout(@Body body: RequestBody): RetrofitRequest<PriceAboutResult>

    /**
     * 业务开关
     */
    @GET("/app/business-switch")
    fun getBusinessSwitch(@Query("access_token") access_token: String?): RetrofitRequest<BaseResult>

    /**
     * 用户道具信息
     */
    @GET("/user/prop-info")
    fun getUserPropInfo(@Query("access_token") access_token: String?): RetrofitRequest<DataResult<UserPropInfo>>

    /**
     * 新手引导显示状态
     */
    @GET("/guide/show-state")
    fun getGuideShowState(): RetrofitRequest<NewPPGuideResult>

    /**
     * 领取每日任务奖励
     */
    @POST("/task/every-day/receive")
    fun receiveEveryDayTaskReward(@Body body: RequestBody): RetrofitRequest<BaseResult>

    /**
     * 领取新手任务奖励
     */
    @POST("/task/new-hand/receive")
    fun receiveNewHandTaskReward(@Body body: RequestBody): RetrofitRequest<BaseResult>

    /**
     * 限时礼包信息
     */
    @GET("/gift/limit-time/info")
    fun getLimitTimeGiftInfo(): RetrofitRequest<PPLimitTimeGiftInfoResult>

    /**
     * 限时礼包状态
     */
    @GET("/gift/limit-time/status")
    fun getLimitTimeGiftStatus(): RetrofitRequest<PPLimitTimeGiftStatusResult>

    /**
     * 红包详情
     */
    @GET("/red-packet/detail")
    fun getRedPacketDetail(@Query("id") id: String): RetrofitRequest<PPRedPacketDetailResult>

    /**
     * 亲密度等级
     */
    @GET("/intimacy/level-info")
    fun getIntimacyLevelInfo(
            @Query("user_id") user_id: String,
            @Query("target_id") target_id: String
    ): RetrofitRequest<IntimacyLevelInfoResult>

    /**
     * 亲密好友列表
     */
    @POST("/intimacy/user-intimates")
    fun getUserIntimates(@Body body: RequestBody): RetrofitRequest<IntimateResult>

    /**
     * 常用语列表
     */
    @GET("/phrase/list")
    fun getPhrases(@Query("keyword") keyword: String): RetrofitRequest<PhraseResult>

    /**
     * 添加常用语
     */
    @POST("/phrase/add")
    fun addPhrase(@Body body: RequestBody): RetrofitRequest<PhraseAddResult>

    /**
     * 删除常用语
     */
    @GET("/phrase/delete")
    fun deletePhrase(@Query("id") id: String): RetrofitRequest<BaseResult>

    /**
     * 上传常用语
     */
    @POST("/phrase/upload")
    fun uploadPhrases(@Body body: RequestBody): RetrofitRequest<BaseResult>

    /**
     * 客服问题全部列表
     */
    @GET("/cs/question/all")
    fun queryAllQuestions(): RetrofitRequest<CsQuestionsAllResult>

    /**
     * 封禁记录
     */
    @GET("/cs/banned-logs")
    fun queryBannedLogs(): RetrofitRequest<BannedLogResult>

    /**
     * 客服问题操作记录（ACCESS/PRAISE/BAD）
     */
    @FormUrlEncoded
    @POST("/cs/question/action")
    fun recordQuestionAction(
            @Field("id") id: String,
            @Field("action") action: String
    ): RetrofitRequest<BaseResult>

    /**
     * 搜索客服问题
     */
    @GET("/cs/question/search")
    fun searchQuestions(
            @Query("title") title: String,
            @Query("page") page: Int,
            @Query("size") size: Int
    ): RetrofitRequest<CsQuestionSearchResult>

    /**
     * 人脸认证 certifyId
     */
    @POST("/ali-face/certify-id")
    fun requestAliFaceCertifyId(@Body body: RequestBody): RetrofitRequest<AliFaceCheckCertifyIdResult>

    /**
     * 人脸认证结果
     */
    @GET("/ali-face/check")
    fun checkAliFaceResult(
            @Query("certify_id") certify_id: String?,
            @Query("verify_type") verify_type: String
    ): RetrofitRequest<AliFaceCheckResult>

    /**
     * 取消关注
     */
    @GET("/user/unfollow")
    fun unfollow(@Query("target_id") target_id: String): RetrofitRequest<BaseResult>

    /**
     * 加入黑名单
     */
    @GET("/blacklist/add")
    fun addBlacklist(@Query("target_id") target_id: String): RetrofitRequest<BaseResult>

    /**
     * 移出黑名单
     */
    @GET("/blacklist/remove")
    fun removeBlacklist(@Query("target_id") target_id: String): RetrofitRequest<BaseResult>

    /**
     * 修改备注
     */
    @FormUrlEncoded
    @POST("/user/update-remark")
    fun updateRemark(
            @Field("target_id") target_id: String,
            @Field("remark") remark: String?
    ): RetrofitRequest<BaseResult>

    /**
     * 撤回投诉
     */
    @GET("/report/withdraw")
    fun withdrawComplaint(@Query("target_id") target_id: String): RetrofitRequest<BaseResult>

    /**
     * 邀请开通通话
     */
    @GET("/pick/invite-open-call")
    fun inviteOpenCall(@Query("target_id") target_id: String): RetrofitRequest<BaseResult>

    /**
     * 会话通知
     */
    @GET("/conversation/notify")
    fun notifyConversation(@Query("target_id") target_id: String): RetrofitRequest<BaseResult>

    /**
     * 兑换
     */
    @GET("/love-house/exchange")
    fun exchange(@Query("id") id: Int): RetrofitRequest<BaseResult>

    /**
     * 开通/操作爱的小屋
     */
    @GET("/love-house/operate")
    fun operateLoveHouse(@Query("target_id") target_id: String): RetrofitRequest<BaseResult>

    /**
     * 爱的小屋信息
     */
    @GET("/love-house/info")
    fun getLoveHouseInfo(@Query("target_id") target_id: String): RetrofitRequest<PPLoveHouseInfoResult>

    /**
     * 存钱罐配置
     */
    @GET("/savings-jar/config")
    fun getSavingsJarConfig(@Query("target_id") target_id: String): RetrofitRequest<SavingsJarConfigResult>

    /**
     * 存钱罐提取
     */
    @GET("/savings-jar/withdraw")
    fun withdrawSavingsJar(@Query("target_id") target_id: String): RetrofitRequest<SavingsJarWithdrawResult>

    /**
     * 群语音首页
     */
    @GET("/group-voice/home")
    fun getGroupChatHome(@Query("group_id") group_id: String): RetrofitRequest<GroupChatHomeResult>

    /**
     * 群语音开启（AUDIO/MUTE）
     */
    @GET("/group-voice/open")
    fun chatOpen(@Query("group_id") group_id: String, @Query("mode") mode: String): RetrofitRequest<BaseResult>

    /**
     * 群语音关闭
     */
    @GET("/group-voice/close")
    fun chatClose(@Query("group_id") group_id: String?): RetrofitRequest<BaseResult>

    /**
     * 进入群语音
     */
    @GET("/group-voice/enter")
    fun chatEnter(@Query("group_id") group_id: String): RetrofitRequest<BaseResult>

    /**
     * 退出群语音（state 为 TEMPORARY 时为暂离）
     */
    @GET("/group-voice/quit")
    fun chatQuit(@Query("group_id") group_id: String, @Query("state") state: String?): RetrofitRequest<BaseResult>

    /**
     * 群语音观众列表
     */
    @GET("/group-voice/viewers")
    fun getViewers(@Query("group_id") group_id: String): RetrofitRequest<GroupVoiceChatViewersResult>

    /**
     * 申请上麦
     */
    @GET("/group-voice/seat/apply")
    fun applySeat(@Query("group_id") group_id: String, @Query("index") index: Int): RetrofitRequest<BaseResult>

    /**
     * 抱下麦
     */
    @GET("/group-voice/seat/pull")
    fun pullSeat(@Query("group_id") group_id: String, @Query("user_id") user_id: String): RetrofitRequest<BaseResult>

    /**
     * 麦上声音状态（AUDIO/MUTE）
     */
    @GET("/group-voice/seat/audio-status")
    fun updateSeatAudioStatus(
            @Query("group_id") group_id: String,
            @Query("user_id") user_id: String,
            @Query("status") status: String
    ): RetrofitRequest<BaseResult>

    /**
     * 管理员禁麦（BAN/UN_LOCK_BAN）
     */
    @GET("/group-voice/seat/admin-audio-status")
    fun adminUpdateSeatAudioStatus(
            @Query("group_id") group_id: String,
            @Query("user_id") user_id: String,
            @Query("status") status: String
    ): RetrofitRequest<BaseResult>

    /**
     * 上麦申请列表
     */
    @GET("/group-voice/seat/apply-list")
    fun getApplySeatList(@Query("group_id") group_id: String): RetrofitRequest<GroupVoiceChatApplySeatListResult>

    /**
     * 设置/取消管理员
     */
    @GET("/group-voice/seat/handle-apply")
    fun handleSeatApply(
            @Query("group_id") group_id: String,
            @Query("user_id") user_id: String,
            @Query("set") set: Boolean
    ): RetrofitRequest<BaseResult>

    /**
     * 上麦模式（AUTO/APPLY）
     */
    @GET("/group-voice/seat/up-mode")
    fun updateUpSeatMode(@Query("group_id") group_id: String, @Query("status") status: String): RetrofitRequest<BaseResult>

    /**
     * 邀请上麦
     */
    @GET("/group-voice/seat/invite")
    fun inviteToSeat(@Query("group_id") group_id: String, @Query("user_id") user_id: String): RetrofitRequest<BaseResult>

    /**
     * 强制上麦
     */
    @GET("/group-voice/seat/force-up")
    fun forceUpToSeat(@Query("group_id") group_id: String, @Query("user_id") user_id: String): RetrofitRequest<BaseResult>

    /**
     * 麦位账单清零
     */
    @GET("/group-voice/seat/clear-bill")
    fun clearSeatBill(@Query("group_id") group_id: String): RetrofitRequest<BaseResult>

    /**
     * 麦位状态（PENDING/FORBIDDEN）
     */
    @GET("/group-voice/seat/status")
    fun updateSeatStatus(
            @Query("group_id") group_id: String,
            @Query("index") index: Int,
            @Query("status") status: String
    ): RetrofitRequest<BaseResult>

    /**
     * 接受上麦邀请
     */
    @GET("/group-voice/seat/receive-invite")
    fun receiveInvite(@Query("group_id") group_id: String): RetrofitRequest<BaseResult>

    /**
     * 接受约会邀请
     */
    @POST("/engagement/invite/accept")
    fun acceptEngagementInvite(@Body body: RequestBody): RetrofitRequest<BaseResult>

    /**
     * 回答约会互动
     */
    @POST("/engagement/interact/answer")
    fun answerEngagementInteract(@Body body: RequestBody): RetrofitRequest<BaseResult>

    /**
     * 取消约会邀请
     */
    @POST("/engagement/invite/cancel")
    fun cancelEngagementInvite(@Body body: RequestBody): RetrofitRequest<BaseResult>

    /**
     * 关闭约会邀请
     */
    @POST("/engagement/invite/disable")
    fun disableEngagementInvite(@Body body: RequestBody): RetrofitRequest<BaseResult>

    /**
     * 拒绝约会邀请
     */
    @POST("/engagement/invite/reject")
    fun rejectEngagementInvite(@Body body: RequestBody): RetrofitRequest<BaseResult>

    /**
     * 选择约会地点
     */
    @POST("/engagement/place/select")
    fun selectEngagementPlace(@Body body: RequestBody): RetrofitRequest<BaseResult>

    /**
     * 选择特殊事件选项
     */
    @POST("/engagement/special-event/select")
    fun selectSpecialEventOption(@Body body: RequestBody): RetrofitRequest<BaseResult>

    /**
     * 结束约会
     */
    @POST("/engagement/end")
    fun endEngagement(@Body body: RequestBody): RetrofitRequest<BaseResult>

    /**
     * 发起约会邀请
     */
    @POST("/engagement/invite")
    fun inviteEngagement(@Body body: RequestBody): RetrofitRequest<EngagementInviteResult>

    /**
     * 约会场景
     */
    @GET("/engagement/scenes")
    fun getEngagementScenes(@Query("pick_invite_id") pick_invite_id: String?): RetrofitRequest<EngagementScenesResult>

    /**
     * 绑定召回邀请码
     */
    @GET("/user/recall/bind-invite-code")
    fun bindInviteCode(@Query("invite_code") invite_code: String): RetrofitRequest<BaseResult>

    /**
     * 取消拉黑
     */
    @GET("/blacklist/cancel")
    fun cancelBlack(@Query("target_id") target_id: String): RetrofitRequest<BaseResult>

    /**
     * 关系列表（关注/粉丝/拉黑）
     */
    @GET("/user/relation-list")
    fun getRelationList(
            @Query("type") type: String,
            @Query("page") page: Int,
            @Query("size") size: Int
    ): RetrofitRequest<PPFriendsDataInfo>

    /**
     * 取消缘分匹配
     */
    @GET("/fate-match/cancel")
    fun cancelFateMatch(@QueryMap params: Map<String, String>): RetrofitRequest<BaseResult>

    /**
     * 取消男用户现场匹配
     */
    @GET("/site-match/male/cancel")
    fun cancelMaleSiteMatch(@Query("pick_id") pick_id: String): RetrofitRequest<BaseResult>

    /**
     * 取消现场匹配
     */
    @GET("/site-match/cancel")
    fun cancelSiteMatch(@Query("pick_id") pick_id: String): RetrofitRequest<BaseResult>

    /**
     * 取消礼物限制
     */
    @GET("/cs/gift-limit/cancel")
    fun cancelGiftLimit(): RetrofitRequest<BaseResult>

    /**
     * 礼物限制状态
     */
    @GET("/cs/gift-limit/check")
    fun checkGiftLimit(): RetrofitRequest<GiftLimitResult>

    /**
     * 领取客服红包
     */
    @GET("/cs/red-packet/receive")
    fun receiveCsRedPacket(): RetrofitRequest<CsGetRedPacketResult>

    /**
     * 私聊检查
     */
    @GET("/im/check-chat")
    fun checkChat(@Query("target_id") target_id: String?): RetrofitRequest<CheckChatResult>

    /**
     * 私聊敏感词检查
     */
    @GET("/im/check-sensitive-word")
    fun checkSensitiveWord(
            @Query("content") content: String,
            @Query("target_id") target_id: String?,
            @Query("group_id") group_id: String?
    ): RetrofitRequest<SensitiveWordChangerInfo>

    /**
     * 群聊敏感词过滤
     */
    @GET("/im/filter-sensitive-words")
    fun filterSensitiveWords(
            @Query("content") content: String,
            @Query("target_id") target_id: String?,
            @Query("group_id") group_id: String?
    ): RetrofitRequest<SensitiveWordChangerInfo>

    /**
     * 陪派状态检查
     */
    @GET("/pick/check-status")
    fun checkPickStatus(@Query("pick_id") pick_id: String?): RetrofitRequest<CheckPickInfo>

    /**
     * 陪派状态
     */
    @GET("/pick/status")
    fun getPickStatus(@Query("pick_id") pick_id: String): RetrofitRequest<BaseResult>

    /**
     * 心动
     */
    @GET("/pick/heart")
    fun pickHeart(@Query("pick_id") pick_id: String?): RetrofitRequest<PickHeartResult>

    /**
     * 发起陪派
     */
    @POST("/pick/request")
    fun doPickRequest(@Query("access_token") access_token: String?, @Body body: RequestBody): RetrofitRequest<PickRequestResult>

    /**
     * 陪派结束结果
     */
    @GET("/pick/end-result")
    fun getPickEndResult(
            @Query("access_token") access_token: String?,
            @Query("pick_id") pick_id: String
    ): RetrofitRequest<PPEndResultData>

    /**
     * 陪派付费状态
     */
    @GET("/pick/pay-state")
    fun getPickPayState(@Query("pick_id") pick_id: String?): RetrofitRequest<BalanceNotEnoughBean>

    /**
     * 余额不足续费
     */
    @GET("/pick/balance-not-enough-paying")
    fun getBalanceNotEnoughPaying(@Query("pick_id") pick_id: String?): RetrofitRequest<BaseResult>

    /**
     * 拒绝系统匹配
     */
    @GET("/pick/reject-system-pick")
    fun rejectSystemPick(@Query("pick_id") pick_id: String?): RetrofitRequest<BaseResult>

    /**
     * 回复系统匹配
     */
    @FormUrlEncoded
    @POST("/pick/reply")
    fun replyPick(
            @Field("access_token") access_token: String?,
            @Field("agreed") agreed: Boolean,
            @Field("call_status") call_status: String?,
            @Field("not_disturb") not_disturb: Boolean,
            @Field("pick_id") pick_id: String?
    ): RetrofitRequest<BaseResult>

    /**
     * 上报陪派状态
     */
    @GET("/pick/report-status")
    fun reportPickStatus(
            @Query("pick_id") pick_id: String,
            @Query("type") type: String,
            @Query("accepted") accepted: Boolean
    ): RetrofitRequest<BaseResult>

    /**
     * 美女状态
     */
    @GET("/pretty/status")
    fun checkPrettyStatus(): RetrofitRequest<PrettyStatusResult>

    /**
     * 开通缘分匹配
     */
    @GET("/fate-match/open")
    fun openFateMatch(@Query("open") open: Boolean): RetrofitRequest<BaseResult>

    /**
     * 缘分匹配开关
     */
    @GET("/fate-match/set-open")
    fun setFateMatchOpen(@Query("open") open: Boolean): RetrofitRequest<BaseResult>

    /**
     * 缘分匹配
     */
    @GET("/fate-match/match")
    fun fateMatch(): RetrofitRequest<PPFateMatchStatus>

    /**
     * 发起缘分匹配
     */
    @GET("/fate-match/request")
    fun requestFateMatch(): RetrofitRequest<PPFateMatchStatus>

    /**
     * 缘分匹配状态
     */
    @GET("/fate-match/status")
    fun getFateMatchStatus(): RetrofitRequest<PPFateMatchStatusResult>

    /**
     * 缘分匹配列表
     */
    @GET("/fate-match/list")
    fun getFateMatchList(): RetrofitRequest<FateMatchListResult>

    /**
     * 缘分匹配数据上报
     */
    @POST("/fate-match/report")
    fun fateMatchDataReport(@Body body: RequestBody): RetrofitRequest<BaseResult>

    /**
     * 缘分通话
     */
    @GET("/fate-match/call")
    fun requestFateCall(@Query("target_id") target_id: String): RetrofitRequest<BaseResult>

    /**
     * 下一个匹配
     */
    @GET("/fast-mate/next")
    fun nextMate(@Query("user_id") user_id: String): RetrofitRequest<BaseResult>

    /**
     * 刷新快速匹配
     */
    @GET("/fast-mate/refresh")
    fun refreshFastMateData(): RetrofitRequest<BaseResult>

    /**
     * 接单开关
     */
    @GET("/pick_star/take-order")
    fun takeOrder(@Query("state") state: Boolean): RetrofitRequest<BaseResult>

    /**
     * 接单状态
     */
    @GET("/pick_star/take-order-status")
    fun setTakeOrderStatus(@Query("state") state: Boolean): RetrofitRequest<BaseResult>

    /**
     * 上传图片
     */
    @Multipart
    @POST("/upload/image")
    fun uploadImage(@Part("path_key") path_key: String, @Part file: MultipartBody.Part): RetrofitRequest<BaseResult>

    /**
     * 能否发布恋爱故事
     */
    @GET("/love-story/check-publish")
    fun checkPublishLoveStory(): RetrofitRequest<BaseResult>

    /**
     * 发布恋爱故事
     */
    @POST("/love-story/create")
    fun createLoveStory(@Body request: PPLoveStoryCreateRequest): RetrofitRequest<BaseResult>

    /**
     * 修改恋爱故事
     */
    @POST("/love-story/update")
    fun updateLoveStory(@Body request: PPLoveStoryCreateRequest): RetrofitRequest<BaseResult>

    /**
     * 恋爱故事详情
     */
    @GET("/love-story/detail")
    fun getLoveStoryDetail(@Query("id") id: String?): RetrofitRequest<LoveStoryDetailResult>

    /**
     * 恋爱故事祝福
     */
    @GET("/love-story/comments")
    fun getLoveStoryComments(
            @Query("id") id: String?,
            @Query("wish") wish: Boolean,
            @Query("page") page: Int,
            @Query("size") size: Int
    ): RetrofitRequest<LoveStoryCommentlResult>

    /**
     * 恋爱故事列表
     */
    @GET("/love-story/list")
    fun getLoveStoryList(
            @Query("tab") tab: Int,
            @Query("page") page: Int,
            @Query("size") size: Int
    ): RetrofitRequest<LoveStoryList>

    /**
     * 上一位恋人
     */
    @GET("/love-story/last-lover")
    fun getLoveStoryLastLover(): RetrofitRequest<LoveStoryLastLoverResult>

    /**
     * 恋爱故事祝福总数
     */
    @GET("/love-story/total-wish-count")
    fun getLoveStoryTotalWishCount(): RetrofitRequest<LoveStoryTotalWishCountResult>

    /**
     * 祝福恋爱故事
     */
    @POST("/love-story/wish")
    fun wishLoveStory(@Body body: RequestBody): RetrofitRequest<BaseResult>

    /**
     * 上传心情图片
     */
    @POST("/dynamic/upload-mood")
    fun uploadMood(@Body request: PPUploadRequest): RetrofitRequest<BaseResult>

    /**
     * 爱的小屋邀请列表
     */
    @GET("/love-house/invite-list")
    fun getLoveHouseInviteList(@Query("page") page: Int): RetrofitRequest<PPLoveHouseInviteListResult>

    /**
     * 我的爱的小屋
     */
    @GET("/love-house/list")
    fun getLoveHouseList(): RetrofitRequest<PPLoveHouseListResult>

    /**
     * 邀请开通爱的小屋
     */
    @GET("/love-house/invite-open")
    fun inviteOpenLoveHouse(@Query("target_id") target_id: String): RetrofitRequest<BaseResult>

    /**
     * 开通爱的小屋
     */
    @GET("/love-house/open")
    fun openLoveHouse(@Query("target_id") target_id: String): RetrofitRequest<BaseResult>

    /**
     * 关注
     */
    @GET("/user/follow-user")
    fun followUser(@Query("target_id") target_id: String): RetrofitRequest<BaseResult>

    /**
     * 点赞动态
     */
    @GET("/dynamic/like")
    fun likeDynamic(@Query("id") id: String?): RetrofitRequest<BaseResult>

    /**
     * 发布动态
     */
    @POST("/dynamic/publish")
    fun publishDynamic(@Body request: PPDynamicRequest?): RetrofitRequest<BaseResult>

    /**
     * 动态标签
     */
    @GET("/dynamic/tags")
    fun getDynamicTags(): RetrofitRequest<DynamicTagsResult>

    /**
     * 活动列表
     */
    @GET("/activity/list")
    fun getActivityList(): RetrofitRequest<PPActivityListInfo>

    /**
     * 装扮列表
     */
    @GET("/attire/list")
    fun getAttireList(@Query("type") type: String): RetrofitRequest<AttireResult>

    /**
     * 私聊风险答题
     */
    @GET("/risk/chat/questions")
    fun getChatRiskQuestions(): RetrofitRequest<BanQuestionResult>

    /**
     * 信用准则答题
     */
    @GET("/risk/credit-principle/questions")
    fun getCreditPrincipleQuestions(): RetrofitRequest<BanQuestionResult>

    /**
     * 安全教育答题
     */
    @GET("/risk/safe-education/questions")
    fun getSafeEducationQuestions(@Query("answer_token") answer_token: String?): RetrofitRequest<BanQuestionResult>

    /**
     * 提交私聊风险答题
     */
    @POST("/risk/chat/answer")
    fun submitChatRiskAnswer(@Body body: RequestBody): RetrofitRequest<BaseResult>

    /**
     * 提交信用准则答题
     */
    @GET("/risk/credit-principle/answer")
    fun submitCreditPrincipleAnswer(): RetrofitRequest<BaseResult>

    /**
     * 提交安全教育答题
     */
    @POST("/risk/safe-education/answer")
    fun submitSafeEducationAnswer(@Body body: RequestBody): RetrofitRequest<BaseResult>

    /**
     * 家族成员
     */
    @GET("/family/member-list")
    fun getFamilyMemberList(@Query("id") id: String): RetrofitRequest<PPFamilyMemberDataInfo>

    /**
     * 撤回群消息
     */
    @GET("/im/group/recall-message")
    fun recallGroupMessage(
            @Query("uid") uid: String?,
            @Query("sent_time") sent_time: String,
            @Query("group_id") group_id: String,
            @Query("sender_id") sender_id: String?
    ): RetrofitRequest<BaseResult>

    /**
     * 女用户召回活动
     */
    @GET("/female-recall/act-info")
    fun getFemaleRecallActInfo(): RetrofitRequest<FemaleRecallActInfoResult>

    /**
     * 女用户召回任务
     */
    @GET("/female-recall/task-info")
    fun getFemaleRecallTaskInfo(): RetrofitRequest<FemaleRecallTaskInfoResult>

    /**
     * 召回男用户列表
     */
    @GET("/female-recall/male-list")
    fun getFemaleRecallMaleList(): RetrofitRequest<FemaleRecallMaleListResult>

    /**
     * 亲密首页列表
     */
    @GET("/intimacy/home-list")
    fun getIntimacyHomeList(@Query("page") page: Int, @Query("size") size: Int): RetrofitRequest<IntimacyHomeListResult>

    /**
     * 美女首页列表
     */
    @GET("/pretty/home-list")
    fun getPrettyHomeList(@Query("page") page: Int, @Query("size") size: Int): RetrofitRequest<PrettyHomeListResult>

    /**
     * 首页标签用户列表
     */
    @GET("/pick_star/tab-list")
    fun getTabListUserInfo(
            @Query("size") size: Int,
            @Query("page") page: Int,
            @Query("type") type: Int
    ): RetrofitRequest<PPDataTabListUserInfo>

    /**
     * 新用户通话券礼包
     */
    @GET("/gift-bag/new-user-call-coupon")
    fun getNewUserCallCouponGiftBag(@Query("type") type: String?): RetrofitRequest<NewUserCallCouponGiftBagResult>

    /**
     * 服务器时间
     */
    @GET("/app/server-time")
    fun getServerTime(): RetrofitRequest<ServerTimeResult>

    /**
     * 小游戏节日跑马灯
     */
    @GET("/small-game/festival-marquee")
    fun getSmallGameFestivalMarquee(): RetrofitRequest<SmallGameFestivalMqrqueeResult>

    /**
     * 用户道具
     */
    @GET("/user/prop")
    fun getUserProp(@Query("access_token") access_token: String?): RetrofitRequest<DataResult<UserPropInfo>>

    /**
     * 用户召回状态
     */
    @GET("/user/recall/state")
    fun getUserRecallState(): RetrofitRequest<UserRecallStateInfoResult>

    /**
     * 抢红包
     */
    @GET("/red-packet/grab")
    fun grabRedPacket(@Query("id") id: String): RetrofitRequest<PPRedPacketDetailResult>

    /**
     * 推荐用户
     */
    @GET("/pick_star/recommend-users")
    fun recommendUsers(): RetrofitRequest<RecommendUserBean>

    /**
     * 姻缘抽签
     */
    @GET("/acts/marriage-lottery")
    fun requestMarriageLottery(): RetrofitRequest<MarriageLotteryResult>

    /**
     * 上报搭讪消息
     */
    @GET("/im/report-chat-up")
    fun reportChatUpMessage(@Query("uid") uid: String?, @Query("log_id") log_id: String?): RetrofitRequest<BaseResult>

    /**
     * 上报私信
     */
    @GET("/im/report")
    fun reportIm(@Query("from") from: String?, @Query("target_id") target_id: String?): RetrofitRequest<BaseResult>

    /**
     * 赠送活动礼物
     */
    @GET("/gift/send-activity")
    fun sendActivityGift(
            @Query("coin_id") coin_id: String?,
            @Query("amount") amount: Int?,
            @Query("target_id") target_id: Int
    ): RetrofitRequest<BaseResult>

    /**
     * 私聊背景列表
     */
    @GET("/im/private-chat-bg/list")
    fun getPrivateChatBgList(@Query("target_id") target_id: String): RetrofitRequest<PrivateChatBgResult>

    /**
     * 设置私聊背景
     */
    @FormUrlEncoded
    @POST("/im/private-chat-bg/set")
    fun setPrivateChatBg(@Field("target_id") target_id: String, @Field("url") url: String): RetrofitRequest<BaseResult>

    /**
     * 解锁私密照片
     */
    @GET("/photo/unlock-private")
    fun unlockPrivatePhoto(@Query("id") id: String?): RetrofitRequest<BaseResult>

    /**
     * 语音转文字
     */
    @GET("/im/voice-to-text")
    fun voiceToText(@Query("uid") uid: String): RetrofitRequest<VoiceToTextResult>

    /**
     * 首页MVP
     */
    @GET("/app/main-mvp")
    fun mainMvpRequest(): RetrofitRequest<BaseResult>

    /**
     * 撤回私聊消息上报
     */
    @GET("/im/recall-message")
    fun reportRecallMessage(@Query("uid") uid: String, @Query("log_id") log_id: String?): RetrofitRequest<BaseResult>

    /**
     * 修改家族公告
     */
    @FormUrlEncoded
    @POST("/family/announcement")
    fun updateAnnouncement(@Field("id") id: String, @Field("content") content: String): RetrofitRequest<BaseResult>

    /**
     * 通话前查询对方聊天状态
     */
    @GET("/chat/after-chat-status")
    fun getAfterChatStatus(
        @Query("access_token") access_token: String?,
        @Query("target_id") target_id: String
    ): RetrofitRequest<AfterChatStatusData>

    /**
     * 审核模式: 受限功能列表
     */
    @GET("/app/review-mode")
    fun getReviewModel(): RetrofitRequest<ReviewModeResult>
}
