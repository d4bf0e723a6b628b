/*
 * Builds the network requests a client uses for user accounts: login and token refresh, profile
 * edits, following, gift and cash records, SMS and Geetest checks, streamer applications and bank
 * details. Each static method picks a base URL from APIConfig and joins a relative path constant
 * onto it. It then chains parameters, headers and retry counts onto a request typed with the
 * result class the response is parsed into, and returns that request. Login calls share one
 * pattern: a SmAntiFraud device id header, seven optional location fields read from GlobalModule's
 * static location state, and sometimes a share id from Preferences. Two nested beans carry form
 * fields into applyStar and updateBank.
 */
package com.welnotix.android.cloudapi;

import android.text.TextUtils;

import com.ishumei.smantifraud.SmAntiFraud;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.config.SmsCodeType;
import com.welnotix.android.cloudapi.result.AccessTokenResult;
import com.welnotix.android.cloudapi.result.AccountInfoResult;
import com.welnotix.android.cloudapi.result.AgentResult;
import com.welnotix.android.cloudapi.result.ApplyStatusResult;
import com.welnotix.android.cloudapi.result.BadgeResult;
import com.welnotix.android.cloudapi.result.BankInfoResult;
import com.welnotix.android.cloudapi.result.BindNumberGiftResult;
import com.welnotix.android.cloudapi.result.BrokerStarsListResult;
import com.welnotix.android.cloudapi.result.BrokerStarsTotalResult;
import com.welnotix.android.cloudapi.result.CashRecordResult;
import com.welnotix.android.cloudapi.result.CheckIDCardResult;
import com.welnotix.android.cloudapi.result.CheckRenameResult;
import com.welnotix.android.cloudapi.result.FamilyCostInfoResult;
import com.welnotix.android.cloudapi.result.FavStarListResult;
import com.welnotix.android.cloudapi.result.FirstChargeResult;
import com.welnotix.android.cloudapi.result.ForceKissCountResult;
import com.welnotix.android.cloudapi.result.GameStageInfoResult;
import com.welnotix.android.cloudapi.result.GeeTestInfoResult;
import com.welnotix.android.cloudapi.result.HornResult;
import com.welnotix.android.cloudapi.result.ImTokenResult;
import com.welnotix.android.cloudapi.result.ManageStarResult;
import com.welnotix.android.cloudapi.result.MobileBindStatusResult;
import com.welnotix.android.cloudapi.result.MyGuardStarListResult;
import com.welnotix.android.cloudapi.result.MyPrerogativeResult;
import com.welnotix.android.cloudapi.result.PrivilegeInfoResult;
import com.welnotix.android.cloudapi.result.ReceiveSendGiftRecordResult;
import com.welnotix.android.cloudapi.result.RechargeRecordListResult;
import com.welnotix.android.cloudapi.result.ShieldStarLiveNoticeResult;
import com.welnotix.android.cloudapi.result.ShutupRoomCountResult;
import com.welnotix.android.cloudapi.result.SmsCodeResult;
import com.welnotix.android.cloudapi.result.UploadTokenResult;
import com.welnotix.android.cloudapi.result.UserArchiveResult;
import com.welnotix.android.cloudapi.result.UserBadgeResult;
import com.welnotix.android.cloudapi.result.UserEditResult;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.cloudapi.result.WXAccessTokenResult;
import com.welnotix.android.framework.KeyConfig;
import com.welnotix.android.framework.modules.global.GlobalModule;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.Des;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.PatchMethodRequest;
import com.welnotix.android.sdk.lib.request.PostFormRequest;
import com.welnotix.android.sdk.lib.request.PostJsonRequest;
import com.welnotix.android.sdk.lib.request.PostMethodRequest;
import com.welnotix.android.sdk.lib.request.PostMethodRequestV2;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.request.ValidUnameResult;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.sdk.lib.util.TimeUtils;
import com.welnotix.android.sdk.lib.util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Has only static members, so callers use every method through the class name. Only the
 * GlobalModule location fields, the Preferences share id, UserUtils and the general parameters it
 * reads are shared between calls.
 */
public final class UserSystemAPI {

    private static final String TAG = "UserSystemAPI";

    public static final int RETRY_LIMIT = 6;

    // 用户API
    private static final String SEND_GIFT_TYPE = "send_gift";
    /**
     * Each path is relative, and the method that uses it decides which APIConfig base URL it is
     * joined onto. The same text can therefore reach different hosts, as OAUTH_TOKEN_PATH does for
     * login and for refresh.
     */
    private static final String ZONE_USER_INFO_PATH = "zone/user_info";
    private static final String USER_INFO_PATH = "user/info";
    private static final String USER_EDIT_PATH = "user/edit";
    private static final String CHECK_RENAMING_PATH = "user/check_renaming";
    private static final String EDIT_ENTER_INFO_PATH = "user/edit_enter_info"; // 编辑个人简介
    private static final String FOLLOWING_LIST_PATH = "user/following_list";
    private static final String PAY_LOG_PATH = "user/pay_log";
    private static final String EXCHANGE_LOG_PATH = "user/exchange_log";
    private static final String EXCHANGE_PATH = "user/exchange";
    private static final String ADD_FOLLOWING_PATH = "user/add_following";
    private static final String DEL_FOLLOWING_PATH = "user/del_following";
    private static final String HORN_INFO_PATH = "/user/horn_info";
    private static final String PHOTO_PRAISE_PATH = "/photo/praise";
    private static final String GRAB_SOFA_PATH = "live/grab_sofa";
    private static final String VIP_HIDING_PATH = "user/vip_hiding";
    private static final String WHISPER_ADD_PATH = "whisper/add";
    private static final String EGG_OPEN_PATH = "egg/open";
    private static final String CHANGE_PWD_PATH = "user/change_pwd_v2";
    private static final String CHECK_EMAIL_PATH = "register/checkemail";
    /**
     * Used by the password, auth-code and Geetest logins, which post it to
     * APIConfig.getLoginUrl(), and by refreshToken, which posts it to APIConfig.getAccountUrl().
     */
    private static final String OAUTH_TOKEN_PATH = "oauth2/token";
    private static final String COST_LOG_PATH = "user/cost_log";
    private static final String GIFT_REC_PATH = "user/gift_rec"; // 获赠
    private static final String ZONE_USER_MEDAL_PATH = "zone/user_medal";
    public static final int DEFAULT_PAGE_SIZE = 20;
    private static final String SHUTUP_ROOM_COUNT_PATH = "manage/shutup_room_count";
    /**
     * The broker and guild paths come in pairs; requestBrokerStarsList and requestBrokerStarsTotal
     * pick one of each pair from their isBroker flag.
     */
    private static final String BROKER_STAR_LIST_PATH = "broker/star_list";
    private static final String GUILD_STAR_LIST_PATH = "guild/star_list";
    private static final String BROKER_STAR_TOTAL_PATH = "broker/star_total";
    private static final String GUILD_STAR_TOTAL_PATH = "guild/star_total";
    private static final String PUSH_REGISTER_PATH = "push/register";
    private static final String GUARD_ROOMS_PATH = "user/guard_rooms";
    private static final String SET_CURR_MMNO_PATH = "shop/set_curr_mmno"; // 设置靓号
    private static final String M_SHARE_PATH = "user/m_share";
    private static final String FIRST_CHARGE_PATH = "user/first_charge"; // 累计充值情况
    private static final String SIGN_CHECK_PATH = "sign/check"; // 每日签到
    private static final String SIGN_RECORD_PATH = "sign/record"; // 每日签到
    private static final String SIGN_CHEST_PATH = "sign/chest"; // 每日签到
    private static final String WITHDRAWL_LOG_PATH = "live/withdrawl_log"; // 提现记录
    private static final String WITHDRAWL_PATH = "live/withdrawl";
    /**
     * Used by applyStar, which joins it onto APIConfig.getGatewayUrl() rather than the main API
     * base URL.
     */
    private static final String WITHDRAW_APPLY_PATH = "star/withdraw-apply";
    private static final String IDCARD_OCR_PATH = "idcard/img_src_ocr"; // 身份证验证
    private static final String APPLY_STATUS_PATH = "user/apply_status"; // 查询内推码，申请状态码
    private static final String CHECK_APPLY_SFZ_PATH = "user/check_apply_sfz"; // 是否可以申请提现
    private static final String BANK_INFO_PATH = "user/bank_info"; // 银行卡信息

    private static final String NOTICE_PATH = "user/notice"; //屏蔽开播状态改变
    private static final String NOTICE_STATUS_PATH = "user/notice_status"; //获取屏蔽状态
    private static final String UPDATE_BANK_PATH = "user/update_bank"; // 更新银行卡信息
    private static final String USER_VALIDATE_PATH = "authcode/user_validate"; // 极验验证
    private static final String PRIVILEGE_LIST_PATH = "privilege/list"; // 我的特权
    private static final String BROKER_LIST_PATH = "public/broker_list"; // 成为经纪人 - 经纪人列表

    private static final String MEDALS_LIST_PATH = "show/medals_list"; // 查询勋章

    private static final String PHOTO_TOKEN_PATH = "photo/token";
    private static final String PHOTO_ADD_PATH = "photo/add_v2";
    private static final String PHOTO_DEL_PATH = "photo/del";
    private static final String PHOTO_ACCUSE_TOKEN_PATH = "photo/accuse_token";

    private static final String SHOW_PATH = "show";

    /**
     * Sent by checkMobile to the auth host with only the mobile number as a parameter.
     */
    private static final String CHECK_MOBILE_PATH = "register/checkmobile";
    //忘记密码时，发送验证码
    private static final String PWD_UPDATE_VERIFY_PATH = "verify_code/pwd_update";
    //绑定手机时，发送验证码
    private static final String MOBILE_BIND_VERIFY_PATH = "verify_code/mobile_bind";
    //登陆时，发送验证码
    private static final String QUICK_LOGIN_VERIFY_PATH = "verify_code/quick_login";
    //获取图形验证码成功后，发送验证码
    private static final String NEW_SEND_MOBILE_PATH = "authcode/new_send_mobile";

    /**
     * Posted by getBankSmsCode to the login host, with mobile and nation_code as body parameters.
     */
    private static final String BANK_INFO_VERIFY_PATH = "verify_code/bank_info";

    private static final String PWD_UPDATE_PATH = "pwd/update";
    private static final String MOBILE_BIND_PATH = "mobile/bind";

    /**
     * Public, and used by validUname against the account host with the name under the uname key.
     */
    public final static String VALID_UNAME_PATH = "valid_uname";

    private static final String COMPLETE_MOBILE_INFO_PATH = "user/complete_mobile_info";

    private static final String BIND_EMAIL_PATH = "user/bind_email";

    //qq号登陆
    private static final String REGISTER_QQ_PATH = "registers/qq";

    //微信登陆
    private static final String REGISTER_WEIXIN_PATH = "registers/weixin";

    //一键登陆
    private static final String REGISTER_ONELOGIN_PATH = "registers/onelogin";

    private static final String REGISTER_XIAOMI_PATH = "registers/xiaomi";

    private static final String REGISTER_WEIBO_PATH = "registers/weibo";
    private static final String  FAMILY_COST_INFO_PATH = "user/family_cost_info";
    private static final String  MANAGED_ROOMS_PATH = "user/managed_rooms";
    private static final String  DEL_MANAGED_ROOM_PATH = "user/del_managed_room";

    private static final String ACTIVITY_INFO_PATH = "activity/info"; // 活动

    private static final String SHUTUP_ROOM_PATH = "manage/shutup_room";

    /**
     * Fetched from the auth host by getGeeTestInfo, and by getGeeTestInfoForRoom, which adds the
     * token and the room id.
     */
    public static final String GEETEST3_PATH = "authcode/geetest3";

    //消费赠送记录

    private static final String GIFT_LOG_PATH = "live/gift_log";

    /**
     * Both force-kiss paths use APIConfig.getForceKissUrl(). forceKiss appends "/" and the target
     * user id, so user 42 gives privileges/force_kisses/42.
     */
    private static final String FORCE_KISSES_REMAINING_PATH = "privileges/force_kisses/remaining_times";

    private static final String FORCE_KISSES_PATH = "privileges/force_kisses";

    private static final String MOBILE_INFO_PATH = "mobile/info";

    private static final String MOBILE_KEY = "mobile";


    /**
     * The value is sent as the text "true" or "false", never as a boolean, by sendMobileSmsCode
     * and completeMobileInfo.
     */
    private static final String CHINA_KEY = "china";
    private static final String SMS_CODE_KEY = "sms_code";
    private static final String USERNAME_KEY = "username";
    private static final String PWD_KEY = "pwd";
    private static final String AUTH_KEY_KEY = "auth_key";

    /**
     * Sent as the id filter by requestBrokerStarsList and as the star id by the two live-notice
     * calls.
     */
    private static final String ID_KEY = "_id";
    private static final String NICK_NAME_KEY = "nick_name";
    private static final String INFO_KEY = "info";
    private static final String BG_KEY = "bg";
    private static final String SEX_KEY = "sex";
    private static final String PIC_KEY = "pic";
    private static final String STATUS_KEY = "status";
    private static final String CONSTELLATION_KEY = "constellation";
    private static final String STATURE_KEY = "stature";

    private static final String LOCATION_KEY = "location";

    private static final String MISSION_ID_KEY = "mission_id";

    /**
     * Sent as geetest_v wherever a Geetest result is forwarded: the Geetest login, both SMS code
     * sends and validateUser.
     */
    public static final String GEETEST_VERSION = "3.0";

    public static final String GEETEST_CHECK_PATH = "geetest/check/gateway";

    private final static String AUTH_CODE_KEY = "auth_code";
    private final static String ACCESS_TOKEN_KEY = "access_token";
    private final static String UID_KEY = "uid";
    private final static String CODE_KEY = "code";
    private final static String OPENID_KEY = "openid";
    private final static String CLIENT_KEY = "client";
    private final static String PAGE_KEY = "page";
    private final static String SIZE_KEY = "size";
    private final static String PATH_KEY = "path";
    private final static String TITLE_KEY = "title";
    private final static String MSG_KEY = "msg";
    private final static String TO_ID_KEY = "to_id";
    private final static String ROOM_ID_KEY = "room_id";
    private final static String FROM_KEY = "from";
    /**
     * The dots belong to the parameter names themselves; editCoordinate sends the two doubles
     * under coordinate.x and coordinate.y.
     */
    private final static String COORDINATE_X_KEY = "coordinate.x";
    private final static String COORDINATE_Y_KEY = "coordinate.y";
    private final static String ADDRESS_KEY = "address";
    private final static String OLD_PWD_KEY = "oldpwd";
    private final static String NEW_PWD_KEY = "newpwd";
    /**
     * Date bounds. getSendGiftRecords and getStarReceiveGiftList compute them from the clock,
     * while the broker star methods pass the caller's strings through unchanged.
     */
    private final static String START_TIME_KEY = "stime";
    private final static String END_TIME_KEY = "etime";
    private final static String TYPE_KEY = "type";
    private final static String PLATFORM_KEY = "platform";
    private final static String LEND_KEY = "lend";

    private final static String USER_NAME_KEY = "userName";

    private final static String LOGIN_NAME_KEY = "login_name";

    private final static String CID_KEY = "cid";

    /**
     * Named so that getUserInfo and getFavStarList can strip device_id again after copying the
     * whole general parameter map into their query.
     */
    private final static String DEVICE_ID_KEY = "device_id";

    /**
     * registerPush sends the device MAC from the general parameters under mac; mac_key is a body
     * field of the xiaomi login.
     */
    private final static String MAC_PARAM = "mac";

    private final static String MAC_KEY_PARAM = "mac_key";

    private final static String VERSION_KEY = "version";

    private final static String DEVICE_TOKEN_KEY = "device_token";
    public final static String QUICK_LOGIN_PATH = "oauth2/quick_login";

    private final static String VIA_KEY = "via";

    public final static String GEETEST_MOBILES_PATH = "geetest/mobiles";

    public final static String QUERY_PROPS_TOTAL_PATH = "fun_game/query_props_total";

    public final static String  PRIVILEGES_PATH = "users/privileges";

    // OAuth 2.0 Key
    public final static String GRANT_TYPE_KEY = "grant_type";

    public final static String USERNAME_PARAM_KEY = "username";

    public final static String PASSWORD_KEY = "password";

    /**
     * Serves as both the grant type value and the parameter name, so refreshToken sends
     * grant_type=refresh_token together with refresh_token set to the caller's token.
     */
    public final static String REFRESH_TOKEN_KEY = "refresh_token";

    public final static String SCOPE_KEY = "scope";

    /**
     * Sent under SCOPE_KEY by each login, by the token refresh and by the SMS password update. The
     * quick and one-tap logins also send it as terminal_type.
     */
    public final static String ANDROID_TERMINAL = "ANDROID";

    /**
     * Carries SmAntiFraud.getDeviceId() on the qq, xiaomi, weibo, weixin, quick and one-tap
     * logins. bindMobile uses a separate device-id header filled from EnvironmentUtils instead.
     */
    public final static String DEVICE_ID_HEADER = "x-att-deviceid";
    private final static String EMAIL_KEY = "email";


    /**
     * Passes the token as a query parameter. Many other calls here put it into the URL path
     * through addPath, so a path change must keep each call's own placement.
     */
    public static Request<MyGuardStarListResult> getGuardStarList(String access_token) {
        return new GetMethodRequest<>(MyGuardStarListResult.class, APIConfig.getApiBaseUrl(), GUARD_ROOMS_PATH)
                .addParam(ACCESS_TOKEN_KEY, access_token);
    }

    /**
     * Posts a whisper with target user, room, the from value of the general parameters, the
     * message text, and qd taken from the general parameter map's f entry.
     */
    public static Request<BaseResult> sendPrivateChat(String access_token, long to_id, long room_id, String msg) {
        return new PostMethodRequestV2<>(BaseResult.class, APIConfig.getApiBaseUrl(), WHISPER_ADD_PATH).addParam(ACCESS_TOKEN_KEY, access_token).
                addParam(TO_ID_KEY, to_id).addParam(ROOM_ID_KEY, room_id).addParam(FROM_KEY, EnvironmentUtils.GeneralParameters.getFrom()).addParam(MSG_KEY, msg).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
    }

    /**
     * Needs no token: the user id is the only path segment after zone/user_info.
     */
    public static Request<UserArchiveResult> getUserArchive(long userId) {
        return new GetMethodRequest<>(UserArchiveResult.class, APIConfig.getApiBaseUrl(), ZONE_USER_INFO_PATH).addPath(userId);
    }

    /**
     * Order matters here. qd is added first, then the whole general parameter map and the app
     * version, and only then is device_id removed, so the map's device_id never reaches this
     * request. The retry count is 2.
     */
    public static Request<UserInfoResult> getUserInfo(String accessToken) {
        return new GetMethodRequest<>(UserInfoResult.class, APIConfig.getApiBaseUrl(), USER_INFO_PATH)
                .addPath(accessToken)
                .addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"))
                .addParams(EnvironmentUtils.GeneralParameters.getParameterMap())
                .addParam(VERSION_KEY, EnvironmentUtils.Config.getVersionName())
                .removeParam(DEVICE_ID_KEY)
                .setRetryCount(2);
    }

    /**
     * Every profile edit posts one field to user/edit with the token. editPic and editNickName
     * parse a UserEditResult; the location, constellation and sex edits parse a plain BaseResult.
     */
    public static Request<BaseResult> editLocation(String accessToken, String location) {
        return new PostMethodRequestV2<>(BaseResult.class, APIConfig.getApiBaseUrl(), USER_EDIT_PATH)
                .addParam(ACCESS_TOKEN_KEY, accessToken)
                .addParam(LOCATION_KEY, location);
    }

    public static Request<BaseResult> editConstellation(String accessToken, int constellation) {
        return new PostMethodRequestV2<>(BaseResult.class, APIConfig.getApiBaseUrl(), USER_EDIT_PATH)
                .addParam(ACCESS_TOKEN_KEY, accessToken)
                .addParam(CONSTELLATION_KEY, constellation);
    }

    public static Request<BaseResult> editSex(String accessToken, int sex) {
        return new PostMethodRequestV2<>(BaseResult.class, APIConfig.getApiBaseUrl(), USER_EDIT_PATH)
                .addParam(ACCESS_TOKEN_KEY, accessToken).addParam(SEX_KEY, sex);
    }

    public static Request<UserEditResult> editPic(String accessToken, String pic) {
        return new PostMethodRequestV2<>(UserEditResult.class, APIConfig.getApiBaseUrl(), USER_EDIT_PATH).addParam(ACCESS_TOKEN_KEY,
                accessToken).addParam(PIC_KEY, pic);
    }

    public static Request<UserEditResult> editNickName(String accessToken, String nickName) {
        return new PostMethodRequestV2<>(UserEditResult.class, APIConfig.getApiBaseUrl(), USER_EDIT_PATH)
                .addParam(ACCESS_TOKEN_KEY, accessToken)
                .addParam(NICK_NAME_KEY, nickName);
    }

    /**
     * Asks user/check_renaming with the token in the query and parses the reply as a
     * CheckRenameResult.
     */
    public static Request<CheckRenameResult> checkRename(String accessToken) {
        return new GetMethodRequest<>(CheckRenameResult.class, APIConfig.getApiBaseUrl(), CHECK_RENAMING_PATH).addParam(
                ACCESS_TOKEN_KEY, accessToken);
    }

    /**
     * 编辑个人简介
     */
    public static Request<BaseResult> editEnterInfo(String accessToken, String info, int bg) {
        // Unlike the other profile edits, this one is a GET, with the text and the bg number sent
        // as query parameters.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), EDIT_ENTER_INFO_PATH).addParam(ACCESS_TOKEN_KEY,
                accessToken).addParam(INFO_KEY, info).addParam(BG_KEY, bg);
    }

    public static Request<BaseResult> editCoordinate(String accessToken, double x, double y, String addr) {
        // Held as a raw Request so the optional address can be added after the chain. x and y go
        // out as doubles next to qd.
        Request request = new PostMethodRequestV2<>(BaseResult.class, APIConfig.getApiBaseUrl(), USER_EDIT_PATH).addParam(
                ACCESS_TOKEN_KEY, accessToken).addParam(COORDINATE_X_KEY, x).addParam(COORDINATE_Y_KEY, y).addParam("qd",
                EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
        // An empty address is left out rather than sent blank, so a call without an address keeps
        // the server's stored one out of this request.
        if (!StringUtils.isEmpty(addr)) {
            request.addParam(ADDRESS_KEY, addr);
        }
        return request;
    }

    /**
     * Same pattern as getUserInfo: token in the path, the general parameters copied in with
     * device_id removed, qd added, and a retry count of 3.
     */
    public static Request<FavStarListResult> getFavStarList(String accessToken) {
        return new GetMethodRequest<>(FavStarListResult.class, APIConfig.getApiBaseUrl(), FOLLOWING_LIST_PATH).addPath(accessToken)
                .addParams(EnvironmentUtils.GeneralParameters.getParameterMap()).removeParam(DEVICE_ID_KEY).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f")).setRetryCount(
                        3);
    }

    /**
     * Page and size are passed through as given; nothing here clamps them or supplies
     * DEFAULT_PAGE_SIZE.
     */
    public static Request<RechargeRecordListResult> getRechargeRecords(String accessToken, int page, int size) {
        return new GetMethodRequest<>(RechargeRecordListResult.class, APIConfig.getApiBaseUrl(), PAY_LOG_PATH).addParam(
                ACCESS_TOKEN_KEY, accessToken).addParam(PAGE_KEY, page).addParam(SIZE_KEY, size).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
    }

    public static Request<BaseResult> exchange(String accessToken, int liveCoinsToExchange) {
        // Token and coin amount become successive path segments after user/exchange, in that
        // order, and qd is added as a query parameter.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), EXCHANGE_PATH).addPath(accessToken).addPath(
                liveCoinsToExchange).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
    }

    public static Request<BaseResult> addFollowing(String access_token, long user_id) {
        // Token then user id as path segments. delFollowing below mirrors this on
        // user/del_following with the same arguments.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), ADD_FOLLOWING_PATH).addPath(access_token).addPath(user_id).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
    }

    public static Request<BaseResult> delFollowing(String access_token, long user_id) {
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), DEL_FOLLOWING_PATH).addPath(access_token).addPath(user_id).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
    }

    /**
     * 获取当前用户已存在数量的喇叭
     */
    public static Request<HornResult> getHornInfo(String access_token) {
        // Sends the token as a path segment and qd as a query parameter to the horn info path.
        return new GetMethodRequest<>(HornResult.class, APIConfig.getApiBaseUrl(), HORN_INFO_PATH).addPath(access_token).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
    }

    public static Request<BaseResult> praisePhoto(String access_token, String path) {
        // Token in the path, photo path and qd as query parameters.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), PHOTO_PRAISE_PATH).addPath(access_token).addParam(
                PATH_KEY, path).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
    }

    public static Request<BaseResult> grabSofa(int id, String access_token, long mission_id, long room_id) {
        // The id is concatenated onto the path with no separator, so id 2 asks for
        // live/grab_sofa2. Token, mission id and room id then follow as path segments.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), GRAB_SOFA_PATH + id).addPath(access_token).addPath(
                mission_id).addPath(room_id).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
    }

    public static Request<BaseResult> setVipHiding(String access_token, boolean isVipHiding) {
        // The flag becomes a path segment: true is sent as 1, false as 0.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), VIP_HIDING_PATH).addPath(access_token).addPath(
                isVipHiding ? 1 : 0).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
    }

    public static Request<AccessTokenResult> qqLogin(String openId, String token, String via, String promoterId,
                                                     String promoterUserId) {
        // Read at call time, so the header reflects whatever device id SmAntiFraud holds when the
        // request is built.
        String deviceId = SmAntiFraud.getDeviceId();
        String url = APIConfig.getAccountUrl() + "/" + REGISTER_QQ_PATH + "/" + "YOUR_QQ_APP_ID";

        // All login fields here, including the token and openid, go into the URL query through
        // appendParams; the form request itself gets no body parameters.
        Map<String, Object> getParamMap = new HashMap<String, Object>();
        getParamMap.put(TOKEN_KEY, token);
        getParamMap.put(OPENID_KEY, openId);
        getParamMap.put(SensorsConfig.eventSeqIdKey, via);
        getParamMap.put(SCOPE_KEY, ANDROID_TERMINAL);
        getParamMap.put("promoter_id", promoterId);
        getParamMap.put("promoter_user_id", promoterUserId);
        // The seven location fields are added only when both the full province and the full
        // address are non-empty (TextUtils.isEmpty treats null and "" alike). Longitude, latitude,
        // country, city and district are then sent even if they are empty.
        if (!TextUtils.isEmpty(GlobalModule.LOCATION_FULL_PROVINCE) && !TextUtils.isEmpty(GlobalModule.LOCATION_FULL_ADRESS)) {
            getParamMap.put(LON_KEY, GlobalModule.LOCATION_LON);
            getParamMap.put(LAT_KEY, GlobalModule.LOCATION_LAT);
            getParamMap.put(COUNTRY_KEY, GlobalModule.LOCATION_COUNTRY);
            getParamMap.put(PROVINCE_KEY, GlobalModule.LOCATION_FULL_PROVINCE);
            getParamMap.put(CITY_KEY, GlobalModule.LOCATION_CITY);
            getParamMap.put(DISTRICT_KEY, GlobalModule.LOCATION_DISTRICT);
            getParamMap.put(ADDRESS_FIELD_KEY, GlobalModule.LOCATION_FULL_ADRESS);
        }

        url = UrlUtils.appendParams(url, getParamMap);

        Request request = new PostFormRequest<>(AccessTokenResult.class, url).addHeader(DEVICE_ID_HEADER, deviceId);
        // The stored share id defaults to an empty string, and the pick-share-id header is added
        // only when it is non-empty.
        String shareUserId = Preferences.getString("SHARE_USER_ID", "");
        if (!TextUtils.isEmpty(shareUserId)) {
            request.addHeader("pick-share-id", shareUserId);
        }
        return request;
    }

    public static Request<AccessTokenResult> xiaomiLogin(String token, String macKey, String via,
                                                         String promoterId, String promoterUserId) {
        String deviceId = SmAntiFraud.getDeviceId();
        // The extra segment here is KeyConfig.pushAppId. Only via, scope and location go into the
        // query; token, mac_key and both promoter ids go as form body parameters.
        String url = APIConfig.getAccountUrl() + "/" + REGISTER_XIAOMI_PATH + "/" + KeyConfig.pushAppId;
        Map<String, Object> getParamMap = new HashMap<String, Object>();
        getParamMap.put(SensorsConfig.eventSeqIdKey, via);
        getParamMap.put(SCOPE_KEY, ANDROID_TERMINAL);
        if (!TextUtils.isEmpty(GlobalModule.LOCATION_FULL_PROVINCE) && !TextUtils.isEmpty(GlobalModule.LOCATION_FULL_ADRESS)) {
            getParamMap.put(LON_KEY, GlobalModule.LOCATION_LON);
            getParamMap.put(LAT_KEY, GlobalModule.LOCATION_LAT);
            getParamMap.put(COUNTRY_KEY, GlobalModule.LOCATION_COUNTRY);
            getParamMap.put(PROVINCE_KEY, GlobalModule.LOCATION_FULL_PROVINCE);
            getParamMap.put(CITY_KEY, GlobalModule.LOCATION_CITY);
            getParamMap.put(DISTRICT_KEY, GlobalModule.LOCATION_DISTRICT);
            getParamMap.put(ADDRESS_FIELD_KEY, GlobalModule.LOCATION_FULL_ADRESS);
        }

        url = UrlUtils.appendParams(url, getParamMap);

        return new PostFormRequest<>(AccessTokenResult.class, url)
                .addHeader(DEVICE_ID_HEADER, deviceId)
                .addBodyParam(TOKEN_KEY, token)
                .addBodyParam(MAC_KEY_PARAM, macKey)
                .addBodyParam("promoter_id", promoterId)
                .addBodyParam("promoter_user_id", promoterUserId);
    }

    public static Request<AccessTokenResult> weiboLogin(String accessToken, String uid, String via, String promoterId,
                                                        String promoterUserId) {
        // Puts token, uid, scope, via, promoter ids and optional location all into the query.
        // Unlike the qq and weixin logins, it adds no pick-share-id header.
        String deviceId = SmAntiFraud.getDeviceId();
        String url = APIConfig.getAccountUrl() + "/" + REGISTER_WEIBO_PATH + "/" + "YOUR_WEIBO_APP_ID";
        Map<String, Object> getParamMap = new HashMap<String, Object>();
        getParamMap.put(TOKEN_KEY, accessToken);
        getParamMap.put(UID_KEY, uid);
        getParamMap.put(SCOPE_KEY, ANDROID_TERMINAL);
        getParamMap.put(SensorsConfig.eventSeqIdKey, via);
        getParamMap.put("promoter_id", promoterId);
        getParamMap.put("promoter_user_id", promoterUserId);
        if (!TextUtils.isEmpty(GlobalModule.LOCATION_FULL_PROVINCE) && !TextUtils.isEmpty(GlobalModule.LOCATION_FULL_ADRESS)) {
            getParamMap.put(LON_KEY, GlobalModule.LOCATION_LON);
            getParamMap.put(LAT_KEY, GlobalModule.LOCATION_LAT);
            getParamMap.put(COUNTRY_KEY, GlobalModule.LOCATION_COUNTRY);
            getParamMap.put(PROVINCE_KEY, GlobalModule.LOCATION_FULL_PROVINCE);
            getParamMap.put(CITY_KEY, GlobalModule.LOCATION_CITY);
            getParamMap.put(DISTRICT_KEY, GlobalModule.LOCATION_DISTRICT);
            getParamMap.put(ADDRESS_FIELD_KEY, GlobalModule.LOCATION_FULL_ADRESS);
        }
        url = UrlUtils.appendParams(url, getParamMap);

        return new PostFormRequest<>(AccessTokenResult.class, url).addHeader(DEVICE_ID_HEADER, deviceId);
    }

    public static Request<AccessTokenResult> weixinLogin(String openId, String access_token, String via, String promoterId, String promoterUserId) {
        // Same shape as qqLogin: every field goes into the query, the device id header is set, and
        // the stored share id is added as a header when present.
        String deviceId = SmAntiFraud.getDeviceId();
        String url = APIConfig.getAccountUrl() + "/" + REGISTER_WEIXIN_PATH + "/" + "YOUR_WEIXIN_APP_ID";
        Map<String, Object> getParamMap = new HashMap<String, Object>();
        getParamMap.put(TOKEN_KEY, access_token);
        getParamMap.put(OPENID_KEY, openId);
        getParamMap.put(SCOPE_KEY, ANDROID_TERMINAL);
        getParamMap.put(SensorsConfig.eventSeqIdKey, via);
        getParamMap.put("promoter_id", promoterId);
        getParamMap.put("promoter_user_id", promoterUserId);
        if (!TextUtils.isEmpty(GlobalModule.LOCATION_FULL_PROVINCE) && !TextUtils.isEmpty(GlobalModule.LOCATION_FULL_ADRESS)) {
            getParamMap.put(LON_KEY, GlobalModule.LOCATION_LON);
            getParamMap.put(LAT_KEY, GlobalModule.LOCATION_LAT);
            getParamMap.put(COUNTRY_KEY, GlobalModule.LOCATION_COUNTRY);
            getParamMap.put(PROVINCE_KEY, GlobalModule.LOCATION_FULL_PROVINCE);
            getParamMap.put(CITY_KEY, GlobalModule.LOCATION_CITY);
            getParamMap.put(DISTRICT_KEY, GlobalModule.LOCATION_DISTRICT);
            getParamMap.put(ADDRESS_FIELD_KEY, GlobalModule.LOCATION_FULL_ADRESS);
        }

        url = UrlUtils.appendParams(url, getParamMap);

        Request request = new PostFormRequest<>(AccessTokenResult.class, url).addHeader(DEVICE_ID_HEADER, deviceId);
        String shareUserId = Preferences.getString("SHARE_USER_ID", "");
        if (!TextUtils.isEmpty(shareUserId)) {
            request.addHeader("pick-share-id", shareUserId);
        }
        return request;
    }

    public static Request<BaseResult> openEgg(String access_token, long room_id, int type) {
        // The egg type is concatenated onto egg/open with no separator, so type 1 asks for
        // egg/open1. No qd parameter is added here.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), EGG_OPEN_PATH + type).addPath(access_token).addPath(
                room_id);
    }

    public static Request<ReceiveSendGiftRecordResult> getSendGiftRecords(String accessToken, int page, int size, long
            lend) {
        // The window ends one day ahead: etime = now + 86,400,000 ms. stime is etime minus 30
        // days, which is now minus 29 days, so the window spans 30 calendar days formatted at day
        // granularity with "-" separators. The 30 * 24 * 3600 product (2,592,000) fits in an int.
        // The trailing 1000L turns the result, 2,592,000,000, into a long, which is beyond
        // Integer.MAX_VALUE.
        long etime = System.currentTimeMillis() + 24 * 3600 * 1000l;
        return new GetMethodRequest<>(ReceiveSendGiftRecordResult.class, APIConfig.getApiBaseUrl(), COST_LOG_PATH)
                .addPath(accessToken)
                .addParam(PAGE_KEY, page)
                .addParam(SIZE_KEY, size)
                .addParam(START_TIME_KEY, DateUtils.format(etime - 30 * 24 * 3600 * 1000l, DateUtils.TYPE_DAY, "-"))
                .addParam(END_TIME_KEY, DateUtils.format(etime, DateUtils.TYPE_DAY, "-"))
                .addParam(TYPE_KEY, SEND_GIFT_TYPE)
                .addParam(LEND_KEY, lend)
                .addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
    }

    public static Request<BrokerStarsListResult> requestBrokerStarsList(String access_token, int page, int size,
                                                                   String stime, String etime, String _id,
                                                                   boolean isBroker) {
        // Picks the broker path when isBroker is true and the guild path otherwise; the parameters
        // are the same either way.
        String url = isBroker ? BROKER_STAR_LIST_PATH : GUILD_STAR_LIST_PATH;
        return new GetMethodRequest<>(BrokerStarsListResult.class, APIConfig.getApiBaseUrl(), url)
                .addPath(access_token)
                .addParam(PAGE_KEY, page)
                .addParam(SIZE_KEY, size)
                .addParam(START_TIME_KEY, stime)
                .addParam(END_TIME_KEY, etime)
                .addParam(ID_KEY, _id)
                .addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
    }

    public static Request<BrokerStarsTotalResult> requestBrokerStarsTotal(String access_token, String stime, String etime,
                                                                     boolean isBroker) {
        // Uses the same broker or guild switch as the list call, with only the date bounds and qd
        // as parameters.
        String url = isBroker ? BROKER_STAR_TOTAL_PATH : GUILD_STAR_TOTAL_PATH;
        return new GetMethodRequest<>(BrokerStarsTotalResult.class, APIConfig.getApiBaseUrl(), url)
                .addPath(access_token).addParam(START_TIME_KEY, stime).addParam(END_TIME_KEY, etime).addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
    }

    public static Request<ReceiveSendGiftRecordResult> getUserReceiveGiftList(String accessToken, int page, int
            size) {
        // Unlike the sent-gift records, this sends no date bounds or type; only paging and qd go
        // out with the token.
        return new GetMethodRequest<>(ReceiveSendGiftRecordResult.class, APIConfig.getApiBaseUrl(), GIFT_REC_PATH)
                .addPath(accessToken)
                .addParam(PAGE_KEY, page)
                .addParam(SIZE_KEY, size)
                .addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
    }

    public static Request<ReceiveSendGiftRecordResult> getStarReceiveGiftList(String access_token, int page, int size) {
        // The clock is read once so the bounds and the "_" parameter agree with each other.
        long currentTime = System.currentTimeMillis();
        // Starts 30 days back: 30 * 24 * 3600 * 1000L = 2,592,000,000 ms, which needs the long
        // literal.
        String stime = TimeUtils.formatDate(currentTime - 30 * 24 * 3600 * 1000L, TimeUtils.DateFormat.YYYY_MM_DD);
        // Ends one day ahead, so the window covers 31 days formatted as YYYY_MM_DD, one day wider
        // than getSendGiftRecords.
        String etime = TimeUtils.formatDate(currentTime + 24 * 3600 * 1000L, TimeUtils.DateFormat.YYYY_MM_DD);
        // The raw millisecond timestamp is also sent under "_", so two calls a millisecond apart
        // build different query strings.
        return new GetMethodRequest<>(ReceiveSendGiftRecordResult.class, APIConfig.getApiBaseUrl(), GIFT_LOG_PATH)
                .addPath(access_token)
                .addParam(PAGE_KEY, page)
                .addParam(SIZE_KEY, size)
                .addParam(START_TIME_KEY, stime)
                .addParam(END_TIME_KEY, etime)
                .addParam("_", currentTime)
                .addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
    }

    public static Request<UserBadgeResult> getUserMedals(long roomId) {
        // Needs no token; the given id is the only path segment after zone/user_medal.
        return new GetMethodRequest<>(UserBadgeResult.class, APIConfig.getApiBaseUrl(), ZONE_USER_MEDAL_PATH).addPath(roomId);
    }

    /**
     * Takes no arguments and sends no parameters; it simply reads show/medals_list from the API
     * base URL.
     */
    public static Request<BadgeResult> getMedalsList() {
        return new GetMethodRequest<>(BadgeResult.class, APIConfig.getApiBaseUrl(), MEDALS_LIST_PATH);
    }

    /**
     * Returns an UploadTokenResult; getPhotoAccuseToken below parses the same type from the
     * accuse-token path.
     */
    public static Request<UploadTokenResult> getPhotoUploadToken(String accessToken) {
        return new GetMethodRequest<>(UploadTokenResult.class, APIConfig.getApiBaseUrl(), PHOTO_TOKEN_PATH).addParam
                (ACCESS_TOKEN_KEY, accessToken);
    }

    public static Request<BaseResult> addPhoto(String accessToken, String path, String title) {
        // The type is sent as the string "2"; path and title go as query parameters after the
        // token path segment.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), PHOTO_ADD_PATH).addPath(accessToken)
                .addParam("type", "2")
                .addParam(PATH_KEY, path)
                .addParam(TITLE_KEY, title);
    }

    public static Request<BaseResult> deletePhoto(String accessToken, String path) {
        // Deletes by photo path, with the token as a path segment.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), PHOTO_DEL_PATH).addPath(accessToken)
                .addParam(PATH_KEY, path);
    }

    public static Request<UploadTokenResult> getPhotoAccuseToken(String accessToken) {
        return new GetMethodRequest<>(UploadTokenResult.class, APIConfig.getApiBaseUrl(), PHOTO_ACCUSE_TOKEN_PATH)
                .addParam(ACCESS_TOKEN_KEY, accessToken)
                .addParam("qd",EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
    }

    public static Request<AccessTokenResult> loginWithPassword(String userName, String pwd, String via) {
        // The two branches differ only in the seven location fields added at the end; the password
        // is DES-encrypted with Des.encrypt in both.
        if (!TextUtils.isEmpty(GlobalModule.LOCATION_FULL_PROVINCE) && !TextUtils.isEmpty(GlobalModule.LOCATION_FULL_ADRESS)) {
            return new PostFormRequest<>(AccessTokenResult.class, APIConfig.getLoginUrl(), OAUTH_TOKEN_PATH)
                    .addParam(GRANT_TYPE_KEY, "password")
                    .addParam(SCOPE_KEY, ANDROID_TERMINAL)
                    .addParam(SensorsConfig.eventSeqIdKey, via)
                    .addParam(USERNAME_PARAM_KEY, userName)
                    .addParam(PASSWORD_KEY, Des.encrypt(pwd, "YOUR_DES_KEY"))
                    .addParam(LON_KEY, GlobalModule.LOCATION_LON)
                    .addParam(LAT_KEY, GlobalModule.LOCATION_LAT)
                    .addParam(COUNTRY_KEY, GlobalModule.LOCATION_COUNTRY)
                    .addParam(PROVINCE_KEY, GlobalModule.LOCATION_FULL_PROVINCE)
                    .addParam(CITY_KEY, GlobalModule.LOCATION_CITY)
                    .addParam(DISTRICT_KEY, GlobalModule.LOCATION_DISTRICT)
                    .addParam(ADDRESS_FIELD_KEY, GlobalModule.LOCATION_FULL_ADRESS);
        }
        return new PostFormRequest<>(AccessTokenResult.class, APIConfig.getLoginUrl(), OAUTH_TOKEN_PATH)
                .addParam(GRANT_TYPE_KEY, "password")
                .addParam(SCOPE_KEY, ANDROID_TERMINAL)
                .addParam(SensorsConfig.eventSeqIdKey, via)
                .addParam(USERNAME_PARAM_KEY, userName)
                .addParam(PASSWORD_KEY, Des.encrypt(pwd, "YOUR_DES_KEY"));
    }

    public static Request<AccessTokenResult> refreshToken(String refreshToken) {
        // Posts to the account host rather than the login host, and sends no via field, unlike the
        // password logins.
        if (!TextUtils.isEmpty(GlobalModule.LOCATION_FULL_PROVINCE) && !TextUtils.isEmpty(GlobalModule.LOCATION_FULL_ADRESS)) {
            return new PostFormRequest<>(AccessTokenResult.class, APIConfig.getAccountUrl(), OAUTH_TOKEN_PATH)
                    .addParam(GRANT_TYPE_KEY, REFRESH_TOKEN_KEY)
                    .addParam(SCOPE_KEY, ANDROID_TERMINAL)
                    .addParam(REFRESH_TOKEN_KEY, refreshToken)
                    .addParam(LON_KEY, GlobalModule.LOCATION_LON)
                    .addParam(LAT_KEY, GlobalModule.LOCATION_LAT)
                    .addParam(COUNTRY_KEY, GlobalModule.LOCATION_COUNTRY)
                    .addParam(PROVINCE_KEY, GlobalModule.LOCATION_FULL_PROVINCE)
                    .addParam(CITY_KEY, GlobalModule.LOCATION_CITY)
                    .addParam(DISTRICT_KEY, GlobalModule.LOCATION_DISTRICT)
                    .addParam(ADDRESS_FIELD_KEY, GlobalModule.LOCATION_FULL_ADRESS);
        }
        return new PostFormRequest<>(AccessTokenResult.class, APIConfig.getAccountUrl(), OAUTH_TOKEN_PATH)
                .addParam(GRANT_TYPE_KEY, REFRESH_TOKEN_KEY)
                .addParam(SCOPE_KEY, ANDROID_TERMINAL)
                .addParam(REFRESH_TOKEN_KEY, refreshToken);
    }

    public static Request<AccessTokenResult> loginWithAuthCode(String userName, String pwd, String authKey,
                                                               String authCode, String via) {
        // The password login plus auth_key and auth_code, with the same location condition
        // deciding between the two branches.
        if (!TextUtils.isEmpty(GlobalModule.LOCATION_FULL_PROVINCE) && !TextUtils.isEmpty(GlobalModule.LOCATION_FULL_ADRESS)) {
            return new PostFormRequest<>(AccessTokenResult.class, APIConfig.getLoginUrl(), OAUTH_TOKEN_PATH)
                    .addParam(GRANT_TYPE_KEY, "password")
                    .addParam(SCOPE_KEY, ANDROID_TERMINAL)
                    .addParam(SensorsConfig.eventSeqIdKey, via)
                    .addParam(USERNAME_PARAM_KEY, userName)
                    .addParam(PASSWORD_KEY, Des.encrypt(pwd, "YOUR_DES_KEY"))
                    .addParam(AUTH_KEY_KEY, authKey)
                    .addParam(AUTH_CODE_KEY, authCode)
                    .addParam(LON_KEY, GlobalModule.LOCATION_LON)
                    .addParam(LAT_KEY, GlobalModule.LOCATION_LAT)
                    .addParam(COUNTRY_KEY, GlobalModule.LOCATION_COUNTRY)
                    .addParam(PROVINCE_KEY, GlobalModule.LOCATION_FULL_PROVINCE)
                    .addParam(CITY_KEY, GlobalModule.LOCATION_CITY)
                    .addParam(DISTRICT_KEY, GlobalModule.LOCATION_DISTRICT)
                    .addParam(ADDRESS_FIELD_KEY, GlobalModule.LOCATION_FULL_ADRESS);
        }
        return new PostFormRequest<>(AccessTokenResult.class, APIConfig.getLoginUrl(), OAUTH_TOKEN_PATH)
                .addParam(GRANT_TYPE_KEY, "password")
                .addParam(SCOPE_KEY, ANDROID_TERMINAL)
                .addParam(SensorsConfig.eventSeqIdKey, via)
                .addParam(USERNAME_PARAM_KEY, userName)
                .addParam(PASSWORD_KEY, Des.encrypt(pwd, "YOUR_DES_KEY"))
                .addParam(AUTH_KEY_KEY, authKey)
                .addParam(AUTH_CODE_KEY, authCode);
    }

    /**
     * 通过极验登录
     */
    public static Request<AccessTokenResult> loginWithGeetest(String userName, String password, Map<String, Object>
            result, String via) {
        // The Geetest result map is copied in whole by addParams after geetest_v, so whatever keys
        // it holds reach the token request as form parameters.
        if (!TextUtils.isEmpty(GlobalModule.LOCATION_FULL_PROVINCE) && !TextUtils.isEmpty(GlobalModule.LOCATION_FULL_ADRESS)) {
            return new PostFormRequest<>(AccessTokenResult.class, APIConfig.getLoginUrl(), OAUTH_TOKEN_PATH)
                    .addParam(GRANT_TYPE_KEY, "password")
                    .addParam(SCOPE_KEY, ANDROID_TERMINAL)
                    .addParam(SensorsConfig.eventSeqIdKey, via)
                    .addParam(USERNAME_PARAM_KEY, userName)
                    .addParam(PASSWORD_KEY, Des.encrypt(password, "YOUR_DES_KEY"))
                    .addParam("geetest_v", GEETEST_VERSION)
                    .addParams(result)
                    .addParam(LON_KEY, GlobalModule.LOCATION_LON)
                    .addParam(LAT_KEY, GlobalModule.LOCATION_LAT)
                    .addParam(COUNTRY_KEY, GlobalModule.LOCATION_COUNTRY)
                    .addParam(PROVINCE_KEY, GlobalModule.LOCATION_FULL_PROVINCE)
                    .addParam(CITY_KEY, GlobalModule.LOCATION_CITY)
                    .addParam(DISTRICT_KEY, GlobalModule.LOCATION_DISTRICT)
                    .addParam(ADDRESS_FIELD_KEY, GlobalModule.LOCATION_FULL_ADRESS);
        }
        return new PostFormRequest<>(AccessTokenResult.class, APIConfig.getLoginUrl(), OAUTH_TOKEN_PATH)
                .addParam(GRANT_TYPE_KEY, "password")
                .addParam(SCOPE_KEY, ANDROID_TERMINAL)
                .addParam(SensorsConfig.eventSeqIdKey, via)
                .addParam(USERNAME_PARAM_KEY, userName)
                .addParam(PASSWORD_KEY, Des.encrypt(password, "YOUR_DES_KEY"))
                .addParam("geetest_v", GEETEST_VERSION)
                .addParams(result);
    }

    public static Request<AccountInfoResult> getAccountInfo(String accessToken) {
        // Queries show on the auth host with the token as the only parameter.
        return new GetMethodRequest<>(AccountInfoResult.class, APIConfig.getAuthUrl(), SHOW_PATH)
                .addParam(ACCESS_TOKEN_KEY, accessToken);
    }

    public static Request<BaseResult> checkMobile(String mobile) {
        // Sends the bare mobile number to the auth host with no token or country flag.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getAuthUrl(), CHECK_MOBILE_PATH)
                .addParam(MOBILE_KEY, mobile);
    }

    public static Request<SmsCodeResult> sendSmsCode(SmsCodeType type, String nation_code, String
            mobile, Map<String, Object> result) {
        // Any exception from a put is swallowed, and the body then carries only the keys put
        // before it. A null result leaves out all three geetest fields, and a missing entry in the
        // map makes put(name, null) drop that key.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(MOBILE_KEY, mobile);
            jsonObject.put("nation_code", nation_code);
            jsonObject.put("geetest_v", GEETEST_VERSION);
            if (result != null) {
                jsonObject.put("geetest_challenge", result.get("geetest_challenge"));
                jsonObject.put("geetest_validate", result.get("geetest_validate"));
                jsonObject.put("geetest_seccode", result.get("geetest_seccode"));
            }
        } catch (Exception ex) {
        }
        String url = null;
        // LOGIN picks quick_login and BIND_MOBILE picks mobile_bind; every other type, including a
        // null type, falls through to pwd_update.
        if (type == SmsCodeType.LOGIN) {
            url = APIConfig.getLoginUrl() + "/" + QUICK_LOGIN_VERIFY_PATH;
        } else if (type == SmsCodeType.BIND_MOBILE) {
            url = APIConfig.getLoginUrl() + "/" + MOBILE_BIND_VERIFY_PATH;
        } else {
            url = APIConfig.getLoginUrl() + "/" + PWD_UPDATE_VERIFY_PATH;
        }
        return new PostJsonRequest<>(SmsCodeResult.class, url, jsonObject);
    }

    public static Request<SmsCodeResult> sendMobileSmsCode(boolean isChina, String mobile,
                                                           SmsCodeType type, Map<String, Object> result) {
        // A GET on the auth host; the country flag goes as "true" or "false" text and geetest_v is
        // added before the optional challenge fields.
        Request request = new GetMethodRequest<>(SmsCodeResult.class, APIConfig.getAuthUrl(),
                NEW_SEND_MOBILE_PATH)
                .addParam(MOBILE_KEY, mobile)
                .addParam(CHINA_KEY, isChina ? "true" : "false")
                .addParam("geetest_v", GEETEST_VERSION);
        // Without a Geetest result map the three challenge fields are simply absent.
        if (result != null) {
            request.addParam("geetest_challenge", result.get("geetest_challenge"));
            request.addParam("geetest_validate", result.get("geetest_validate"));
            request.addParam("geetest_seccode", result.get("geetest_seccode"));
        }
        // verifying a mobile number sends no type parameter
        if (type == SmsCodeType.VERIFY_MOBILE) {
            return request;
        }
        // type.getValue() supplies the server's code; a null type would throw here, since only
        // VERIFY_MOBILE returns earlier.
        return request.addParam(TYPE_KEY, type.getValue());
    }

    public static Request<SmsCodeResult> getBankSmsCode(String mobile, String nationCode) {
        // Mobile and nation code go as body parameters of a plain POST, not as a JSON body.
        return new PostMethodRequest<>(SmsCodeResult.class, APIConfig.getLoginUrl()).addPath
                (BANK_INFO_VERIFY_PATH).addBodyParam("mobile", mobile).addBodyParam("nation_code", nationCode);
    }

    public static Request<BaseResult> updatePwdBySms(String mobile, boolean isChina, String smsCode, String pwd) {
        // sms_code is put only when non-empty, while the password is always DES-encrypted and put,
        // along with scope and the country flag as text.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(MOBILE_KEY, mobile);
            jsonObject.put("is_china", isChina ? "true" : "false");
            if (!StringUtils.isEmpty(smsCode)) {
                jsonObject.put(SMS_CODE_KEY, smsCode);
            }
            jsonObject.put(PASSWORD_KEY, Des.encrypt(pwd, "YOUR_DES_KEY"));
            jsonObject.put(SCOPE_KEY, ANDROID_TERMINAL);
        } catch (Exception ex) {
        }

        String url = APIConfig.getLoginUrl() + "/" + PWD_UPDATE_PATH;
        return new PostJsonRequest<>(BaseResult.class, url, jsonObject);
    }

    public static Request<BaseResult> changePassword(String access_token, String password, String newpassword) {
        // Both the old and the new password are DES-encrypted with the same key, and the token
        // goes as a path segment.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), CHANGE_PWD_PATH).addPath(access_token)
                .addParam(OLD_PWD_KEY, Des.encrypt(password, "YOUR_DES_KEY"))
                .addParam(NEW_PWD_KEY, Des.encrypt(newpassword, "YOUR_DES_KEY"))
                .addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
    }

    public static Request<MobileBindStatusResult> getMobileBindStatus(String accessToken) {
        // The body is an empty JSON object, and the token travels only in the URL query.
        JSONObject jsonObject = new JSONObject();

        Map<String, Object> getParams = new HashMap<>();
        getParams.put(ACCESS_TOKEN_KEY, accessToken);

        String url = APIConfig.getAccountUrl() + "/" + MOBILE_INFO_PATH;
        url = UrlUtils.appendParams(url, getParams);

        return new PostJsonRequest<>(MobileBindStatusResult.class, url, jsonObject);
    }

    public static Request<BindNumberGiftResult> bindMobile(String accessToken, boolean isChina, String mobile,
                                                           String smsCode) {
        // The mobile, country flag and SMS code go in the JSON body and the token in the query.
        // The device-id header here comes from EnvironmentUtils, not from SmAntiFraud.
        String url = APIConfig.getAccountUrl() + "/" + MOBILE_BIND_PATH;

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(MOBILE_KEY, mobile);
            jsonObject.put("is_china", isChina ? "true" : "false");
            jsonObject.put(SMS_CODE_KEY, smsCode);
        } catch (Exception ex) {
        }

         Map<String, Object> getParams = new HashMap<>();
         getParams.put(ACCESS_TOKEN_KEY, accessToken);

         url = UrlUtils.appendParams(url, getParams);

         return new PostJsonRequest<>(BindNumberGiftResult.class, url,
                jsonObject).addHeader("device-id", EnvironmentUtils.GeneralParameters.getDeviceId());
    }

    public static Request<BindNumberGiftResult> completeMobileInfo(String accessToken, boolean isChina, String mobile,
                                                                   String smsCode) {
        // Completes the same fields as bindMobile but as a GET on the API host, with the country
        // flag under china and qd added.
        return new GetMethodRequest<>(BindNumberGiftResult.class, APIConfig.getApiBaseUrl(), COMPLETE_MOBILE_INFO_PATH)
                .addParam(ACCESS_TOKEN_KEY, accessToken)
                .addParam(CHINA_KEY, isChina ? "true" : "false")
                .addParam(MOBILE_KEY, mobile)
                .addParam(SMS_CODE_KEY, smsCode)
                .addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
    }

    public static Request<FamilyCostInfoResult> getFamilyCostInfo(String accessToken) {
        // Token and qd as query parameters; the reply is parsed as a FamilyCostInfoResult.
        return new GetMethodRequest<>(FamilyCostInfoResult.class, APIConfig.getApiBaseUrl(), FAMILY_COST_INFO_PATH)
                .addParam(ACCESS_TOKEN_KEY, accessToken)
                .addParam("qd", EnvironmentUtils.GeneralParameters.getParameterMap().get("f"));
    }

    public static Request<ManageStarResult> getManagedRooms(String access_token) {
        // getManagedRooms and deleteManagedRoom both pass the token as a query parameter; the
        // delete adds room_id.
        return new GetMethodRequest<>(ManageStarResult.class, APIConfig.getApiBaseUrl(), MANAGED_ROOMS_PATH).addParam
                (ACCESS_TOKEN_KEY, access_token);
    }

    public static Request<BaseResult> deleteManagedRoom(String access_token, long room_id) {
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), DEL_MANAGED_ROOM_PATH)
                .addParam(ACCESS_TOKEN_KEY, access_token)
                .addParam(ROOM_ID_KEY, room_id);
    }

    public static Request<BaseResult> registerPush(String accessToken, String push_token, int platform) {
        // The type is fixed at "1", the platform number comes from the caller, and the MAC comes
        // from the general parameters.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), PUSH_REGISTER_PATH).addPath(accessToken).addParam
                (DEVICE_TOKEN_KEY, push_token).addParam(TYPE_KEY, "1").addParam(PLATFORM_KEY, platform).addParam(
                MAC_PARAM, EnvironmentUtils.GeneralParameters.getMac());
    }

    public static Request<WXAccessTokenResult> getWeixinAccessToken(String appid, String secret, String code) {
        // Goes straight to WeChat's public OAuth endpoint instead of APIConfig, exchanging the
        // authorization code with the given app id and secret under grant_type authorization_code.
        return new GetMethodRequest<>(WXAccessTokenResult.class, "https://api.weixin.qq.com",
                "sns/oauth2/access_token").addParam("appid", appid).addParam("secret", secret).addParam("code", code).addParam
                ("grant_type", "authorization_code");
    }

    public static Request<BaseResult> setCurrentMmno(String accessToken, long value) {
        // The chosen value is sent under the id1 key next to the token.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), SET_CURR_MMNO_PATH).addParam(ACCESS_TOKEN_KEY, accessToken).addParam("id1", value);
    }

    public static Request<BaseResult> recordMShare(String accessToken, long room_id, int sharePlatform) {
        // Token, room id and share platform become three successive path segments.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), M_SHARE_PATH).addPath(accessToken).addPath(room_id).addPath(
                sharePlatform);
    }

    public static Request<FirstChargeResult> getFirstCharge(String accessToken) {
        // Token as the only path segment after user/first_charge.
        return new GetMethodRequest<>(FirstChargeResult.class, APIConfig.getApiBaseUrl(), FIRST_CHARGE_PATH).addPath(accessToken);
    }

    public static Request<CashRecordResult> getExchangeLog(String access_token, long page, long size) {
        // Page and size are longs here, unlike the int paging of the gift and recharge records.
        return new GetMethodRequest<>(CashRecordResult.class, APIConfig.getApiBaseUrl(), EXCHANGE_LOG_PATH).addParam
                (ACCESS_TOKEN_KEY, access_token).addParam(PAGE_KEY, page).addParam(SIZE_KEY, size);
    }

    public static Request<CashRecordResult> getWithdrawalLog(String access_token, long page, long size) {
        return new GetMethodRequest<>(CashRecordResult.class, APIConfig.getApiBaseUrl(), WITHDRAWL_LOG_PATH).addParam
                (ACCESS_TOKEN_KEY, access_token).addParam(PAGE_KEY, page).addParam(SIZE_KEY, size);
    }

    public static Request<CashRecordResult> withdraw(String access_token, long user_bank_id, String password) {
        // Token and bank record id are path segments, and the password argument is sent as a query
        // parameter named bank_data_id.
        return new GetMethodRequest<>(CashRecordResult.class, APIConfig.getApiBaseUrl(), WITHDRAWL_PATH).addPath(access_token)
                .addPath(user_bank_id).addParam("bank_data_id", password);
    }

    public static Request<CheckIDCardResult> checkIdCardOcr(String access_token, String side, String imgSrc) {
        // Sends which side of the card the image shows and the image source as query parameters
        // with the token.
        return new GetMethodRequest<>(CheckIDCardResult.class, APIConfig.getApiBaseUrl(), IDCARD_OCR_PATH)
                .addParam(ACCESS_TOKEN_KEY, access_token)
                .addParam("side", side)
                .addParam("img_src", imgSrc);
    }

    public static Request<BaseResult> applyStar(String access_token, ApplyStarParam paramBean) {
        // The token comes from UserUtils.getAccessToken() when the request is built, and is added
        // before any form field.
        Request result = new PostMethodRequest<>(BaseResult.class, APIConfig.getGatewayUrl())
                .addPath(WITHDRAW_APPLY_PATH)
                .addParam(ACCESS_TOKEN_KEY, UserUtils.getAccessToken());
        // live_type is added whenever a bean is given, even at its default of 0; a null bean
        // returns the request with only the token.
        if (paramBean != null) {
            result.addParam("live_type", paramBean.getLiveType());
        } else {
            return result;
        }
        // Each string field is added only when TextUtils.isEmpty is false, so null and "" fields
        // are left out rather than sent blank.
        if (!TextUtils.isEmpty(paramBean.getSex())) {
            result.addParam(SEX_KEY, paramBean.getSex());
        }
        if (!TextUtils.isEmpty(paramBean.getSmsCode())) {
            result.addParam(SMS_CODE_KEY, paramBean.getSmsCode());
        }
        if (!TextUtils.isEmpty(paramBean.getVideoPath())) {
            result.addParam("video_path", paramBean.getVideoPath());
        }
        if (!TextUtils.isEmpty(paramBean.getRealName())) {
            result.addParam("real_name", paramBean.getRealName());
        }
        if (!TextUtils.isEmpty(paramBean.getInviteCode())) {
            result.addParam("invite_code", paramBean.getInviteCode());
        }
        if (!TextUtils.isEmpty(paramBean.getQq())) {
            result.addParam("qq", paramBean.getQq());
        }
        if (!TextUtils.isEmpty(paramBean.getWeixinAccount())) {
            result.addParam("weixin_account", paramBean.getWeixinAccount());
        }
        if (!TextUtils.isEmpty(paramBean.getFavorCategory())) {
            result.addParam("favor_category", paramBean.getFavorCategory());
        }
        if (!TextUtils.isEmpty(paramBean.getTel())) {
            result.addParam("tel", paramBean.getTel());
        }
        if (!TextUtils.isEmpty(paramBean.getAddress())) {
            result.addParam("address", paramBean.getAddress());
        }
        if (!TextUtils.isEmpty(paramBean.getSfz())) {
            result.addParam("sfz", paramBean.getSfz());
        }
        if (!TextUtils.isEmpty(paramBean.getEmail())) {
            result.addParam("email", paramBean.getEmail());
        }
        if (!TextUtils.isEmpty(paramBean.getBroker())) {
            result.addParam("broker", paramBean.getBroker());
        }
        if (!TextUtils.isEmpty(paramBean.getBank())) {
            result.addParam("bank", paramBean.getBank());
        }
        if (!TextUtils.isEmpty(paramBean.getBankId())) {
            result.addParam("bank_id", paramBean.getBankId());
        }
        if (!TextUtils.isEmpty(paramBean.getBankUserName())) {
            result.addParam("bank_user_name", paramBean.getBankUserName());
        }
        if (!TextUtils.isEmpty(paramBean.getBankLocation())) {
            result.addParam("bank_location", paramBean.getBankLocation());
        }
        if (!TextUtils.isEmpty(paramBean.getBankUserSfz())) {
            result.addParam("bank_user_sfz", paramBean.getBankUserSfz());
        }
        if (!TextUtils.isEmpty(paramBean.getBankUserMobile())) {
            result.addParam("bank_user_mobile", paramBean.getBankUserMobile());
        }
        // Returns the same Request that was built at the start, with the optional fields added in
        // a fixed order.
        return result;
    }

    public static Request<ApplyStatusResult> getApplyStatus(String access_token) {
        // Token as the only path segment after user/apply_status.
        return new GetMethodRequest<>(ApplyStatusResult.class, APIConfig.getApiBaseUrl(), APPLY_STATUS_PATH)
                .addPath(access_token);
    }

    public static Request<BaseResult> checkApplySfz(String access_token, String sfz) {
        // Sends the token and the sfz value as query parameters.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), CHECK_APPLY_SFZ_PATH)
                .addParam(ACCESS_TOKEN_KEY, access_token)
                .addParam("sfz", sfz);
    }

    public static Request<BankInfoResult> getBankInfo(String access_token) {
        // Token as the only path segment after user/bank_info.
        return new GetMethodRequest<>(BankInfoResult.class, APIConfig.getApiBaseUrl(), BANK_INFO_PATH)
                .addPath(access_token);
    }

    public static Request<BaseResult> updateBank(String access_token, BankInfoParam paramBean) {
        // paramBean must not be null, because its getters are called without a check; all four
        // bank fields are added even when null.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), UPDATE_BANK_PATH)
                .addPath(access_token)
                .addParam("bank", paramBean.getBank())
                .addParam("bank_location", paramBean.getBankLocation())
                .addParam("bank_id", paramBean.getBankId())
                .addParam("bank_user_name", paramBean.getBankUserName());
    }

    public static Request<GeeTestInfoResult> getGeeTestInfo() {
        // Takes no token; getGeeTestInfoForRoom below asks the same path with the token and room
        // id.
        return new GetMethodRequest<>(GeeTestInfoResult.class, APIConfig.getAuthUrl(), GEETEST3_PATH);
    }

    public static Request<GeeTestInfoResult> getGeeTestInfoForRoom(String access_token, long room_id) {
        return new GetMethodRequest<>(GeeTestInfoResult.class, APIConfig.getAuthUrl(), GEETEST3_PATH)
                .addParam(ACCESS_TOKEN_KEY, access_token)
                .addParam(ROOM_ID_KEY, room_id);
    }

    public static Request<BaseResult> validateUser(String access_token, long room_id, long mission_id, Map<String,
            Object> result) {
        // The mission id is sent under the plain id key, and the Geetest result map is copied in
        // after geetest_v.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getAuthUrl(), USER_VALIDATE_PATH)
                .addParam(ACCESS_TOKEN_KEY, access_token)
                .addParam(ROOM_ID_KEY, room_id)
                .addParam("id", mission_id)
                .addParam("geetest_v", GEETEST_VERSION)
                .addParams(result);
    }

    public static Request<BaseResult> checkEmail(String email) {
        // Sends only the email to register/checkemail on the auth host.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getAuthUrl(), CHECK_EMAIL_PATH)
                .addParam(EMAIL_KEY, email);
    }

    public static Request<BaseResult> shutupRoom(String access_token, long uid) {
        // Token and user id as successive path segments.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), SHUTUP_ROOM_PATH).addPath
                (access_token).addPath(uid);
    }


    public static Request<ShutupRoomCountResult> getShutupRoomCount(String access_token) {
        // Token as the only path segment after manage/shutup_room_count.
        return new GetMethodRequest<>(ShutupRoomCountResult.class, APIConfig.getApiBaseUrl(),
                SHUTUP_ROOM_COUNT_PATH)
                .addPath(access_token);
    }

    public static Request<MyPrerogativeResult> getPrivilegeList(String access_token) {
        // Token as the only path segment after privilege/list.
        return new GetMethodRequest<>(MyPrerogativeResult.class, APIConfig.getApiBaseUrl(), PRIVILEGE_LIST_PATH).addPath
                (access_token);
    }

    public static Request<ForceKissCountResult> getForceKissCount(String access_token) {
        // A GET on the force-kiss host with the token as a query parameter; forceKiss below posts
        // to the same host.
        return new GetMethodRequest<>(ForceKissCountResult.class, APIConfig.getForceKissUrl(),
                FORCE_KISSES_REMAINING_PATH)
                .addParam(ACCESS_TOKEN_KEY, access_token);
    }

    public static Request<ForceKissCountResult> forceKiss(long userId,  String access_token) {
        // The target user id is appended to the path, and the reply is parsed into the same count
        // type as the query above.
        return new PostMethodRequestV2<>(ForceKissCountResult.class, APIConfig.getForceKissUrl(), FORCE_KISSES_PATH  + "/" + userId)
                .addParam(ACCESS_TOKEN_KEY, access_token);
    }

    public static Request<ShieldStarLiveNoticeResult> setShieldStarNotice(String access_token, long id, boolean status) {
        // The status is passed to addParam as a boolean; nothing here maps it to 1/0, unlike
        // setVipHiding.
        return new GetMethodRequest<>(ShieldStarLiveNoticeResult.class, APIConfig.getApiBaseUrl(),
                NOTICE_PATH).addParam(ACCESS_TOKEN_KEY, access_token).
                addParam(ID_KEY, id).
                addParam(STATUS_KEY, status);
    }

    public static Request<ShieldStarLiveNoticeResult> getShieldStarNoticeStatus(String access_token, long id) {
        // Reads the current state for one star id, with the token and id as query parameters.
        return new GetMethodRequest<>(ShieldStarLiveNoticeResult.class, APIConfig.getApiBaseUrl(),
                NOTICE_STATUS_PATH).addParam(ACCESS_TOKEN_KEY, access_token).
                addParam(ID_KEY, id);
    }

    public static Request<BaseResult> bindEmail(String access_token, String email) {
        // Token as a path segment and the email as a query parameter.
        return new GetMethodRequest<>(BaseResult.class, APIConfig.getApiBaseUrl(), BIND_EMAIL_PATH).addPath(access_token).addParam(EMAIL_KEY, email);
    }

    public static Request<AgentResult> getAgentList() {
        // Needs no token and sends no parameters.
        return new GetMethodRequest<>(AgentResult.class, APIConfig.getApiBaseUrl(), BROKER_LIST_PATH);
    }

    public static Request<AccessTokenResult> quickLogin(String mobile, boolean isChina, String smsCode, String
            promoterId, String promoterUserId, String via) {

        // Only via goes into the query; mobile, scope, terminal type, promoter ids, optional code
        // and location go in the JSON body.
        String url = APIConfig.getAccountUrl() + "/" + QUICK_LOGIN_PATH;

        String deviceId = SmAntiFraud.getDeviceId();

        Map<String, Object> getParams = new HashMap<>();
        getParams.put(SensorsConfig.eventSeqIdKey, via);
        url = UrlUtils.appendParams(url, getParams);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(MOBILE_KEY, mobile);
            jsonObject.put(SCOPE_KEY, ANDROID_TERMINAL);
            jsonObject.put("terminal_type", ANDROID_TERMINAL);
            jsonObject.put("promoter_id", promoterId);
            jsonObject.put("promoter_user_id", promoterUserId);
            // The country flag is sent only together with a non-empty SMS code; without a code
            // neither key is put.
            if (!StringUtils.isEmpty(smsCode)) {
                jsonObject.put("is_china", isChina ? "true" : "false");
                jsonObject.put(SMS_CODE_KEY, smsCode);
            }

            // The same location condition as the form logins: both full province and full address
            // must be non-empty for the seven fields to be put.
            if (!TextUtils.isEmpty(GlobalModule.LOCATION_FULL_PROVINCE) && !TextUtils.isEmpty(GlobalModule.LOCATION_FULL_ADRESS)) {
                jsonObject.put(LON_KEY, GlobalModule.LOCATION_LON);
                jsonObject.put(LAT_KEY, GlobalModule.LOCATION_LAT);
                jsonObject.put(COUNTRY_KEY, GlobalModule.LOCATION_COUNTRY);
                jsonObject.put(PROVINCE_KEY, GlobalModule.LOCATION_FULL_PROVINCE);
                jsonObject.put(CITY_KEY, GlobalModule.LOCATION_CITY);
                jsonObject.put(DISTRICT_KEY, GlobalModule.LOCATION_DISTRICT);
                jsonObject.put(ADDRESS_FIELD_KEY, GlobalModule.LOCATION_FULL_ADRESS);
            }
        } catch (Exception ex) {}

        return new PostJsonRequest<>(AccessTokenResult.class, url, jsonObject)
                .addHeader(DEVICE_ID_HEADER, deviceId);
    }

    public static Request<AccessTokenResult> oneloginLogin(String token, String processId, String
            authCode, String via) {
        // Token and process id go into both the query and the JSON body. authcode is added to the
        // query only when non-empty and never to the body.
        String url = APIConfig.getAccountUrl() + "/" + REGISTER_ONELOGIN_PATH;

        String deviceId = SmAntiFraud.getDeviceId();
        Map<String, Object> getParams = new HashMap<>();
        getParams.put(SensorsConfig.eventSeqIdKey, via);
        getParams.put(TOKEN_KEY, token);
        getParams.put("process_id", processId);
        if (!TextUtils.isEmpty(authCode)) {
            getParams.put("authcode", authCode);
        }

        url = UrlUtils.appendParams(url, getParams);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(TOKEN_KEY, token);
            jsonObject.put("process_id", processId);
            jsonObject.put(SCOPE_KEY, ANDROID_TERMINAL);
            jsonObject.put("terminal_type", ANDROID_TERMINAL);

            if (!TextUtils.isEmpty(GlobalModule.LOCATION_FULL_PROVINCE) && !TextUtils.isEmpty(GlobalModule.LOCATION_FULL_ADRESS)) {
                jsonObject.put(LON_KEY, GlobalModule.LOCATION_LON);
                jsonObject.put(LAT_KEY, GlobalModule.LOCATION_LAT);
                jsonObject.put(COUNTRY_KEY, GlobalModule.LOCATION_COUNTRY);
                jsonObject.put(PROVINCE_KEY, GlobalModule.LOCATION_FULL_PROVINCE);
                jsonObject.put(CITY_KEY, GlobalModule.LOCATION_CITY);
                jsonObject.put(DISTRICT_KEY, GlobalModule.LOCATION_DISTRICT);
                jsonObject.put(ADDRESS_FIELD_KEY, GlobalModule.LOCATION_FULL_ADRESS);
            }
        } catch (Exception ex) {
        }

        Request request = new PostJsonRequest<>(AccessTokenResult.class, url, jsonObject).addHeader(DEVICE_ID_HEADER, deviceId);
        // As with the qq and weixin logins, the stored share id becomes the pick-share-id header
        // only when non-empty.
        String shareUserId = Preferences.getString("SHARE_USER_ID", "");
        if (!TextUtils.isEmpty(shareUserId)) {
            request.addHeader("pick-share-id", shareUserId);
        }
        return request;
    }

    public static Request<GameStageInfoResult> getGameStageInfo(String accessToken) {

        // Uses the fun-game host from APIConfig with the token as the only parameter.
        return  new GetMethodRequest<>(GameStageInfoResult.class, APIConfig.getFunGameUrl(), QUERY_PROPS_TOTAL_PATH).addParam(ACCESS_TOKEN_KEY, accessToken);

    }

    public static Request<PrivilegeInfoResult> requestPrivileges(String accessToken) {

        // Uses APIConfig.getPrivilegesUrl() with users/privileges and the token as the only
        // parameter.
        return  new GetMethodRequest<>(PrivilegeInfoResult.class, APIConfig.getPrivilegesUrl(), PRIVILEGES_PATH)
                .addParam(ACCESS_TOKEN_KEY, accessToken);

    }


    public static Request<BaseResult> patchAppPush(boolean enabledAppPush) {

        // If put throws, the catch replaces the object with an empty one, so the PATCH body is {}
        // rather than null.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("enabled_app_push", enabledAppPush);
        } catch (Exception e) {
            jsonObject = new JSONObject();
        }

        // The token is read from UserUtils when the request is built and appended to the users/me
        // URL query.
        String url = APIConfig.getUsersUrl() + "/" + USERS_ME_PATH;

        Map<String, Object> getParams = new HashMap<>();
        getParams.put(ACCESS_TOKEN_KEY, UserUtils.getAccessToken());
        url = UrlUtils.appendParams(url, getParams);

        // USERS_ME_PATH is already part of the URL and is also handed to PatchMethodRequest as its
        // own argument.
        return new PatchMethodRequest<>(BaseResult.class, url, USERS_ME_PATH, jsonObject);

    }

    public static Request<ValidUnameResult> validUname(String uname) {
        // Needs no token; the name is sent under the uname key.
        return  new GetMethodRequest<>(ValidUnameResult.class, APIConfig.getAccountUrl(), VALID_UNAME_PATH).addParam("uname", uname);
    }

    /**
     * The location keys shared by the login and refresh calls. ADDRESS_FIELD_KEY has the same text
     * as ADDRESS_KEY, so both send "address".
     */
    public static final String LON_KEY = "lon";
    public static final String LAT_KEY = "lat";
    public static final String ADDRESS_FIELD_KEY = "address";
    public static final String COUNTRY_KEY = "country";
    public static final String PROVINCE_KEY = "province";
    public static final String CITY_KEY = "city";
    public static final String DISTRICT_KEY = "district";

    /**
     * Name under which the social and one-tap logins send their third-party token, in the query or
     * in the body depending on the call.
     */
    public static final String TOKEN_KEY = "token";


    public static Request<ImTokenResult> getImToken() {
        // The token is read from UserUtils.getAccessToken() at build time, not passed in.
        return new GetMethodRequest<>(ImTokenResult.class, APIConfig.getGatewayUrl(), RONGCLOUD_TOKEN_PATH)
                .addParam(ACCESS_TOKEN_KEY, UserUtils.getAccessToken());
    }

    public static final String USERS_ME_PATH = "users/me";

    public static final String RONGCLOUD_TOKEN_PATH = "rongcloud/token";

    /**
     * Form fields read only by applyStar. liveType, an int defaulting to 0, is sent whenever a
     * bean is given; each String field is sent only when non-empty.
     */
    public static class ApplyStarParam {

        private int liveType;
        private String sex;
        private String videoPath;
        private String realName;
        private String qq;
        private String weixinAccount;
        private String tel;
        private String inviteCode;
        private String address;
        private String sfz;
        private String email;
        private String broker;
        private String bank;
        private String bankId;
        private String bankUserName;
        private String bankLocation;
        private String bankUserMobile;
        private String bankUserSfz;
        private String favorCategory;
        private String smsCode;

        public String getFavorCategory() {
            return favorCategory;
        }

        public void setFavorCategory(String favorCategory) {
            this.favorCategory = favorCategory;
        }

        public String getSmsCode() {
            return smsCode;
        }

        public void setSmsCode(String smsCode) {
            this.smsCode = smsCode;
        }

        public String getBankUserSfz() {
            return bankUserSfz;
        }

        public void setBankUserSfz(String bankUserSfz) {
            this.bankUserSfz = bankUserSfz;
        }

        public String getBankUserMobile() {
            return bankUserMobile;
        }

        public void setBankUserMobile(String bankUserMobile) {
            this.bankUserMobile = bankUserMobile;
        }

        public int getLiveType() {
            return liveType;
        }

        public void setLiveType(int liveType) {
            this.liveType = liveType;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getWeixinAccount() {
            return weixinAccount;
        }

        public void setWeixinAccount(String weixinAccount) {
            this.weixinAccount = weixinAccount;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSfz() {
            return sfz;
        }

        public void setSfz(String sfz) {
            this.sfz = sfz;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getBroker() {
            return broker;
        }

        public void setBroker(String broker) {
            this.broker = broker;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getBankUserName() {
            return bankUserName;
        }

        public void setBankUserName(String bankUserName) {
            this.bankUserName = bankUserName;
        }

        public String getBankLocation() {
            return bankLocation;
        }

        public void setBankLocation(String bankLocation) {
            this.bankLocation = bankLocation;
        }
    }

    /**
     * Form fields read by updateBank, which sends all four, even when null, under bank,
     * bank_location, bank_id and bank_user_name.
     */
    public static class BankInfoParam {
        private String bank;
        private String bankLocation;
        private String bankId;
        private String bankUserName;

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBankLocation() {
            return bankLocation;
        }

        public void setBankLocation(String bankLocation) {
            this.bankLocation = bankLocation;
        }

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getBankUserName() {
            return bankUserName;
        }

        public void setBankUserName(String bankUserName) {
            this.bankUserName = bankUserName;
        }
    }
}
