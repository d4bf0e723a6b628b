/*
 * Static methods that each build one HTTP request object for live-room features: viewers,
 * rankings, admins, starting and stopping a broadcast, PK invitations, matching, red packets,
 * lucky boxes and free gifts. Each method picks a host from APIConfig. It adds path segments with
 * appendPath and query values with addParam, then returns the request typed by a result class;
 * nothing in this class calls execute. Most methods build a GetMethodRequest. sendSpeakLog,
 * openYearEndRedPacket and takeCommand instead join the URL by hand, put the access token in its
 * query through UrlUtils.appendParams, and wrap a JSON body in a PostJsonRequest. The class holds
 * only constants, so the methods can be called in any order.
 */
package com.welnotix.android.cloudapi;

import android.os.Build;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.config.ExpenseType;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.MobileExtraData;
import com.welnotix.android.cloudapi.result.AudienceListResult;
import com.welnotix.android.cloudapi.result.CommandBoxListResult;
import com.welnotix.android.cloudapi.result.DebugRoomResult;
import com.welnotix.android.cloudapi.result.FreeGiftQueryResult;
import com.welnotix.android.cloudapi.result.GmTvActiveResult;
import com.welnotix.android.cloudapi.result.GmTvAwardResult;
import com.welnotix.android.cloudapi.result.LiveOnResult;
import com.welnotix.android.cloudapi.result.LuckyBoxAllResult;
import com.welnotix.android.cloudapi.result.LuckyBoxGrabResult;
import com.welnotix.android.cloudapi.result.LuckyBoxOpendInfoResult;
import com.welnotix.android.cloudapi.result.MyFreeGiftInfoResult;
import com.welnotix.android.cloudapi.result.PkResult;
import com.welnotix.android.cloudapi.result.RankSpendResult;
import com.welnotix.android.cloudapi.result.ReceiveFreeGiftResult;
import com.welnotix.android.cloudapi.result.RedPacketOpenResult;
import com.welnotix.android.cloudapi.result.RoomInfoResult;
import com.welnotix.android.cloudapi.result.RoomRankResult;
import com.welnotix.android.cloudapi.result.RoomStarResult;
import com.welnotix.android.cloudapi.result.SendMessageInfoResult;
import com.welnotix.android.cloudapi.result.StarTimePKInfoResult;
import com.welnotix.android.cloudapi.result.StarTimePKStatusResult;
import com.welnotix.android.cloudapi.result.TTLResult;
import com.welnotix.android.cloudapi.result.TakeCommandResult;
import com.welnotix.android.cloudapi.result.YearEndPkCountResult;
import com.welnotix.android.cloudapi.result.YearEndPkInfoResult;
import com.welnotix.android.cloudapi.result.YearEndRedPacketRemainResult;
import com.welnotix.android.framework.storage.environment.SecretFileUtil;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.PostJsonRequest;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.request.UserSparkResult;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @Description 直播相关API
 */
public final class LiveAPI {
    /**
     * Paths for the timing-PK, event, match, lucky-box, free-gift and activity hosts of APIConfig,
     * plus the command-box path on the room API host; openYearEndRedPacket also splices the
     * year-end red-packet path into a hand-built URL.
     */
    private static final String STAR_TIME_PK_STATUS_PATH = "timing_pk/status";
    private static final String STAR_TIME_PK_INFO_PATH = "timing_pk/info";
    private static final String YEAR_END_PK_ROOM_PATH = "years2018/room";
    private static final String YEAR_END_RED_PACKET_ROOMS_PATH = "years2018/red-packet/rooms";
    private static final String MATCH_PATH = "match";
    private static final String MATCH_REMAINING_TIME_PATH = "match/remaining_time";
    private static final String MATCH_CANCEL_PATH = "match/cancel";
    private static final String MATCH_COUNT_PATH = "match/count";
    private static final String LUCKY_BOX_GRAB_PATH = "tuesday_box/grab_box";
    private static final String LUCKY_BOX_OPEN_INFO_PATH = "tuesday_box/open_box_info";
    private static final String LUCKY_BOX_ROOM_INFO_PATH = "tuesday_box/room_info";
    private static final String FREE_GIFT_QUERY_PATH = "freegift/query";
    /**
     * FREE_GIFT_GEN_PATH, FREE_GIFT_RECEIVE_PATH, COMMAND_BOX_PATH and the two GM TV paths are the
     * only ones ending in '/', and their callers add an id after them; takeCommand joins
     * COMMAND_BOX_PATH straight to the room id, so dropping that slash would fuse the path and the
     * id.
     */
    private static final String FREE_GIFT_GEN_PATH = "freegift/gen/";
    private static final String FREE_GIFT_RECEIVE_PATH = "freegift/receive/";
    private static final String COMMAND_BOX_PATH = "command-box/";
    private static final String GM_TV_ACTIVITY_PATH = "gm_room_plan/activity/";
    private static final String GM_TV_AWARD_PATH = "gm_room_plan/activity/award/";
    private static final String QUNXIONG_PK_PATH = "qunxiong/active/pk";
    /**
     * Query keys for paging and list length; fetchRoomViewers sends both, and fetchUserExpenseRank
     * sends only the size key.
     */
    private static final String PAGE_PARAM = "page";
    private static final String SIZE_PARAM = "size";
    private static final String ROOM_VIEWER_PATH = "public/room_viewer";
    private static final String KICK_TTL_PATH = "user/kick_ttl";
    private static final String SHUTUP_TTL_PATH = "user/shutup_ttl";
    private static final String RANK_PATH = "rank";
    private static final String ROOM_RANKINGS_PATH = "room-rankings";
    private static final String ROOM_GONGHUI_RANKINGS_PATH = "room-gonghui-rankings";
    private static final String ROOM_STAR_PATH = "public/room_star";
    private static final String ROOM_INFO_PATH = "room/info";
    private static final String ROOM_ADMIN_PATH = "public/room_admin";
    private static final String EDIT_APP_PIC_URL_PATH = "room/edit_app_pic_url";
    private static final String LIVE_ON_PATH = "live/on";
    private static final String LIVE_OFF_PATH = "live/off";
    private static final String DEBUG_GET_PATH = "debug/get";
    private static final String LIVE_EXT_PATH = "live/ext";
    private static final String DEBUG_IM_SOCKET_PATH = "debug/im_socket";
    private static final String ONLINE_ADMINS_PATH = "live/online_admins";
    private static final String MY_FREE_GIFT_PATH = "userfreegift/my_free_gift";
    private static final String SPEAK_LOGS_PATH = "speaklogs";
    private static final String QUERY_SPEAK_GIFT_PATH = "speaklogs/query_speak_gift";
    private static final String RECEIVE_SPEAK_GIFT_PATH = "speaklogs/receive_speak_gift";
    private static final String PK_INVITE_PATH = "pk/invite";
    private static final String PK_INVITE_INFO_PATH = "pk/invite_info";
    private static final String PK_INVITE_COUNT_PATH = "pk/invite_count";
    private static final String PK_CANCEL_PATH = "pk/cancel";
    private static final String PK_AGREE_PATH = "pk/argee";
    private static final String PK_REFUSE_PATH = "pk/refuse";

    /**
     * 获取房间观众列表
     */
    public static Request<AudienceListResult> fetchRoomViewers(final long roomId, final int page, final int size) {
        // The room id goes in through appendPath, while page and size become query values; no
        // range check is done here, so zero or negative values go out as given.
        GetMethodRequest<AudienceListResult> getRequest = new GetMethodRequest<AudienceListResult>(AudienceListResult.class, APIConfig.getApiBaseUrl(), "public/room_viewer");
        getRequest.appendPath(roomId);
        getRequest.addParam(PAGE_PARAM, page);
        getRequest.addParam(SIZE_PARAM, size);
        return getRequest;
    }

    /**
     * 获取房间免费礼物贡献榜
     */
    public static Request<RankSpendResult> fetchRoomFreeGiftRank(final long roomId) {
        // The fixed room_free_gift_rank segment must come before the room id; swapping the two
        // appendPath calls would ask for a different path.
        GetMethodRequest<RankSpendResult> getRequest = new GetMethodRequest<RankSpendResult>(RankSpendResult.class, APIConfig.getApiBaseUrl(), "rank");
        getRequest.appendPath("room_free_gift_rank");
        getRequest.appendPath(roomId);
        return getRequest;
    }

    /**
     * 获取用户消费排行榜
     */
    public static Request<RankSpendResult> fetchUserExpenseRank(final ExpenseType expenseType, final long roomId, final int size) {
        GetMethodRequest<RankSpendResult> getRequest = new GetMethodRequest<RankSpendResult>(RankSpendResult.class, APIConfig.getApiBaseUrl(), "rank");
        // The middle segment is built from the expense type, so a type whose value is v yields
        // room_user_v; a null expenseType throws a NullPointerException here while the path is
        // being built.
        getRequest.appendPath("room_user_" + expenseType.getTypeValue());
        getRequest.appendPath(roomId);
        getRequest.addParam(SIZE_PARAM, size);
        return getRequest;
    }

    /**
     * @Description 获取房间排行榜
     */
    public static Request<RoomRankResult> fetchRoomRankings(ExpenseType type, long roomId) {
    	// Uses the room API host, not the base URL. The room id and then the expense type value
    	// are appended in that order, and uid is read from UserUtils at call time rather than
    	// passed in.
    	return new GetMethodRequest<RoomRankResult>(RoomRankResult.class, APIConfig.getRoomApiHost(), "room-rankings").appendPath(roomId).appendPath(type.getTypeValue()).addParam("uid",UserUtils.getUserId());
    }
    
    /**
     * @Description 获取公会排行榜
     */
    public static Request<RoomRankResult> fetchGonghuiRankings(ExpenseType type, long roomId, long gonghui_id) {
    	// Same shape as fetchRoomRankings with gonghui_id added as a query value before uid; the
    	// user id again comes from UserUtils when this method runs.
    	return new GetMethodRequest<RoomRankResult>(RoomRankResult.class, APIConfig.getRoomApiHost(), "room-gonghui-rankings").appendPath(roomId).appendPath(type.getTypeValue()).addParam("gonghui_id",gonghui_id).addParam("uid",UserUtils.getUserId());
    }

    /**
     * @Description 获取房间管理员列表
     */
    public static Request<AudienceListResult> fetchRoomAdmins(final long roomId) {
        // Only the room id is sent, with no token; fetchOnlineAdmins instead puts the access token
        // in the path and sends no room id.
        GetMethodRequest<AudienceListResult> getRequest = new GetMethodRequest<AudienceListResult>(AudienceListResult.class, APIConfig.getApiBaseUrl(), "public/room_admin");
        getRequest.appendPath(roomId);

        return getRequest;
    }

    /**
     * @Description 获取在线管理员列表
     */
    public static Request<AudienceListResult> fetchOnlineAdmins(String accessToken) {
        GetMethodRequest<AudienceListResult> getRequest = new GetMethodRequest<AudienceListResult>(AudienceListResult.class, APIConfig.getApiBaseUrl(), "live/online_admins");
        // The token itself is the path segment, so it lands in the URL path rather than the query
        // string.
        getRequest.appendPath(accessToken);

        return getRequest;
    }


    /**
     * 老版本直播房间请求接口
     *
     * @param roomId
     */
    public static Request<RoomStarResult> fetchRoomStars(final long roomId) {
        // The room id is the only input; no token or user id is attached.
        GetMethodRequest<RoomStarResult> getRequest = new GetMethodRequest<RoomStarResult>(RoomStarResult.class, APIConfig.getApiBaseUrl(), "public/room_star");
        getRequest.appendPath(roomId);
        return getRequest;
    }

    /**
     * 直播房间请求接口
     *
     * @param roomId
     */
    public static Request<RoomStarResult> getRoomStarInfo(final long roomId) {
        // Builds the same request as fetchRoomStars: same result type, host, path and room-id
        // segment.
        GetMethodRequest<RoomStarResult> getRequest = new GetMethodRequest<RoomStarResult>(RoomStarResult.class, APIConfig.getApiBaseUrl(), "public/room_star");
        getRequest.appendPath(roomId);
        return getRequest;
    }


    /**
     * @Description 获取房间详信息
     */
    public static Request<RoomInfoResult> fetchRoomInfo(String accessToken) {
        GetMethodRequest<RoomInfoResult> getRequest = new GetMethodRequest<RoomInfoResult>(RoomInfoResult.class, APIConfig.getApiBaseUrl(), "room/info");
        // Here the token travels as the access_token query value, and no room id is sent.
        getRequest.addParam("access_token", accessToken);
        return getRequest;
    }

    /**
     * @Description 获取用户剩余踢人时间
     */
    public static Request<TTLResult> getKickTTL(String accessToken, long starId) {
        GetMethodRequest<TTLResult> getRequest = new GetMethodRequest<TTLResult>(TTLResult.class, APIConfig.getApiBaseUrl(), "user/kick_ttl");
        // Token and star id are appended as two path segments in that order. qd is read from the
        // shared general parameters under key "f" each time the request is built.
        getRequest.appendPath(accessToken);
        getRequest.appendPath(starId);
        getRequest.addParam("qd", EnvironmentUtils.GeneralParameters.getParameters().get("f"));

        return getRequest;
    }

    /**
     * @Description 获取用户剩余禁言时间
     */
    public static Request<TTLResult> getShutUpTTL(String accessToken, long starId) {
        GetMethodRequest<TTLResult> getRequest = new GetMethodRequest<TTLResult>(TTLResult.class, APIConfig.getApiBaseUrl(), "user/shutup_ttl");
        getRequest.appendPath(accessToken);
        getRequest.appendPath(starId);
        // Same qd source as getKickTTL.
        getRequest.addParam("qd", EnvironmentUtils.GeneralParameters.getParameters().get("f"));
        return getRequest;
    }

    /**
     * @Description 更新封面图片
     */
    public static Request<BaseResult> editAppPicUrl(String accessToken, long roomId, String appPicUrl) {
        GetMethodRequest<BaseResult> getRequest = new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getApiBaseUrl(), "room/edit_app_pic_url");
        // An update sent as a GET request: token and room id form the path, and the new cover URL
        // goes in the app_pic_url query value.
        getRequest.appendPath(accessToken);
        getRequest.appendPath(roomId);
        getRequest.addParam("app_pic_url", appPicUrl);
        return getRequest;
    }

    /**
     * 开始直播
     */
    public static Request<LiveOnResult> startLive(String accessToken, long roomId
            , boolean saveLastLocation, int videoType
            , int liveCategory, String rtmpUrl, String hlsUrl
            , String flvUrl, String appInfo, String title
            , boolean high_profile) {
        GetMethodRequest<LiveOnResult> getRequest = new GetMethodRequest<LiveOnResult>(LiveOnResult.class, APIConfig.getApiBaseUrl(), "live/on");
        // Token, then room id, as path segments; every other input becomes a query value.
        getRequest.appendPath(accessToken);
        getRequest.appendPath(roomId);
        // p and live_type are fixed at 1 and 2 for every broadcast started here, whatever the
        // arguments.
        getRequest.addParam("p", 1);
        getRequest.addParam("live_type", 2);
        getRequest.addParam("v_type", videoType);
        getRequest.addParam("live_cate", liveCategory);
        getRequest.addParam("rtmp_url", rtmpUrl);
        getRequest.addParam("hls_url", hlsUrl);
        getRequest.addParam("flv_url", flvUrl);
        getRequest.addParam("high_profile", high_profile);
        getRequest.addParam("title", title);
        // When saveLastLocation is false, none of the five location keys are sent. When it is
        // true, each value is read from SecretFileUtil storage with "" as the default, so a device
        // that never stored a location sends five empty values instead of leaving them out. region
        // takes last_district, coordinate_x takes longitude and coordinate_y takes latitude.
        if (saveLastLocation) {
            getRequest.addParam("province", SecretFileUtil.getInstance().getString("last_province", ""));
            getRequest.addParam("city", SecretFileUtil.getInstance().getString("last_city", ""));
            getRequest.addParam("region", SecretFileUtil.getInstance().getString("last_district", ""));
            getRequest.addParam("coordinate_x", SecretFileUtil.getInstance().getString("last_longitude", ""));
            getRequest.addParam("coordinate_y", SecretFileUtil.getInstance().getString("last_latitude", ""));
        }
        // A null appInfo leaves ext out entirely. Otherwise ext is the string form of a
        // MobileExtraData holding the platform name, model and brand joined by '/', "API " plus
        // the SDK level (level 30 gives "API 30"), the app version name and appInfo.
        if (appInfo != null) {
            getRequest.addParam("ext", new MobileExtraData("Android", Build.MODEL + "/" + Build.BRAND, "API " + Build.VERSION.SDK_INT, EnvironmentUtils.Config.getVersionName(), appInfo).toString());
        }
        return getRequest;
    }

    /**
     * @Description 结束直播
     */
    public static Request<BaseResult> stopLive(String accessToken, long starId) {
        // Same token-then-id path layout as startLive, but the second segment is the star id
        // rather than a room id.
        GetMethodRequest<BaseResult> getRequest = new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getApiBaseUrl(), "live/off");
        getRequest.appendPath(accessToken);
        getRequest.appendPath(starId);
        return getRequest;
    }


    /**
     * @Description 获取线上房间信息
     */
    public static Request<DebugRoomResult> fetchDebugRoom(long starId) {
        GetMethodRequest<DebugRoomResult> getRequest = new GetMethodRequest<DebugRoomResult>(DebugRoomResult.class, APIConfig.getApiBaseUrl(), "debug/get");
        // No token is sent; the star id goes out as the id query value.
        getRequest.addParam("id", starId);
        return getRequest;
    }

    /**
     * 更新房间扩展信息
     *
     * @param accessToken
     * @param ext
     */
    public static Request<BaseResult> updateLiveExt(String accessToken, String ext) {
        GetMethodRequest<BaseResult> getRequest = new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getApiBaseUrl(), "live/ext");
        getRequest.addParam("access_token", accessToken);
        // Unlike startLive, there is no null check, so ext is always sent: even a null ext string
        // is wrapped together with the device fields.
        getRequest.addParam("ext", new MobileExtraData("Android", Build.MODEL + "/" + Build.BRAND, "API " + Build.VERSION.SDK_INT, EnvironmentUtils.Config.getVersionName(), ext).toString());
        return getRequest;
    }

    /**
     * @Description 上报IM连接信息
     */
    public static Request<BaseResult> reportImSocket(String info) {
        GetMethodRequest<BaseResult> getRequest = new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getApiBaseUrl(), "debug/im_socket");
        // The info string is sent as a query value, with no token or user id.
        getRequest.addParam("info", info);
        return getRequest;
    }

    /**
     * 获取用户发送小喇叭列表
     *
     * @param accessToken
     */
    public static Request<SendMessageInfoResult> fetchSpeakGiftLogs(String accessToken) {
        // Goes to the room API host, as sendSpeakLog and receiveSpeakGift do.
        GetMethodRequest<SendMessageInfoResult> getRequest = new GetMethodRequest<SendMessageInfoResult>(SendMessageInfoResult.class, APIConfig.getRoomApiHost(), "speaklogs/query_speak_gift");
        getRequest.addParam("access_token", accessToken);
        return getRequest;
    }

    /**
     * 发送小喇叭
     *
     * @param accessToken
     * @param userID
     * @param roomID
     * @param content
     * @param isPrivate
     */
    public static Request<UserSparkResult> sendSpeakLog(String accessToken, long userID, long roomID, String content,
                                                        boolean isPrivate) {
        JSONObject params = null;
        try {
            params = new JSONObject();

            // The body repeats the access token alongside user, room, a fixed terminal_type of 3,
            // the private flag and the content text.
            params.put("access_token", accessToken);
            params.put("user_id", userID);
            params.put("room_id", roomID);
            params.put("terminal_type", 3);
            params.put("private", isPrivate);
            params.put("content", content);
        } catch (Exception e) {

        }

        // The URL is joined by string concatenation, so a room host ending in '/' would give a
        // double slash. The token is added to the query again below, so it is sent both in the URL
        // and in the body.
        String url = APIConfig.getRoomApiHost() + "/speaklogs";
        Map<String, Object> paramsUrl = new HashMap<String, Object>();
        paramsUrl.put("access_token", accessToken);

        url = UrlUtils.appendParams(url, paramsUrl);

        // The JSON object filled above becomes the POST body of the returned request.
        return new PostJsonRequest<UserSparkResult>(UserSparkResult.class, url, params);
    }

    /**
     * 领取小喇叭礼物
     *
     * @param accessToken
     */
    public static Request<BaseResult> receiveSpeakGift(String accessToken) {
        // Takes only the token; the caller does not pick which gift is received.
        GetMethodRequest<BaseResult> getRequest = new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getRoomApiHost(), "speaklogs/receive_speak_gift");
        getRequest.addParam("access_token", accessToken);
        return getRequest;
    }

    /**
     * pk invite
     *
     * @param accessToken
     */
    public static Request<BaseResult> sendPkInvite(String accessToken, String to_room_id, String total) {
        GetMethodRequest<BaseResult> getRequest = new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getApiBaseUrl(), "pk/invite");
        // The target room is passed as a string under room_id, and total is a string too, so
        // neither is checked as a number here.
        getRequest.addParam("access_token", accessToken);
        getRequest.addParam("room_id", to_room_id);
        getRequest.addParam("total", total);
        // This is the only request in the class that sets a request mode.
        getRequest.setRequestMode(2);
        return getRequest;
    }

    /**
     * 发起者取消
     *
     * @param accessToken
     * @param inviteId
     */
    public static Request<BaseResult> cancelPkInvite(String accessToken, String inviteId) {
        // Cancel, refuse and agree share one shape: token plus invite_id as query values,
        // differing only in path.
        GetMethodRequest<BaseResult> getRequest = new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getApiBaseUrl(), "pk/cancel");
        getRequest.addParam("access_token", accessToken);
        getRequest.addParam("invite_id", inviteId);
        return getRequest;
    }

    /**
     * 接受者拒绝
     *
     * @param accessToken
     * @param inviteId
     */
    public static Request<BaseResult> refusePkInvite(String accessToken, String inviteId) {
        GetMethodRequest<BaseResult> getRequest = new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getApiBaseUrl(), "pk/refuse");
        getRequest.addParam("access_token", accessToken);
        getRequest.addParam("invite_id", inviteId);
        return getRequest;
    }

    /**
     * 接受者同意
     *
     * @param accessToken
     * @param inviteId
     */
    public static Request<BaseResult> agreePkInvite(String accessToken, String inviteId) {
        GetMethodRequest<BaseResult> getRequest = new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getApiBaseUrl(), "pk/argee");
        getRequest.addParam("access_token", accessToken);
        getRequest.addParam("invite_id", inviteId);
        return getRequest;
    }

    /**
     * pk invite_info
     *
     * @param accessToken
     */
    public static Request<PkResult> fetchPkInviteInfo(String accessToken) {
        // invite_info and invite_count both take only the token and are both typed as PkResult.
        GetMethodRequest<PkResult> getRequest = new GetMethodRequest<PkResult>(PkResult.class, APIConfig.getApiBaseUrl(), "pk/invite_info");
        getRequest.addParam("access_token", accessToken);
        return getRequest;
    }

    /**
     * pk invite_count
     *
     * @param accessToken
     */
    public static Request<PkResult> fetchPkInviteCount(String accessToken) {
        GetMethodRequest<PkResult> getRequest = new GetMethodRequest<PkResult>(PkResult.class, APIConfig.getApiBaseUrl(), "pk/invite_count");
        getRequest.addParam("access_token", accessToken);
        return getRequest;
    }

    /**
     * 主播时间PK状态查询
     *
     * @param star_id
     */
    public static Request<StarTimePKStatusResult> fetchStarTimePkStatus(long star_id) {
        // Time-PK calls use their own host, and the star id is sent under the user_id key.
        GetMethodRequest<StarTimePKStatusResult> getRequest = new GetMethodRequest<StarTimePKStatusResult>(StarTimePKStatusResult.class,
                APIConfig.getTimingPkHost(), STAR_TIME_PK_STATUS_PATH);
        getRequest.addParam("user_id", star_id);
        return getRequest;
    }

    /**
     * 获取主播PK信息
     *
     * @param pk_id
     */
    public static Request<StarTimePKInfoResult> fetchStarTimePkInfo(String pk_id) {
        GetMethodRequest<StarTimePKInfoResult> getRequest = new GetMethodRequest<StarTimePKInfoResult>(StarTimePKInfoResult.class,
                APIConfig.getTimingPkHost(), STAR_TIME_PK_INFO_PATH);
        // The PK id is a string, passed as pk_id with no token.
        getRequest.addParam("pk_id", pk_id);
        return getRequest;
    }


    /**
     * 查询房间2018年跨年PK信息
     *
     * @param starId
     */
    public static Request<YearEndPkInfoResult> fetchYearEndPkInfo(long starId) {
        GetMethodRequest<YearEndPkInfoResult> getRequest = null;
        getRequest = new GetMethodRequest<YearEndPkInfoResult>(YearEndPkInfoResult.class,
                APIConfig.getEventHost(), YEAR_END_PK_ROOM_PATH);
        // The star id is the only segment after the year-end room path on the event host.
        getRequest.appendPath(starId);
        return getRequest;
    }

    /**
     * 查询房间跨年活动红包信息
     *
     * @param starId
     */
    public static Request<YearEndRedPacketRemainResult> fetchYearEndRedPacketRemain(long starId) {
        GetMethodRequest<YearEndRedPacketRemainResult> getRequest = null;
        getRequest = new GetMethodRequest<YearEndRedPacketRemainResult>(YearEndRedPacketRemainResult.class,
                APIConfig.getEventHost(), YEAR_END_RED_PACKET_ROOMS_PATH);
        // This reads the same resource that openYearEndRedPacket posts to: both end in
        // years2018/red-packet/rooms followed by the star id.
        getRequest.appendPath(starId);
        return getRequest;
    }

    /**
     * 用户抢红包
     *
     * @param accessToken
     * @param starId
     */
    public static Request<RedPacketOpenResult> openYearEndRedPacket(String accessToken, long starId) {
        JSONObject params = null;
        try {
            // The POST body is an empty JSON object; the star id and token travel only in the URL.
            params = new JSONObject();
        } catch (Exception e) {
        }

        // Built by hand instead of through appendPath: star id 42 gives <event
        // host>/years2018/red-packet/rooms/42, and UrlUtils.appendParams then adds access_token.
        String url = APIConfig.getEventHost() + "/" + YEAR_END_RED_PACKET_ROOMS_PATH + "/" + starId;
        Map<String, Object> paramsUrl = new HashMap<String, Object>();
        paramsUrl.put("access_token", accessToken);
        url = UrlUtils.appendParams(url, paramsUrl);

        return new PostJsonRequest<RedPacketOpenResult>(RedPacketOpenResult.class, url, params);
    }

    /**
     * 开始匹配
     *
     * @param accessToken
     * @param matchId
     */
    public static Request<BaseResult> startMatch(String accessToken, String matchId) {
        // All four match calls use the match host and send the token, with matchId under the
        // match_type key; they differ only in path and, for getPkCount, in result type.
        GetMethodRequest<BaseResult> getRequest = new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getMatchHost(), MATCH_PATH);
        getRequest.addParam("access_token", accessToken);
        getRequest.addParam("match_type", matchId);
        return getRequest;
    }

    /**
     * 获取匹配剩余时间
     *
     * @param accessToken
     * @param matchId
     */
    public static Request<BaseResult> fetchMatchRemainingTime(String accessToken, String matchId) {
        GetMethodRequest<BaseResult> getRequest = new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getMatchHost(), MATCH_REMAINING_TIME_PATH);
        getRequest.addParam("access_token", accessToken);
        getRequest.addParam("match_type", matchId);
        return getRequest;
    }

    /**
     * 取消匹配
     *
     * @param accessToken
     * @param matchId
     */
    public static Request<BaseResult> cancelMatch(String accessToken, String matchId) {
        GetMethodRequest<BaseResult> getRequest = new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getMatchHost(), MATCH_CANCEL_PATH);
        getRequest.addParam("access_token", accessToken);
        getRequest.addParam("match_type", matchId);
        return getRequest;
    }

    /**
     * 匹配多少人
     *
     * @param accessToken
     * @param matchId
     */
    public static Request<YearEndPkCountResult> getPkCount(String accessToken, String matchId) {
        GetMethodRequest<YearEndPkCountResult> getRequest = new GetMethodRequest<YearEndPkCountResult>(YearEndPkCountResult.class, APIConfig.getMatchHost(), MATCH_COUNT_PATH);
        getRequest.addParam("access_token", accessToken);
        getRequest.addParam("match_type", matchId);
        return getRequest;
    }

    /**
     * 抢夺礼物盒
     *
     * @param accessToken
     * @param roomId
     */
    public static Request<LuckyBoxGrabResult> grabLuckyBox(String accessToken, long roomId, String id, boolean isCost) {
        GetMethodRequest<LuckyBoxGrabResult> getRequest = new GetMethodRequest<LuckyBoxGrabResult>(LuckyBoxGrabResult.class, APIConfig.getLuckyBoxHost(), LUCKY_BOX_GRAB_PATH);
        getRequest.addParam("access_token", accessToken);
        // The lucky-box service gets the room under the camelCase key roomId, not room_id. isCost
        // is sent as a boolean query value.
        getRequest.addParam("roomId", roomId);
        getRequest.addParam("id", id);
        getRequest.addParam("isCost", isCost);
        return getRequest;
    }

    /**
     * 获取开启幸运宝箱信息
     *
     * @param accessToken 用户accessToken值
     * @param roomId      房间星号（房间ID)
     */
    public static Request<LuckyBoxOpendInfoResult> fetchLuckyBoxOpenInfo(String accessToken, long roomId) {
        GetMethodRequest<LuckyBoxOpendInfoResult> getRequest = new GetMethodRequest<LuckyBoxOpendInfoResult>(LuckyBoxOpendInfoResult.class, APIConfig.getLuckyBoxHost(), LUCKY_BOX_OPEN_INFO_PATH);
        // Open info and room info send the same two values and differ only in path and result
        // type.
        getRequest.addParam("access_token", accessToken);
        getRequest.addParam("roomId", roomId);
        return getRequest;
    }

    /**
     * 获取房间幸运礼物盒
     */
    public static Request<LuckyBoxAllResult> fetchLuckyBoxRoomInfo(String accessToken, long roomId) {
        GetMethodRequest<LuckyBoxAllResult> getRequest = new GetMethodRequest<LuckyBoxAllResult>(LuckyBoxAllResult.class, APIConfig.getLuckyBoxHost(), LUCKY_BOX_ROOM_INFO_PATH);
        getRequest.addParam("access_token", accessToken);
        getRequest.addParam("roomId", roomId);
        return getRequest;
    }

    /**
     * 查询弹幕
     *
     * @param access_token
     * @param room_id      观众送给主播的房间号
     */
    public static Request<FreeGiftQueryResult> queryFreeGifts(String access_token, long room_id) {
        // Queried on the free-gift host, while generateFreeGift below goes to the activity host.
        GetMethodRequest<FreeGiftQueryResult> getRequest = new GetMethodRequest<FreeGiftQueryResult>(FreeGiftQueryResult.class, APIConfig.getFreeGiftHost(), FREE_GIFT_QUERY_PATH);
        getRequest.addParam("access_token", access_token);
        getRequest.addParam("room_id", room_id);
        return getRequest;
    }

    /**
     * 生成弹幕
     *
     * @param accessToken
     * @param free_gift_id 观众送的礼物id
     * @param room_id      观众送给主播的房间号
     */
    public static Request<BaseResult> generateFreeGift(String accessToken, int free_gift_id, long room_id) {
        // Sent to the activity host, not the free-gift host used by queryFreeGifts and
        // receiveFreeGift. The gift id is appended after a path that already ends in '/', and
        // room_id is a query value.
        GetMethodRequest<BaseResult> getRequest = new GetMethodRequest<BaseResult>(BaseResult.class, APIConfig.getActivityHost(), FREE_GIFT_GEN_PATH);
        getRequest.addParam("access_token", accessToken);
        getRequest.addParam("room_id", room_id);
        getRequest.appendPath(free_gift_id);
        return getRequest;
    }

    /**
     * 领取弹幕
     *
     * @param access_token
     * @param free_gift_id 观众送的礼物id
     * @param room_id      观众送给主播的房间号
     */
    public static Request<ReceiveFreeGiftResult> receiveFreeGift(String access_token, int free_gift_id, long room_id) {
        // Same inputs as generateFreeGift, but on the free-gift host and typed as
        // ReceiveFreeGiftResult.
        GetMethodRequest<ReceiveFreeGiftResult> getRequest = new GetMethodRequest<ReceiveFreeGiftResult>(ReceiveFreeGiftResult.class, APIConfig.getFreeGiftHost(), FREE_GIFT_RECEIVE_PATH);
        getRequest.addParam("access_token", access_token);
        getRequest.addParam("room_id", room_id);
        getRequest.appendPath(free_gift_id);
        return getRequest;
    }

    /**
     * 获取我的弹幕粉丝信息
     *
     * @param accessToken
     */
    public static Request<MyFreeGiftInfoResult> fetchMyFreeGiftInfo(String accessToken) {
        GetMethodRequest<MyFreeGiftInfoResult> getRequest = new GetMethodRequest<MyFreeGiftInfoResult>(MyFreeGiftInfoResult.class, APIConfig.getApiBaseUrl(), MY_FREE_GIFT_PATH);
        // Takes only the token, on the base API host.
        getRequest.addParam("access_token", accessToken);
        return getRequest;
    }

    /**
     * 获取口令红包列表
     *
     * @param accessToken
     */
    public static Request<CommandBoxListResult> fetchCommandBoxList(String accessToken, long roomId) {
        GetMethodRequest<CommandBoxListResult> getRequest = new GetMethodRequest<CommandBoxListResult>(CommandBoxListResult.class, APIConfig.getRoomApiHost(), COMMAND_BOX_PATH);
        // The room id follows the command-box path as a segment and the token goes in the query;
        // takeCommand posts under the same path prefix with an id added after the room id.
        getRequest.appendPath(roomId);
        getRequest.addParam("access_token", accessToken);
        return getRequest;
    }

    /**
     * 领取口令红包
     *
     * @param accessToken
     */
    public static Request<TakeCommandResult> takeCommand(String accessToken, long roomId, String id, boolean notice) {
        JSONObject params = null;
        try {
            // Empty JSON body; room, id, token and notice all travel in the URL.
            params = new JSONObject();
        } catch (Exception e) {
        }

        // The URL is assembled by hand. COMMAND_BOX_PATH already ends in "/", so only the
        // separator before id is added here. Room 12 and id "ab" give <room
        // host>/command-box/12/ab?access_token=...&notice=true, with notice written from the
        // boolean.
        String url = APIConfig.getRoomApiHost() + "/" + COMMAND_BOX_PATH + roomId + "/" + id;
        Map<String, Object> paramsUrl = new HashMap<String, Object>();
        paramsUrl.put("access_token", accessToken);
        paramsUrl.put("notice", notice);
        url = UrlUtils.appendParams(url, paramsUrl);

        return new PostJsonRequest<TakeCommandResult>(TakeCommandResult.class, url, params);
    }


    /**
     * 获取直播间活动状态
     *
     * @param accessToken
     * @param user_id
     */
    public static Request<GmTvActiveResult> fetchGmTvActive(String accessToken, long user_id) {
        GetMethodRequest<GmTvActiveResult> getRequest = new GetMethodRequest<GmTvActiveResult>(GmTvActiveResult.class, APIConfig.getActivityHost(), GM_TV_ACTIVITY_PATH);
        // The user id is the path segment after the activity path, and the token is a query value.
        getRequest.appendPath(user_id);
        getRequest.addParam("access_token", accessToken);
        return getRequest;
    }

    /**
     * 获取直播间奖品
     *
     * @param accessToken
     * @param const_id
     */
    public static Request<GmTvAwardResult> fetchGmTvAward(String accessToken, long const_id) {
        GetMethodRequest<GmTvAwardResult> getRequest = new GetMethodRequest<GmTvAwardResult>(GmTvAwardResult.class, APIConfig.getActivityHost(), GM_TV_AWARD_PATH);
        // Same layout as fetchGmTvActive, with const_id appended after the award path.
        getRequest.appendPath(const_id);
        getRequest.addParam("access_token", accessToken);
        return getRequest;
    }

    /**
     * 获取群雄PK信息
     */
    public static Request<Message.MessageQunXiongPk> fetchQunXiongPk() {
    	GetMethodRequest<Message.MessageQunXiongPk> getRequest = new GetMethodRequest<Message.MessageQunXiongPk>(Message.MessageQunXiongPk.class, APIConfig.getEventHost(), QUNXIONG_PK_PATH);
    	// Takes no arguments: the token is read from UserUtils when the request is built, so it is
    	// whichever token is stored at that moment.
    	getRequest.addParam("access_token", UserUtils.getAccessToken());
    	return getRequest;
    }
}
