/*
 * Holds a list of configuration entries returned by the server through the Data items of
 * DataListResult, together with a set of string constants. Each entry is an id and a raw content
 * string. The constants are plain key strings, and this class never compares them with any entry,
 * so any lookup by key happens in callers.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 配置信息
 */
public class PropertiesListResult extends DataListResult<PropertiesListResult.Data> {

    /**
     * Each constant is a literal key value. Renaming a constant is harmless, but changing its
     * string changes the key that any code using the constant compares against.
     */
    public static final String FIRST_CHARGE_TIP = "first_charge_tip";
    public static final String FIRST_RECHARGE_PRICE_LIST = "first_recharge_price_list";
    public static final String SECOND_RECHARGE_PRICE_LIST = "second_recharge_price_list";
    /**
     * This fixed version number is used by Java serialization; changing it makes previously
     * serialized instances of this class fail to deserialize.
     */
    private static final long serialVersionUID = 8735286694614411097L;
    public static final String WEBSOCKET_NETWORK_ADDRESS = "socket_network_point_v2";
    public static final String SOCKET_IP = "socket_ip_v2";
    public static final String ZEGO_AV_CONFIG = "zegoAvConfig";
    /**
     * H5游戏中心
     */
    public static final String PLAY_GAME = "play_game_h5";

    /**
     * h5请求重建参数
     */
    public static final String H5_GIFT_RECREATE_TIMES = "h5RecreateTimes";

    /**
     * H5游戏中心banner地址
     */
    public static final String GAME_CENTER_BANNER = "game_center_banner";

    public static final String PLAY_VIDEO = "play_video";
    public static final String MOBILE_SYSTEM_MESSAGE = "mobile_system_message";
    public static final String MESSAGE_GUIDE = "message_guide";

    /**
     * 是否显示首页推荐
     */
    public static final String DAGUAN_RECOMM_DISPLAY_FLAG = "daguan_recomm_display_flag";

    /**
     * 首页推荐间隔
     */
    public static final String HOME_RECOMMEND_INTEVAL = "home_recommend_interval";


    /**
     * 游戏中心开关
     */
    public static final String GAME_SWITCH = "game_switch";
    /**
     * 游戏中心实名认证开关
     */
    public static final String GAME_CENTER_REAL_NAME_AUTH = "game_center_real-name_auth";
    public static final String SHARE = "share";


    public static final String VIDEO_PHONE_LEVEL = "video_phone_level";

    public static final String SHOOT_GAME = "shoot_game";

    public static final String FREE_GIFT = "free_gift";

    /**
     * QQ群号
     */
    public static final String QQ_GROUP_NUMBER = "qq_group_number";

    public static final String ROOM_AD_ID = "room_ad_id";

    /**
     * OOM
     */
    public static final String OOMREPORT = "oomReport";
    /**
     * HOOK
     */
    public static final String HOOK_STACK_SIZE = "hookStackSize";

    public static final String STRAIGHT_WAY_TO_PK = "straightWayToPK";

    public static final String EGG_REWARD = "open_egg";
    public static final String SVGA_RECYCLE = "svgaRecycle";
    public static final String SNDSMS_GEEVERIFY_SWITCH = "smscode_geeverify_switch";

    /**
     * 手机端 礼物动画 开关
     */
    public static final String MOBILE_GIFT_ANIMATION = "mobile_gift_animation";


    /**
     * 播放动画方式
     */
    public static final String PLAY_ANIM_WAY = "play_anim_way";

    /**
     * WebView缓存
     */
    public static final String WEBVIEW_CACHE = "webviewCache";

    /**
     * 签到宝箱
     */
    public static final String SIGN_CHEST = "sign_chest";

    public static final String LOVE_GROUP_EXP = "love_group_exp";

    /***
     * 爱情服说明帮组
     */
    public static final String LOVE_GROUP_HELP = "love_group_help";


    public static final String BROADCAST_WITH_AGRO = "broadcast_with_agro";

    public static final String TELEPHONE_PREFIX_CODE = "telephone_prefix_code";

    /**
     * 充值页面banner
     */
    public static final String RECHARGE_BANNER = "recharge_banner";
    public static final String REPORT_TIP = "report_tip";

    public static final String SURVEY_CONFIG = "survey_config";

    /**
     * 填写邀请码
     */
    public static final String INVITE_CONFIG = "invite_config";

    /**
     * 直播间充值金额
     */
    public static final String PAY_NUM_IN_LIVE = "pay_num_in_live";

    public static final String LABEL_CLASSIFICATION = "label_classification";

    public static final String COIN_100 = "coin_100";

    public static final String COIN_250 = "coin_250";

    public static final String COIN_500 = "coin_500";

    /**
     * One configuration entry as parsed by Gson. It has only getters, so its values cannot be
     * changed through this class after parsing.
     */
    public static class Data implements Serializable {

        private static final long serialVersionUID = 6266060943443678302L;
        /**
         * Gson fills mId from the JSON key _id, not from id, so an entry without _id leaves getId
         * returning null.
         */
        @SerializedName("_id")
        private String mId;
        /**
         * Content is kept as an unparsed string, so any structured value inside it must be decoded
         * by the caller; a missing content key gives null.
         */
        @SerializedName("content")
        private String mContent;

        public String getId() {
            return mId;
        }

        public String getContent() {
            return mContent;
        }
    }

}
