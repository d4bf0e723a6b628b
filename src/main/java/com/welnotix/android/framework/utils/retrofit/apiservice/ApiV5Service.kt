/*
 * Declares Retrofit endpoints for youth mode, room recommendations, chat switches, stage-room seat
 * and stream control, multi-room PK invites and ranks, and partner invite codes. Each call is
 * resolved against the base URL of whichever Retrofit instance creates this interface. Most
 * methods return a RetrofitRequest wrapper, but requestPlazaData returns a bare Call. Many methods
 * default access_token to a value read from UserUtils, and that default is evaluated on every
 * call. JSON posts take a caller-built RequestBody, while form posts send the token as a body
 * field.
 */
package com.welnotix.android.framework.utils.retrofit.apiservice

import com.welnotix.android.cloudapi.data.PlazaData
import com.welnotix.android.cloudapi.result.ChatDayCountResult
import com.welnotix.android.cloudapi.result.ChatSwtichResult
import com.welnotix.android.cloudapi.result.InviteInfo
import com.welnotix.android.cloudapi.result.InviteValidateResult
import com.welnotix.android.cloudapi.result.LableListResult
import com.welnotix.android.cloudapi.result.PKWaitResult
import com.welnotix.android.cloudapi.result.RecommendRoom
import com.welnotix.android.cloudapi.result.RoomIndexAvailableResult
import com.welnotix.android.cloudapi.result.ShortestLineInfoResult
import com.welnotix.android.cloudapi.result.StageInfoUserWrap
import com.welnotix.android.cloudapi.result.StageRoomInfoResult
import com.welnotix.android.cloudapi.result.StreamRequireInfosResult
import com.welnotix.android.cloudapi.result.UserContributeInfoResult
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitRequest
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.InviteCodeResult

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime. Each method maps to one HTTP request, and the
 * interface keeps no state between calls.
 */
interface ApiV5Service {

    /**
     * Because the request is form-encoded, access_token and status travel as fields in the request
     * body, not in the query string.
     */
    @FormUrlEncoded
    @POST("youth/status")
    fun changeYouthMode(
        @Field("access_token") access_token:String,
        @Field("status") status: Int
    ):RetrofitRequest<BaseResult>

    /**
     * Sends the new password as a form field. clearYouthModePassWord removes it with a DELETE on
     * the same path.
     */
    @FormUrlEncoded
    @POST("youth/password")
    fun setYouthModePassWord(
        @Field("access_token") access_token:String,
        @Field("password") password: String
    ):RetrofitRequest<BaseResult>

    /**
     * This DELETE has no form body, so the token is sent in the query string instead.
     */
    @DELETE("youth/password")
    fun clearYouthModePassWord(
        @Query("access_token") access_token: String
    ):RetrofitRequest<BaseResult>

    /**
     * Unlike most defaults below, this token default has no empty-string fallback, so whatever
     * getAccessToken returns is passed straight through.
     */
    @GET("follow/recommend2")
    fun getRecommendRooms(@Query("access_token") token: String = UserUtils.getAccessToken()): RetrofitRequest<RecommendRoom>

    /**
     * Returns a plain Retrofit Call, so the caller must execute or enqueue it itself. The user is
     * identified by uid only, and no token is sent.
     */
    @GET("homes")
    fun requestPlazaData(
        @Query("uid") uid:Long
    ): Call<PlazaData>

    /**
     * No token is sent. offset, uid and limit are passed through unchanged as query parameters.
     */
    @GET("guess-likes")
    fun guessLikes(
        @Query("offset") offset:Int,
        @Query("uid") uid: Long,
        @Query("limit") limit: Int
    ): RetrofitRequest<LableListResult>


    /**
     * Retrofit drops a query parameter whose value is null. The ?: "" fallback therefore keeps
     * access_token in the URL, but empty, when no token is stored.
     */
    @GET("chat/switch-info")
    fun  getSwitchInfo(
        @Query("access_token") access_token: String = UserUtils.getAccessToken()?: ""
    ): RetrofitRequest<ChatSwtichResult>

    @GET("chat/day-count")
    fun  getChatDayCount(
        @Query("access_token") access_token: String = UserUtils.getAccessToken()?: ""
    ): RetrofitRequest<ChatDayCountResult>

    /**
     * This POST has no body and no form fields, so the token in the query string is the only data
     * sent. The response reuses the switch-info result type.
     */
    @POST("chat/switch")
    fun  potSwitch(
        @Query("access_token") access_token: String = UserUtils.getAccessToken()?: ""
    ): RetrofitRequest<ChatSwtichResult>


    // 获取推流密钥
    @GET("zego/push-key")
    fun getStreamRequireInfos(
        @Query("access_token") access_token: String ,
        @Query("stream_id") stream_id: String
    ): RetrofitRequest<StreamRequireInfosResult>


    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("stage-room/user-apply")
    fun userApply(
        @Body jsonBody: RequestBody, @Query("access_token") access_token: String = UserUtils.getAccessToken()?:"",
    ): RetrofitRequest<BaseResult>

    /**
     * encoded = true inserts path without escaping, so its slashes survive and the caller's string
     * becomes the relative URL; for example, "a/b" posts to base + a/b. userMicOp,
     * postUserStreamInfo and heartBeat share this shape and differ only in name.
     */
    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("{path}")
    fun userMicOp(
        @Body jsonBody: RequestBody,
        @Path(value = "path", encoded = true) path: String,
        @Query("access_token") access_token: String = UserUtils.getAccessToken()?:"",
    ): RetrofitRequest<BaseResult>

    /**
     * Answers a stage-room invite. Whatever answer is sent is carried entirely in the caller's
     * jsonBody.
     */
    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("stage-room/handle-invite")
    fun handleInvite(
        @Body jsonBody: RequestBody, @Query("access_token") access_token: String = UserUtils.getAccessToken() ?:"",
    ): RetrofitRequest<BaseResult>

    /**
     * This is the same free-path POST as userMicOp, so the endpoint is chosen wholly by the
     * caller's path argument.
     */
    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("{path}")
    fun postUserStreamInfo(
        @Body jsonBody: RequestBody,
        @Path(value = "path", encoded = true) path: String,
        @Query("access_token") access_token: String = UserUtils.getAccessToken()?:"",
    ): RetrofitRequest<BaseResult>

    /**
     * This is also a free-path POST. Nothing here repeats the call, so any periodic sending is
     * left to the caller.
     */
    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("{path}")
    fun heartBeat(
        @Body jsonBody: RequestBody,
        @Path(value = "path", encoded = true) path: String,
        @Query("access_token") access_token: String = UserUtils.getAccessToken()?:"",
    ): RetrofitRequest<BaseResult>

    /**
     * Sends room_id and index together with the token. The answer for that seat comes back as
     * RoomIndexAvailableResult.
     */
    @GET("stage-room/index-available")
    fun getIndexAvailable(
        @Query("room_id") room_id: Long, @Query("index") index: Int,
        @Query("access_token") access_token: String = UserUtils.getAccessToken()?:"",
    ): RetrofitRequest<RoomIndexAvailableResult>


    /**
     * Room queries here send only room_id and no token. members and room-info both parse into
     * StageRoomInfoResult.
     */
    @GET("stage-room/members")
    fun getRoomMembers(
        @Query("room_id") room_id: Long
    ): RetrofitRequest<StageRoomInfoResult>

    @GET("stage-room/room-info")
    fun getRoomInfo(
        @Query("room_id") room_id: Long
    ): RetrofitRequest<StageRoomInfoResult>


    /**
     * Sends only room_id, with no token.
     */
    @GET("multi-pk/invite-info")
    fun getInviteInfo(
        @Query("room_id") room_id: Long
    ): RetrofitRequest<InviteInfo>

    //获取PK房间信息
    @GET("multi-pk/room-info")
    fun getPkRoomInfo(
        @Query("room_id") room_id: Long
    ): RetrofitRequest<StageRoomInfoResult>

    //查询用户对房间的贡献信息
    @GET("multi-pk/user-contribute-info")
    fun getUserContributeInfo(
        @Query("room_id") room_id: Long,
        @Query("access_token") access_token: String = UserUtils.getAccessToken()
    ): RetrofitRequest<UserContributeInfoResult>

    //获取PK贡献排行
    @GET("multi-pk/contribute-rank")
    abstract fun getStagePayRank(
        @Query("room_id") id: String,
        @Query("size") size: Int,
        @Query("page") page: Int
    ): RetrofitRequest<StageInfoUserWrap>

    //获取连麦排行
    @GET("multi-pk/contribute-rank")
    abstract fun  getStagePayRank(
        @Query("room_id") id: String,
        @Query("uid") starId: String,
        @Query("size") size: Int, @Query("page") page: Int
    ): RetrofitRequest<StageInfoUserWrap>


    /**
     * Takes uid as a String, unlike the Long used elsewhere, and sends no token.
     */
    @GET("multi-pk/invite-validate")
    fun inviteValidate(@Query("uid") uid: String): RetrofitRequest<InviteValidateResult>

    /**
     * Sends a PK invite. cancelInvite and handlePKInvite below use the same shape: a JSON body
     * plus a query token.
     */
    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("multi-pk/invite")
    fun invite(
        @Body jsonBody: RequestBody,
        @Query("access_token") access_token: String = UserUtils.getAccessToken()?:""
    ): RetrofitRequest<BaseResult>


    /**
     * Requests the same endpoint as getWaitTime but parses the response into
     * ShortestLineInfoResult instead of PKWaitResult.
     */
    @GET("multi-pk/shortest-line-info")
    fun getShortestLineInfo(@Query("access_token") access_token: String = UserUtils.getAccessToken()?:""): RetrofitRequest<ShortestLineInfoResult>

    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("multi-pk/cancel-invite")
    fun cancelInvite(
        @Body jsonBody: RequestBody,
        @Query("access_token") access_token: String = UserUtils.getAccessToken()?:""
    ): RetrofitRequest<BaseResult>

    /**
     * Answers a multi-pk invite, whereas handleInvite above targets stage-room/handle-invite.
     */
    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("multi-pk/handle-invite")
    fun handlePKInvite(
        @Body jsonBody: RequestBody,
        @Query("access_token") access_token: String = UserUtils.getAccessToken()?:""
    ): RetrofitRequest<BaseResult>


    /**
     * Requests multi-pk/shortest-line-info again but reads the response as PKWaitResult. Both
     * result types must therefore fit the same response.
     */
    @GET("multi-pk/shortest-line-info")
    fun getWaitTime(@Query("access_token") access_token: String = UserUtils.getAccessToken()?: ""): RetrofitRequest<PKWaitResult>


    /**
     * The token parameter comes first here, so a caller relying on its default must pass jsonBody
     * by name. inviteCodeVerify below has the same order for invite_code.
     */
    @Headers("Content-Type: application/json;charset=UTF-8", "Accept: application/json")
    @POST("partner/bind")
    fun partnerBind(@Query("access_token") access_token: String = UserUtils.getAccessToken()?:"", @Body jsonBody: RequestBody): RetrofitRequest<InviteCodeResult>

    /**
     * Sends only the token. The result shares the InviteCodeResult type with partnerBind and
     * inviteCodeVerify.
     */
    @GET("partner/bind-status")
    fun partnerBindStatus(@Query("access_token") access_token: String = UserUtils.getAccessToken()?:""): RetrofitRequest<InviteCodeResult>

    //邀请码校验 begin
    @GET("partner/invite-code-verify")
    fun inviteCodeVerify(@Query("access_token") access_token: String = UserUtils.getAccessToken()?:"", @Query("invite_code") invite_code :String) : RetrofitRequest<InviteCodeResult>
    //邀请码校验 end
}
