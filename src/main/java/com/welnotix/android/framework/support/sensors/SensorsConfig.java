/*
 * Gathers, as static members of one class, the key strings and event names that other code uses to
 * label recorded events and their properties. It also holds mutable static fields that carry page,
 * room and session context between callers, three boolean switches, and nested enums that turn a
 * choice into a fixed text through getValue. Nothing in the class sends or stores data itself:
 * callers read the constants, read and write the shared fields, and call getValue on an enum
 * constant to get the text they report. The only branching logic is setPendingEventName, which
 * keeps null out of pendingEventName. All shared state sits in public static fields with no
 * locking, so every caller in the process sees and may change the same values.
 */
package com.welnotix.android.framework.support.sensors;

/**
 * No constructor is declared, so Java supplies a public one, but every member is static and is
 * used through the class name without an instance.
 */
public class SensorsConfig {

	/**
	 * Starting value of every mutable name field below and the replacement for null in
	 * setPendingEventName, so after a reset those fields hold this constant rather than null.
	 */
	public static final String EMPTY_VALUE = "";	//空字符串
	/**
	 * These three are static final String literals, which Java treats as compile-time constants
	 * and copies into each class that uses them, so changing one needs those classes rebuilt too.
	 */
	public static final String OPERATION_SUCCESS_TEXT = "操作成功";	//操作结果成功
	public static final String OPERATION_FAILURE_TEXT = "操作失败";	//操作结果失败
	public static final String DEFAULT_OPERATION_TEXT = "默认操作";	//默认操作
	/**
	 * Not final, unlike the texts above: any code may reassign it, and later readers get the
	 * assigned value rather than this literal.
	 */
	public static String verifyEventSuccessText = "Verify_the_success_of_the_event";	//验证事件成功
	public static String verifyEventInitiationText = "Verification_event_initiation";	//验证事件发起
	/**
	 * Both source room fields start with the same text but are separate mutable fields, so
	 * reassigning one leaves the other unchanged.
	 */
	public static String sourceRoomName = "SourceRoom";	//源直播间
	public static String sourceRoomAltName = "SourceRoom";	//源直播间
	public static final String teraValue = "TERA";
	/**
	 * Mutable key: if some code reassigns it, later properties go out under the new name.
	 */
	public static String deviceIdKey = "device_id";	//设备Id
    public static final String userMemeIdKey = "user_memeid";	//用户memeid
	public static String appVersionKey = "app_version";	//app_version
	/**
	 * platformKey (mutable) and platformNameKey (final) hold the same text, so while platformKey
	 * is unchanged a property written with either key lands under the same name.
	 */
	public static String platformKey = "platform";	//平台(Android)
	public static final String platformNameKey = "platform";	//平台名称
	/**
	 * Both Android constants hold the same text, so reported values match whichever of the two a
	 * caller picks.
	 */
	public static final String androidPlatformValue = "Android";	//Android平台
	public static final String androidPlatformName = "Android";	//Android平台名称
	public static String networkTypeKey = "network_type";	//网络类型
	public static final String channelKey = "channel";	//渠道
	public static final String typeKey = "type";	//类型
	public static final String liveTypeKey = "live_type";	//直播类型
	public static final String businessChannelsKey = "business_channels";	//业务渠道
	public static final String clientTypeKey = "client_type";	//客户端类型

	public static final String clockKey = "clock";
	public static final String lemonAmountKey = "lemon_amount";	//柠檬数量
	public static final String registerTimeKey = "register_time";	//注册时间
	public static final String osKey = "OS";	//操作系统
	/**
	 * Holds a property key, not a yes/no value; it is also mutable like the other non-final keys.
	 */
	public static String newUser = "new_user";//是否为新用户
	public static final String ipKey = "ip";	//IP
	public static final String roomIdSnakeKey = "room_id";	//房间ID
	public static final String clarityKey = "clarity";	//清晰度
	public static final String packageVersionKey = "package_version";	//package_version
	/**
	 * Starts false and is a plain static switch; nothing in this class reads it, so its effect
	 * depends entirely on the code that checks it.
	 */
	public static boolean trackingEnabled = false;
	
	public static final String positionIdKey = "positionId";	//位置Id
	public static final String bannerNameKey = "bannerName";	//banner名称
	/**
	 * roomIdKey and roomIdSnakeKey are different strings, so using one or the other produces two
	 * distinct property names for the same room id.
	 */
	public static final String roomIdKey = "roomId";	//直播间Id
	public static final String starNameKey = "starName";	//主播名称
	public static final String starIdKey = "starId";	//主播Id
	/**
	 * Same camel-case and snake-case split as the room id keys: videoChannelKey and
	 * videoChannelSnakeKey are not interchangeable.
	 */
	public static final String videoChannelKey = "videoChannel";	//推荐渠道
	public static final String videoChannelSnakeKey = "video_channel";	//推荐渠道
	public static final String sharePlatformKey = "sharePlatform";	//分享平台
	public static final String shareTypeKey = "share_type";	//分享类型
	public static final String videoClassifyKey = "videoClassify";	//视频分类
	public static final String gameTypeKey = "game_type";	//游戏类型
	public static final String chargeLemonKey = "charge_lemon";	//充值柠檬
	public static final String titleKey = "title";	//标题
	public static final String accountEvent = "account";
	/**
	 * The event sequence, duration, follow, enter time and watch duration keys are non-final, so
	 * they can be renamed at run time by any caller.
	 */
	public static String eventSeqIdKey = "event_seq_id";	//事件序列
	public static String eventDurationKey = "event_duration";	//事件时长
	public static String followedKey = "followed";	//是否关注
	public static String enterTimeKey = "enter_time";	//进入时间
	public static String watchDurationKey = "watch_duration";	//观看时长

	/**
	 * The two event names here pair with the longitude_x and longitude_y keys below when reporting
	 * a location.
	 */
	public static final String locationAcquirementEvent = "location_acquirement";
	public static final String longitudeLatitudeLogEvent = "longitude_latitude_log";
	public static final String longitudeXKey = "longitude_x";	//经度
	public static final String longitudeYKey = "longitude_y";	//纬度

	public static final String firstLoadTimeKey = "first_load_time";	//首次加载时长
	public static final String firstConnectTimeKey = "first_connect_time";	//首次连接时长
    public static final String timestampsKey = "timestamps";	//时间戳记
    public static final String qdnameKey = "qdname";	//渠道名称
    public static final String qdidKey = "qdid";	//渠道号
	public static final String cdnKey = "cdn";	//cdn节点
	public static final String isLianmaiKey = "is_lianmain";	//是否连麦

	//app启动
	public static final String startAppEvent = "start_app";
	/**
	 * The field name and its text are identical; callers use the text exactly as written.
	 */
	public static final String red_packet_home_btn_click = "red_packet_home_btn_click";
	public static final String clickBannerEvent = "click_banner";
	public static final String clickIflytekBannerEvent= "click_iflytek_banner";
	public static final String shareEvent = "share";
	public static final String searchLabelEvent = "search_label";
	public static final String startWatchingEvent = "startWatching";
	public static final String leaveRoomEvent = "leaveroom";
	public static final String noticeEvent = "notice";
	public static final String chatEvent = "chat";
	public static final String rechargeEvent = "recharge";
	public static final String gameEvent = "game";
	public static final String clickGameEvent = "click_game";
	public static final String mobileEvent = "mobile";
	public static final String watchHistoryEvent = "watch_history";
	public static final String followModuleEvent = "follow_module";
	public static final String liveMobileRoomEvent = "live_mobile_room";
	public static final String newLiveMobileRoomEvent = "new_live_mobile_room";
	public static final String touchAdvertisementEvent = "touch_advertisement";
	public static final String privilegeOperationEvent = "privilege_operation";
	public static final String messageCenterEvent = "message_center";
	public static final String starZoneEntryEvent = "star_zone_entry";
	public static final String liveRoomDataCardEvent = "live_room_data_card";
	public static final String mobileLiveRoomDataCardEvent = "moblie_live_room_data_card";
	public static final String mobileLiveStartPropertyEvent = "moblie_live_start_property";


    /**
     * These keys are used as written, with no case or separator conversion anywhere in this class.
     */
    public static final String firstChatKey = "first_chat";
    public static final String firstChatContentKey = "first_chat_content";
    public static final String roomTypeKey= "roomType";
    public static final String displayContentsConcretelyKey = "display_contents_concretely";
	/**
	 * The two keys starting with a dollar sign are distinct from plainElementContentKey, which
	 * lacks it; elementContentAltKey holds the same text as elementContentKey.
	 */
	public static final String elementIdKey = "$element_id";
	public static final String elementContentKey = "$element_content";
	public static final String plainElementContentKey = "element_content";
	public static final String elementContentAltKey = "$element_content";
	/**
	 * debugEnabled and sdkReady start false and are plain static fields with no synchronization;
	 * any thread may set or read them.
	 */
	public static boolean debugEnabled = false;
    public static boolean sdkReady = false;

	/**
	 * These context fields start as EMPTY_VALUE when the class initializes, so a read before any
	 * write yields that constant, not null; a direct assignment can still store null.
	 */
	public static String currentPageName = EMPTY_VALUE;	//当前页面名称
    public static String referrerName = EMPTY_VALUE;	//来源页面名称
	/**
	 * Nothing here moves values between currentPageName, lastSourceName and previousPageName;
	 * whatever code tracks page changes must shift them itself.
	 */
	public static String lastSourceName = EMPTY_VALUE;	//上个页面名称
    /**
     * Write it through setPendingEventName to keep it non-null; direct writes to this public field
     * skip that check.
     */
    public static String pendingEventName = EMPTY_VALUE;
	public static String lastEventName = EMPTY_VALUE;	//上个事件名称
	public static String pkRoomChannel = EMPTY_VALUE;	//进入PK房的入口
	public static String videoClassify = EMPTY_VALUE;	//视频分类 of the room entered
	/**
	 * A final key string placed among the mutable context fields; it carries no state of its own.
	 */
	public static final String IS_FIRST_START = "is_first_start";	//是否首次启动
	public static String previousPageName = EMPTY_VALUE;	//上上个页面名称
	public static String extraInfo = EMPTY_VALUE;	//额外的信息
	public static String lastRoomName = EMPTY_VALUE;	//上个直播间名称
	public static String currentSourceName = EMPTY_VALUE;	//当前源页面名称
    public static final String loginTimeKey = "login_time";	//登录时刻
    public static final String secKey = "sec";	//登陆时长
	public static final String loginTypeKey = "logintype";	//登录方式
	/**
	 * Shared, mutable and starting empty like the page name fields; any caller may replace it.
	 */
	public static String sessionName = EMPTY_VALUE;	//session名称
    /**
     * Non-final key, while the other login and register keys around it are final.
     */
    public static String levelKey = "level";	//用户等级
    public static final String registerKey = "register";	//注册
    public static final String thirdLoginKey = "third_login";	//第三方登录
    public static final String signEvent = "sign";	//签到
    public static final String livingStartEvent = "livingStart";	//开播
    public static final String livingEndEvent = "livingEnd";	//关播
	public static final String starLiveOpenEvent = "star_live_open";
	public static final String operationMessageEvent = "operation_message";
	public static final String messageSentEvent = "message_sent";
	public static final String messageReceiveEvent = "message_receive";
	public static final String mobilePhoneBindingInitiatingEvent = "Mobile_phone_binding_initiating";
	public static final String newCellPhoneBindingEvent = "New_Cell_phone_binding";
	public static final String clickActionEvent = "click_action";
	public static final String homePageEvent = "home_page";
	public static final String tinkerPatchDownEvent = "tinker_patch_down";
	public static final String tinkerPatchUpdateEvent = "tinker_patch_update";
	public static final String tinkerPatchErrorEvent = "tinker_patch_error";
	public static final String getIntoRecommendEvent = "get_into_recommend";
	public static final String getIntoHomepageEvent = "get_into_homepage";
	public static final String smallProgramPopUpEvent = "small_program_pop_up";
	public static final String popUpNameKey = "pop_up_name";
	public static final String submitRedEnvelopeFormEvent = "submit_red_envelope_form";

    /**
     * Every enum below follows one pattern: the constructor stores the label and getValue returns
     * it, which differs from name(); for example, LOCAL_CITY.name() gives "LOCAL_CITY" while
     * getValue() gives its label text.
     */
    public static enum RoomType {
        COME_WITHIN_15_DAYS("15日内入驻"),
		BEGIN_WITHIN_ONE_HOUR("1小时内开播"),
		RECEIVE_GIFT_WITHIN_30_MINUTES("30分钟收礼"),
		LOCAL_CITY("离我最近");
        /**
         * Not final, but only the constructor assigns it, so each constant keeps the label it was
         * declared with.
         */
        private String mValue;
        private RoomType(String value) {
            mValue = value;
        }
        public String getValue() {
            return mValue;
        }
    }

    /**
     * Labels are the text to report for each sign-in kind; compare the constants, not the labels,
     * when branching.
     */
    public static enum AccountType {
        WEIXIN("微信"),
		QQ("qq"),
        SINA_WEIBO("微博"),
        CMMCC("一键登录"),
        LOCAL("本地"),
		FACEBOOK("facebook"),
		HUAWEI("华为"),
        XIAOMI("小米");
        private String mValue;
        private AccountType(String value) {
            mValue = value;
        }
        public String getValue() {
            return mValue;
        }
    }

    /**
     * Five follow categories, each mapped to its own label.
     */
    public static enum FollowModuleType {
        STAR("主播"),
		GUARD("守护"),
		MANAGE("管理"),
        LOVEGROUP("真爱团"),
		FAMILY("家族");
        private String mValue;
        private FollowModuleType(String value) {
            mValue = value;
        }
        public String getValue() {
            return mValue;
        }
    }

    /**
     * Labels for entries in the personal center; getValue supplies the reported text for each.
     */
    public static enum PersonalCenterType {
        ACCOUNT_SWITCH("账号切换"),
		SIGN("签到"),
        AVATAR("头像"),
        START_LIVE("我要开播"),
        LEVEL_INFO("等级信息"),
		RECHARGE("充值"),
		DRAW_CASH_OR_EXCHANGE("提现兑换"),
		SURVEY("有奖问卷"),
		FRIEND_INVITE("邀请赚钱"),
        VIP_CENTER("会员中心"),
		CUTE_NUM_BUY("靓号商城"),
		MOUNT_BUY("座驾商城"),
		BADGE("徽章成就"),
		HELP("帮助"),
		PRIVILEGE("我的特权"),
		ASSETS("我的资产"),
        SETTING("设置");
        private String mValue;
        private PersonalCenterType(String value) {
            mValue = value;
        }
        public String getValue() {
            return mValue;
        }
    }

    /**
     * Covers in-room actions; constants starting with MORE_ or TOUCH_ get labels made of a group
     * word, a hyphen and the action.
     */
    public static enum LiveMobileRoomType {
		ONLINE("在线"),
		SHOW_SPEAK_PANEL("发言板"),
        SHOW_PRIVATE("@切换"),
        MORE_CLEAR_SCREEN("更多-清屏"),
		MORE_SWITCH_SCREEN("更多-切换屏幕"),
		SHARE("分享"),
		GIFT("礼物"),
		GIFT_RECHARGE("礼物充值"),
		ACTIVITY_GIFT("活动礼物"),
        STAR_INFO("主播信息"),
		MARQUEE("跑道"),
		MORE_ALL("更多-总"),
		/**
		 * Has the same label as MORE_CLEAR_SCREEN, so getValue alone cannot tell the two apart;
		 * compare the constants themselves.
		 */
		MORE_CLEAR("更多-清屏"),
		MORE_GAME("更多-游戏"),
		TOUCH_CLEAR("手势-清屏"),
        TOUCH_SWITCH_ROOM("手势-切换直播间"),
        CONTRIBUTION_LIST("贡献榜"),
		GUARD_LIST("守护"),
        USER_LIST("观众榜");
        private String mValue;
        private LiveMobileRoomType(String value) {
            mValue = value;
        }
        public String getValue() {
            return mValue;
        }
    }

    /**
     * Mixes two choices, room setting and picture quality, in one enum; a caller picks one
     * constant per value it reports.
     */
    public static enum MoblieLiveStartPropertyType {
		INDOOR("室内"),
		OUTDOOR("室外"),
        FLUENCY("流畅"),
        HIGH_DEFINITION("高清");
        private String mValue;
        private MoblieLiveStartPropertyType(String value) {
            mValue = value;
        }
        public String getValue() {
            return mValue;
        }
    }

    /**
     * Shares several USER_ constant names and labels with LiveRoomDataCardType, but the two are
     * separate enum types and their constants cannot be swapped.
     */
    public static enum MoblieLiveRoomDataCardType {
        STAR_DATA_CARD_CHECK("主播资料卡查看"),
		STAR_ZONE("主播主页"),
        STAR_INFORM("主播-举报"),
		STAR_FAV("主播-关注"),
        STAR_ADD_FRIEND("主播-加好友"),
        STAR_TO_TA("主播-@Ta"),
		USER_DATA_CARD_CHECK("用户资料卡查看"),
		USER_ZONE("用户主页"),
		USER_ADD_FRIEND("用户-加好友"),
		USER_T0_TA("用户-@Ta"),
		USER_KICKED_OUT("用户-踢飞"),
		USER_SHUT_UP("用户-禁言"),
		USER_ADMIN("用户-管理员");
        private String mValue;
        private MoblieLiveRoomDataCardType(String value) {
            mValue = value;
        }
        public String getValue() {
            return mValue;
        }
    }

    /**
     * Has USER_SEND_GIFT, which the mobile data card enum lacks, and lacks its USER_ADMIN.
     */
    public static enum LiveRoomDataCardType {
        USER_DATA_CARD_CHECK("用户资料卡查看"),
        USER_ZONE("用户主页"),
        USER_ADD_FRIEND("用户-加好友"),
        USER_T0_TA("用户-@Ta"),
        USER_SEND_GIFT("用户-送礼"),
        USER_KICKED_OUT("用户-踢飞"),
        USER_SHUT_UP("用户-禁言");
        private String mValue;
        private LiveRoomDataCardType(String value) {
            mValue = value;
        }
        public String getValue() {
            return mValue;
        }
    }

    /**
     * Labels for the actions reached from a host's home page.
     */
    public static enum StarZoneEntryType {
        STAR_ZONE("主播主页"),
        PHOTO_WALL("照片墙"),
        ACCUSE_STAR("举报"),
		ADD_FRIEND("添加好友"),
		TA_LIVE_ROOM_ENTRY("访问Ta的直播间");
        private String mValue;
        private StarZoneEntryType(String value) {
            mValue = value;
        }
        public String getValue() {
            return mValue;
        }
    }

    /**
     * TOTAL stands beside YES and NO, so callers reporting a summed count can use the same enum as
     * for a plain yes or no.
     */
    public static enum ResultType {
        YES("是"),
        NO("否"),
        TOTAL("总");
        private String mValue;
        private ResultType(String value) {
            mValue = value;
        }
        public String getValue() {
            return mValue;
        }
    }

    /**
     * Each constant gives the reported label for one share target.
     */
    public static enum SharePlatformType {
        MEME_FRIEND("么么好友"),
		QQ_FRIEND("QQ好友"),
        QQ_ZONE("QQ空间"),
        WEIXIN_FRIEND("微信好友"),
        WEIXIN_FRIEND_CIRCLE("朋友圈"),
        SINA_WEIBO("新浪微博");
        private String mValue;
        private SharePlatformType(String value) {
            mValue = value;
        }
        public String getValue() {
            return mValue;
        }
    }

    /**
     * Labels for what was shared; SIGN here is a separate constant from PersonalCenterType.SIGN
     * despite the shared name.
     */
    public static enum ShareType {
        LIVE_START("开播"),
        LIVE_END("关播"),
        LIVE("直播间"),
        STAR_UPGRADE("主播升级"),
        USER_UPGRADE("用户升级"),
        ACTIVITY("活动"),
        SIGN("签到");
        private String mValue;
        private ShareType(String value) {
            mValue = value;
        }
        public String getValue() {
            return mValue;
        }
    }

    /**
     * Sub-entries reuse their section's label plus an underscore and a suffix: HOT gives its
     * label, and HOT_Nearby gives that same label, an underscore, then the suffix.
     */
    public static enum HomePageType {
    	HOT("精选"),
		HOT_Nearby("精选_附近"),
		HOT_MemeStar("精选_么么之星"),
		HOT_Mobile("精选_手机直播"),
		HOT_RankList("精选_排行榜"),
		HOT_Replace("精选_换一换"),
		HOT_MoreMobile("精选_人气手机直播更多"),
		HOT_MoreVipRecommend("精选_贵宾推荐更多"),
		HOT_MoreFreshman("精选_优秀新人更多"),
		HOT_FreeGift("精选_免费礼物更多"),
		HOT_ForMore("精选_查看更多"),

		NEW("最新"),
        NEW_NewLive("最新_刚开播"),
        NEW_Freshman("最新_新人"),
        NEW_Gift("最新_收礼物"),
        History("历史记录"),
        Search("搜索"),
        Home_Lable("首页标签分类"),
        /**
         * The lone semicolon ends the constant list; the comma before it is legal, so a new
         * constant can be added above without touching this line.
         */
        ;
        private String mValue;
        private HomePageType(String value) {
            mValue = value;
        }
        public String getValue() {
            return mValue;
        }
    }

    /**
     * Only one constant, so getValue on this type always yields the same text.
     */
    public static enum QuickSpeechType {
       QUICK_SPEECH_SUCCESS("快捷发言成功");
       private String mValue;
       private QuickSpeechType(String value) {
           mValue = value;
       }
       public String getValue() {
           return mValue;
       }
    }

    /**
     * Labels for the places that can trigger a phone check; DIALOG_SHOW covers a count rather than
     * a place.
     */
    public static enum VerifyPhonenNumberType {
       LIVE_ROOM("直播间"),
       SETTING("个人中心设置"),
       THIRD_REGISTER_LOGIN("第三方注册/登录"),
       MODIFY_ICON("修改头像"),
       MODIFY_NAME("修改昵称"),
       DAY_SIGN("签到"),
       DIALOG_SHOW("触发次数");
       private String mValue;
       private VerifyPhonenNumberType(String value) {
           mValue = value;
       }
       public String getValue() {
           return mValue;
       }
    }

    /**
     * One constant per reason a text message is sent.
     */
    public static enum MessageSentType {
       FORGET_PASSWORD("忘记密码"),
       BOUNLD_ACCOUNT("绑定账号"),
       VERIFY_ACCOUNT("完善手机号"),
		REGISTER_ACCOUNT("注册账号");
       private String mValue;
       private MessageSentType(String value) {
           mValue = value;
       }
       public String getValue() {
           return mValue;
       }
    }

    /**
     * Two steps of viewing a message: the list check and the detail.
     */
    public static enum OperationMessageType {
       MESSAGE_CHECK("消息查看"),
       MESSAGE_DETAIL("消息详情");
       private String mValue;
       private OperationMessageType(String value) {
           mValue = value;
       }
       public String getValue() {
           return mValue;
       }
    }

    /**
     * Same trailing comma before the semicolon as HomePageType, which Java accepts.
     */
    public static enum StarLiveOpenType {
       LIVE_OPEN_NOTICE("开播提醒"),
       ENTRY_ROOM("进直播间"),
       ;
       private String mValue;
       private StarLiveOpenType(String value) {
           mValue = value;
       }
       public String getValue() {
           return mValue;
       }
    }

    /**
     * One label per message center tab or entry.
     */
    public static enum MessageCenterType {
       FRIEND_LIST("好友列表"),
       SYSTEM_MESSAGE("系统消息"),
       OPERATION_MESSAGE("官方小么"),
       FRIEND_APPLY("好友申请"),
       STAR_LIVE_OPEN("主播开播通知"),
       FRIEND_CHAT("好友聊天"),
       BANNER_MESSAGE("活动福利");
       private String mValue;
       private MessageCenterType(String value) {
           mValue = value;
       }
       public String getValue() {
           return mValue;
       }
    }

    /**
     * Labels for privileged room actions and recommendation tiers.
     */
    public static enum PrivilegeOperationType {
       SHUTUP_ROOM("全场禁言"),
       RECOMMEND_STAR("主播推荐"),
       RECOMMEND_HOT("热门普通推荐"),
       RECOMMEND_HOT_HIGH("热门高级推荐"),
       RECOMMEND_NEW("新人普通推荐"),
       RECOMMEND_NEW_HIGH("新人高级推荐");
       private String mValue;
       private PrivilegeOperationType(String value) {
           mValue = value;
       }
       public String getValue() {
           return mValue;
       }
    }

    /**
     * Each constant's label names the payment method to report.
     */
    public static enum PayType {
       ALIPAY("支付宝"),
       WECHAT_PAY("微信"),
       PAYPAL("贝宝"),
       BANK_CARD("银行卡"),
       HANDSET("话费短信"),
       CARD_PAY("话费卡点卡");
       private String mValue;
       private PayType(String value) {
           mValue = value;
       }
       public String getValue() {
           return mValue;
       }
    }

    /**
     * Labels use an underscore to join a room kind with the spot where payment started, so the two
     * room kinds stay distinct even for the same spot.
     */
    public static enum PayChannelType {
       PERSONAL("个人中心"),
       VIP("会员中心"),
        CUTE_NUMBER("靓号商城"),
		MOUNT("座驾商城"),
        LIVE_GIFT_PANEL("传统直播间_礼物面板"),
        LIVE_GIFT_SEND("传统直播间_礼物赠送"),
		LIVE_WEALTH("传统直播间_财富中心"),
		LIVE_FOOTBALL_GAME("传统直播间_足球"),
		LIVE_SLOT_GAME("传统直播间_砸蛋"),
		LIVE_FLOP_GAME("传统直播间_翻牌"),
		LIVE_POKER_GAME("传统直播间_德州扑克"),
		LIVE_HUNDRED_BEEF_GAME("传统直播间_百人牛牛"),
		LIVE_BROADCAST("传统直播间_广播"),
		LIVE_SOFA("传统直播间_抢座"),
		LIVE_SONG_ORDER("传统直播间_点歌"),
		LIVE_GUARDIAN("传统直播间_守护"),
		LIVE_CHAT("传统直播间_发言"),
		MOBILE_LIVE_GIFT_PANEL("手机直播间_礼物面板"),
		MOBILE_LIVE_GIFT_SEND("手机直播间_礼物赠送"),
		MOBILE_LIVE_CHAT("手机直播间_发言");
       private String mValue;
       private PayChannelType(String value) {
           mValue = value;
       }
       public String getValue() {
           return mValue;
       }
    }

    /**
     * Labels for game kinds; the names here overlap the LIVE_ game entries in PayChannelType but
     * the types are unrelated.
     */
    public static enum GameType {
		FOOTBALL("足球"),
       SLOT("砸蛋"),
       FLOP("翻牌"),
	    GOLD_FURNACE("炼金炉"),
    	POKER("德州"),
    	HUNDREDBEEF("牛牛"),
       FISH("捕鱼");
       private String mValue;
       private GameType(String value) {
           mValue = value;
       }
       public String getValue() {
           return mValue;
       }
    }

    /**
     * Unlike the other enums, getValue here returns a short code, not a label, and codes do not
     * follow declaration order.
     */
    public static enum VideoChannelType {
    	PUSH_ENTER("Aj001"),	//推送进入
    	SPLASH_ENTER("Aj002"),	//闪屏进入
    	NEARBY("Aj003"),	//全部 - 附近
    	NEW_STAR("Aj004"),	//全部 - 么么之星
    	JUST_LIVE("Aj005"),	//全部 - 刚开播
    	MORE_MOBILE_STAR_HOT("Aj006"),	//全部- 更多人气手机直播
		RECOMM_BROCASTER_TOP8("Aj0"),//全部- 精选推荐，固定展位
		RECOMM_BROCASTER_AFTER8("Aj015"),//全部- 精选推荐，轮播展位
		ACTIVE_ENTER("Aj016"),//全部- 活动推荐
		BOTTOM_RECOMM("Aj017"),//底部弹窗推荐
		PICK_NVSHEN("Aj018"),//全部-女神
		PICK_HAOSHENGYIN("Aj019"),//全部-好声音
		PICK_REWU("Aj020"),//全部-热舞
		/**
		 * Declared between PICK_REWU and LIANMAI yet its code is out of sequence with theirs, so
		 * ordinal() cannot be used to derive a code; call getValue.
		 */
		PICK_OTHER("Aj052"),//全部-其他
		LIANMAI("Aj021"),//全部-连麦
		HISTORY("Aj022"),//历史记录
		SIGN_ENTER("Aj023"),//签到后进入手机直播间
		NEW_USER_PEDPACKET("Aj024"),//新人红包
        MY_LIVE_RECOMMEND("Aj025"),	//我的关注- 底部推荐
        MY_LIVE_FAV("Aj026"),	//我的关注- 列表中，点击进入
        SLIDE_SWITCH_ROOM("Aj027"),	//滑动切换直播间
		BROKER_LIST("Aj028"),//经纪人榜单
		LIANMAI_ENTER("Aj029"),//点击屏幕连麦
		MARQUEE_ONCLICK("Aj030"),//点击跑道
		BACK_ROOM("Aj031"),//返回到上一个直播间
		CLOSE_MEET("Aj032"),//闭幕式
		FAV("Aj033"),//收藏推荐
		EMPTY_MEET("Aj034"),
		MANAGER("Aj035"),//管理直播间
		GUARD("Aj036"),//守护直播间
		LOVE_GROUP("Aj037"),//真爱团
		USER_TASK("Aj038"),	//用户任务中心-进入房间
		USER_TASK_SIGN("Aj039"),	//用户任务中心-签到
		ACCOUNT_SIGN_ENTER("Aj040"),    //用户中心签到后进入直播间
		SEARCH("Aj041"),    //通过搜索进入直播间
		SEARCH_RECOMMEND_WORD("Aj042"),    //通过搜索关键词进入直播间
		SEARCH_RECOMMEND_MALA("Aj043"),
		SEARCH_RECOMMEND_GUIBING("Aj044"),
		SEARCH_RECOMMEND_ZHOUXING("Aj045"),    //通过搜索周星进入直播间
		RANK_SHOUYI("Aj046"),    //收益榜通过跳转进入直播间
		RANK_ZHENAI("Aj047"),   //真爱榜通过跳转进入直播间
		RANK_ZHOUXING("Aj048"), //周星榜通过跳转进入直播间
		FAMILY("Aj049"),   //家族
		ZONE_NOLIVE("Aj050"),
		FAMILY_DETAIL("Aj051"),   //家族详情进入直播间
		CATEGORY_TALKSHOW("Aj053"),//选秀-脱口秀
        GUESS_YOU_LIKE("Aj054"),   //猜你喜欢推荐
        GUESS_YOU_LIKE_LIST("Aj055"),   //猜你喜欢榜单
		STAR_LIST("Aj056"),	//主播列表
		HOUR_RANK("Aj058"),		//小时榜
		ALL_NET_FIRST("Aj059"),		//全网首映
		GO_TO_WATCH("Aj060"),	//立即围观
		BACK_TO_FIGHT("Aj061"),	//返回赛场
		CATEGORY_NEWPEOPLE("Aj062"),//新人
		LEAVE_DIALOG_FOLLOW("Aj063"),	//挽留弹窗推荐 - 关注
		LEAVE_DIALOG_ALL("Aj064");	//挽留弹窗推荐 - 全部

	    /**
	     * Assigned only in the constructor, so each channel's code is fixed.
	     */
	    private String mValue;
	    private VideoChannelType(String value) {
	        mValue = value;
	    }
	    public String getValue() {
	        return mValue;
	    }
	}

    /**
     * The parameter has the same name as the field, which is why the body names the field through
     * the class; a bare assignment would only change the parameter.
     */
    public static void setPendingEventName(String pendingEventName) {
        // A null argument is replaced by EMPTY_VALUE, so code reading pendingEventName after this
        // call does not get null.
        if (pendingEventName == null) {
            SensorsConfig.pendingEventName = SensorsConfig.EMPTY_VALUE;
        } else {
            // Any non-null string, including an empty one, is stored as given without trimming or
            // copying.
            SensorsConfig.pendingEventName = pendingEventName;
        }
    }
}
