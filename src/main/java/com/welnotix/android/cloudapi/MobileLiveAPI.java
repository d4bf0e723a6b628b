/*
 * Builds, without sending, the HTTP requests the live-streaming client makes: room and gift lists,
 * an identity photo upload, lian mai invitations and sessions, matchmaking, many_chat voice rooms,
 * rankings, and guild and battle_kings room lists. Every method is static and returns a new
 * Request typed with the result class the response is parsed into. Read-only calls use a
 * GetMethodRequest built from an APIConfig base URL, a path constant and a chain of query
 * parameters. Calls that carry structured data build a JSONObject body, add access_token to the
 * URL query through UrlUtils.appendParams, and wrap both in a PostJsonRequest. The class holds no
 * mutable state, only constants.
 */
package com.welnotix.android.cloudapi;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.result.AudioUserChatListResult;
import com.welnotix.android.cloudapi.result.BattleKingsResult;
import com.welnotix.android.cloudapi.result.BrokerStarListResult;
import com.welnotix.android.cloudapi.result.LianMaiInviteListResult;
import com.welnotix.android.cloudapi.result.LianMaiInviteResult;
import com.welnotix.android.cloudapi.result.LianMaiLoadStarResult;
import com.welnotix.android.cloudapi.result.LianMaiLogsResult;
import com.welnotix.android.cloudapi.result.LianMaiRankResult;
import com.welnotix.android.cloudapi.result.LianMaiStatusResult;
import com.welnotix.android.cloudapi.result.MobileGiftListResult;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.UploadPicResult;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.PostJsonRequest;
import com.welnotix.android.sdk.lib.request.PostMethodRequest;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.util.UrlUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播业务相关的接口
 *
 */
public final class MobileLiveAPI {

    // url paths
    private static final String EXIT_CHAT_PATH = "many_chat/exit";
    /**
     * All many_chat paths are resolved against getLavaApiV1Url, while the lian_mai and match paths
     * under the 连麦 heading use getLavaApiV2Url.
     */
    private static final String CHAT_STATUS_PATH = "many_chat/status";
    private static final String MANY_CHAT_PATH = "many_chat";
    private static final String CLOSE_CHAT_PATH = "many_chat/close";
    private static final String KICK_CHAT_USER_PATH = "many_chat/kick";
    private static final String MUTE_CHAT_USER_PATH = "many_chat/mute";
    private static final String UNMUTE_CHAT_USER_PATH = "many_chat/un_mute";

    // parameter keys
    private static final String LIVE_TYPE_KEY = "live_type";
    private static final String PAGE_KEY = "page";
    private static final String SIZE_KEY = "size";
    private static final String SORT_KEY = "sort";
    private static final String LIVE_KEY = "live";
    private static final String APP_LIVE_KEY = "app_live";
    private static final String LIVE_CATE_KEY = "live_cate";
    private static final String USER_ID_KEY = "user_id";
    private static final String CID_KEY = "cid";
    private static final String ACCESS_TOKEN_KEY = "access_token";
    private static final String LIAN_MAI_ID_KEY = "lian_mai_id";
    private static final String MATCH_TYPE_KEY = "match_type";
    private static final String CHAT_ID_KEY = "chat_id";
    private static final String SEAT_NO_KEY = "seat_no";
    private static final String STAR_ID_KEY = "star_id";
    /**
     * v_type is written into the JSON bodies of stopLianMai and closeManyChat rather than sent as
     * a query parameter.
     */
    private static final String V_TYPE_KEY = "v_type";

    // 连麦排行榜
    private static final String LIAN_MAI_RANK_PATH = "lian_mai/rank";
    /**
     * Resolved against getCryoliteApiV1Url, with the user id placed in the path rather than the
     * query.
     */
    private static final String BATTLE_KINGS_ROOMS_PATH = "battle-kings/rooms";

    // 默认的页面尺寸
    public static final int DEFAULT_PAGE_SIZE = 20;

    /**
     * Sent as live_type by all three room list requests, so callers cannot choose another live
     * type.
     */
    public static final int LIVE_TYPE_LIVE = 2;

    /**
     * Both room list paths take the same live_type, sort, page, size and live=true set. The new
     * list also sends user_id, cid and live_cate.
     */
    private static final String ROOM_LIST_PATH = "public/room_list";
    private static final String NEW_ROOM_LIST_PATH = "public/new_room_list";

    private static final String GIFT_LIST_PATH = "show/gift_list";
    /**
     * Used only inside the formatted URL of uploadSfzPic, where the token and user id follow it as
     * path segments.
     */
    private static final String UPLOAD_SFZ_PATH = "user/upload_sfz";

    private static final String FREEGIFT_TIME_PATH = "freegift/time";
    private static final String FREEGIFT_SEND_PATH = "freegift/send";

    /**
     * Resolved against getCryoliteApiV4Url by getGuildRecommRooms.
     */
    private static final String GUILD_RECOMM_PATH = "rooms/guild_recomm";

    // 连麦
    private static final String LIAN_MAI_INVITE_PATH = "lian_mai/invite";
    private static final String LIAN_MAI_LOAD_STAR_PATH = "lian_mai/load_star";
    private static final String LIAN_MAI_AGREE_PATH = "lian_mai/agree";
    private static final String LIAN_MAI_REFUSE_PATH = "lian_mai/refuse";
    private static final String LIAN_MAI_CANCEL_PATH = "lian_mai/cancel";
    private static final String LIAN_MAI_FORCE_CANCEL_PATH = "lian_mai/force_cancel";
    private static final String LIAN_MAI_START_PATH = "lian_mai/start";
    private static final String LIAN_MAI_STOP_PATH = "lian_mai/stop";
    private static final String LIAN_MAI_STATUS_PATH = "lian_mai/status";
    private static final String LIAN_MAI_INFO_PATH = "lian_mai/info";
    private static final String LIAN_MAI_INVITE_LIST_PATH = "lian_mai/invite_list";
    private static final String LIAN_MAI_LOGS_PATH = "lian_mai/logs";
    private static final String LIAN_MAI_DETAIL_LOGS_PATH = "lian_mai/detail_logs";
    private static final String MATCH_PATH = "match";
    private static final String MATCH_CANCEL_PATH = "match/cancel";

    /**
     * Private counterpart sent as live_cate only by getLiveCateRoomList; getNewRoomList takes
     * live_cate from its caller instead.
     */
    private static final int LIVE_CATE_LIVE = 2;

    private static final String JOIN_CHAT_PATH = "many_chat/join";

    /**
     * 请求房间列表(Get请求格式）
     *
     * @param page
     * @param size
     * @param sort
     * @return
     */
    public static Request<RoomListResult> getRoomList(final int page, final int size, final int sort) {
        GetMethodRequest<RoomListResult> request = new GetMethodRequest<RoomListResult>(
                RoomListResult.class, APIConfig.getApiBaseUrl(), ROOM_LIST_PATH);

        // Only sort, page and size vary; live_type is fixed and live is the string "true", not a
        // boolean. For page 1, size 20 and sort 0, the query carries live_type=2, sort=0, page=1,
        // size=20 and live=true.
        request.addParam(LIVE_TYPE_KEY, LIVE_TYPE_LIVE).addParam(SORT_KEY, sort)
                .addParam(PAGE_KEY, page).addParam(SIZE_KEY, size).addParam(LIVE_KEY, "true");
        return request;
    }

    /**
     * 新的房间列表(Get请求格式）
     *
     * @param userId
     * @param cid
     * @param page
     * @param size
     * @param sort
     * @param liveCate
     * @return
     */
    public static Request<RoomListResult> getNewRoomList(final long userId, final long cid, final int page,
                                                         final int size, final int sort, int liveCate) {
        GetMethodRequest<RoomListResult> request = new GetMethodRequest<RoomListResult>(
                RoomListResult.class, APIConfig.getApiBaseUrl(), NEW_ROOM_LIST_PATH);

        // Adds user_id, cid and a caller-chosen live_cate to the getRoomList set. The ids are
        // longs with no check, so a value of 0 is still sent.
        request.addParam(USER_ID_KEY, userId).addParam(CID_KEY, cid).addParam(LIVE_TYPE_KEY, LIVE_TYPE_LIVE).addParam(SORT_KEY, sort)
                .addParam(PAGE_KEY, page).addParam(SIZE_KEY, size).addParam(LIVE_CATE_KEY, liveCate)
                .addParam(LIVE_KEY, "true");
        return request;
    }

    /**
     * 请求直播厅的房间列表(Get请求格式）
     */
    public static Request<RoomListResult> getLiveCateRoomList(int page, int size, int sort) {
        GetMethodRequest<RoomListResult> request = new GetMethodRequest<RoomListResult>(
                RoomListResult.class, APIConfig.getApiBaseUrl(), ROOM_LIST_PATH);

        // Same query as getRoomList plus live_cate fixed to LIVE_CATE_LIVE, on the same
        // public/room_list path.
        request.addParam(LIVE_TYPE_KEY, LIVE_TYPE_LIVE).addParam(SORT_KEY, sort)
                .addParam(PAGE_KEY, page).addParam(SIZE_KEY, size).addParam(LIVE_CATE_KEY, LIVE_CATE_LIVE)
                .addParam(LIVE_KEY, "true");
        return request;
    }

    /**
     * 获取礼物信息
     *
     * @return
     */
    public static Request<MobileGiftListResult> getGiftList(int appLive) {
        GetMethodRequest<MobileGiftListResult> request = new GetMethodRequest<MobileGiftListResult>(
                MobileGiftListResult.class, APIConfig.getApiBaseUrl(), GIFT_LIST_PATH);
        // appLive is the only parameter and is sent as given.
        request.addParam(APP_LIVE_KEY, appLive);
        return request;
    }

    public static PostMethodRequest<UploadPicResult> uploadSfzPic(String accessToken, int user_id, String filePath) {
        // The token and user id are path segments, not query parameters: a base X with token abc
        // and user 42 becomes X/user/upload_sfz/abc/42. The file goes under the form field image,
        // and new File does not check that the path exists.
        return new PostMethodRequest<UploadPicResult>(UploadPicResult.class,
                String.format("%s/%s/%s/%d", APIConfig.getApiBaseUrl(), UPLOAD_SFZ_PATH, accessToken, user_id)
        ).addFile("image", new File(filePath));
    }

    public static Request<LianMaiInviteResult> inviteLianMai(String accessToken, long inviteStar, String type, String game, boolean needTopic, boolean needPunish) {
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();
        // invite_stars is a JSON array even though one star is passed, so the body holds exactly
        // one id.
        array.put(inviteStar);
        String body_url = APIConfig.getLavaApiV2Url() + "/" + LIAN_MAI_INVITE_PATH;
        try {
            json.put("invite_stars", array);
            json.put("type", type);
            json.put("game", game);
            json.put("need_topic", needTopic);
            json.put("need_punish", needPunish);
            Map<String, Object> params = new HashMap<>();
            params.put(ACCESS_TOKEN_KEY, accessToken);
            // The token is written twice, once into the JSON body and once, through params, into
            // the URL query.
            json.put(ACCESS_TOKEN_KEY, accessToken);
            body_url = UrlUtils.appendParams(body_url, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new PostJsonRequest<LianMaiInviteResult>(LianMaiInviteResult.class, body_url, json);
    }

    /**
     * The body holds lian_mai_id, stream_id and a nested pull_urls object with the three playback
     * URLs. org.json removes a key whose value is null, so a null URL is left out rather than sent
     * as null.
     */
    public static Request<BaseResult> startLianMai(String accessToken, String lianMaiId, String stream_id, String rtmp_url, String hls_url, String flv_url) {
        JSONObject json = new JSONObject();
        try {
            json.put("lian_mai_id", lianMaiId);
            json.put("stream_id", stream_id);

            JSONObject pullJson = new JSONObject();
            pullJson.put("rtmp_url", rtmp_url);
            pullJson.put("hls_url", hls_url);
            pullJson.put("flv_url", flv_url);

            json.put("pull_urls", pullJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike inviteLianMai, the token goes only into the URL query, not into the body.
        String body_url = APIConfig.getLavaApiV2Url() + "/" + LIAN_MAI_START_PATH;
        Map<String, Object> params = new HashMap<>();
        params.put(ACCESS_TOKEN_KEY, accessToken);
        body_url = UrlUtils.appendParams(body_url, params);

        return new PostJsonRequest<BaseResult>(BaseResult.class, body_url, json);
    }

    /**
     * Mirrors startLianMai but sends v_type in place of stream_id; the pull_urls block has the
     * same three keys.
     */
    public static Request<BaseResult> stopLianMai(String accessToken, String lianMaiId, int vType, String rtmp_url, String hls_url, String flv_url) {
        JSONObject json = new JSONObject();
        try {
            json.put("lian_mai_id", lianMaiId);
            json.put(V_TYPE_KEY, vType);

            JSONObject pullJson = new JSONObject();
            pullJson.put("rtmp_url", rtmp_url);
            pullJson.put("hls_url", hls_url);
            pullJson.put("flv_url", flv_url);

            json.put("pull_urls", pullJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body_url = APIConfig.getLavaApiV2Url() + "/" + LIAN_MAI_STOP_PATH;
        Map<String, Object> params = new HashMap<>();
        params.put(ACCESS_TOKEN_KEY, accessToken);
        body_url = UrlUtils.appendParams(body_url, params);

        return new PostJsonRequest<BaseResult>(BaseResult.class, body_url, json);
    }

    /**
     * Sends a GET with the token and lian_mai_id in the query. cancelLianMai and refuseLianMai
     * build the same shape against their own paths.
     */
    public static Request<BaseResult> agreeLianMai(String accessToken, String lianMaiId) {
        GetMethodRequest<BaseResult> request = new GetMethodRequest<>(
                BaseResult.class, APIConfig.getLavaApiV2Url(), LIAN_MAI_AGREE_PATH);
        return request.addParam(ACCESS_TOKEN_KEY, accessToken).addParam(LIAN_MAI_ID_KEY, lianMaiId);
    }

    /**
     * Identifies the session by star_id instead of lian_mai_id, so the caller needs only the star
     * id.
     */
    public static Request<BaseResult> forceCancelLianMai(String accessToken, String starId) {
        GetMethodRequest<BaseResult> request = new GetMethodRequest<>(
                BaseResult.class, APIConfig.getLavaApiV2Url(), LIAN_MAI_FORCE_CANCEL_PATH);
        return request.addParam(ACCESS_TOKEN_KEY, accessToken).addParam(STAR_ID_KEY, starId);
    }

    public static Request<BaseResult> cancelLianMai(String accessToken, String lianMaiId) {
        GetMethodRequest<BaseResult> request = new GetMethodRequest<>(
                BaseResult.class, APIConfig.getLavaApiV2Url(), LIAN_MAI_CANCEL_PATH);
        return request.addParam(ACCESS_TOKEN_KEY, accessToken).addParam(LIAN_MAI_ID_KEY, lianMaiId);
    }

    public static Request<BaseResult> refuseLianMai(String accessToken, String lianMaiId) {
        GetMethodRequest<BaseResult> request = new GetMethodRequest<>(
                BaseResult.class, APIConfig.getLavaApiV2Url(), LIAN_MAI_REFUSE_PATH);
        return request.addParam(ACCESS_TOKEN_KEY, accessToken).addParam(LIAN_MAI_ID_KEY, lianMaiId);
    }

    /**
     * No token is sent; the user id alone selects whose status is returned.
     */
    public static Request<LianMaiStatusResult> getLianMaiStatus(long user_id) {
        GetMethodRequest<LianMaiStatusResult> request = new GetMethodRequest<>(
                LianMaiStatusResult.class, APIConfig.getLavaApiV2Url(), LIAN_MAI_STATUS_PATH);
        return request.addParam(USER_ID_KEY, user_id);
    }

    /**
     * Parsed into LianMaiInviteResult, the same type that inviteLianMai returns, and needs no
     * token.
     */
    public static Request<LianMaiInviteResult> getLianMaiInfo(String lianMaiId) {
        GetMethodRequest<LianMaiInviteResult> request = new GetMethodRequest<>(
                LianMaiInviteResult.class, APIConfig.getLavaApiV2Url(), LIAN_MAI_INFO_PATH);
        return request.addParam(LIAN_MAI_ID_KEY, lianMaiId);
    }

    public static Request<LianMaiLoadStarResult> loadLianMaiStar(long star_id) {
        GetMethodRequest<LianMaiLoadStarResult> request = new GetMethodRequest<>(
                LianMaiLoadStarResult.class, APIConfig.getLavaApiV2Url(), LIAN_MAI_LOAD_STAR_PATH);
        return request.addParam(STAR_ID_KEY, star_id);
    }

    /**
     * Only the token identifies whose invites are listed.
     */
    public static Request<LianMaiInviteListResult> getLianMaiInviteList(String accessToken) {
        GetMethodRequest<LianMaiInviteListResult> request = new GetMethodRequest<>(
                LianMaiInviteListResult.class, APIConfig.getLavaApiV2Url(), LIAN_MAI_INVITE_LIST_PATH);
        return request.addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    public static Request<LianMaiLogsResult> getLianMaiLogs(String accessToken) {
        GetMethodRequest<LianMaiLogsResult> request = new GetMethodRequest<>(
                LianMaiLogsResult.class, APIConfig.getLavaApiV2Url(), LIAN_MAI_LOGS_PATH);
        return request.addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    /**
     * Parsed only as BaseResult, so the request yields no typed detail fields.
     */
    public static Request<BaseResult> getLianMaiDetailLogs(String accessToken, String lian_mai_id) {
        GetMethodRequest<BaseResult> request = new GetMethodRequest<>(
                BaseResult.class, APIConfig.getLavaApiV2Url(), LIAN_MAI_DETAIL_LOGS_PATH);
        return request.addParam(ACCESS_TOKEN_KEY, accessToken).addParam(LIAN_MAI_ID_KEY, lian_mai_id);
    }

    /**
     * cancelMatch sends the same two parameters against match/cancel.
     */
    public static Request<BaseResult> startMatch(String accessToken, String match_type) {
        GetMethodRequest<BaseResult> request = new GetMethodRequest<>(
                BaseResult.class, APIConfig.getLavaApiV2Url(), MATCH_PATH);
        return request.addParam(ACCESS_TOKEN_KEY, accessToken).addParam(MATCH_TYPE_KEY, match_type);
    }

    public static Request<BaseResult> cancelMatch(String accessToken, String match_type) {
        GetMethodRequest<BaseResult> request = new GetMethodRequest<>(
                BaseResult.class, APIConfig.getLavaApiV2Url(), MATCH_CANCEL_PATH);
        return request.addParam(ACCESS_TOKEN_KEY, accessToken).addParam(MATCH_TYPE_KEY, match_type);
    }

    /**
     * user_id is passed through appendPath rather than as a query parameter.
     */
    public static Request<BrokerStarListResult> getGuildRecommRooms(long user_id) {
        GetMethodRequest<BrokerStarListResult> request = new GetMethodRequest<>(
                BrokerStarListResult.class, APIConfig.getCryoliteApiV4Url(), GUILD_RECOMM_PATH);
        return request.appendPath(user_id);
    }

    /**
     * 多人语音 用户加入群聊
     *
     * @param access_token
     * @param star_id
     * @param seat_no
     * @return
     */
    public static Request<BaseResult> joinManyChat(String access_token, String star_id
            , int seat_no) {
        // seat_no is sent as an int query parameter alongside the token and star id, and star_id
        // is a String here.
        GetMethodRequest<BaseResult> request = new GetMethodRequest<>(
                BaseResult.class, APIConfig.getLavaApiV1Url(), JOIN_CHAT_PATH);
        return request.addParam(ACCESS_TOKEN_KEY, access_token).addParam(STAR_ID_KEY, star_id)
                .addParam(SEAT_NO_KEY, seat_no);
    }

    /**
     * 多人语音 用户离开群聊
     *
     * @param access_token
     * @param star_id
     * @return
     */
    public static Request<BaseResult> exitManyChat(String access_token, String star_id
    ) {
        GetMethodRequest<BaseResult> request = new GetMethodRequest<>(
                BaseResult.class, APIConfig.getLavaApiV1Url(), EXIT_CHAT_PATH);
        return request.addParam(ACCESS_TOKEN_KEY, access_token).addParam(STAR_ID_KEY, star_id);
    }

    /**
     * 查询多人参与的语音/视频直播状态
     *
     * @param star_id
     * @return
     */
    public static Request<AudioUserChatListResult> getManyChatStatus(String star_id) {
        // No token is sent; the status is looked up by star_id alone.
        GetMethodRequest<AudioUserChatListResult> request = new GetMethodRequest<>(
                AudioUserChatListResult.class, APIConfig.getLavaApiV1Url(), CHAT_STATUS_PATH);
        return request.addParam(STAR_ID_KEY, star_id);
    }

    /**
     * 创建多人参与的语音/视频直播
     *
     * @param access_token
     * @param type
     * @param stream_id
     * @param rtmpUrl
     * @param hlsUrl
     * @param flvUrl
     * @return
     */
    public static Request<BaseResult> createManyChat(String access_token, String type, String stream_id,
                                                     String rtmpUrl, String hlsUrl, String flvUrl) {
        // Uses the same body pattern as startLianMai, with type in place of lian_mai_id, and posts
        // to the many_chat root on the v1 base.
        JSONObject postData = new JSONObject();
        try {
            postData.put("type", type);
            postData.put("stream_id", stream_id);
            JSONObject pull_urls = new JSONObject();
            pull_urls.put("rtmp_url", rtmpUrl);
            pull_urls.put("hls_url", hlsUrl);
            pull_urls.put("flv_url", flvUrl);
            postData.put("pull_urls", pull_urls);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body_url = APIConfig.getLavaApiV1Url() + "/" + MANY_CHAT_PATH;
        Map<String, Object> params = new HashMap<>();
        params.put(ACCESS_TOKEN_KEY, access_token);
        body_url = UrlUtils.appendParams(body_url, params);

        return new PostJsonRequest<BaseResult>(BaseResult.class, body_url, postData);
    }

    /**
     * 关闭多人参与的语音/视频直播
     *
     * @param access_token
     * @param v_type
     * @param rtmpUrl
     * @param hlsUrl
     * @param flvUrl
     * @return
     */
    public static Request<BaseResult> closeManyChat(String access_token, int v_type
            , String rtmpUrl, String hlsUrl, String flvUrl
    ) {
        // Neither the body nor the query carries a star or chat id; only v_type and pull_urls
        // travel with the token.
        JSONObject postData = new JSONObject();
        try {
            postData.put(V_TYPE_KEY, v_type);
            JSONObject pull_urls = new JSONObject();
            pull_urls.put("rtmp_url", rtmpUrl);
            pull_urls.put("hls_url", hlsUrl);
            pull_urls.put("flv_url", flvUrl);
            postData.put("pull_urls", pull_urls);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body_url = APIConfig.getLavaApiV1Url() + "/" + CLOSE_CHAT_PATH;
        Map<String, Object> params = new HashMap<>();
        params.put(ACCESS_TOKEN_KEY, access_token);
        body_url = UrlUtils.appendParams(body_url, params);

        return new PostJsonRequest<BaseResult>(BaseResult.class, body_url, postData);
    }

    /**
     * 多人语音 踢出用户
     *
     * @param access_token
     * @param user_id
     * @return
     */
    public static Request<BaseResult> kickMic(String access_token, String user_id) {
        // kickMic, banMic and unbanMic build the same token plus user_id query and differ only in
        // path.
        GetMethodRequest<BaseResult> request = new GetMethodRequest<>(
                BaseResult.class, APIConfig.getLavaApiV1Url(), KICK_CHAT_USER_PATH);
        return request.addParam(ACCESS_TOKEN_KEY, access_token).addParam(USER_ID_KEY, user_id);
    }

    /**
     * 多人语音 禁言用户
     *
     * @param access_token
     * @param user_id
     * @return
     */
    public static Request<BaseResult> banMic(String access_token, String user_id) {
        GetMethodRequest<BaseResult> request = new GetMethodRequest<>(
                BaseResult.class, APIConfig.getLavaApiV1Url(), MUTE_CHAT_USER_PATH);
        return request.addParam(ACCESS_TOKEN_KEY, access_token).addParam(USER_ID_KEY, user_id);
    }

    /**
     * 多人语音 解除禁言用户
     *
     * @param access_token
     * @param user_id
     * @return
     */
    public static Request<BaseResult> unbanMic(String access_token, String user_id) {
        GetMethodRequest<BaseResult> request = new GetMethodRequest<>(
                BaseResult.class, APIConfig.getLavaApiV1Url(), UNMUTE_CHAT_USER_PATH);
        return request.addParam(ACCESS_TOKEN_KEY, access_token).addParam(USER_ID_KEY, user_id);
    }

    /**
     * 连麦排行
     *
     * @param chatId
     * @return
     */
    public static Request<LianMaiRankResult> getLianMaiRank(String chatId) {
        // Uses the Cryolite v2 base rather than the Lava base of the other lian_mai calls, and
        // passes chatId under the lian_mai_id key.
        GetMethodRequest<LianMaiRankResult> request = new GetMethodRequest<LianMaiRankResult>(
                LianMaiRankResult.class,
                APIConfig.getCryoliteV2Url(),
                LIAN_MAI_RANK_PATH);
        request.addParam(LIAN_MAI_ID_KEY, chatId);
        return request;
    }

    /**
     * 连麦排行
     *
     * @param chatId
     * @param size
     * @return
     */
    public static Request<LianMaiRankResult> getLianMaiRankBySize(String chatId, int size) {
        GetMethodRequest<LianMaiRankResult> request = new GetMethodRequest<LianMaiRankResult>(
                LianMaiRankResult.class,
                APIConfig.getCryoliteV2Url(),
                LIAN_MAI_RANK_PATH);
        request.addParam(LIAN_MAI_ID_KEY, chatId);
        // Adds size on top of the getLianMaiRank query, which omits size entirely.
        request.addParam(SIZE_KEY, size);
        return request;
    }

    /**
     * 英雄榜房间列表
     *
     * @param user_id
     * @return
     */
    public static Request<BattleKingsResult> getBattleKingsRooms(long user_id) {
        GetMethodRequest<BattleKingsResult> request = new GetMethodRequest<BattleKingsResult>(
                BattleKingsResult.class,
                APIConfig.getCryoliteApiV1Url(),
                BATTLE_KINGS_ROOMS_PATH);
        // user_id is passed through appendPath, as in getGuildRecommRooms, but on the Cryolite API
        // v1 base.
        return request.appendPath(user_id);
    }
}
