/*
 * Collects the string names used as keys for stored settings, in the form that the String-keyed
 * getters of Preferences take. The class holds only static String fields and no methods, so each
 * value is the exact, case-sensitive key text. Changing a value means data saved under the old
 * text can no longer be reached through that field. Most values are the field name in lower case,
 * but some are upper case, mixed case or spelled differently: THEME_SLIDE_BACK maps to
 * theme_slideback, so a key cannot be rebuilt from its field name.
 */
package com.welnotix.android.framework.storage.environment;

/**
 * These are plain key texts. SecretFileUtil encrypts keys before storing them, so the same
 * constant used there and through Preferences ends up as two different stored names.
 */
public class SharedPreferenceKey {
    //用户第一次注册时的时间
    public static final String FIRST_REGEDIT_TIME = "first_regedit_time";
    //自动播放进场视频
    public static final String AUTO_PLAY_ENTRY_VIDEO = "auto_play_entry_video";
    //是否是第一次进入新版本的APP
    public static final String IS_FIRST_ENTRY_NEW_APP = "is_first_entry_new_app";
    /**
     * The value ends in upper-case FAV, and keys are matched exactly, so it does not match
     * is_first_entry_new_app_fav.
     */
    public static final String IS_FIRST_ENTRY_NEW_APP_FAV = "is_first_entry_new_app_FAV";
    //手机直播中的明星个数
    public static final String MOBILE_LIVE_STARS_NUM = "mobile_live_stars_num";

    /**
     * 记录上一次的省份信息
     */
    public static final String LAST_PROVINCE = "last_province";
    /**
     * 记录上一次的国家信息
     */
    public static final String LAST_COUNTRY = "last_country";
    /**
     * Each of these location fields is its own key, separate from LAST_PROVINCE and LAST_COUNTRY;
     * writing one leaves the others unchanged.
     */
    public static final String LAST_FULL_PROVINCE_NAME = "last_full_province_name";
    public static final String LAST_CITY = "last_city";
    public static final String LAST_FULL_ADRESS = "last_full_adress";
    public static final String LAST_DISTRICT = "last_district";

    /**
     * Latitude and longitude use two keys, so code that reads a position needs both, and writing
     * only one leaves the pair mismatched.
     */
    public static final String LAST_LATITUDE = "last_latitude";
    public static final String LAST_LONGITUDE = "last_longitude";
    /**
     * 记录上一次的明星
     */
    public static final String LAST_STAR_ID = "last_star_id";
    /**
     * A separate key from LAST_STAR_ID above; the doc comment there applies only to LAST_STAR_ID.
     */
    public static final String LAST_STAR_NAME = "last_star_name";
    /**
     * 记录上一次的首次频繁活跃标记
     */
    public static final String LAST_FREQUENT_LOGIN_TIME = "last_frequent_login_time";
    /**
     * 显示文字滚动
     */
    public static final String SHOW_TEXT_MARQUEE = "show_text_marquee";
    //是否屏蔽私聊的状态
    public static final String SHIELD_PRIVATE_CHAT_TYPE = "shield_private_chat_type";

    public static final String PUSH_CLIENT_ID = "push_client_id";
    public static final String ONE_PUSH_CLIENT_PLATFORM = "one_push_client_platform";
    /**
     * 最后一次赠送bag礼物
     */
    public static final String SEND_GIFT_ID = "send_gift_id";
    /**
     * A Javadoc comment attaches only to the next declaration, so the one above SEND_GIFT_ID does
     * not cover these two keys.
     */
    public static final String SEND_CATEGORY_ID = "send_category_id";
    public static final String SEND_GIFT_COUNT = "send_gift_count";
    /**
     * 上一次赠送手机直播列表礼物记录
     */
    public static final String SEND_MOBILE_GIFT_ID = "send_mobile_gift_id";
    /**
     * 上一次赠送手机直播列表礼物类型记录
     */
    public static final String SEND_MOBILE_CATEGORY_ID = "send_mobile_category_id";
    //是否收到了好友申请信息的通知
    public static final String FRIEND_APPLY_NOTIFY = "friend_apply_notify";

    //记录皮肤主题
    public static final String THEME = "theme";
    //贴纸最新版本号
    public static final String XIANGXIN_STICKER_VERSION = "xiangxin_sticker_version";

    /**
     * 发言礼物内容
     */
    public static final String SEND_MESSAGE_GIFT_CONT = "send_message_gift_cont";
    public static final String SEND_QUICK_SPEAK_CONT = "send_quick_speak_cont";
    public static final String FIRST_ENTER_REDPACKET_IDS = "first_enter_redpacket_ids";
    public static final String RECOMMEND_FOR_YOU_IN_LIVE_IDS = "recommend_for_you_in_live_ids";
    public static final String SENSITIVE_SPEECH = "sensitive_speech";
    public static final String HAS_SHOW_OFFITIAL_TIP = "has_show_offitial_tip";

    public static final String BROKER_LIST_VIEW_SPREDED = "broker_list_view_spreded";

    /**
     * 用户最近登陆时间
     */
    public static final String USER_LAST_LOGIN_TIME = "user_last_login_time";
    /**
     * 用户第一次充值弹窗次数
     */
    public static final String FIRST_CHARGE_DIALOG_COUNT = "first_charge_dialog_count";
    /**
     * These extend the first_charge_dialog_ family, and each is stored independently of
     * FIRST_CHARGE_DIALOG_COUNT.
     */
    public static final String FIRST_CHARGE_DIALOG_ROOM_IDS = "first_charge_dialog_room_ids";
    public static final String FIRST_CHARGE_DIALOG_LAST_TIME = "first_charge_dialog_last_time";

    /**
     * Mirror the first_charge_dialog_ keys with a second_ prefix; the two sets do not share
     * entries.
     */
    public static final String SECOND_CHARGE_DIALOG_LAST_TIME = "second_charge_dialog_last_time";
    public static final String SECOND_CHARGE_DIALOG_COUNT = "second_charge_dialog_count";

    /**
     * 礼物玫瑰弹窗
     */
    public static final String SHOW_SMALLGIFT_ROSE_ALERT = "show_smallgift_rose_alert";
    /**
     * The doc comment above applies only to SHOW_SMALLGIFT_ROSE_ALERT, not to this key.
     */
    public static final String STAR_DYNAMIC_FIRST_CLOASE = "star_dynamic_first_cloase";

    /**
     * 礼物盲盒引导弹窗
     */
    public static final String SHOW_NEWUSER_BOX_ALERT = "show_newuser_box_alert";
    public static final String SHOW_SENDGIFT_CHARGE_ALERT = "show_sendgift_charge_alert";
    /**
     * The value ends in camel-case roomId, so the stored key is exactly
     * show_sendgift_charge_alert_roomId and not an all-lower-case form.
     */
    public static final String SHOW_SENDGIFT_CHARGE_ALERT_ROOM_ID = "show_sendgift_charge_alert_roomId";

    /**
     * 用户首次打开app使用
     */
    public static final String USER_FIRST_LAUNCHER = "user_first_launcher";
    /**
     * 观看聊天任务 ，聊天次数
     */
    public static final String USER_TASK_CHAT_COUNT = "user_task_chat_count";
    /**
     * 观看聊天任务 当前时间
     */
    public static final String USER_TASK_CHAT_COUNT_SAVE_TIME = "user_task_chat_count_save_time";
    /**
     * 观看任务 ，观看时间
     */
    public static final String USER_TASK_WATCH_SPAN = "user_task_watch_span";
    /**
     * 观看视频任务 当前时间
     */
    public static final String USER_TASK_WATCH_SPAN_SAVE_TIME = "user_task_watch_span_save_time";
    /**
     * 是否上报过视频任务
     */
    public static final String USER_TASK_WATCH_SPAN_REPORTED = "user_task_watch_span_reported";
    /**
     * 显示聊天新手引导
     */
    public static final String SHOW_GUIDE_SEND_MSG_TIME = "show_guide_send_msg_time";

    /**
     * 消息通知相关
     */
    public static final String FRIEND_MESSAGE_NOTIFY = "friend_message_notify";
    /**
     * The doc comment above attaches only to FRIEND_MESSAGE_NOTIFY; these four are separate keys
     * with their own values.
     */
    public static final String NEW_MESSAGE_SYSTEM_NOTIFY = "new_message_system_notify";
    public static final String NEW_MESSAGE_NOTICE_VOICE = "new_message_notice_voice";
    public static final String NEW_MESSAGE_VIBRATE = "new_message_vibrate";
    public static final String SET_NOBODY_ADD_FRIEND = "set_nobody_add_friend";
    /**
     * 推荐的明星是否可见
     */
    public static final String RECOMM_STAR_VISIBILITY_STATE = "recomm_star_visibility_state";
    /**
     * 明星房间分享记录
     */
    public static final String STAR_ROOM_ID_SHARE_RECORD = "star_room_id_share_record";
    /**
     * 隐藏直播间键盘高度
     */
    public static final String KEYBOARD_HIDE_HEIGHT = "keyboard_hide_height";
    /**
     * 显示直播间键盘高度
     */
    public static final String KEYBOARD_SHOW_HEIGHT = "keyboard_show_height";
    /**
     * 用户从未登陆的时候，记录绑cid
     */
    public static final String FIRST_USER_NO_LOGIN_CID = "first_user_no_login_cid";
    public static final String DOWNLOAD_EMOTION_NUM = "download_emotion_num";
    /**
     * 渠道
     */
    public static final String CHANNEL_ID = "channel_id";

    /**
     * 直播间布局模式
     */
    public static final String ROOM_STYLE_MODEL = "room_style_model";
    /**
     * 真爱团相关
     */
    public static final String LOVE_GROUP_NAME = "love_group_name";
    /**
     * Same love_group_ prefix as LOVE_GROUP_NAME, but each is a separate key.
     */
    public static final String LOVE_GROUP_DESC = "love_group_desc";
    public static final String LOVE_GROUP_STATE = "love_group_state";

    /**
     * A short, generic value; any other constant with the same text would read and write this same
     * entry.
     */
    public static final String ENTER_TIME = "enter_time";

    public static final String THIRTY_TIME = "thirty_time";
    public static final String FIRST_GIFT_TIME = "first_gift_time";
    public static final String FIRST_TALK_TIME = "first_talk_time";
    /**
     * Unlike its neighbours, the value ends in an underscore; any key formed by appending text to
     * it starts with love_group_user_free_gift_.
     */
    public static final String LOVE_GROUP_USER_FREE_GIFT = "love_group_user_free_gift_";

    //tinkerID
    public static final String TINKER_ERROR_ID = "tinker_error_id";

    //更新下载遇到的错误记录
    public static final String TINKER_DOWN_ERROR = "tinker_down_error";

    //用户查看了第哪几条房间的规则
    public static final String ROOM_NOTICE_IDS = "room_notice_ids";
    //用户点击引导内容
    public static final String USER_GUIDE_CONT = "user_guide_cont";

    //首次发送消息信息
    public static final String FIRST_SEND_MSG_INFO = "first_send_msg_info";


    //透明主题
    public static final String THEME_TRANSPARENT = "theme_transparent";
    //滑动返回主题
    public static final String THEME_SLIDE_BACK = "theme_slideback";
    //窗口覆盖主题
    public static final String THEME_WINDOW_OVERLAY = "theme_window_overlay";
    //收藏明星上线提醒
    public static final String FAVORITE_STAR_ONLINE_HINT = "favorite_star_online_hint";
    //之前检查更新的时间
    public static final String PREVIOUS_CHECK_UPDATE_TIME = "previous_check_update_time";
    //是否需要升级
    public static final String IS_NEED_UPDATE = "is_need_update";
    //最后一次连接的服务器标识
    public static final String LAST_CONNECT_SERVER_TYPE_KEY = "last_connect_server_type_key";
    //最后一次连接的服务器api地址
    public static final String LAST_CONNECT_SERVER_API_HOST = "last_connect_server_api_host";
    //最新登录请求时间
    public static final String LATEST_LOGIN_REQUEST_TIME = "latest_login_request_time";
    //登录的用户信息
    public static final String LOGIN_USER_INFO = "login_user_info";
    //是否需要添加shortcut
    public static final String HAS_SHORTCUT = "has_shortcut";
    //执行过检测wifi的tip
    public static final String WIFI_TIP_DONE = "wifi_tip_done";
    //是否同意授权
    public static final String AUTHORIZE_INFO = "authorize_info";
    /**
     * These share names with PreferencesID constants but are independent String values; the enum's
     * name() text is upper case and does not equal these lower-case keys.
     */
    public static final String SHOW_MAIN_PAGE_NEW_GUIDE = "show_main_page_new_guide";
    public static final String SHOW_LIVE_PAGE_NEW_GUIDE = "show_live_page_new_guide";
    //是否显示广播跑马灯
    public static final String SHOW_BROADCAST_MARQUEE = "show_broadcast_marquee";
    //是否显示礼物跑马灯
    public static final String SHOW_GIFT_MARQUEE = "show_gift_marquee";
    //是否显示进场消息
    public static final String SHOW_ENTER_MESSAGE = "show_enter_message";
    /**
     * A lower-case key with no PreferencesID counterpart.
     */
    public static final String LIVE_THEME_TYPE = "live_theme_type";
    //礼物特效开关
    public static final String GIFT_EFFECT_ON = "gift_effect_on";
    //坐骑特效开关
    public static final String MOUNT_EFFECT_ON = "mount_effect_on";
    /**
     * SEND_GIFT_MARQUEE and DAY_TIME_MILLS_KEY also exist as PreferencesID constants; their texts
     * here are lower case.
     */
    public static final String SEND_GIFT_MARQUEE = "send_gift_marquee";
    public static final String DAY_TIME_MILLS_KEY = "day_time_mills_key";
    public static final String NOTIFY_BOX_OUT_OF_DATE = "notify_box_out_of_date";
    public static final String SHOW_BOX_NEW_GUIDE = "show_box_new_guide";

    //是否有离线礼物
    public static final String HAS_BAG_OFFLINE_GIFT = "HAS_BAG_OFFLINE_GIFT";

    /**
     * From HAS_BAG_OFFLINE_GIFT on, many values are the field name in upper case, so the stored
     * key text is the same as the identifier.
     */
    public static final String SHOWTIME_BAG_NEW_GIFT_POP = "SHOWTIME_BAG_NEW_GIFT_POP";


    //提示新用户领取延迟倒计时抽奖

    public static final String IS_SHOW_NEW_USER_LUCKY_DIALOG = "IS_SHOW_NEW_USER_LUCKY_DIALOG";
    //是否显示新用户关注消息
    public static final String IS_SHOW_NEW_USER_FOLLOW_MSG = "IS_SHOW_NEW_USER_FOLLOW_MSG";
    //是否送出盲盒礼物调任务
    public static final String IS_SHOW_SEND_GIFT = "IS_SHOW_SEND_GIFT";
    //盲盒礼物页签下解锁盲盒红点上次index值
    public static final String LAST_UNLOCK_BOX_INDEX = "LAST_UNLOCK_BOX_INDEX";
    //当前开启盲盒页面是否弹窗获得盲盒对话框是展示的
    public static final String IS_SHOW_SEND_GIFT_DIALOG = "IS_SHOW_SEND_GIFT_DIALOG";
    //开启盲盒成功的礼物id
    public static final String CURRENT_GET_GIFT_ID = "CURRENT_GET_GIFT_ID";
    //盲盒剩余3个不可开启引导展示标示
    public static final String SHOW_THREE_LEFT = "SHOW_THREE_LEFT";

    /**
     * The values keep the field names exactly, UER included, so renaming a field without its value
     * keeps the same stored key.
     */
    public static final String NEW_UER_LEAVE_DIALOG_SHOW_TIME = "NEW_UER_LEAVE_DIALOG_SHOW_TIME";
    public static final String NEW_UER_LEAVE_DIALOG_SHOW_TIME_2 = "NEW_UER_LEAVE_DIALOG_SHOW_TIME_2";
    public static final String OLD_UER_LEAVE_DIALOG_SHOW_TIME = "OLD_UER_LEAVE_DIALOG_SHOW_TIME";

    //青少年模式延迟时间戳
    public static final String YOUNGTH_MODE_40_DELAY_TIME_STAMP = "YOUNGTH_MODE_40_DELAY_TIME_STAMP";

    //退出青少年模式的时候的系统时间戳
    public static final String YOUNGTH_MODE_EXIT_TIME_STAMP = "YOUNGTH_MODE_EXIT_TIME_STAMP";
    //退出青少年模式的时候的系统时间戳到现在已经间隔了有多久
    public static final String YOUNGTH_MODE_EXIT_TIME_STAMP_PERID = "YOUNGTH_MODE_EXIT_TIME_STAMP_PERID";

    //用户在房间有没有滚动房间
    public static final String IS_USER_SCROLL_ROOM = "IS_USER_SCROLL_ROOM";
    //是否每天首次登录
    public static final String IS_EVERY_DAY_FIRST_LOGIN = "IS_EVERY_DAY_FIRST_LOGIN";
    //是否在首页有入房操作
    public static final String HAS_CHANNEL_TOROOM = "HAS_CHANNEL_TOROOM";

    //关注小助手提示勾
    public static final String ASSISTANT_REMIND = "assistant_remind";
    //上次预下载礼物时间
    public static final String LAST_PRE_DOWN_GIFT_TIME = "LAST_PRE_DOWN_GIFT_TIME";
    //启动时是否已经申请过权限
    public static final String LAUNCH_HAS_REQUEST_PERMISSION = "LAUNCH_HAS_REQUEST_PERMISSION";
    //是否是第一次打开私聊界面
    public static final String FIRST_OPEN_MESSAGE_PANEL = "FIRST_OPEN_MESSAGE_PANEL";
    //新用户游戏引导
    public static final String NEW_USER_GAME_GUILD = "new_user_game_guild";
    /**
     * Goes back to a lower-case value among upper-case neighbours; keys are matched exactly, so
     * case matters.
     */
    public static final String GIFT_RAM_ON = "gift_ram_on";
    //是否点击过星推荐按钮
    public static final String HAS_CLICK_STAR_HEAD_ITEM = "HAS_CLICK_STAR_HEAD_ITEM";
    public static final String HAS_CLICK_IM_LIVE_HEAD_ITEM = "HAS_CLICK_IM_LIVE_HEAD_ITEM";//是否点击过im的我的直播按钮
    //发消息的时候是由SndMsgPutView输入框发送的消息
    public static final String SEND_MSG_BY_SND_MSG_PUT_VIEW = "send_msg_by_SndMsgPutView";

    //签到弹窗展示时间
    public static final String SHOW_SIGN_DIALOG_TIME = "show_sign_dialog_time";

    //闪光红包倒计时信息
    public static final String FLASH_BAG_COUNTDOWN_INFO = "flash_bag_countdown_info";
    /**
     * 闪光红包展示信息
     */
    public static final String FLASH_BAG_SHOW_INFO = "flash_bag_show_info";

    //取这个Key存一天的时间值
    public static final String A_DAY_TIME = "a_day_time";

    //闪光礼物点击赠送的新手引导
    public static final String SHOW_GUIDE_BAG_GIFT_TIME = "show_guide_bag_gift_time";

    //搖一搖 動畫展示次數
    public static final String SHOW_SHAKE_NUMBER = "show_shake_number";

    /**
     * 是否点击过礼物
     */
    public static final String IS_CLICK_GIFT = "is_click_gift";
    /**
     * 关注引导信息
     */
    public static final String FOLLOW_GUIDE_INFO = "follow_guide_info";

    /**
     * These five are declared without final, so they are ordinary mutable static fields: any
     * assignment changes the key for every later read and write. Because they are not compile-time
     * constants, they cannot be used as switch case labels and are read at run time rather than
     * inlined into other classes.
     */
    public static String SHOW_MEME_NEWUSER_GROUP_DIALOG = "show_meme_newuser_group_dialog";
    public static String SHOW_GAME_GUIDE = "show_game_guide";
    public static String SHOW_GAME_INFO_GUIDE = "show_game_info_guide";
    public static String SHOW_EQUIP_GUIDE = "show_equip_guide";
    public static String SHOW_REDEMPTION_EQUIP_GUIDE = "show_redemption_equip_guide";
    public static final String GAME_FIGHT_GUIDE = "game_fight_guide";
    public static final String GAME_FIGHT_EXIT = "game_fight_exit";
    public static final String GAME_FIGHT_ALARM = "game_fight_alarm";
    public static final String SHOW_YONG_MODE_DIALOG = "show_yong_mode_dialog";
    public static final String PULL_DOWN_EQUIPHEAD_COUNT = "pull_down_equiphead_count";
    public static final String GAME_GUIDE_PAGE = "GAME_GUIDE_PAGE";
    /**
     * The value has a capital V, so it is the exact key agreement_Version.
     */
    public static final String AGREEMENT_VERSION = "agreement_Version";
    public static final String USER_FIRST_HAS_LOGIN = "user_first_has_login";
    public static final String USER_FIRST_GUILD_MINE = "user_first_guild_mine";
    public static final String USER_FIRST_GUILD_MINE2 = "user_first_guild_mine2";
    /**
     * Upper-case value among lower-case neighbours; it matches only the exact text
     * USER_AGREE_AGREEMENT.
     */
    public static final String USER_AGREE_AGREEMENT = "USER_AGREE_AGREEMENT";
    /**
     * The value ends in camel-case discipleTask and has to be matched exactly.
     */
    public static final String USER_COMPLETE_ALL_DISCIPLE_TASK = "user_complete_all_discipleTask";
    public static final String HAS_OPEN_PRIVATE_PUSH = "HAS_OPEN_PRIVATE_PUSH";
    public static final String HAS_OPEN_CLIP_READ = "HAS_OPEN_CLIP_READ";
    public static final String HAS_SEND_GIFT_GUILD = "HAS_SEND_GIFT_GUILD";
    public static final String HAS_SEND_GIFT_GUILD_FROM_H5 = "HAS_SEND_GIFT_GUILD_FROM_H5";
    public static final String OPEN_FLOATING_WINDOW = "OPEN_FLOATING_WINDOW";
    /**
     * Upper-case value, identical to the field name.
     */
    public static final String HASCLICK_HOME_VIDEO_BUT = "HASCLICK_HOME_VIDEO_BUT";

}
