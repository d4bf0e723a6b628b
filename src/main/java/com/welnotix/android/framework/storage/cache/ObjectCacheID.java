package com.welnotix.android.framework.storage.cache;

/**
 * Cache slot identifiers. ordinal() follows declaration order, so a constant inserted mid-list
 * shifts the ordinal of every later one. Append new constants at the end if anything relies on
 * ordinal values. name() returns the spelling exactly as written here, so renaming a constant
 * changes that string.
 */
public enum ObjectCacheID {
    // 广场列表
    PLAZA_DATA,
    // 轮播
    ROOM_RECOM,
    // 手机直播列表
    MOBILE_ROOM_LIST,
    // 全部直播列表
    ALL_ROOM_LIST,
    // 财富榜
    RANK_WEALTH_PREFIX,
    // 礼物榜
    RANK_GIFT_PREFIX,
    // 礼物列表
    GIFT_LIST,
    // 群礼物列表
    GROUP_GIFT_LIST,

    MOBILE_GIFT_LIST,
    // 红包列表
    RED_PACKET_LIST,
    // 赠送列表
    BELL_GIFT_LIST,
    // 背包礼物列表
    BAG_GIFT_LIST,
    // 最近使用的bag礼物列表
    LATEST_USED_GIFT_LIST,
    TEMPORARY_GIFT,
    BADGE_LIST,
    FAV_STAR_LIST,
    RECENTLY_VIEW_STAR_LIST,
    //已签到日期
    DAY_SIGNED_LIST,
    USER_INFO,
    //推荐短语
    RECOMMEND_PHRASES,
    USER_PROFILE,
    //全部坐骑
    RQUIPS_LIST,
    //帐号登录数据
    LOGIN_INFOS,
    //access token
    ACCESS_TOKEN,
    //获取access token的返回值
    ACCESS_TOKEN_RESULT,
    //坐骑商城列表
    MOUNT_MALL,
    //在线访客设置的数量
    ONLINE_VISITOR_COUNT,
    PRAISED_PHOTO_STATE,
    //沙发 map
    SOFA_MAP,
    //会话 map
    MAIL_CONVERSATION_MAP,
    //我的家族信息
    MY_FAMILY,
    //新晋家族列表
    NEW_FAMILY_LIST,
    //热门家族列表
    HOT_FAMILY_LIST,
    //按成员数排序的家族列表
    MEMBER_COUNT_FAMILY_LIST,
    //家族排行列表
    FAMILY_RANK_LIST,
    //上期家族排行列表
    FAMILY_RANK_LIST_LAST_WEEK,
    //家族帖子列表
    FAMILY_TOPIC_LIST_BY_ID,
    //家族明星列表
    FAMILY_STAR_LIST_BY_ID,
    //家族成员列表
    FAMILY_MEMBER_LIST_BY_ID,
    //家族详情
    FAMILY_INFO_BY_ID,
    //申请记录
    FAMILY_APPLY_RECORD_LIST,
    //当前用户正在聊天的家族
    CURRENT_FAMILY_DETAIL,
    //最后一次缓存的时间
    LAST_CACHE_TIME,
    BELLE_CLOCK,
    CLOCK_STAR_LIST,
    //关注列表，仅关注 存储
    FAV_STAR_ID_LIST,
    //消费记录
    COST_LOG,
    //输送记录
    TRANSFER_RECORD,
    //收礼记录
    RECEIVE_GIFT_LOG,
    //未读数量
    UNREAD_MSG_COUNT,
    //消息列表
    NOTICE_LIST,
    RECHARGE_AWARD,
    //道具列表
    PROPERTIES_LIST,
    //账户信息
    ACCOUNT_INFO,
    //手机验证状态
    MOBILE_BIND_STATUS,
    //每日登录
    DAY_LOGIN,
    //   我的坐骑
    MY_MOUNT,
    /**
     * These are separate constants from RANK_GIFT_PREFIX and RANK_WEALTH_PREFIX above and never
     * compare equal to them.
     */
    RANK_GIFT_KEY_PREFIX,
    RANK_WEALTH_KEY_PREFIX,
    //家族支出信息
    FAMILY_COST_INFO,
    // 好友列表
    FRIEND_LIST,
    // 用户列表
    USER_LIST,
    // 最新聊天用户列表
    CHAT_LIST_NEW,
    // 添加好友的详细列表
    FRIEND_APPLY_LIST,
    //添加好友消息
    NEW_FRIEND_MESSAGE_LIST,
    //所有的经纪人签约的明星
    MY_MANAGE_STAR_LIST,
    //banner
    BANNER,
    //所有的标签
    CATEGORIE,
    //我的守护明星
    MY_GUARD_STARS,
    //我的收藏
    MY_COLLECT_ROOMS,
    //黑名单
    BLACKLIST,
    RED_PACKET_INFO,
    //最新添加好友请求消息的id
    NEW_FRIEND_APPLY_IDS,
    //最新提醒消息的条数
    NEW_REMIND_MSG_COUNT,
    //最新反馈提醒消息的条数
    NEW_FEEDBACK_MSG_COUNT,
    //最新系统通知消息的条数
    NEW_SYS_NOTICE_COUNT,
    //最近常用城市集合
    RECENTLY_CITYS,
    //宝箱礼物列表
    CHEST_GIFT_LIST,
    //收藏的家族
    FAV_FAMILY_LIST,
    //最后使用的支付银行卡
    LAST_PAY_BANK,
    //最后使用的支付卡种
    LAST_PAY_CARD,
    //游戏名字列表
    GAME_NAME_LIST,
    //RTMP备用IP
    RTMP_BACKUP_IP,
    //搜索历史
    SEARCH_HISTORY_WORD,
    //APP应用列表
    APP_LIST_INFO,
    TINKER_PROPERTIES_LIST,
    PROPERTIES_PUBLIC,
    PROPERTIES_HYBRID_LINK,
    //Android专用properties文件
    PROPERTIES_ANDROID,
    FLINT_UPDATE_CONFIG,
    PROPERTIES_MINI_APP,
    MEME_PUBLIC,
    //特殊礼物信息
    SPECIAL_GIFT_INFO,
    PROPERTIES_COMMON_PUBLIC,
    WX_MAID_ID_BIND_USER,
    PROPERTIES_ANDROID_TINKER,
    GUESS_FAV_STAR_STAR_ROOM_LIST,
    GUESS_AUDIO_ROOM_LIST,
    //互动直播房间列表
    HUDONG_ROOM_LIST,
    AUDIO_ROOM_FOLLOW_STAR,
    PROPERTIES_2018YEAR_END_PK,
    //游戏厅道具列表
    GAME_STAGE_PROPS_INFO,
    //连麦状态
    LIAN_MAI_STATUS_RESULT,
    //连麦记录列表
    LIAN_MAI_RECORDS_RESULT,
    //发言礼物信息
    SEND_MESSAGE_GIFT_INFO_RESULT,
    AUDIO_ROOM_PRIVATE_STATUS_RESULT,
    ROBOT_CHAT_MANAGER_USER,
    //用户付费金额
    USER_PAY_COUNT,
    USER_HUDONG_ROOM_LIVE_CONFIG,
    //开启调试信息
    DEBUG_CONFIG,
    //搜索历史
    SEARCH_HISTORY,
    //最近聊天的用户列表
    RECENT_CHAT_USER,
    ROOM_GIFT_LIST,
    ROOM_GIFT_TOKEN,
    ROOM_GIFTLIST_TOMAP,
    ROOM_GIFTLIST_TABTOMAP,
    NEW_GET_GIFT,
    RECENT_SEND_GIFT,
    NEW_UNLOCK_GIFT,
    FOLLOW_IDS_EVERY_DAY,
    //获取广场分类
    PLAZALIST_CATEGORIE_RESULT,
    BEAUTY_PARAMETER_DATA,
    IM_LIMIT_INFO,
    NEWUSER_ENTER_INFO,
    /**
     * A separate constant from ROOM_GIFTLIST_TOMAP, although the name mirrors it.
     */
    PP_GIFTLIST_TOMAP,
    PP_GIFTLIST_TABTOMAP,
    /**
     * This is the last constant, and the semicolon after it closes the list. Add new ones above
     * that semicolon, with a comma after this constant.
     */
    PP_GIFT_LIST
    ;
}
