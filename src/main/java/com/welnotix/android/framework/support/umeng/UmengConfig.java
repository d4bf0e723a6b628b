/*
 * Defines fixed Chinese text labels as public static final String constants and as nested enums.
 * Callers either read a constant directly or choose an enum constant and call its getter to get
 * its label. Nothing here computes, validates or keeps mutable shared state. Each enum keeps its
 * label strings in private fields that only its constructor sets, so a constant's label stays the
 * same for the whole run. The String fields are compile-time constants, so javac copies their
 * values into any class that reads them, and a changed label only shows up in those classes after
 * they are recompiled.
 */
package com.welnotix.android.framework.support.umeng;

import java.io.Serializable;

/**
 * Description: 友盟事件id
 */
public class UmengConfig {
    /**
     * 会员中心 - 购买
     */
    public enum BuyVipStatus {
        /**
         * The eight constants cover every mix of buy or renew, normal or extreme tier, and success
         * or fail (2 × 2 × 2). For example, Fail_Renew_Extreme_Vip.getValue() returns "续费至尊VIP失败".
         */
        Success_Buy_Normal_Vip("购买VIP成功"),
        Fail_Buy_Normal_Vip("购买VIP失败"),
        Success_Renew_Normal_Vip("续费VIP成功"),
        Fail_Renew_Normal_Vip("续费VIP失败"),
        Success_Buy_Extreme_Vip("购买至尊VIP成功"),
        Fail_Buy_Extreme_Vip("购买至尊VIP失败"),
        Success_Renew_Extreme_Vip("续费至尊VIP成功"),
        Fail_Renew_Extreme_Vip("续费至尊VIP失败");

        /**
         * Only the constructor assigns this field, and no shown method reassigns it. Each enum
         * constant is a single shared instance, so every reference to a constant sees the same
         * label.
         */
        private String mValue;

        BuyVipStatus(String value) {
            mValue = value;
        }

        /**
         * Returns the label given in the constant's declaration. It is never null here, because
         * every constant passes a string literal.
         */
        public String getValue() {
            return mValue;
        }
    }

    /**
     * 用户来自
     */
    public enum UserSource implements Serializable {
        /**
         * java.lang.Enum already implements Serializable, so this clause adds nothing. Java
         * serializes an enum constant by its name alone. Renaming a constant such as WeiXin breaks
         * reading back data that was stored earlier, but changing the label text does not.
         */
        SINA("新浪微博"),
        QQ("QQ互联"),
        WeiXin("微信登陆"),
        XIAOMI("小米登陆"),
        ONEPASS("手机号码验证登录"),
        ONELOGIN("手机一键安全登录"),
        OFFICIAL("官网注册");

        /**
         * Set once by the constructor below. The label, not the constant name, is what getValue
         * hands out.
         */
        private String mValue;

        UserSource(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * 充值方式
     */
    public enum PayModeType {
        /**
         * The nine constants have distinct labels, so a label maps back to exactly one payment
         * mode. Enum.valueOf still expects the Java name, for example "WechatPay", not "微信支付".
         */
        Alipay("支付宝支付"),
        AlipayWeb("支付宝网页"),
        WechatPay("微信支付"),
        PayPal("贝宝支付"),
        BankCard("银联支付"),
        HandSet("手机话费充值"),
        HandSetCard("手机充值卡"),
        GameCard("游戏点卡"),
        ComputerPay("通过电脑充值");

        private String mValue;

        PayModeType(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * 手机直播间 - 关注主播
     */
    public static final String mobileRoomFollowStar = "手机直播间_关注主播";

    /**
     * 手机直播间 - 礼物面板 - 充值按钮点击
     */
    public static final String mobileRoomGiftPanelRechargeClick = "手机直播间_礼物面板_充值按钮点击";

    /**
     * 手机直播间 - 礼物面板 - 无余额时礼物点击
     */
    public static final String mobileRoomGiftPanelNoBalanceClick = "手机直播间_礼物面板_无余额时礼物点击";

    /**
     * 直播间底部弹窗点击状况
     */
    public static final String roomBottomPopupClick = "直播间底部弹窗点击状况";

    /**
     * 直播间顶部弹窗点击状况
     */
    public static final String roomTopPopupClick = "直播间顶部弹窗点击状况";

    /**
     * 财富中心各项点击状况
     */
    public static final String wealthCenterClicks = "财富中心各项点击状况";

    /**
     * 排行榜各页面查看状况
     */
    public static final String rankPageViews = "排行榜各页面查看状况";

    /**
     * 设置页面各项点击状况
     */
    public static final String settingsPageClicks = "设置页面各项点击状况";

    /**
     * 购买或续费VIP事件统计
     */
    public static final String buyOrRenewVipStats = "购买或续费VIP事件统计";

    /**
     * 应用启动计数
     */
    public static final String appLaunchCount = "应用启动计数";

    /**
     * 用户登录注册状态
     */
    public static final String userLoginRegisterStatus = "用户登录注册状态";

    /**
     * 用户登录状态
     */
    public static final String userLoginStatus = "用户登录状态";

    /**
     * 用户注册状态
     */
    public static final String userRegisterStatus = "用户注册状态";

    /**
     * 用户来自
     */
    public static final String userOrigin = "用户来自";

    /**
     * 所有用户登录注册状态统计
     */
    public static final String allUsersLoginRegisterStats = "所有用户登录注册状态统计";

    /**
     * 所有用户登录状态
     */
    public static final String allUsersLoginStatus = "所有用户登录状态";

    /**
     * 所有用户注册状态
     */
    public static final String allUsersRegisterStatus = "所有用户注册状态";

    /**
     * 柠檬兑换状态
     */
    public static final String lemonExchangeStatus = "柠檬兑换状态";

    /**
     * 操作成功
     */
    public static final String opSuccess = "操作成功";

    /**
     * 音视频切换统计
     */
    public static final String audioVideoSwitchStats = "音视频切换统计";

    /**
     * 切换音视频
     */
    public static final String switchToAudio = "切换到音频";
    /**
     * This and switchToAudio are the two option values under the single comment above, one for
     * each switch direction.
     */
    public static final String switchToVideo = "切换到视频";

    /**
     * 直播间分享统计
     */
    public static final String roomShareStats = "直播间分享统计";

    /**
     * 分享操作状态
     */
    public static final String shareOpStatus = "分享操作状态";

    /**
     * 分享操作类型
     */
    public static final String shareOpType = "分享操作类型";

    /**
     * 分享房间类型
     */
    public static final String shareRoomType = "分享房间类型";

    /**
     * 守护点击
     */
    public static final String guardClick = "守护点击";

    /**
     * APP使用时长
     */
    public static final String appUsageDuration = "APP使用时长";

    /**
     * APP观看视频时长
     */
    public static final String appVideoWatchDuration = "APP观看视频时长";

    /**
     * APP视频加载时长
     */
    public static final String appVideoLoadDuration = "APP视频加载时长";

    /**
     * Banner广告点击
     */
    public static final String bannerAdClick = "Banner广告点击";

    /**
     * 更多分类点击
     */
    public static final String moreCategoryClick = "更多分类点击";

    /**
     * 送礼入口统计
     */
    public static final String giftPopupClick = "礼物弹出框点击";
    /**
     * This and the next constant share the gift entry heading with giftPopupClick, giving three
     * distinct entry labels: popup, quick gift and bottom bar.
     */
    public static final String quickGiftEnterPanel = "快捷送礼进入礼物面板";
    public static final String bottomGiftEnterPanel = "底部送礼进入礼物面板";

    /**
     * 礼物赠送统计
     */
    public static final String giftSendStats = "礼物赠送统计";

    /**
     * 礼物赠送的名称
     */
    public static final String giftSendName = "礼物赠送的名称";

    /**
     * 礼物赠送的数量
     */
    public static final String giftSendCount = "礼物赠送的数量";

    /**
     * 添加好友统计
     */
    public static final String addFriendStats = "添加好友统计";

    /**
     * 第一次使用退出应用回到应用
     */
    public static final String firstUseExitReturn = "第一次使用退出应用回到应用";

    /**
     * 聊天发送消息按钮点击次数
     */
    public static final String chatSendButtonClicks = "聊天发送消息按钮点击次数";

    /**
     * 小窝聊天发送消息
     */
    public static final String smallWindowChatSend = "小窝聊天发送消息";

    /**
     * 小窝聊天发送消息长按
     */
    public static final String smallWindowChatSendLongPress = "小窝聊天发送消息长按";

    /**
     * 直播间跳转小窝
     */
    public static final String roomJumpSmallWindow = "直播间跳转小窝";

    /**
     * 弹窗中跳转小窝
     */
    public static final String popupJumpSmallWindow = "弹窗中跳转小窝";

    /**
     * 联系么么QQ客服
     */
    public static final String contactQqService = "联系么么QQ客服";

    /**
     * 进入直播间并成功观看视频时间统计
     */
    public static final String enterRoomWatchTimeStats = "进入直播间并成功观看视频时间统计";

    /**
     * 退出登录事件
     */
    public static final String logoutEvent = "退出登录事件";
    /**
     * The confirm and cancel labels are the two outcomes that go with logoutEvent above.
     */
    public static final String confirmLogout = "确定退出登录";
    public static final String cancelLogout = "取消退出登录";

    /**
     * 直播间中间内容页
     */
    public static final String roomMiddleContentPage = "直播间中间内容页";

    /**
     * 房间切换选项卡事件
     */
    public static final String roomTabSwitchEvent = "房间切换选项卡事件";

    /**
     * 充值方式
     */
    public static final String rechargeMethod = "充值方式";

    /**
     * 充值
     */
    public static final String recharge = "充值";

    /**
     * 充值类型
     */
    public static final String rechargeType = "充值类型";

    /**
     * 充值状态
     */
    public static final String rechargeStatus = "充值状态";

    /**
     * 查看全部分类主播统计
     */
    public static final String viewAllCategoryStarStats = "查看全部分类主播统计";

    /**
     * 主播分类类型
     */
    public static final String starCategoryType = "主播分类类型";

    /**
     * 进入直播间主播分类类型
     */
    public static final String enterRoomStarCategoryType = "进入直播间主播分类类型";

    /**
     * 进入直播间主播类型
     */
    public static final String enterRoomStarType = "进入直播间主播类型";

    /**
     * 新注册用户三天内发言率
     */
    public static final String newUserThreeDaySpeakRate = "新注册用户三天内发言率";

    /**
     * 新注册用户数
     */
    public static final String newUserCount = "新注册用户数";

    /**
     * 新注册用户数发言率
     */
    public static final String newUserSpeakRate = "新注册用户数发言率";

    /**
     * 抢沙发事件统计
     */
    public static final String sofaGrabStats = "抢沙发事件统计";
    /**
     * The outcome labels for sofaGrabStats. A failure from lack of balance has its own label,
     * separate from the general failure, so the two can be told apart.
     */
    public static final String sofaGrabSuccess = "抢沙发成功";
    public static final String sofaGrabFail = "抢沙发失败";
    public static final String sofaGrabInsufficientFail = "抢沙发余额不足失败";

    /**
     * Socket连接失败
     */
    public static final String socketConnectFail = "Socket连接失败";

    /**
     * 弹幕点击
     */
    public static final String danmakuClick = "弹幕点击";

    /**
     * 弹幕关闭
     */
    public static final String danmakuClose = "弹幕关闭";

    /**
     * 弹幕开启
     */
    public static final String danmakuOpen = "弹幕开启";

    /**
     * 操作失败
     */
    public static final String opFail = "操作失败";

    /**
     * 关闭房间跳转小窝
     */
    public static final String closeRoomJumpSmallWindow = "关闭房间跳转小窝";

    /**
     * 直播大厅跳转小窝
     */
    public static final String liveHallJumpSmallWindow = "直播大厅跳转小窝";

    /**
     * 直播大厅跳转家族房列表
     */
    public static final String liveHallJumpFamilyList = "直播大厅跳转家族房列表";

    /**
     * 直播大厅跳转小窝大厅
     */
    public static final String liveHallJumpSmallWindowHall = "直播大厅跳转小窝大厅";

    /**
     * 直播大厅跳转小窝聊天
     */
    public static final String liveHallJumpSmallWindowChat = "直播大厅跳转小窝聊天";

    /**
     * The request label and the click-on-request label differ only by the leading "点击".
     */
    public static final String micRequest = "连麦申请";
    public static final String micRequestClick = "点击连麦申请";

    /**
     * 申请手机开播
     */
    public static final String applyMobileBroadcast = "申请手机开播";

    /**
     * 申请直播1/3
     */
    public static final String applyBroadcast1of3 = "申请直播1/3";

    /**
     * 申请直播2/3
     */
    public static final String applyBroadcast2of3 = "申请直播2/3";

    /**
     * 申请直播3/3
     */
    public static final String applyBroadcast3of3 = "申请直播3/3";

    /**
     * 完善收款账号
     */
    public static final String completePayeeAccount = "完善收款账号";

    /**
     * 申请提现
     */
    public static final String applyWithdraw = "申请提现";

    /**
     * 手机直播礼物赠送统计
     */
    public static final String mobileGiftSendStats = "手机直播礼物赠送统计";

    /**
     * 送点赞状况
     */
    public static final String likeSendStatus = "送点赞状况";

    /**
     * 手机直播间
     */
    public static final String mobileRoom = "手机直播间";

    /**
     * 进入直播间
     */
    public static final String enterRoom = "进入直播间";

    /**
     * 退出直播间
     */
    public static final String exitRoom = "退出直播间";

    /**
     * This label has no comment of its own. It sits between the room entry and exit labels and the
     * cover and broadcast start and end labels.
     */
    public static final String doMobileBroadcast = "进行手机直播";

    /**
     * 封面编辑状态
     */
    public static final String editCover = "编辑封面";

    /**
     * 开始直播
     */
    public static final String startBroadcast = "开始直播";

    /**
     * 结束直播
     */
    public static final String endBroadcast = "结束直播";

    /**
     * 申请开播直播间分享统计
     */
    public static final String applyBroadcastRoomShareStats = "申请开播直播间分享统计";

    /**
     * 默认操作
     */
    public static final String defaultOp = "默认操作";

    /**
     * 加载时长
     */
    public static final String loadDuration = "加载时长";

    /**
     * 加载状态
     */
    public static final String loadStatus = "加载状态";

    /**
     * 直播广场各页面加载
     */
    public static final String liveSquarePageLoad = "直播广场各页面加载";

    /**
     * 首页_推荐位点击
     */
    public static final String homeRecommendClick = "首页_推荐位点击";

    /**
     * 搜索_结果点击
     */
    public static final String searchResultClick = "搜索_结果点击";

    /**
     * 传统直播间_关注主播
     */
    public static final String legacyRoomFollowStar = "传统直播间_关注主播";

    /**
     * 传统直播间_等级限制
     */
    public static final String legacyRoomLevelLimit = "传统直播间_等级限制";

    /**
     * 传统直播间_快捷入口_财富中心
     */
    public static final String legacyRoomWealthEntry = "传统直播间_快捷入口_财富中心";

    /**
     * 传统直播间_礼物面板_充值按钮点击
     */
    public static final String legacyRoomGiftRechargeClick = "传统直播间_礼物面板_充值按钮点击";

    /**
     * 传统直播间_礼物面板_无余额时礼物点击
     */
    public static final String legacyRoomGiftNoBalanceClick = "传统直播间_礼物面板_无余额时礼物点击";

    /**
     * 传统直播间_守护_操作成功
     */
    public static final String legacyRoomGuardOk = "传统直播间_守护_操作成功";

    /**
     * 传统直播间_守护_开通成功
     */
    public static final String legacyRoomGuardOpenOk = "传统直播间_守护_开通成功";

    /**
     * 传统直播间_守护_开通失败
     */
    public static final String legacyRoomGuardOpenFail = "传统直播间_守护_开通失败";

    /**
     * 座驾中心_购买_操作成功
     */
    public static final String mountCenterBuyOk = "座驾中心_购买_操作成功";
    /**
     * Like the other shop centres below, the mount centre has three buy labels: the "操作成功" one
     * above plus separate success and failure results.
     */
    public static final String mountCenterBuySuccess = "座驾中心_购买成功";
    public static final String mountCenterBuyFail = "座驾中心_购买失败";
    /**
     * 座驾中心_续费_操作成功
     */
    public static final String mountCenterRenewOk = "座驾中心_续费_操作成功";
    /**
     * This is the renew counterpart of the buy triple above. It has the same three-label shape and
     * differs only in "续费".
     */
    public static final String mountCenterRenewSuccess = "座驾中心_续费成功";
    public static final String mountCenterRenewFail = "座驾中心_续费失败";

    /**
     * 会员中心_购买_操作成功
     */
    public static final String vipCenterBuyOk = "会员中心_购买_操作成功";
    /**
     * The member centre follows the same triple shape: operation OK, success and failure for
     * buying, then the same three for renewing.
     */
    public static final String vipCenterBuySuccess = "会员中心_购买成功";
    public static final String vipCenterBuyFail = "会员中心_购买失败";

    /**
     * 会员中心_续费_操作成功
     */
    public static final String vipCenterRenewOk = "会员中心_续费_操作成功";

    /**
     * 会员中心_续费成功
     */
    public static final String vipCenterRenewSuccess = "会员中心_续费成功";

    /**
     * 会员中心_续费失败
     */
    public static final String vipCenterRenewFail = "会员中心_续费失败";

    /**
     * The pretty-number centre repeats the buy triple with no renewal labels.
     */
    public static final String prettyNumCenterBuyOk = "靓号中心_购买_操作成功";
    public static final String prettyNumBuySuccess = "靓号中心_购买成功";
    public static final String prettyNumBuyFail = "靓号中心_购买失败";

    /**
     * The recharge page uses the same three-outcome pattern. Here the success and failure labels
     * say "充值" instead of "购买".
     */
    public static final String rechargePageOk = "充值页面_操作成功";
    public static final String rechargePageSuccess = "充值页面_充值成功";
    public static final String rechargePageFail = "充值页面_充值失败";

    /**
     * The constant names do not match the label text. For example, MULTI_PAGE maps to "综合信息页". A
     * switch on the constant depends on the Java name, while anything shown uses getValue, so
     * renaming one side does not update the other.
     */
    public enum LiveRoomPageItem {
        DATA_CARD_PAGE("主播资料页"),
        MULTI_PAGE("综合信息页"),
        PUBLIC_CHAT_PAGE("公聊信息页"),
        PRIVATE_CHAT_PAGE("私聊信息页"),
        AUDIENCE_PAGE("观众榜页"),
        MICRO_PHONE_ORDER("麦序");

        private String mValue;

        LiveRoomPageItem(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Seventeen menu entries, each with its own label. RECHARGE here and
     * StarCoinCenterItem.RECHARGE are different types, and == between them does not compile even
     * though both labels are "充值".
     */
    public enum LiveRoomPopMenuItem {
        FOCUS_STAR("关注主播"),
        STAR_ZONE("主播档案"),
        SHARE_LIVE("分享给朋友"),
        ADD_SHORTCUT("添加到桌面"),
        GIFT_PANEL("礼物面板"),
        SEND_FEATHER("送么么"),
        RECHARGE("充值"),
        STAR_COIN_CENTER("财富中心"),
        MODIFY_NICKNAME("修改昵称"),
        BROADCAST("广播"),
        SONG_ORDER("点歌"),
        SETTINGS("设置"),
        SLOT_MACHINE_GAME("摇奖游戏"),
        ADVICE_ME("意见反馈"),
        ACCUSE_STAR("举报主播"),
        SEND_MESSAGE("发送消息"),
        SHOW_GIFT_MARKET("展示礼物弹窗");

        private String mValue;

        LiveRoomPopMenuItem(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Eight labels for the wealth centre entries. RECHARGE_RECORD and RECHARGE are separate
     * constants with separate labels.
     */
    public enum StarCoinCenterItem {
        AWARD_MISSION("有奖任务"),
        DAILY_ATTENDANCE("每日签到"),
        UPGRAD_VIP("特权VIP"),
        MOUNT_MALL("酷炫座驾"),
        RECHARGE_RECORD("充值记录"),
        RECHARGE("充值"),
        COST_RECORD("消费记录"),
        RECEIVE_GIFT_RECORD("收礼记录");

        private String mValue;

        StarCoinCenterItem(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Three ranking pages. The third label, "礼物之星", does not follow the "榜" suffix that the other
     * two use.
     */
    public enum RankPage {
        RANK_STAR("明星榜"),
        WEALTH_RANK("富豪榜"),
        GIFT_RANK("礼物之星");

        private String mValue;

        RankPage(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Nineteen settings entries, each with a unique label. Adding an entry needs only a new
     * constant and a label; no other member of this enum refers to the list.
     */
    public enum SettingsPageItem {
        MODIFY_PASSWORD("修改密码"),
        STAR_NOTIFY("开播提醒"),
        BROADCAST_TRACK("广播跑道"),
        GIFT_TRACK("礼物跑道"),
        ENTERY_MESSAGE("进场信息"),
        TEXT_MARQUEE("弹幕开关"),
        BEAUTY_CLOCK("美女闹钟"),
        APP_RECOMMEND("应用推荐"),
        ABOUT_MEME("关于么么交友"),
        LOGOUT("退出登录"),
        BIND_TELEPHONE("绑定手机号码"),
        VIP_HIDE("隐藏VIP"),
        GIFT_EFFECT("礼物特效开关"),
        MOUNT_EFFECT("座驾特效开关"),
        VIDEO_STREAM_EFFECT("视频流线路切换"),
        QUICK_MESAAGE("快捷消息"),
        BLACKLIST("好友黑名单"),
        FRIEND_REQUEST_MUTE("好友请求静音"),
        FRIEND_MESSAGE_MUTE("好友消息静音");

        private String mValue;

        SettingsPageItem(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Most pages come in a base and "更多" pair, for example ALL_ROOM "大厅" and ALL_ROOM_MORE "大厅更多".
     * RECENT_ROOM has no "more" partner.
     */
    public enum LivePlazaPage {
        ALL_ROOM("大厅"),
        ALL_ROOM_MORE("大厅更多"),
        HOT_ROOM("热门"),
        HOT_ROOM_MORE("热门更多"),
        LBS_ROOM("同城"),
        LBS_ROOM_MORE("同城更多"),
        RECENT_ROOM("看过"),
        ROOM_LIST("房间"),
        ROOM_LIST_MORE("房间更多");

        private String mValue;

        LivePlazaPage(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Four constants label form validation failures (phone, ID card, email, agent ID). Two label
     * the video upload result, and three label the application flow's begin, success and fail.
     */
    public enum AnchorModeType {
        MOBILE_FAIL("手机号码格式有误"),
        IDCARD_FAIL("身份证信息有误"),
        EMAIL_FAIL("邮箱格式有误"),
        AGENT_FAIL("经纪人ID有误"),
        VIDEO_UPLOAD_SUCCESS("视频上传成功"),
        VIDEO_UPLOAD_FAIL("视频上传失败"),
        APPLY_BEGIN("申请主播"),
        APPLY_SUCCESS("申请成功"),
        APPLY_FAIL("申请失败");

        private String mValue;

        AnchorModeType(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * The three edit states come first, then two field-level failures, for the bank account number
     * and the bank branch information.
     */
    public enum PerfectAccountModeType {
        EDIT_BEGIN("填写资料"),
        EDIT_END("编辑成功"),
        EDIT_FAIL("编辑失败"),
        CARD_NUMBER_FAIL("银行账号有误"),
        BANK_ADDRESS_FAIL("开户行信息有误");

        private String mValue;

        PerfectAccountModeType(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * The 300 in CASH_SMALL's label is only text. Nothing in this class compares an amount against
     * it.
     */
    public enum DrawCashModeType {
        CASH_BEGIN("提现操作"),
        CASH_SMALL("金额小于300"),
        CASH_NO_AMPLE("维C不足"),
        DRAW_SUCCESS("提现成功"),
        DRAW_FAIL("提现失败");

        private String mValue;

        DrawCashModeType(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * DRAW_SUCCESS and DRAW_FAIL carry the same labels as the DrawCashModeType constants of the
     * same names. A getValue string alone cannot show which of the two enums produced it.
     */
    public enum MobileGiftModeType {
        ENTRY_RECHARGE("点击余额"),
        ENTRY_RECHARGE_AUTO("余额不足"),
        FREE_GIFT("赠送免费礼物"),
        OPEN_GIFT_VIEW("打开礼物面板"),
        CLOSE_GIFT_VIEW("关闭礼物面板"),
        DRAW_SUCCESS("提现成功"),
        DRAW_FAIL("提现失败");

        private String mValue;

        MobileGiftModeType(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Unlike the other enums, each constant carries two strings: a Chinese label and a lowercase
     * identifier. There is no getValue. Callers must choose getActionType or getActionName.
     */
    public enum WelcomeActionType {
        LOOK_AROUND("跳过", "lookaround"),
        LOGIN("注册登录", "login"),
        QQ_LOGIN("QQ登录", "qqlogin"),
        SINA_LOGIN("sina登录", "sinalogin"),
        FAST_REGISTER("3秒注册", "fastregister"),
        QUIT("退出", "quit"),
        HOME("Home键退出", "home");


        /**
         * Holds the first constructor argument, which is the Chinese label. For LOOK_AROUND, this
         * is "跳过".
         */
        private String mActionType;
        /**
         * Holds the second constructor argument, the lowercase identifier. For LOOK_AROUND, this
         * is "lookaround".
         */
        private String mActionName;

        /**
         * The order of arguments matters: the label goes first and the identifier second. Swapping
         * them in a new constant would silently swap what the two getters return.
         */
        WelcomeActionType(String actionType, String actionName) {
            mActionType = actionType;
            mActionName = actionName;
        }

        /**
         * Despite its name, this returns the Chinese label. For example, QUIT.getActionType()
         * gives "退出".
         */
        public String getActionType() {
            return mActionType;
        }

        /**
         * Returns the lowercase identifier, for example "home" for HOME, whose label is "Home键退出".
         */
        public String getActionName() {
            return mActionName;
        }
    }

    /**
     * Seven share targets. The field is named mShareType, but the getter is getValue, which
     * matches the other single-label enums.
     */
    public enum RoomShareType {
        QQ_SHARE("QQ分享"),
        QQ_ZONE_SHARE("QQ空间分享"),
        SINA_WEIBO_SHARE("Sina微博分享"),
        WECHAT_SHARE("微信分享"),
        WECHAT_FRIEND_SHARE("微信朋友圈分享"),
        MEME_FRIEND("么么好友分享"),
        COPY_LINK("复制链接分享");

        private String mShareType;

        /**
         * Stores the label once. No shown code changes it after construction.
         */
        RoomShareType(String shareType) {
            mShareType = shareType;
        }

        /**
         * Returns the share label. For example, WECHAT_FRIEND_SHARE gives "微信朋友圈分享", which is
         * distinct from WECHAT_SHARE's "微信分享".
         */
        public String getValue() {
            return mShareType;
        }
    }
}
