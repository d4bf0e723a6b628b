/*
 * Builds typed HTTP request objects for a live-streaming client's server endpoints, plus a few
 * helpers that read cached configuration and login state. Each request method picks a host from
 * APIConfig, joins it with one of the path constants below, and chains addParam or appendPath
 * calls onto a GetMethodRequest, PostMethodRequest, PostMethodRequestV2, DeleteMethodRequest or
 * PostJsonRequest. It then returns the built Request typed by the result class the response is
 * parsed into; nothing in this class calls anything on the request after building it. Many methods
 * read the current user id, the access token or the general environment parameters from UserUtils
 * and EnvironmentUtils at the moment they run, so a request built before login keeps the values it
 * read then. The class keeps no mutable state, and its methods can be called in any order.
 */
package com.welnotix.android.cloudapi;

import android.text.TextUtils;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.config.BannerType;
import com.welnotix.android.cloudapi.config.RoomType;
import com.welnotix.android.cloudapi.data.HelpListResult;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.result.AuthCodeResult;
import com.welnotix.android.cloudapi.result.BankCardResult;
import com.welnotix.android.cloudapi.result.BannerResult;
import com.welnotix.android.cloudapi.result.CategorieContentResult;
import com.welnotix.android.cloudapi.result.CategorieResult;
import com.welnotix.android.cloudapi.result.CityRoomResult;
import com.welnotix.android.cloudapi.result.FlashGiftBagResult;
import com.welnotix.android.cloudapi.result.GMPlanResult;
import com.welnotix.android.cloudapi.result.GuardListResult;
import com.welnotix.android.cloudapi.result.GuardPriceResult;
import com.welnotix.android.cloudapi.result.GuessFavoriteStarListResult;
import com.welnotix.android.cloudapi.result.HeadlineStarsResult;
import com.welnotix.android.cloudapi.result.HeatRoomData;
import com.welnotix.android.cloudapi.result.HeatsRankingsResult;
import com.welnotix.android.cloudapi.result.JsonObjectSerializable;
import com.welnotix.android.cloudapi.result.KeyResult;
import com.welnotix.android.cloudapi.result.LableListResult;
import com.welnotix.android.cloudapi.result.LaunchImageResult;
import com.welnotix.android.cloudapi.result.LianmaiRoomListResult;
import com.welnotix.android.cloudapi.result.MiniAppQRCodeResult;
import com.welnotix.android.cloudapi.result.MissionStatusResult;
import com.welnotix.android.cloudapi.result.MmNoResult;
import com.welnotix.android.cloudapi.result.NewComersRoomResult;
import com.welnotix.android.cloudapi.result.PlazaResult;
import com.welnotix.android.cloudapi.result.PublicInformResult;
import com.welnotix.android.cloudapi.result.RecommendPhrasesResult;
import com.welnotix.android.cloudapi.result.RoomItemListResult;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.RuickReplyListResult;
import com.welnotix.android.cloudapi.result.SearchResult;
import com.welnotix.android.cloudapi.result.SearchStarResult;
import com.welnotix.android.cloudapi.result.SignGiftResult;
import com.welnotix.android.cloudapi.result.SignInfoResult;
import com.welnotix.android.cloudapi.result.SignRoomIdResult;
import com.welnotix.android.cloudapi.result.SofaListResult;
import com.welnotix.android.cloudapi.result.SpoofCountResult;
import com.welnotix.android.cloudapi.result.SpoofInfoResult;
import com.welnotix.android.cloudapi.result.StarPhotoListResult;
import com.welnotix.android.cloudapi.result.TimeStampResult;
import com.welnotix.android.cloudapi.result.TrendResult;
import com.welnotix.android.cloudapi.result.TrendStarListResult;
import com.welnotix.android.cloudapi.result.UploadTokenResult;
import com.welnotix.android.cloudapi.result.UserListResult;
import com.welnotix.android.cloudapi.result.UsersStatusResult;
import com.welnotix.android.cloudapi.result.VideoStreamUrlResult;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.utils.Des;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.DeleteMethodRequest;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.HasPasswordResult;
import com.welnotix.android.sdk.lib.request.HomeRecommendResult;
import com.welnotix.android.sdk.lib.request.IsMasterResult;
import com.welnotix.android.sdk.lib.request.PostJsonRequest;
import com.welnotix.android.sdk.lib.request.PostMethodRequest;
import com.welnotix.android.sdk.lib.request.PostMethodRequestV2;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.SecurityUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.sdk.lib.util.UrlUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公共API 接口
 */
public final class PublicAPI {
    /************************ API 路径 ************************/
                                            /*** 公共API 路径 ***/
    private static final String ROOM_LIST_PATH = "public/room_list";  // 直播列表
    /**
     * Used with APIConfig.getRecommendHost() rather than the API base URL, together with the
     * offset/limit style of paging.
     */
    private static final String NEAR_ROOM_LIST_PATH = "near/room_list"; // 附近开直播用户列表
    private static final String ROOM_CITYS_PATH = "public/room_citys"; // 开直播城市列表
    /**
     * Used by requestNewRooms and requestNewRoomsByCondition, which both send sort 0 unless the
     * caller supplies a sort value.
     */
    private static final String NEW_ROOM_LIST_PATH = "public/new_room_list"; // 新直播间列表
    private static final String ROOM_DATAGRAND_PATH = "public/room_datagrand"; // 额外新直播间列表
    private static final String ROOM_FOUND_LATEST_PATH = "public/room_found_latest"; // 新发现列表
    /**
     * Holds the same string as NEW_ROOM_LIST_PATH and the next constant, so all three reach the
     * same endpoint. The methods that use them differ only in the parameters they attach, such as
     * sort, filter and live.
     */
    private static final String NEW_ROOM_LIST_ALT_PATH = "public/new_room_list"; // 最新开直播
    private static final String NEW_ROOM_LIST_ALT2_PATH = "public/new_room_list"; // 为您推荐/最热
    private static final String USER_RECOMM_LIST_PATH = "public/user_recomm_list"; // 新用户推荐
    private static final String FREE_GIFT_RECOMM_PATH = "public/free_gift_recomm_list"; // 免费礼物推荐
    private static final String NOTICE_PATH = "public/notice"; // 帮助公告
    
    /**
     * Public page size of 30 for callers; no request built in this class reads it itself.
     */
    public static final int DEFAULT_PAGE_SIZE = 30;

    /**
     * Read by requestTimestamp, which sends this path with no parameters.
     */
    private static final String TIMESTAMP_PATH = "public/t_hex"; // 时间戳
    /**
     * requestBroadcast appends the access token and the star id after this path as two further
     * path segments.
     */
    private static final String BROADCAST_PATH = "room/broadcast"; //　全服消息广播
    private static final String VOICE_TOKEN_PATH = "room/voice_token"; // 语音 token

    
    private static final String DAY_LOGIN_PATH = "user/day_login"; // 每日登录
    private static final String SET_PASSWORD_CHECK_PATH = "user/is_set_pwd"; // 设置密码检测
    private static final String ACCUSE_PATH = "user/accuse"; // 举报
    private static final String PASSWORD_TIME_PATH = "pwd/pwd_time"; // 当前请求密码错误频率
    
    private static final String VERIFY_SMS_CODE_PATH = "info/verify_sms_code"; // 验证短信是否正确
    private static final String POSTER_PATH = "public/poster"; // 海报
    private static final String CHARGE_POSTER_PATH = "public/poster_charge";
    private static final String FEEDBACK_PATH = "public/feedback"; // 帮助和反馈
    private static final String PHOTO_LIST_PATH = "zone/photo_list"; // 图片列表
    private static final String SOFA_PATH = "public/room_sofa"; // 沙发
    private static final String PULL_URL_PATH = "public/http_pull_url"; // 视频流拉流地址
    private static final String AUDIO_PULL_URL_PATH = "public/http_pull_url/audio"; // 音频流拉流地址
    private static final String ROOM_TAG_PATH = "public/room_tag"; // 房间标签
    /**
     * The trailing segment is part of the constant itself, so a request built from it needs no
     * appendPath call to select the list.
     */
    private static final String BLACKWORD_LIST_PATH = "public/blackword_list/1"; // 屏蔽词列表
    private static final String BLACKWORD_LIST_ALT_PATH = "public/blackword_list/0"; // 屏蔽词列表
    
    /**
     * The query string is part of the path constant, so requestInform adds no parameters of its
     * own and always asks for size 2 and type 2.
     */
    private static final String INFORM_PATH = "public/inform?size=2&type=2"; // 资讯
    /**
     * Shared by requestRoomsByIds and requestUserStatus. They send the same ids parameter but
     * parse the reply into different result classes.
     */
    private static final String ROOMS_BY_IDS_PATH = "public/room_by_ids"; // 根据id列表获取对应的开直播用户（用于查询用户上下播状态）
    private static final String PROPERTIES_LIST_PATH = "properties/list"; // 印象列表
    private static final String AUTH_CODE_PATH = "authcode/fetch"; // 图形验证码
    private static final String HOMES_PATH = "homes"; // 首页列表
    private static final String CATEGORIES_PATH = "categories"; // 分类标签
    private static final String GM_ROOM_PLAN_PATH = "gm_room_plan"; // GM 房间计划
    private static final String CITYS_PATH = "app/citys"; // 省／市城市数据
    private static final String ROOM_GUARDS_PATH = "public/room_guards"; // 房间守护列表
    
    /**
     * Both this and MEDIUM_PAGE_SIZE equal 20, so choosing between them changes nothing in the
     * request.
     */
    public final static int SMALL_PAGE_SIZE = 20;
    public final static int MEDIUM_PAGE_SIZE = 20;

    /**
     * Read by requestSignGuideRoom on the rest host.
     */
    private static final String SIGN_BLACK_ROOM_PATH = "qiandao/black-room"; // 签到指引房间id
    
    /**
     * Sent to the API base URL by requestSearchStarsByKeyword. It differs from
     * KEYWORD_SEARCH_PATH, which goes to the search host.
     */
    private static final String SEARCH_PATH = "public/search"; // 搜索
    private static final String HOME_MSG_PATH = "home/msg"; // 滚动公告
    private static final String LIANMAI_ROOMS_PATH = "lian_mai/rooms"; // 连麦房间列表

                                               /*** API请求参数 ***/
    private static final String SORT_PARAM = "sort";
    private static final String PAGE_PARAM = "page";
    private static final String SIZE_PARAM = "size";
    private static final String LIVE_TYPE_PARAM = "live_type";
    private static final String FILTER_PARAM = "filter";
    private static final String SEX_PARAM = "sex";
    private static final String LIVE_PARAM = "live";
    private static final String START_BEAN_PARAM = "sbean";
    private static final String END_BEAN_PARAM = "ebean";
    private static final String CONTENT_PARAM = "content";
    private static final String HORN_PARAM = "horn";
    private static final String CONTACT_PARAM = "contact";
    private static final String TYPE_PARAM = "type";
    private static final String PLATFORM_PARAM = "platform";
    /**
     * The wire name is "id1". requestRoomGuards sends the star id under it and requestAccuse sends
     * the kind under it.
     */
    private static final String ID_PARAM = "id1";
    private static final String NICK_NAME_PARAM = "nick_name";
    private static final String ROOM_ID_PARAM = "room_id";
    private static final String IDS_PARAM = "ids";
    private static final String TAG_PARAM = "tag";
    private static final String PROVINCE_PARAM = "province";
    private static final String ORDER_PARAM = "order";
    private static final String ACCESS_TOKEN_PARAM = "access_token";

    private final static String WELCOME_EVENT_PATH = "statistic/welcome_event";

    private static final String LOAD_PAGE_PATH = "appload/load_page";
    private static final String POSTER_8_PATH = "public/poster/8";
    private static final String STAR_VIDEO_TOKEN_PATH = "photo/star_video_token";
    /**
     * Mode codes 0, 1, 3, 4 and 5 are exposed to callers; no constant is defined for 2.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_FIRST = 1;
    public static final int MODE_THIRD = 3;
    public static final int MODE_FOURTH = 4;
    public static final int MODE_FIFTH = 5;

    /**
     * Queried on the recommend host by requestKeywordRooms, with the keyword and the current user
     * id.
     */
    private static final String SEARCH_ROOM_LIST_PATH = "search/room_list"; // 搜索直播
    private static final String ADD_ADMIN_PATH = "room/add_admin"; // 增加管理员
    private static final String DEL_ADMIN_PATH = "room/del_admin"; // 删除管理员
    private static final String REPORT_STAR_REPLAY_PATH = "chargedrecomm/report_star_replay"; // 上报主播回复
    private static final String REPORT_USER_ENTER_PATH = "chargedrecomm/report_user_enter"; // 用户进入报告
    private static final String SPOOF_PATH = "room/cszs_spoof"; // 障眼法
    private static final String SPOOF_COUNT_PATH = "room/cszs_spoof_count"; // 障眼法次数
    private static final String PUBLIC_SPOOF_PATH = "public/cszs_spoof"; // 障眼法信息
    private static final String TOP_STARS_PATH = "rankings/top-stars";
    private static final String HOUR_STARS_PATH = "rankings/hour-stars";
    private static final String TERMINAL_LOG_PATH = "public/user_terminal_log";
    /**
     * Query name "show"; none of the requests built in this class attach it.
     */
    private static final String SHOW_PARAM = "show";
    private static final String QUICK_REPLY_PATH = "user/quickReply";
    private static final String NEWCOMERS_ROOMS_PATH = "newcomers/rooms"; // 新人榜单
    private static final String QR_CODE_PATH = "wxprogram/qr_code"; // 小程序二维码
    private static final String TREND_LIST_PATH = "trend/list"; // 热搜词
    private static final String HOT_ROOM_LIST_PATH = "hot/room_list"; // 热门直播

    /**
     * Guess-like list on the rest host, read by getGuessFavoriteStars. GUESS_LIKES_PATH is a
     * different path on the category host.
     */
    private static final String GUESS_LIKE_PATH = "recomms/guess_like"; // 猜你喜欢
    private static final String SIGN_ME_PATH = "qiandao/me"; // 我的签到状态
    private static final String SIGN_OFFICIAL_ROOM_PATH = "qiandao/room-with-official"; // 直播签到房间id
    private static final String SIGN_PATH = "qiandao"; // 签到


   /**
    * Unlike the recommend and mission-status paths below, this has no leading slash.
    * requestMasterInvite inserts a "/" between host and path itself before appending the uid.
    */
   private static final String MASTER_INVITE_PATH = "master/invite";
    private static final String MASTER_ACCEPT_PATH = "master/accept";
    /**
     * The leading slash is kept as written; this path is handed to GetMethodRequest as its path
     * argument, not concatenated by hand.
     */
    private static final String MASTER_RECOMMEND_PATH = "/master/recommend";
    private static final String MASTER_MISSION_STATUS_PATH = "/master/mission_status";

    /**
     * Heat room list on the category host, paged with page/size and filtered by execute_ids.
     */
    private static final String REDU_ROOMS_PATH = "redu-rooms";

    private static final String JINGXUAN_ROOMS_PATH = "jingxuan-rooms";
    private static final String RECOMMEND_PHRASES_PATH = "master/recommend_phrases";

    /**
     * Concatenated directly onto APIConfig.getUserPostHost() with no separator added, so the
     * leading slash here supplies the only "/" between host and path.
     */
    private static final String MM_NO_PATH = "/verify_code/mm_no"; // 通过手机号获取用户ID

    /**
     * Used for two calls: a POST to the user-post host in requestResetPassword, and a GET to the
     * user-query host in requestPasswordKey. Both concatenate it straight onto the host string.
     */
    private static final String RETRIEVE_PASSWORD_PATH = "/users/retrieves/password"; // 通过手机号修改密码

    private static final String RETRIEVE_USERS_PATH = "users/retrieves/users";// 获取手机号绑定的id

    private static final String GUESS_LIKES_PATH = "guess-likes"; // 猜你喜欢

    /**
     * Read by requestHeatsRankings on the search host with only a size parameter.
     */
    private static final String HEATS_RANKINGS_PATH = "heats/rankings"; // 热度

    /**
     * Sent to the search host. The searches for rooms, users and stars use the separate paths
     * below on the same host.
     */
    private static final String KEYWORD_SEARCH_PATH = "search"; // 关键词搜索

    private static final String ROOMS_SEARCH_PATH = "rooms/search"; // 搜索直播的房间列表

    private static final String USERS_SEARCH_PATH = "users/search"; // 搜索用户

    private static final String STARS_SEARCH_PATH = "stars/search"; // 搜索明星

    /**
     * Same wire name as KEYWORD_QUERY_PARAM. Either constant produces a "keyword" query parameter.
     */
    private static final String KEYWORD_PARAM = "keyword";

    private static final String USER_ID_PARAM = "user_id";

    private static final String CATEGORY_ID_PARAM = "cid";

    /**
     * Sent with the literal "true" only by requestLatestFoundRooms.
     */
    private static final String RECOMM_DATAGRAND_PARAM = "recomm_datagrand";
    private static final String COORDINATE_X_PARAM = "coordinate_x";
    private static final String COORDINATE_Y_PARAM = "coordinate_y";

    private static final String STAR_ID_PARAM = "star_id";

    /**
     * Recommend-host and category-host endpoints page with offset/limit. The methods that call
     * them pass their page argument as the offset value unchanged.
     */
    private static final String OFFSET_PARAM = "offset";
    private static final String LIMIT_PARAM = "limit";

    private static final String UID_PARAM = "uid";
    private static final String OPEN_ID_PARAM = "open_id";

    private static final String PACKAGE_PARAM = "package";

    private static final String CHANNEL_PARAM = "channel";

    private static final String CAT_ID_PARAM = "cat_id";

    private static final String GUARD_PRICE_PATH = "guard/price";

    /**
     * Same wire name as KEYWORD_PARAM.
     */
    private static final String KEYWORD_QUERY_PARAM = "keyword";

    private static final String DEVICE_ACTIVE_PATH = "devices/active";

    private static final String LUCKY_DRAW_SUMMARY_PATH = "chongzhi/lucky-draw/me/summary";

    private static final String HOT_ROOM_RECOMM_PATH = "hot/room_recomm";

    /**
     * The trailing slash lets requestMidAutumnGiftInfo append the room id as the next path
     * segment.
     */
    private static final String MID_AUTUMN_PATH = "zhongqiu/";
    private static final String MID_AUTUMN_DRAW_BOX_PATH = "zhongqiu/active/draw_box";
    private static final String RED_PACKET_SEND_PATH = "redpacket/active_send";
    /**
     * Used in a hand-built URL of star host + "/" + this path for adding a card. Reading cards
     * uses STAR_BANK_CARDS_PATH instead.
     */
    private static final String BANK_CARDS_PATH = "bank-cards";
    private static final String STAR_BANK_CARDS_PATH = "bank-cards/star";
    private static final String MASTER_BE_PATH = "/master/be_master";
    private static final String MASTER_IS_PATH = "/master/is_master";

    /**
     * Bean boundaries for the four room tiers, sent as sbean/ebean pairs. The fourth tier asks for
     * 0 to 106000, the third for 106000 to 561000, the second for 561000 to 1616000, and the first
     * for 1616000 to Integer.MAX_VALUE. Neighbouring tiers share a boundary value; whether an end
     * is inclusive is left to the server.
     */
    private static final int BEAN_TIER_1 = 106000;
    private static final int BEAN_TIER_2 = 561000;
    private static final int BEAN_TIER_3 = 1616000;

                                            /*** API配置常量 ***/

    private static final int LEVEL_0 = 0;
    private static final int LEVEL_1 = 1;
    private static final int LEVEL_2 = 2;
    private static final int LEVEL_3 = 3;

                                            /*** 接口 ***/

    /**
     * 获取守护列表
     * @param starId 星ID
     * @return Request<GuardListResult>
     */
    public static Request<GuardListResult> requestRoomGuards(long starId){
        // The star id goes out under the "id1" query name, not under star_id.
        return new GetMethodRequest<>(GuardListResult.class, APIConfig.getApiBaseUrl(), ROOM_GUARDS_PATH)
                .addParam(ID_PARAM,starId);
    }

    /**
     * 获取附近开直播用户列表
     * @return Request<RoomItemListResult>
     */
    public static Request<RoomItemListResult> requestNearbyRooms(String coordinateX , String coordinateY, int page , int limit){
        // The page argument is sent as offset and limit as limit. The uid comes from UserUtils
        // when the request is built, and the coordinates are passed as the caller's strings
        // without parsing.
        return new GetMethodRequest<>(RoomItemListResult.class, APIConfig.getRecommendHost(), NEAR_ROOM_LIST_PATH)
                .addParam(COORDINATE_X_PARAM,coordinateX).addParam(COORDINATE_Y_PARAM,coordinateY).addParam(OFFSET_PARAM,page).addParam(UID_PARAM, UserUtils.getUserId()).addParam(LIMIT_PARAM,limit);
    }

    /**
     * 获取开直播城市列表
     * @return Request<CityRoomResult>
     */
    public static Request<CityRoomResult> requestLiveCities(){
        return new GetMethodRequest<>(CityRoomResult.class, APIConfig.getApiBaseUrl(), ROOM_CITYS_PATH);
    }

    /**
     * 按省份获取房间列表
     * @param province 省份
     * @param page Page序号
     * @param pageSize Page尺寸
     * @return Request<RoomListResult>
     */
    public static Request<RoomListResult> requestProvinceRooms(String province, int page, int pageSize) {
        // The province uses the literal name "live_province", not PROVINCE_PARAM ("province").
        // live_type and sort are fixed at 0, and live is the string "true".
        return new GetMethodRequest<>(RoomListResult.class, APIConfig.getApiBaseUrl(), ROOM_LIST_PATH)
                .addParam("live_province", province)
                .addParam(PAGE_PARAM, page)
                .addParam(SIZE_PARAM, pageSize)
                .addParam(LIVE_TYPE_PARAM, 0)
                .addParam(SORT_PARAM, 0)
                .addParam(LIVE_PARAM, "true");
    }

    /**
     * 按指定条件获取房间列表
     * @param page Page序号
     * @param pageSize Page尺寸
     * @return Request<RoomListResult>
     */
    public static Request<RoomListResult> requestRooms(int page, int pageSize){
        // Same as requestRoomsByLiveType with liveType 0.
        return requestRoomsByLiveType(page, pageSize, 0);
    }

    /**
     * 按指定条件获取房间列表
     * @param page Page序号
     * @param pageSize Page尺寸
     * @param liveType liveType
     * @return Request<RoomListResult>
     */
    public static Request<RoomListResult> requestRoomsByLiveType(int page, int pageSize, int liveType){
        // Sends sort 0 and live "true" in addition to the caller's paging and live type.
        return new GetMethodRequest<>(RoomListResult.class, APIConfig.getApiBaseUrl(), ROOM_LIST_PATH)
                .addParam(SORT_PARAM, 0)
                .addParam(PAGE_PARAM, page)
                .addParam(SIZE_PARAM, pageSize)
                .addParam(LIVE_TYPE_PARAM, liveType)
                .addParam(LIVE_PARAM,"true");
    }

    /**
     * 获取新的房间列表
     * @param page Page序号
     * @param size Page尺寸
     * @return Request<RoomListResult>
     */
    public static Request<RoomListResult> requestNewRooms(long uid,long cid,int recommDatagrand,int page, int size, int liveType){
        // Sends the same parameter set as requestDatagrandRooms, including sort 0 and live "true",
        // to NEW_ROOM_LIST_PATH. The two differ only in the endpoint path.
        return new GetMethodRequest<>(RoomListResult.class, APIConfig.getApiBaseUrl(), NEW_ROOM_LIST_PATH)
                .addParam(SORT_PARAM,0)
                .addParam(USER_ID_PARAM,uid)
                .addParam(CATEGORY_ID_PARAM,cid)
                .addParam(PAGE_PARAM,page)
                .addParam(SIZE_PARAM,size)
                .addParam(LIVE_TYPE_PARAM,liveType)
                .addParam(LIVE_PARAM,"true");
    }


    /**
     * Builds the same query as requestNewRooms against ROOM_DATAGRAND_PATH instead.
     */
    public static Request<RoomListResult> requestDatagrandRooms(long uid,long cid,int page, int size, int liveType){
        // The user id is sent under "user_id" and the category under "cid", matching the other
        // new-room list methods.
        return new GetMethodRequest<>(RoomListResult.class, APIConfig.getApiBaseUrl(), ROOM_DATAGRAND_PATH)
                .addParam(SORT_PARAM,0)
                .addParam(USER_ID_PARAM,uid)
                .addParam(CATEGORY_ID_PARAM,cid)
                .addParam(PAGE_PARAM,page)
                .addParam(SIZE_PARAM,size)
                .addParam(LIVE_TYPE_PARAM,liveType)
                .addParam(LIVE_PARAM,"true");
    }


    // 按标签筛选的房间列表
    public static Request<RoomListResult> requestRoomsByTag(String tag,int page, int size){
        // Uses sort 1 and sends no live or live_type parameter, so the tag alone narrows the list.
        return new GetMethodRequest<>(RoomListResult.class, APIConfig.getApiBaseUrl(), ROOM_LIST_PATH)
                .addParam(SORT_PARAM,1)
                .addParam(TAG_PARAM,tag)
                .addParam(PAGE_PARAM,page)
                .addParam(SIZE_PARAM,size);
    }

    /**
     * Fetches the latest-found list with recomm_datagrand set to the string "true" and sort 1.
     */
    public static Request<RoomListResult> requestLatestFoundRooms(long uid,long cid,int page,int size){
        // No live or live_type parameter is added here, unlike requestNewRooms.
        return new GetMethodRequest<>(RoomListResult.class, APIConfig.getApiBaseUrl(), ROOM_FOUND_LATEST_PATH)
                .addParam(PAGE_PARAM,page)
                .addParam(SIZE_PARAM,size)
                .addParam(USER_ID_PARAM,uid)
                .addParam(CATEGORY_ID_PARAM,cid)
                .addParam(RECOMM_DATAGRAND_PARAM,"true")
                .addParam(SORT_PARAM,1)
                ;
    }

    /**
     * Hits new_room_list with sort 1 and no live flag. requestNewRooms hits the same endpoint with
     * sort 0 and live "true".
     */
    public static Request<RoomListResult> requestLatestRooms(long uid,long cid,int page, int size, int liveType){
        return new GetMethodRequest<>(RoomListResult.class, APIConfig.getApiBaseUrl(), NEW_ROOM_LIST_ALT_PATH)
                .addParam(USER_ID_PARAM,uid)
                .addParam(LIVE_TYPE_PARAM,liveType)
                .addParam(CATEGORY_ID_PARAM,cid)
                .addParam(PAGE_PARAM,page)
                .addParam(SIZE_PARAM,size)
                .addParam(SORT_PARAM,1)
                ;
    }


    /**
     * Sends filter 2. requestPlatformRecommendRooms is identical except that it sends filter 3.
     */
    public static Request<RoomListResult> requestRecommendRooms(int page, int size){
        // live is passed as a boolean true here, while most other list methods pass the string
        // "true"; how addParam renders the two is decided in the request class.
        return new GetMethodRequest<>(RoomListResult.class, APIConfig.getApiBaseUrl(), NEW_ROOM_LIST_ALT2_PATH)
                .addParam(LIVE_TYPE_PARAM,0)
                .addParam(LIVE_PARAM,true)
                .addParam(FILTER_PARAM,2)
                .addParam(SORT_PARAM,0)
                .addParam(PAGE_PARAM,page)
                .addParam(SIZE_PARAM,size)
                ;
    }


    // 全平台推荐List
    public static Request<RoomListResult> requestPlatformRecommendRooms(int page, int size){
        // Identical to requestRecommendRooms except for filter 3.
        return new GetMethodRequest<>(RoomListResult.class, APIConfig.getApiBaseUrl(), NEW_ROOM_LIST_ALT2_PATH)
                .addParam(LIVE_TYPE_PARAM,0)
                .addParam(LIVE_PARAM,true)
                .addParam(FILTER_PARAM,3)
                .addParam(SORT_PARAM,0)
                .addParam(PAGE_PARAM,page)
                .addParam(SIZE_PARAM,size)
                ;
    }

    /**
     * Builds a request to the new-user recommendation list with no query parameters.
     */
    public static Request<RoomListResult> requestUserRecommendRooms(int count){
        return new GetMethodRequest<>(RoomListResult.class, APIConfig.getApiBaseUrl(), USER_RECOMM_LIST_PATH)
                ;
    }

    public static Request<RoomListResult> requestFreeGiftRecommendRooms() {
        // No query parameters; the endpoint path alone selects the list.
        return new GetMethodRequest<>(RoomListResult.class, APIConfig.getApiBaseUrl(), FREE_GIFT_RECOMM_PATH);
    }


    /**
     * 按条件获取房间列表
     * @param order 排序方式
     * @param type 排序字段
     * @param live 'true','false'（正在直播）
     * @param sex 性别
     * @param province 省份
     * @param page
     * @param size
     * @return
     */
    public static Request<RoomListResult> requestRoomsByCondition(String order, String type, String live, String sex,
                                            String province, int page, int size) {
        // The caller's type string is sent as "sort" and the order string as "order". Every
        // argument is passed through as given, without checks.
        return new GetMethodRequest<>(RoomListResult.class, APIConfig.getApiBaseUrl(), ROOM_LIST_PATH)
                .addParam(SIZE_PARAM, size)
                .addParam(PAGE_PARAM, page)
                .addParam(LIVE_PARAM, live)
                .addParam(SEX_PARAM, sex)
                .addParam(PROVINCE_PARAM, province)
                .addParam(SORT_PARAM,type)
                .addParam(ORDER_PARAM,order);
    }

    /**
     * Same condition mapping as requestRoomsByCondition, aimed at new_room_list and with user_id
     * and cid added.
     */
    public static Request<RoomListResult> requestNewRoomsByCondition(long uid,long cid,String order, String type, String live, String sex,
                                            String province, int page, int size,int recommDatagrand) {
        // recommDatagrand is accepted but not attached to this request.
        return new GetMethodRequest<>(RoomListResult.class, APIConfig.getApiBaseUrl(), NEW_ROOM_LIST_PATH)
                .addParam(USER_ID_PARAM,uid)
                .addParam(CATEGORY_ID_PARAM,cid)
                .addParam(SIZE_PARAM, size)
                .addParam(PAGE_PARAM, page)
                .addParam(LIVE_PARAM, live)
                .addParam(SEX_PARAM, sex)
                .addParam(PROVINCE_PARAM, province)
                .addParam(SORT_PARAM,type)
                .addParam(ORDER_PARAM,order);
    }


    /**
     * The parameter mapping crosses the argument names: order goes out as "sort", type as
     * "live_type", and "order" is always the string "-1".
     */
    public static Request<RoomListResult> requestFilteredRooms(String order, String live, String filter, String type,
                                            int page, int size) {
        return new GetMethodRequest<>(RoomListResult.class, APIConfig.getApiBaseUrl(), ROOM_LIST_PATH)
                .addParam(SIZE_PARAM, size)
                .addParam(PAGE_PARAM, page)
                .addParam(LIVE_PARAM, live)
                .addParam(FILTER_PARAM, filter)
                .addParam(LIVE_TYPE_PARAM,type)
                .addParam(SORT_PARAM,order)
                .addParam(ORDER_PARAM,"-1");
    }


    /**
     * 获取热度排行房间列表
     * @param page
     * @param size
     * @return
     */
    public static Request<RoomListResult> requestHeatRankRooms(int page, int size) {
        // Sort value 3 with only paging. It sends no live filter.
        return new GetMethodRequest<>(RoomListResult.class, APIConfig.getApiBaseUrl(), ROOM_LIST_PATH)
                .addParam(PAGE_PARAM,page)
                .addParam(SIZE_PARAM, size)
                .addParam(SORT_PARAM,3);
    }

    //获取一线房间
    public static Request<RoomListResult> requestFirstTierRooms(int page,int size){
        // First tier. It spans BEAN_TIER_3 (1616000) up to Integer.MAX_VALUE (2147483647), so it
        // has no practical upper limit.
        return new GetMethodRequest<>(RoomListResult.class,APIConfig.getApiBaseUrl(),ROOM_LIST_PATH)
                .addParam(PAGE_PARAM,page)
                .addParam(SIZE_PARAM,size)
                .addParam(START_BEAN_PARAM,BEAN_TIER_3)
                .addParam(END_BEAN_PARAM,Integer.MAX_VALUE);
    }

    //获取二线房间
    public static Request<RoomListResult> requestSecondTierRooms(int page,int size){
        // Second tier, from BEAN_TIER_2 (561000) to BEAN_TIER_3 (1616000).
        return new GetMethodRequest<>(RoomListResult.class,APIConfig.getApiBaseUrl(),ROOM_LIST_PATH)
                .addParam(PAGE_PARAM,page)
                .addParam(SIZE_PARAM,size)
                .addParam(START_BEAN_PARAM,BEAN_TIER_2)
                .addParam(END_BEAN_PARAM,BEAN_TIER_3);
    }



    //获取三线房间
    public static Request<RoomListResult> requestThirdTierRooms(int page,int size){
        // Third tier, from BEAN_TIER_1 (106000) to BEAN_TIER_2 (561000).
        return new GetMethodRequest<>(RoomListResult.class,APIConfig.getApiBaseUrl(),ROOM_LIST_PATH)
                .addParam(PAGE_PARAM,page)
                .addParam(SIZE_PARAM,size)
                .addParam(START_BEAN_PARAM,BEAN_TIER_1)
                .addParam(END_BEAN_PARAM,BEAN_TIER_2);
    }
    
    //获取四线房间
    public static Request<RoomListResult> requestFourthTierRooms(int page,int size){
        // Fourth tier, from 0 to BEAN_TIER_1 (106000), so it takes the lowest bean range.
        return new GetMethodRequest<>(RoomListResult.class,APIConfig.getApiBaseUrl(),ROOM_LIST_PATH)
                .addParam(PAGE_PARAM,page)
                .addParam(SIZE_PARAM,size)
                .addParam(START_BEAN_PARAM,0)
                .addParam(END_BEAN_PARAM,BEAN_TIER_1);
    }

    /**
     * Builds a request with no parameters to the timestamp endpoint.
     */
    public static Request<TimeStampResult> requestTimestamp(){
        return new GetMethodRequest<>(TimeStampResult.class, APIConfig.getApiBaseUrl(),TIMESTAMP_PATH);
    }

    /**
     * 全服消息广播
     * @param accessToken
     * @param starId
     * @param content
     * @param roomType
     * @return Request<BaseResult>
     */
    public static Request<BaseResult> requestBroadcast(String accessToken, long starId, String content, RoomType roomType){
        // The path becomes room/broadcast/<accessToken>/<starId>, in that order. horn is fixed at
        // 1 and type comes from roomType.getValue(). "qd" carries the "f" entry of the general
        // environment parameters as read at build time.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(),BROADCAST_PATH)
                .appendPath(accessToken)
                .appendPath(starId)
                .addParam(CONTENT_PARAM,content)
                .addParam(HORN_PARAM,1)
                .addParam(TYPE_PARAM,roomType.getValue())
                .addParam("qd", EnvironmentUtils.GeneralParameters.getParameters().get("f"))
                ;
    }

    /**
     * Daily-login report. It carries the token as a path segment and a fresh smid built on every
     * call.
     */
    public static Request<BaseResult> requestDayLogin(String accessToken) {
        // The explicit qd, p and smid parameters are added first, then the whole general-parameter
        // map. removeParam runs last, so device_id is dropped even if the general parameters
        // supplied it.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), DAY_LOGIN_PATH)
                .appendPath(accessToken)
                .addParam("qd", EnvironmentUtils.GeneralParameters.getParameters().get("f"))
                .addParam("p", 1)
                .addParam("smid", buildSmid())
                .addParams(EnvironmentUtils.GeneralParameters.getParameters())
                .removeParam("device_id");
    }

    /**
     * 设置密码检测
     * @param accessToken
     * @return Request<HasPasswordResult>
     */
    public static Request<HasPasswordResult> requestHasPassword(String accessToken){
        // The token is sent as a query parameter, not as a path segment as in the broadcast and
        // admin calls.
        return new GetMethodRequest<>(HasPasswordResult.class, APIConfig.getApiBaseUrl(), SET_PASSWORD_CHECK_PATH)
                .addParam(ACCESS_TOKEN_PARAM, accessToken);
    }

    /**
     * 当前请求密码错误频率
     * @param accessToken
     * @return Request<BaseResult>
     */
    public static Request<BaseResult> requestPasswordTime(String accessToken){
        // Goes to APIConfig.getAuthUrl(), not the API base URL.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getAuthUrl(), PASSWORD_TIME_PATH)
                .addParam(ACCESS_TOKEN_PARAM, accessToken);
    }

    /**
     * Delegates with a null category id, which TextUtils.isEmpty treats as empty, so no cat_id is
     * sent.
     */
    public static Request<BannerResult> requestBanner(BannerType bannerType){
        return requestCategoryBanner(bannerType, null);
    }

    /**
     * 海报页
     * @param type
     * @param category_id
     * @return getMethodRequest
     */
    public static Request<BannerResult> requestCategoryBanner(BannerType type, String category_id){
        // The channel and package name are read on every call, so each banner request reflects the
        // current environment values.
        String channel = EnvironmentUtils.Config.getChannel();
        String pkgName = EnvironmentUtils.getPackageName();
        // The banner type's value becomes the next path segment, as in public/poster/<value>.
        Request<BannerResult> bannerResultRequest = new GetMethodRequest<>(BannerResult.class, APIConfig.getApiBaseUrl(),POSTER_PATH)
                .appendPath(type.getValue());
        bannerResultRequest.addParam(PACKAGE_PARAM,pkgName);
        bannerResultRequest.addParam(CHANNEL_PARAM,channel);
        // cat_id is attached only for a non-null, non-empty id; with "" or null the request
        // carries package and channel alone.
        if(!TextUtils.isEmpty(category_id)){
            bannerResultRequest.addParam(CAT_ID_PARAM,category_id);
        }
        return bannerResultRequest;
    }

    public static Request<BannerResult> requestChargeBanner(){
        // terminal is fixed at 1, and "_id" carries the user id read from UserUtils when the
        // request is built.
        return new GetMethodRequest<>(BannerResult.class, APIConfig.getApiBaseUrl(),CHARGE_POSTER_PATH).addParam("terminal",1).addParam("_id", UserUtils.getUserId());

    }

    /**
     * 照片列表
     * @param starId
     * @param page
     * @param size
     * @return
     */
    public static Request<StarPhotoListResult> requestStarPhotos(long starId, int page, int size){
        // The star id is a path segment after zone/photo_list, while page and size go into the
        // query.
        return new GetMethodRequest<>(StarPhotoListResult.class, APIConfig.getApiBaseUrl(),PHOTO_LIST_PATH).appendPath(starId).addParam(PAGE_PARAM,page).addParam(SIZE_PARAM,size);
    }

    /**
     * 沙发榜
     * @param starId
     * @return
     */
    public static Request<SofaListResult> requestSofaList(long starId){
        // The star id is appended as a path segment; no other parameters are sent.
        return new GetMethodRequest<>(SofaListResult.class, APIConfig.getApiBaseUrl(),SOFA_PATH).appendPath(starId);
    }


    /**
     * Keyword search on the recommend host, tagged with the current user id.
     */
    public static Request<RoomListResult> requestKeywordRooms(String key){
        return new GetMethodRequest<>(RoomListResult.class, APIConfig.getRecommendHost(), SEARCH_ROOM_LIST_PATH)
                .addParam(KEYWORD_PARAM,key)
                .addParam(UID_PARAM,UserUtils.getUserId())
                ;
    }


    public static Request<LableListResult> requestGuessLikes(int page, int size){
        // Category-host list paged by offset/limit, with the page argument sent as offset and size
        // as limit.
        return new GetMethodRequest<>(LableListResult.class, APIConfig.getCategoryHost(),GUESS_LIKES_PATH).addParam(OFFSET_PARAM,page).addParam(UID_PARAM,UserUtils.getUserId()).addParam(LIMIT_PARAM,size);
    }


    /**
     * 获取热度排行
     * */
    public static Request<HeatsRankingsResult> requestHeatsRankings(int size){
        // Only the size parameter is sent.
        return new GetMethodRequest<>(HeatsRankingsResult.class, APIConfig.getSearchHost(),HEATS_RANKINGS_PATH)
                .addParam(SIZE_PARAM,size);
    }

    /**
     * 关键词搜索
     * */
    public static Request<SearchResult> requestSearch(String keyword){
        // The keyword goes under "q", not "keyword". The token and uid are read from UserUtils at
        // build time, so a logged-out build sends whatever those calls return then.
        return new GetMethodRequest<>(SearchResult.class, APIConfig.getSearchHost(),KEYWORD_SEARCH_PATH)
                .addParam(ACCESS_TOKEN_PARAM, UserUtils.getAccessToken())
                .addParam(UID_PARAM,UserUtils.getUserId())
                .addParam("q",keyword);
    }

    /**
     * 搜索直播
     * */
    public static Request<SearchResult.StarsList> requestSearchLiveRooms(String keyword,int page,int size){
        // Same query shape as requestSearchStars and requestSearchUsers. Only the path and the
        // result class differ.
        return new GetMethodRequest<>(SearchResult.StarsList.class, APIConfig.getSearchHost(),ROOMS_SEARCH_PATH)
                .addParam("q",keyword)
                .addParam(ACCESS_TOKEN_PARAM, UserUtils.getAccessToken())
                .addParam(UID_PARAM,UserUtils.getUserId())
                .addParam(PAGE_PARAM,page)
                .addParam(SIZE_PARAM,size);
    }

    /**
     * 搜索明星
     * */
    public static Request<SearchResult.StarsList> requestSearchStars(String keyword, int page, int size) {
        // Star search on the search host, paged by page/size and parsed into
        // SearchResult.StarsList.
        return new GetMethodRequest<>(SearchResult.StarsList.class,APIConfig.getSearchHost(),STARS_SEARCH_PATH)
                .addParam("q",keyword)
                .addParam(ACCESS_TOKEN_PARAM, UserUtils.getAccessToken())
                .addParam(UID_PARAM,UserUtils.getUserId())
                .addParam(PAGE_PARAM,page)
                .addParam(SIZE_PARAM,size);
    }

    /**
     * 搜索用户
     * */
    public static Request<SearchResult.UsersData> requestSearchUsers(String keyword, int page, int size) {
        // User search, parsed into SearchResult.UsersData instead of StarsList.
        return new GetMethodRequest<>(SearchResult.UsersData.class,APIConfig.getSearchHost(),USERS_SEARCH_PATH)
                .addParam("q",keyword)
                .addParam(ACCESS_TOKEN_PARAM, UserUtils.getAccessToken())
                .addParam(UID_PARAM,UserUtils.getUserId())
                .addParam(PAGE_PARAM,page)
                .addParam(SIZE_PARAM,size);
    }

    /**
     * 资讯公告
     * @return
     */
    public static Request<PublicInformResult> requestInform(){
        // All query values come from INFORM_PATH itself.
        return new GetMethodRequest<>(PublicInformResult.class,APIConfig.getApiBaseUrl(),INFORM_PATH);
    }

    /**
     * 通过id列表获取当前房间信息（用于查询用户上下播状态）
     * @param ids
     * @return
     */
    public static Request<RoomListResult> requestRoomsByIds(String ids){
        // The ids string is sent exactly as the caller formats it; no joining or validation
        // happens here.
        return new GetMethodRequest<>(RoomListResult.class,APIConfig.getApiBaseUrl(),ROOMS_BY_IDS_PATH).addParam(IDS_PARAM,ids);
    }

    /**
     * 通过id获取当前房间信息（用于查询用户上下播状态）
     * @param id
     * @return
     */
    public static Request<UsersStatusResult> requestUserStatus(long id){
        // Sends one numeric id to the same endpoint as requestRoomsByIds but parses the reply as
        // UsersStatusResult.
        return new GetMethodRequest<>(UsersStatusResult.class,APIConfig.getApiBaseUrl(),ROOMS_BY_IDS_PATH).addParam(IDS_PARAM,id);
    }

    /**
     * 图片验证码
     * @return
     */
    public static Request<AuthCodeResult> requestAuthCode(){
        // Fetched from the auth URL with no parameters.
        return new GetMethodRequest<>(AuthCodeResult.class,APIConfig.getAuthUrl(),AUTH_CODE_PATH);
    }

    public static Request<PlazaResult> requestPlaza(long uid,long starId){
        // Only the uid argument is sent, under the literal "uid".
        return new GetMethodRequest<>(PlazaResult.class,APIConfig.getHomeHost(),HOMES_PATH).addParam("uid",uid);
    }

    public static Request<CategorieResult> requestCategories(){
        // The version parameter is fixed at the string "new".
        return new GetMethodRequest<>(CategorieResult.class,APIConfig.getCategoryHost(),CATEGORIES_PATH).addParam("version","new");
    }


    public static Request<CategorieContentResult> requestCategoryStars(long categoryId,int offset,int limit){
        // The path is built by concatenation, so categoryId 12 gives "categories/12/stars".
        // Offset, current uid and limit follow as query parameters.
        return new GetMethodRequest<>(CategorieContentResult.class,APIConfig.getCategoryHost(),CATEGORIES_PATH+ "/"+categoryId+"/stars").addParam(OFFSET_PARAM,offset).addParam(UID_PARAM,UserUtils.getUserId()).addParam(LIMIT_PARAM,limit);
    }

    public static Request<HeatRoomData> requestHeatRooms(int page,int size, String executeIds){
        // Caller-supplied execute_ids is sent unchanged next to page, size and the current uid.
        return new GetMethodRequest<>(HeatRoomData.class,APIConfig.getCategoryHost(), REDU_ROOMS_PATH).addParam(PAGE_PARAM,page).addParam(SIZE_PARAM,size).addParam(UID_PARAM,UserUtils.getUserId()).addParam("execute_ids",executeIds);
    }

    public static Request<HeatRoomData> requestSelectedRooms(int page,int size, String executeIds){
        // Same parameters as requestHeatRooms, sent to the jingxuan-rooms path.
        return new GetMethodRequest<>(HeatRoomData.class,APIConfig.getCategoryHost(), JINGXUAN_ROOMS_PATH).addParam(PAGE_PARAM,page).addParam(SIZE_PARAM,size).addParam(UID_PARAM,UserUtils.getUserId()).addParam("execute_ids",executeIds);
    }

    public static Request<CategorieContentResult> requestCategoryAllStars(long categoryId,int offset,int limit){
        // Same as requestCategoryStars but with an "all-stars" suffix, for example
        // "categories/12/all-stars".
        return new GetMethodRequest<>(CategorieContentResult.class,APIConfig.getCategoryHost(),CATEGORIES_PATH+ "/"+categoryId+"/all-stars").addParam(OFFSET_PARAM,offset).addParam(UID_PARAM,UserUtils.getUserId()).addParam(LIMIT_PARAM,limit);
    }

    public static Request<BaseResult> requestWelcomeEvent(String f,String version,String button,String imei,String date){
        // The f argument is sent under "qd". The other four values go out under their own names
        // exactly as given.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), WELCOME_EVENT_PATH)
                .addParam("qd",f)
                .addParam("version",version)
                .addParam("button",button)
                .addParam("imei",imei)
                .addParam("date",date);
    }

    /**
     * Reads the channel and package name on each call, like requestCategoryBanner.
     */
    public static Request<LaunchImageResult> requestLaunchImage(){
        String channel = EnvironmentUtils.Config.getChannel();
        String pkgName = EnvironmentUtils.getPackageName();
        // qd comes from the general parameters' "f" entry at build time.
        return new GetMethodRequest<>(LaunchImageResult.class, APIConfig.getApiBaseUrl(), LOAD_PAGE_PATH)
                .addParam("qd", EnvironmentUtils.GeneralParameters.getParameters().get("f"))
                .addParam(PACKAGE_PARAM,pkgName)
                .addParam(CHANNEL_PARAM,channel);
    }



    public static Request<UploadTokenResult> requestVideoUploadToken(String accessToken){
        // Builds a GET for the video upload token, keyed only by the caller's access token.
        return new GetMethodRequest<>(UploadTokenResult.class, APIConfig.getApiBaseUrl(),STAR_VIDEO_TOKEN_PATH).addParam(ACCESS_TOKEN_PARAM, accessToken);
    }

    /**
     * 举报
     * @param accessToken
     * @param kind
     * @param type
     * @param intro
     * @param pic_collection
     * @return Request<BaseResult>
     */
    public static Request<BaseResult> requestAccuse(String accessToken,long kind,String type,String intro, List<String> pic_collection) {
    	// Sent as a PostMethodRequestV2. kind goes under "id1" and platform is fixed at 2.
    	return new PostMethodRequestV2<>(BaseResult.class, APIConfig.getApiBaseUrl(), ACCUSE_PATH)
    			.addParam(ACCESS_TOKEN_PARAM, accessToken)
    			.addParam(ID_PARAM, kind)
    			.addParam(TYPE_PARAM, type)
    			.addParam(PLATFORM_PARAM, 2)
    			.addParam("desc", intro)
    			.addParam("pics[]", (pic_collection != null) && (pic_collection.size() > 0) ? pic_collection.get(0) : null)
    			.addParam("qd", EnvironmentUtils.GeneralParameters.getParameters().get("f"));
    }

    /**
     * Help-list request posted as JSON to the recommend host.
     */
    public static Request<HelpListResult> requestHelpList(){
        JSONObject params = null;
        try{
            // The body is the object {"type":4,"terminal_type":"ANDROID"}; any exception while
            // filling it is ignored.
            params=new JSONObject();
            params.put(TYPE_PARAM,4);
            params.put("terminal_type","ANDROID");
        }catch (Exception e){
        }
        // The URL is written out by hand, not through NOTICE_PATH, even though the path text
        // matches.
        String url= APIConfig.getRecommendHost()+"/public/notice";
        Map<String,Object> map=new HashMap<>();
        // The parameter map is empty, so buildUrl adds no query parameters; everything travels in
        // the JSON body.
        return new PostJsonRequest<HelpListResult>(HelpListResult.class, UrlUtils.buildUrl(url,map), params);

    }


    /**
     * Smid value sent by requestDayLogin.
     */
    public static String buildSmid(){
        try{
            String imei=EnvironmentUtils.GeneralParameters.getImei();
            String pkgName= BaseApplication.getInstance().getPackageName();
            long time= System.currentTimeMillis();
            // Joins imei, package name and the current millisecond time with commas, for example
            // "imei,pkg,1234", and returns what SecurityUtils.RC4.encrypt gives for that text. The
            // time part changes on every call.
            return SecurityUtils.RC4.encrypt(imei+","+pkgName+","+time);
        }catch (Exception e){

        }
        // Reached only when building or encrypting the text throws; callers then receive an empty
        // string as smid.
        return "";
    }

    /**
     * 增加管理员
     * @param accessToken
     * @param roomId
     * @param starId
     */
	public static Request<BaseResult> requestAddAdmin(String accessToken,long roomId,long starId) {
		// The path becomes room/add_admin/<token>/<roomId>/<starId>, in that order.
		return new GetMethodRequest<>(BaseResult.class,
				APIConfig.getApiBaseUrl(), ADD_ADMIN_PATH).appendPath(accessToken)
				.appendPath(roomId).appendPath(starId);
	}
	
    /**
     * 删除管理员
     * @param accessToken
     * @param roomId
     * @param starId
     */
	public static Request<BaseResult> requestDelAdmin(String accessToken,long roomId,long starId){
		// Same path layout as requestAddAdmin, on room/del_admin.
		return new GetMethodRequest<>(BaseResult.class,
				APIConfig.getApiBaseUrl(), DEL_ADMIN_PATH).appendPath(accessToken).appendPath(roomId).appendPath(starId);
	}


	  /**
	   * Sends the star and user ids as star_id and user_id query parameters.
	   */
	  public static Request<BaseResult> reportStarReplay(long userId,long starId){
        return new GetMethodRequest<>(BaseResult.class,APIConfig.getApiBaseUrl(),REPORT_STAR_REPLAY_PATH)
        		.addParam(STAR_ID_PARAM, starId)
        		.addParam(USER_ID_PARAM, userId);
    }

    /**
     * Same parameters as reportStarReplay, sent to the user-enter report path.
     */
    public static Request<BaseResult> reportUserEnter(long userId,long starId){
        return new GetMethodRequest<>(BaseResult.class,APIConfig.getApiBaseUrl(),REPORT_USER_ENTER_PATH)
        		.addParam(STAR_ID_PARAM, starId)
        		.addParam(USER_ID_PARAM, userId);
    }

    /**
     * 障眼法
     */
    public static Request<BaseResult> requestSpoof(long roomId, String accesstoken){
    	// The room id and token go in the query.
    	return new GetMethodRequest<>(BaseResult.class,APIConfig.getApiBaseUrl(), SPOOF_PATH)
    			.addParam(ROOM_ID_PARAM, roomId)
    			.addParam(ACCESS_TOKEN_PARAM, accesstoken);
    }


    /**
     * 障眼法次数
     * @param access_token
     * @return
     */
    public static Request<SpoofCountResult> requestSpoofCount(String access_token){
        // Only the access token is sent.
        return new GetMethodRequest<>(SpoofCountResult.class,APIConfig.getApiBaseUrl(),SPOOF_COUNT_PATH).addParam(ACCESS_TOKEN_PARAM,access_token);
    }


    /**
     * 障眼法信息
     * @param room_id
     * @return
     */
    public static Request<SpoofInfoResult> requestSpoofInfo(long room_id){
        // Public info lookup; only the room id is sent, with no token.
        return new GetMethodRequest<>(SpoofInfoResult.class,APIConfig.getApiBaseUrl(),PUBLIC_SPOOF_PATH).addParam(ROOM_ID_PARAM,room_id);
    }

    /**
     * Headline ranking on the rest host, with only the uid as a parameter.
     */
    public static Request<HeadlineStarsResult> requestHeadlineStars(long uid,boolean isTop){
        String hostUrl = APIConfig.getRestHost();
        String path;
        // true selects rankings/top-stars and false selects rankings/hour-stars.
        if(isTop){
            path = TOP_STARS_PATH;
        }else {
            path = HOUR_STARS_PATH;
        }
        return new GetMethodRequest<>(HeadlineStarsResult.class,hostUrl,path)
                .addParam(UID_PARAM,uid);
    }

    /**
     * Device and package report sent as form-style POST parameters.
     */
    public static Request<BaseResult> requestTerminalLog(String pkg_name, String pkg_version,
                                        String os, String os_version, String wlan,
                                        String device_producer,
                                        String device_id, String cc, String channel,
                                        String app_list,
                                        long  mm_id) {
        String path = TERMINAL_LOG_PATH;
        // mm_id is attached only when non-zero: a value of 0 sends the other ten fields and omits
        // mm_id entirely.
        if(mm_id !=0){
            return new PostMethodRequestV2<>(BaseResult.class,APIConfig.getApiBaseUrl(), path)
                    .addParam("pkg_name",pkg_name)
                    .addParam("pkg_version",pkg_version)
                    .addParam("os",os)
                    .addParam("os_version",os_version)
                    .addParam("wlan",wlan)
                    .addParam("device_producer",device_producer)
                    .addParam("device_id",device_id)
                    .addParam("cc",cc) // 区号
                    .addParam("channel",channel)
                    .addParam("app_list",app_list)
                    .addParam("mm_id",mm_id)
                    ;

        }else {
            // Same fields as the branch above without mm_id.
            return new PostMethodRequestV2<>(BaseResult.class,APIConfig.getApiBaseUrl(), path)
                    .addParam("pkg_name",pkg_name)
                    .addParam("pkg_version",pkg_version)
                    .addParam("os",os)
                    .addParam("os_version",os_version)
                    .addParam("wlan",wlan)
                    .addParam("device_producer",device_producer)
                    .addParam("device_id",device_id)
                    .addParam("cc",cc) // 区号
                    .addParam("channel",channel)
                    .addParam("app_list",app_list)
                    ;
        }
    }

    /**
     * Guard price lookup keyed by the caller's token.
     */
    public static Request<GuardPriceResult> requestGuardPrice(String accessToken){
        return new GetMethodRequest<>(GuardPriceResult.class,APIConfig.getApiBaseUrl(),GUARD_PRICE_PATH)
                .addParam(ACCESS_TOKEN_PARAM,accessToken);
    }

    public static Request<LableListResult> requestLabelStars(long lable,int page,int size){
        // The label id is concatenated into the path, so 7 gives "labels/7/stars". The page
        // argument is sent as offset.
        return new GetMethodRequest<>(LableListResult.class,APIConfig.getRecommendHost(),"labels/"+lable+"/stars")
                .addParam(OFFSET_PARAM,page)
                .addParam(UID_PARAM,UserUtils.getUserId())
                .addParam(LIMIT_PARAM,size);
    }

    /**
     * Trend star list on the recommend host.
     */
    public static Request<TrendStarListResult> requestTrendStars(long id,int page,int size){
        // The path is built as "trend/search/<id>?" with the question mark included, and offset
        // and limit are then added through addParam.
        return new GetMethodRequest<>(TrendStarListResult.class,APIConfig.getRecommendHost(),"trend/search/"+id+"?")
                .addParam(OFFSET_PARAM,page)
                .addParam(LIMIT_PARAM,size);
    }

    // 读取缓存配置 wangjian.regist.default，头像或昵称为 1 时表示注册需完善资料
    public static boolean isRegisterProfileRequired(){
        // Reads the cached public properties object; nothing is sent over the network.
        JsonObjectSerializable obj = Cache.getSerializable(ObjectCacheID.PROPERTIES_COMMON_PUBLIC.name());
        // Returns false when no cached object exists or its string is empty.
        if(obj != null && !StringUtils.isEmpty(obj.getString())){
            try {
                // The cached text holds nested values: "wangjian" is read, then "regist" inside
                // it, then "default". optString returns an object's text form, so each level can
                // be stored as an object or as a JSON string.
                JSONObject jsonObject =new JSONObject(obj.getString());
                String wangjian = jsonObject.optString("wangjian");
                String regist = new JSONObject(wangjian).optString("regist");
                String defaultValues = new JSONObject(regist).optString("default");
                 // If any level is missing, optString yields "" and new JSONObject("") throws. The
                 // catch below turns that into a false result.
                 jsonObject = new JSONObject(defaultValues);
                int head = jsonObject.optInt("headimg");
                int nickName = jsonObject.optInt("nickname");
                // Either flag equal to 1 is enough: headimg 1 with nickname 0 returns true, and
                // two zeros or missing keys return false.
                return head == 1 || nickName == 1;
            }catch (Exception e){

            }
        }

        return  false;
    }


    /**
     * True only for a logged-in user whose first-login flag is set and whose via value is exactly
     * "qq" or "weixin".
     */
    public static boolean isFirstThirdPartyLogin(){
        // isLoggedIn is checked first, so getUserInfo is never reached for a logged-out user
        // thanks to && short-circuiting.
        return UserUtils.isLoggedIn() && UserUtils.getUserInfo().getData().getFirstLogin() && ("qq".equals(UserUtils.getUserInfo().getData().getVia()) || "weixin".equals(UserUtils.getUserInfo().getData().getVia()));
    }

    /**
     * Like isFirstThirdPartyLogin without the login-channel check.
     */
    public static boolean isFirstLogin(){
        return UserUtils.isLoggedIn() && UserUtils.getUserInfo().getData().getFirstLogin();
    }

    public static Request<RuickReplyListResult> requestQuickReplies(String access_token){
        // Quick-reply list keyed by the caller's token.
        return new GetMethodRequest<>(RuickReplyListResult.class,APIConfig.getApiBaseUrl(),QUICK_REPLY_PATH)
                .addParam(ACCESS_TOKEN_PARAM,access_token);
    }
    
    /**
     * Newcomer ranking on the rest host with no parameters.
     */
    public static Request<NewComersRoomResult> requestNewcomersRooms(){
        return new GetMethodRequest<>(NewComersRoomResult.class,APIConfig.getRestHost(),NEWCOMERS_ROOMS_PATH);
    }
    
    /**
     * Posts an empty JSON object; the star id goes into the path and the token into the query
     * string.
     */
    public static Request<BaseResult> postNewcomerRoom(long starId, String access_token){
    	JSONObject params = new JSONObject();     	
    	// For starId 5 the URL is <rest host>/newcomers/rooms/5, with the access token added by
    	// buildUrl from the map.
    	String url = APIConfig.getRestHost() + "/"+NEWCOMERS_ROOMS_PATH+"/"+ starId;
    	Map<String,Object> map=new HashMap<>();
    	map.put(ACCESS_TOKEN_PARAM, access_token);
    	return  new PostJsonRequest<>(BaseResult.class, UrlUtils.buildUrl(url,map), params);
    }

    /*
    小程序二维码
   */
    public static Request<MiniAppQRCodeResult> requestMiniAppQRCode(String access_token,String path){
        // width is fixed at 400 and is_hyaline at true. path is the caller's value.
        return new GetMethodRequest<>(MiniAppQRCodeResult.class,APIConfig.getRestHost(),QR_CODE_PATH).addParam(ACCESS_TOKEN_PARAM,access_token)
                .addParam("path",path)
                .addParam("width",400)
                .addParam("is_hyaline",true);
    }


    /*
       热搜词
    */
    public static Request<TrendResult> requestTrends(){
        // Trend words from the recommend host, with no parameters.
        return new GetMethodRequest<>(TrendResult.class,APIConfig.getRecommendHost(),TREND_LIST_PATH);
    }

    /*
        热门直播
     */
    public static Request<RoomItemListResult> requestHotRooms(int live_type, int filter,int offset,int limit){
        // Offset/limit paging with live fixed at "true" and the current uid attached at build
        // time.
        return new GetMethodRequest<>(RoomItemListResult.class,APIConfig.getRecommendHost(),HOT_ROOM_LIST_PATH)
                .addParam(FILTER_PARAM,filter)
                .addParam(OFFSET_PARAM,offset)
                .addParam(LIMIT_PARAM,limit)
                .addParam(LIVE_TYPE_PARAM,live_type)
                .addParam(UID_PARAM,UserUtils.getUserId())
                .addParam(LIVE_PARAM,"true");
    }

    //猜你喜欢
    public static Request<GuessFavoriteStarListResult> getGuessFavoriteStars(String access_token){
        // Guess-like list on the rest host, keyed by the caller's token.
        return new GetMethodRequest<>(GuessFavoriteStarListResult.class,APIConfig.getRestHost(),GUESS_LIKE_PATH)
                .addParam(ACCESS_TOKEN_PARAM,access_token);
    }

    //签到状态
    public static Request<SignInfoResult> requestSignInfo(String accessToken){
    	// GET on qiandao/me reads the sign-in state. cancelSignGuide sends DELETE to the same
    	// path.
    	return new GetMethodRequest<>(SignInfoResult.class,APIConfig.getRestHost(),SIGN_ME_PATH)
                .addParam(ACCESS_TOKEN_PARAM,accessToken);
    	
    }
    //取消签到指引
    public static Request<BaseResult> cancelSignGuide(String accessToken){
    	// Same path and token as requestSignInfo, but DeleteMethodRequest selects the DELETE
    	// method.
    	return new DeleteMethodRequest<>(BaseResult.class,APIConfig.getRestHost(),SIGN_ME_PATH)
    			.addParam(ACCESS_TOKEN_PARAM,accessToken);
    }
    //做签到
    public static Request<SignGiftResult> requestSign(String accessToken){
    	 // The sign-in is a POST with an empty JSON body; the token travels in the query string
    	 // built from the map.
    	 JSONObject params = new JSONObject();     	
     	String url = APIConfig.getRestHost() + "/"+SIGN_PATH;
     	Map<String,Object> map=new HashMap<>();
     	map.put(ACCESS_TOKEN_PARAM, accessToken);
        return new PostJsonRequest<>(SignGiftResult.class, UrlUtils.buildUrl(url,map), params);
    	
    }
    
    //签到指引房间id
    public static Request<SignRoomIdResult> requestSignGuideRoom(){
    	// Fetches the guide room id with no parameters.
    	return new GetMethodRequest<>(SignRoomIdResult.class,APIConfig.getRestHost(),SIGN_BLACK_ROOM_PATH);
    }

    //直播签到房间id
    public static Request<SignRoomIdResult> requestSignOfficialRoom(){
    	// Same result type as requestSignGuideRoom, read from the official-room path.
    	return new GetMethodRequest<>(SignRoomIdResult.class,APIConfig.getRestHost(),SIGN_OFFICIAL_ROOM_PATH);
    }

    //搜索
    public static Request<SearchStarResult> requestSearchStarsByKeyword(String keywords){
        // Uses the API base URL and the "keyword" name, unlike the search-host methods that use
        // "q".
        return new GetMethodRequest<>(SearchStarResult.class,APIConfig.getApiBaseUrl(),SEARCH_PATH).addParam(KEYWORD_PARAM,keywords);
    }

    /**
     * 滚动公告
     */
    public static Request<HomeRecommendResult> requestHomeMessages() {
        // Fetched from the message host, not the API base URL.
        return new GetMethodRequest<>(HomeRecommendResult.class, APIConfig.getMessageHost(), HOME_MSG_PATH);
    }

    /**
     * 连麦房间列表
     * @return
     */
    public static Request<LianmaiRoomListResult> requestLianmaiRooms() {
        // Room list from the lianmai host with no parameters.
        return new GetMethodRequest<>(LianmaiRoomListResult.class, APIConfig.getLianmaiHost(), LIANMAI_ROOMS_PATH);
    }

    public static Request<VideoStreamUrlResult> requestVideoStreamUrl(long starId) {
        // The star id is appended after public/http_pull_url as a path segment.
        return new GetMethodRequest<>(VideoStreamUrlResult.class, APIConfig.getApiBaseUrl(), PULL_URL_PATH).appendPath(starId);
    }

    public static Request<GMPlanResult> requestGMPlan(long roomId){
        // The room id is a path segment on the message host.
        return new GetMethodRequest<>(GMPlanResult.class, APIConfig.getMessageHost(), GM_ROOM_PLAN_PATH).appendPath(roomId);
    }

    /**
     * 打开 app 上报
     * @return
     */
    public static Request<BaseResult> reportDeviceActive(){
        // A POST with no parameters; the path alone identifies the report.
        return new PostMethodRequestV2(BaseResult.class,APIConfig.getRestHost(),DEVICE_ACTIVE_PATH);
    }


    //获取用户抽奖总和请求
    public static Request<FlashGiftBagResult> requestFlashGiftBag(){
        // The token is read from UserUtils when the request is built, not passed in.
        return new GetMethodRequest<>(FlashGiftBagResult.class,APIConfig.getRestHost(),LUCKY_DRAW_SUMMARY_PATH).addParam(ACCESS_TOKEN_PARAM,UserUtils.getAccessToken());
    }

    /**
     * 热门推荐房间列表
     */
    public static Request<RoomItemListResult> requestHotRecommendRooms(int type, int filterType, int page, int size, String excludeIDs) {
        // The excludeIDs argument is sent under "execute_ids". page is sent as offset and size as
        // limit.
        return new GetMethodRequest<>(RoomItemListResult.class, APIConfig.getRecommendHost(), HOT_ROOM_RECOMM_PATH)
                .addParam(FILTER_PARAM,filterType)
                .addParam(OFFSET_PARAM,page)
                .addParam(LIMIT_PARAM,size)
                .addParam(LIVE_TYPE_PARAM,type)
                .addParam(UID_PARAM,UserUtils.getUserId())
                .addParam("execute_ids",excludeIDs)
                .addParam(LIVE_PARAM,"true");
    }

    /**
     * 中秋礼物币信息请求
     * @return
     */
    public static Request<Message.MidAutumnGiftInfo> requestMidAutumnGiftInfo(long roomId){
        // With the trailing slash in MID_AUTUMN_PATH, the room id becomes the following segment;
        // the current uid is added as a query parameter.
        return new GetMethodRequest<>(Message.MidAutumnGiftInfo.class,APIConfig.getEventHost(),MID_AUTUMN_PATH).appendPath(roomId).addParam(UID_PARAM,UserUtils.getUserId());
    }

    /**
     * 中秋领取礼物币请求
     * @return
     */
    public static Request<BaseResult> requestMidAutumnDrawBox(long roomId,int id){
        // room_id is written as a literal, which matches ROOM_ID_PARAM. Token and uid are read at
        // build time, and id goes out as box_id.
        return new GetMethodRequest<>(BaseResult.class,APIConfig.getEventHost(),MID_AUTUMN_DRAW_BOX_PATH).addParam(ACCESS_TOKEN_PARAM,UserUtils.getAccessToken()).addParam(UID_PARAM,UserUtils.getUserId()).addParam("room_id",roomId).addParam("box_id",id);
    }

    /**
     * 用户发送红包
     * @return
     */
    public static Request<BaseResult> requestSendRedPacket(String accessToken){
        // Red-packet send request keyed by the caller's token.
        return new GetMethodRequest<>(BaseResult.class,APIConfig.getApiBaseUrl(),RED_PACKET_SEND_PATH).addParam(ACCESS_TOKEN_PARAM,accessToken);
    }


    //获取明星和用户银行卡数据
    public static Request<BankCardResult> requestBankCards(){
        // Reads from bank-cards/star on the star host, while requestAddBankCard posts to
        // bank-cards.
        return new GetMethodRequest<>(BankCardResult.class,APIConfig.getStarHost(),STAR_BANK_CARDS_PATH).addParam(ACCESS_TOKEN_PARAM, UserUtils.getAccessToken());
    }

    //修改密码中获取id
    public static Request<MmNoResult> requestMmNo(String mobile, Map<String, Object> params){
        // Builds the JSON body for the user-id lookup by mobile number.
        JSONObject body = null;
        try {
            body = new JSONObject();
            // The mobile argument is sent under the key "mm_no".
            body.put("mm_no",mobile);
            // With a null map only mm_no is sent. With a map, any missing geetest key gives null
            // from get, and org.json's put then removes that key instead of storing null.
            if (params != null) {

                body.put("geetest_challenge", params.get("geetest_challenge"));
                body.put("geetest_validate", params.get("geetest_validate"));
                body.put("geetest_seccode", params.get("geetest_seccode"));
            }

        } catch (Exception e) {
            // On failure the trace is printed and the request is still built with whatever the
            // body holds.
            e.printStackTrace();
        }

        // Host and MM_NO_PATH are joined directly; the path's leading slash is the separator.
        String url= APIConfig.getUserPostHost() + MM_NO_PATH;
        // The token is attached with addParam on top of the JSON body.
        return new PostJsonRequest<>(MmNoResult.class, url, body).addParam(ACCESS_TOKEN_PARAM, UserUtils.getAccessToken());
    }


    /**
     * 设置密码
     * @param mm_no 用户ID
     * @param pwd 修改密码
     * @param key 网站标识
     * @param mobile 手机号
     * @return
     */
    public static Request<BaseResult> requestResetPassword(String mm_no,String pwd,String key, String mobile){
        // The body is built in put order; if an encrypt call throws, the later puts are skipped
        // and the partly filled body is still sent.
        JSONObject body = null;
        try {
            body = new JSONObject();
            // The password and mobile are both passed through Des.encrypt with the same key
            // string; uid and key are sent as given.
            body.put("pwd", Des.encrypt(pwd, "DES_KEY_PLACEHOLDER"));
            body.put("uid",mm_no);
            body.put("key",key);
            body.put("mobile", Des.encrypt(mobile, "DES_KEY_PLACEHOLDER"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Posts to the user-post host. requestPasswordKey uses the same path on the user-query
        // host.
        String url= APIConfig.getUserPostHost() + RETRIEVE_PASSWORD_PATH;
        return new PostJsonRequest<>(BaseResult.class, url, body).addParam(ACCESS_TOKEN_PARAM, UserUtils.getAccessToken());
    }


    /**
     * 获取修改密码key
     * @param code
     * @param mobile
     * @return
     */
    public static Request<KeyResult> requestPasswordKey(String code, String mobile){
        // This constructor takes host and path as one concatenated string, not as separate
        // arguments like the others.
        return new GetMethodRequest<>(KeyResult.class, APIConfig.getUserQueryHost() + RETRIEVE_PASSWORD_PATH)
                .addParam(ACCESS_TOKEN_PARAM, UserUtils.getAccessToken())
                .addParam("mobile",mobile)
                .addParam("code",code);
    }

    /**
     * 获取手机号绑定的id
     * @param key
     * @param mobile
     * @return
     */
    public static Request<UserListResult> requestMobileUsers(String key, String mobile){
        // Lists the ids bound to the mobile, using the key obtained from requestPasswordKey along
        // with the token.
        return new GetMethodRequest<>(UserListResult.class, APIConfig.getUserQueryHost(), RETRIEVE_USERS_PATH)
                .addParam(ACCESS_TOKEN_PARAM, UserUtils.getAccessToken())
                .addParam("mobile",mobile)
                .addParam("key",key);
    }

    /**
     * The caller's bank_address is sent as "bank_location" and mobile as "bank_user_mobile".
     */
    public static  Request<BaseResult> requestAddBankCard(String name, String sfz, String bank_name,String bank_address,String bank_user_name,String bank_card_no, String mobile) {
        JSONObject body = new JSONObject();

        try{
            body.put("real_name",name);
            body.put("sfz",sfz);
            body.put("bank_name",bank_name);
            body.put("bank_location",bank_address);
            body.put("bank_user_name",bank_user_name);
            body.put("bank_card_no",bank_card_no);
            body.put("bank_card_no",bank_card_no);
            body.put("bank_user_mobile",mobile);
        }catch (JSONException e) {
            e.printStackTrace();
        }

        // Star host + "/bank-cards", with the token added as a query parameter by buildUrl.
        String url= APIConfig.getStarHost() + "/" + BANK_CARDS_PATH;
        Map<String,Object> map=new HashMap<>();
        map.put(ACCESS_TOKEN_PARAM, UserUtils.getAccessToken());
        return new PostJsonRequest<>(BaseResult.class, UrlUtils.buildUrl(url,map), body);
    }

    /**
     * 成为团长请求
     * @return
     */
    public static Request<BaseResult> requestBeMaster(){
        // Uses PostMethodRequest, not PostMethodRequestV2, with the token as its only parameter.
        return new PostMethodRequest<>(BaseResult.class,APIConfig.getStarHost(),MASTER_BE_PATH).addParam(ACCESS_TOKEN_PARAM,UserUtils.getAccessToken());

    }

    /**
     * 是否是团长的请求
     * @return
     */
    public static Request<IsMasterResult> requestIsMaster(){
        // GET on the is_master path with only the current access token.
        return new GetMethodRequest<>(IsMasterResult.class,APIConfig.getStarHost(),MASTER_IS_PATH).addParam(ACCESS_TOKEN_PARAM,UserUtils.getAccessToken());
    }

    //向明星发出入伙邀请
    public static Request<BaseResult> requestMasterInvite(long uid, long roomId){
        // Invite body holding only room_id.
        JSONObject body = new JSONObject();
        try {
            body.put("room_id",roomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String path=MASTER_INVITE_PATH+"/"+uid;
        // For uid 9 the URL is <star host>/master/invite/9.
        String url= APIConfig.getStarHost()+"/"+path;
        Map<String,Object> map=new HashMap<>();
        map.put(ACCESS_TOKEN_PARAM, UserUtils.getAccessToken());
        // room_id is sent both in the JSON body and in the query string, next to the token.
        map.put("room_id",roomId);
        return new PostJsonRequest<>(BaseResult.class, UrlUtils.buildUrl(url,map), body);
    }

    //接受邀请
    public static Request<BaseResult> requestMasterAccept(long uid){
        // Accepting posts an empty JSON body; the uid is in the path and the token in the query
        // string.
        JSONObject body = new JSONObject();
        String path=MASTER_ACCEPT_PATH+"/"+uid;
        String url= APIConfig.getStarHost()+"/"+path;
        Map<String,Object> map=new HashMap<>();
        map.put(ACCESS_TOKEN_PARAM, UserUtils.getAccessToken());
        return new PostJsonRequest<>(BaseResult.class, UrlUtils.buildUrl(url,map), body);
    }


    public static Request<BaseResult> requestMasterRecommend(long inviterId,long inviteeId){
        // Sends inviter and invitee ids plus the current token as query parameters.
        return new GetMethodRequest<>(BaseResult.class,APIConfig.getStarHost(),MASTER_RECOMMEND_PATH)
                .addParam(ACCESS_TOKEN_PARAM,UserUtils.getAccessToken())
                .addParam("inviter",inviterId)
                .addParam("invitee",inviteeId);
    }
    
    /**
     * 获取推荐话术
     * @return
     */
    public static Request<RecommendPhrasesResult> requestRecommendPhrases(){
    	// Sends the current token and uid, both read at build time.
    	return new GetMethodRequest<>(RecommendPhrasesResult.class,APIConfig.getStarHost(),RECOMMEND_PHRASES_PATH)
    			.addParam(ACCESS_TOKEN_PARAM,UserUtils.getAccessToken())
    			.addParam("uid",UserUtils.getUserId());
    }
    
    /**
     * 天王明星的任务状态
     * @return
     */
    public static Request<MissionStatusResult> requestMissionStatus(){
        // Only the current access token is sent.
        return new GetMethodRequest<>(MissionStatusResult.class,APIConfig.getStarHost(),MASTER_MISSION_STATUS_PATH).addParam(ACCESS_TOKEN_PARAM,UserUtils.getAccessToken());
    }
}
