/*
 * Collects string keys, event names, web page addresses and one shared photo list, all as static
 * members that other screens read by name. Most page addresses are fixed once, when the class is
 * first initialized, by appending a path to APIConfig.getH5Url(); many later names are aliases of
 * earlier addresses and hold the very same string. The three methods at the end rebuild their
 * address at each call instead. starPhotoList is the one piece of mutable shared data: the gallery
 * screen reads it when it opens and sets it back to null when it is destroyed.
 */
package com.elvedor.android;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.data.Photo;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Every member is static, so the class is only a holder of names and values and is never used
 * through an instance.
 */
public class PPConstant {

    @Nullable
    public static final String showAuthTip = "IS_SHOW_AUTH_TIP";

    // 显示用户弹窗
    public static final String showUserCard ="IS_SHOW_USER_CARD";

    /**
     * Keys here and the PP_ event names below are looked up only by their text, so two constants
     * with equal text could not be told apart; keep each new value distinct.
     */
    public static final String showImPayTip ="IS_SHOW_IM_PAY_TIP";

    /**
     * Only the key is defined here; the user id stored or sent under it comes from the caller.
     */
    public static final String shareUserId = "SHARE_USER_ID";

    // 请求定位权限
    public static final String requestLocation = "PP_REQUEST_LOCATION";

    // 请求悬浮窗权限
    public static final String requestFloatWindowPermission = "PP_REQUEST_FLOAT_WINDOW_PERMISSION";

    // 弹窗通知页面
    public static final String showNotifyCard = "PP_SHOW_NOTIFY_CARD";

    // 设置美颜的事件
    public static final String setFaceUnity = "PP_SET_FACE_UNITY";

    /**
     * This value and the one below share the PP_MAKE_MONEY_ prefix but must keep different endings
     * to stay distinct keys.
     */
    public static final String makeMoneyCharm ="PP_MAKE_MONEY_CHARM";

    public static final String makeMoneyPersonalData = "PP_MAKE_MONEY_PERSONAL_DATA";

    // 接受通话
    public static String eventAccept = "PP_EVENT_ACCEPT";

    // 接受通话 - 在其他页面
    public static String eventAcceptInOtherActivity = "PP_EVENT_ACCEPT_IN_OTHER_ACTIVITY";

    // 挂断通话
    public static String eventHangUp = "PP_EVENT_HANG_UP";

    // 拒绝通话
    public static String eventRefuse = "PP_EVENT_REFUSE";

    // 拒绝权限
    public static String eventRefusePermission = "PP_EVENT_REFUSE_PERMISSION";

    // 显示输入布局事件
    public static String eventShowInputLayout = "PP_EVENT_SHOW_INPUT_LAYOUT";

    // 消费提示
    public static final String showConsumeTipKey = "MMKV_KEY_SHOW_CONSUME_TIP";

    /**
     * 最后选中主页Tab
     */
    public static final String lastSelectTab = "LAST_SELECT_TAB";

    // 通话返回事件
    public static final String eventCallReturn = "PP_EVENT_CALL_RETURN";

    /**
     * 显示匹配悬浮窗
     */
    public static final String showMatchingCard = "PP_SHOW_MATCHING_CARD";

    /**
     * 关注这个用户
     */
    public static final String eventAttentionUser = "PP_EVENT_ATTENTION_USER";

    /**
     * 关注变化通知
     */
    public static final String eventAttentionChanged = "PP_EVENT_ATTENTION_CHANGED";

    /**
     * Handoff list for the gallery screen: a caller fills it before opening that screen, whose
     * onCreate finishes at once if it is still null and whose onDestroy resets it to null. The
     * gallery works on this same list object, so clearing a photo's encrypt flag there is also
     * visible here.
     */
    public static ArrayList<Photo> starPhotoList;
    public static final long eventCode = 9001;
    /**
     * Each address is built when the class is initialized, by plain concatenation with no
     * separator added, so the H5 base must end in "/": a base "B/" gives "B/app/live/evaluate". A
     * later change to what getH5Url() returns does not reach these constants.
     */
    public static final String liveEvaluateUrl = APIConfig.getH5Url() + "app/live/evaluate"; // 评价说明
    public static final String fateUrl = APIConfig.getH5Url() + "app/acts/fate"; // 缘分红包
    public static final String priceUpdateUrl = APIConfig.getH5Url() + "app/my/price_update"; // 价格表
    public static final String dailyTaskUrl = APIConfig.getH5Url() + "app/my/daily_task"; // 任务中心
    public static final String payFirstUrl = APIConfig.getH5Url() + "app/acts/pay_first"; // 首充优惠
    public static final String flowDetailUrl = APIConfig.getH5Url() + "app/my/flow_detail"; // 收支明细
    public static final String familyEditUrl = APIConfig.getH5Url() + "app/family/edit"; // 家族创建编辑
    /**
     * Ends in "id=", so callers append the family id directly: id 42 gives base +
     * "app/family/detail?id=42".
     */
    public static final String familyDetailUrl = APIConfig.getH5Url() + "app/family/detail?id="; // 家族详情
    public static final String familyRankMemberUrl = APIConfig.getH5Url() + "app/family/rank_member"; // 家族成员排行榜
    public static final String cashOutBanksUrl = APIConfig.getH5Url() + "app/my/cash_out/banks"; // 提现银行
    public static final String dailyDataUrl = APIConfig.getH5Url() + "app/my/daily_data"; // 日常数据
    public static final String unionHomeUrl = APIConfig.getH5Url() + "app/my/union/home"; // 公会
    public static final String payBackUrl = APIConfig.getH5Url() + "app/acts/pay_back"; // 充值返点
    public static final String rankUrl = APIConfig.getH5Url() + "app/common/rank"; // 排行榜
    public static final String downloadShareUrl = APIConfig.getH5Url() + "app/acts/download_share"; // 下载分享
    public static final String welfareUrl = APIConfig.getH5Url() + "app/my/welfare"; // 福利中心
    public static final String signPhoneUrl = APIConfig.getH5Url() + "app/acts/sign_phone"; // 签到
    public static final String goddessDetailUrl = APIConfig.getH5Url() + "app/common/goddess/detail"; // 女神详情
    public static final String shareAwardUrl = APIConfig.getH5Url() + "app/my/share_award"; // 分享奖励
    public static final String nobleUrl = APIConfig.getH5Url() + "app/my/noble"; // 贵族中心
    public static final String attireUrl = APIConfig.getH5Url() + "app/my/attire"; // 装扮商城
    public static final String weeklyStarUrl = APIConfig.getH5Url() + "app/acts/weekly_star"; // 周星
    public static final String gamesEggUrl = APIConfig.getH5Url() + "app/games/egg"; // 砸金蛋
    public static final String weixinHomeUrl = APIConfig.getH5Url() + "app/my/weixin/home"; // 公众号首页
    /**
     * Built like the addresses above, but with no comment naming the page.
     */
    public static final String wallUrl = APIConfig.getH5Url() + "app/my/wall";
    public static final String fraudPreventUrl = APIConfig.getH5Url() + "app/acts/fraud_prevent";

    /**
     * LOGOUT_URL below reuses this same string, so moving this path moves both.
     */
    public static final String cancelUrl = APIConfig.getH5Url() + "app/my/cancel";

    /**
     * Fixed full addresses that do not depend on APIConfig, so a change of H5 host leaves them
     * unchanged.
     */
    public static final String noticePage10267Url = "http://www.notice.example/mobile/notice/10267"; // 公告说明 10267
    public static final String noticePage10269Url = "http://www.notice.example/mobile/notice/10269"; // 公告说明 10269
    /**
     * A fixed image address, also independent of the H5 base.
     */
    public static final String sampleImageUrl = "https://test-img.cdn.example/23/7/1516764526295.jpg";

    /**
     * Held only in memory and not stored by this class, so it starts as false again each time the
     * process starts.
     */
    public static boolean notificationShown = false; // 通知是否已显示，true为显示
    /**
     * These are key names, not the stored time or state; the values live wherever code writes
     * under these keys.
     */
    public static String notificationTimeKey = "PP_SHOW_NOTIFICATION_TIME"; // 上次显示时间
    public static String notificationTimeShownKey ="PP_IS_SHOW_NOTIFICATION_TIME"; // 通知是否已经显示

    /**
     * Further H5 pages, built the same way from APIConfig.getH5Url(). A constant ending with "=" or
     * "?" takes its id or query straight after it.
     */
    public static final String ANNIVERSARY_PAGE_URL = APIConfig.getH5Url() + "app/acts/anniversary"; // 周年庆
    /**
     * Same text as attireUrl but built as a separate concatenation, so the two are equal only by
     * equals(), not by ==.
     */
    public static final String ATTIRE_PAGE_URL = APIConfig.getH5Url() + "app/my/attire"; // 装扮商城
    /**
     * Takes an id after "id=", as in base + "app/my/banned_status?id=7".
     */
    public static final String BANNED_STATUS_URL = APIConfig.getH5Url() + "app/my/banned_status?id="; // 封禁状态
    public static final String BEAUTY_STAR_APPLY_URL = APIConfig.getH5Url() + "app/acts/beauty_star/apply"; // 颜值主播申请
    public static final String BEAUTY_STAR_URL = APIConfig.getH5Url() + "app/acts/beauty_star"; // 颜值主播
    public static final String BLIND_BOX_FRIEND_URL = APIConfig.getH5Url() + "app/acts/blind_box_friend"; // 盲盒交友
    /**
     * The family id is appended after "familyId=".
     */
    public static final String BLIND_BOX_GAME_URL = APIConfig.getH5Url() + "app/games/blind_box?familyId="; // 盲盒游戏
    public static final String CHRISTMAS_ACTIVITY_URL = APIConfig.getH5Url() + "app/acts/christmas_activity"; // 圣诞活动
    public static final String CHRISTMAS_URL = APIConfig.getH5Url() + "app/acts/christmas"; // 圣诞
    /**
     * The user id is appended after "userId=".
     */
    public static final String CONTACT_URL = APIConfig.getH5Url() + "app/my/contact?userId="; // 联系客服
    public static final String CREDIT_SCORE_URL = APIConfig.getH5Url() + "app/my/credit_score"; // 信用分
    public static final String EGGS_GAME_URL = APIConfig.getH5Url() + "app/games/eggs"; // 砸蛋游戏
    /**
     * Alias of familyDetailUrl; static fields are initialized in textual order, so it must stay
     * below that field to get the built string rather than null.
     */
    public static final String FAMILY_URL = familyDetailUrl; // 家族详情
    public static final String FATE_GIRLS_URL = APIConfig.getH5Url() + "app/acts/fate_girls"; // 缘分女生
    public static final String FRAUD_PREVENTION_GUIDELINES_URL = APIConfig.getH5Url() + "app/acts/fraud_prevention_guidelines"; // 防诈指南
    public static final String GIFT_DOCUMENT_URL = APIConfig.getH5Url() + "app/common/gift_document"; // 礼物说明
    public static final String GREEN_PACT_URL = APIConfig.getH5Url() + "app/common/green_pact"; // 绿色公约
    /**
     * Takes the group id after "id=".
     */
    public static final String GROUP_MORE_URL = APIConfig.getH5Url() + "app/family/more?id="; // 群更多
    public static final String GROUP_RANK_URL = APIConfig.getH5Url() + "app/family/rank"; // 群排行
    public static final String GUIDE_WEB_URL = APIConfig.getH5Url() + "app/my/guide"; // 新手引导
    public static final String HOME_ENTRY_THREE_URL = APIConfig.getH5Url() + "app/acts/home_entry_three"; // 首页入口三
    public static final String HOME_THREE_URL = APIConfig.getH5Url() + "app/acts/home_three"; // 首页三
    public static final String INTIMACY_HELP_URL = APIConfig.getH5Url() + "app/common/intimacy_help"; // 亲密度说明
    public static final String INVITE_GUIDE_URL = APIConfig.getH5Url() + "app/acts/invite_guide"; // 邀请引导
    /**
     * Alias of cancelUrl; both names hold one string.
     */
    public static final String LOGOUT_URL = cancelUrl; // 注销账号
    /**
     * A bare path segment, not an address; the next constant joins it as base +
     * "app/acts/lot_matching".
     */
    public static final String LOT_MATCHING = "lot_matching"; // 抽签匹配页面路径
    public static final String LOT_MATCHING_URL = APIConfig.getH5Url() + "app/acts/" + LOT_MATCHING; // 抽签匹配
    /**
     * This and the love house addresses below all end in "targetId=", so the target's id is
     * appended directly.
     */
    public static final String LOVE_HOUSE_URL = APIConfig.getH5Url() + "app/love_house/detail?targetId="; // 爱的小屋
    public static final String LOVE_HOUSE_EXCHANGE_GIFT_URL = APIConfig.getH5Url() + "app/love_house/exchange_gift?targetId="; // 小屋兑换礼物
    public static final String LOVE_HOUSE_HOME_URL = APIConfig.getH5Url() + "app/love_house/home?targetId="; // 小屋首页
    public static final String LOVE_HOUSE_MAKE_WISH_URL = APIConfig.getH5Url() + "app/love_house/make_wish?targetId="; // 小屋许愿
    public static final String LOVE_HOUSE_SIGN_IN_URL = APIConfig.getH5Url() + "app/love_house/sign_in?targetId="; // 小屋签到
    public static final String LOVE_HOUSE_TASK_URL = APIConfig.getH5Url() + "app/love_house/task?targetId="; // 小屋任务
    public static final String MARRIAGE_MATCHING_URL = APIConfig.getH5Url() + "app/acts/marriage_matching"; // 姻缘匹配
    public static final String MATCH_URL = APIConfig.getH5Url() + "app/acts/match"; // 匹配
    /**
     * Plain alias of nobleUrl, the same string as PP_MY_NOBLE_URL and PP_NOBILITY.
     */
    public static final String NO_BILITY_PAGE_URL = nobleUrl; // 贵族页
    /**
     * Appends "?type=" to nobleUrl, so a type value v gives base + "app/my/noble?type=v".
     */
    public static final String NO_BILITY_URL = nobleUrl + "?type="; // 贵族页（指定类型）
    public static final String PP_CARVE_UP = APIConfig.getH5Url() + "app/acts/carve_up"; // 瓜分
    public static final String PP_CHARM_LEVEL = APIConfig.getH5Url() + "app/my/charm_level"; // 魅力等级
    /**
     * From here many names reuse earlier constants, so they always hold the same string as their
     * source field.
     */
    public static final String PP_DAILY_TASK = dailyTaskUrl; // 任务中心
    public static final String PP_DRESS_UP = attireUrl; // 装扮商城
    public static final String PP_INVITE_GIFT = APIConfig.getH5Url() + "app/acts/invite_gift"; // 邀约有礼
    public static final String PP_MY_DRESS_UP = APIConfig.getH5Url() + "app/my/dress_up"; // 我的装扮
    public static final String PP_MY_GUILD = unionHomeUrl; // 我的公会
    public static final String PP_MY_INCOME = APIConfig.getH5Url() + "app/my/income"; // 我的收益
    public static final String PP_MY_LOVE_HOUSE_HOME = APIConfig.getH5Url() + "app/love_house/my"; // 我的小屋
    public static final String PP_MY_LOVE_RECORD = APIConfig.getH5Url() + "app/love_house/record"; // 我的恋爱记录
    public static final String PP_MY_NOBLE_URL = nobleUrl; // 我的贵族
    public static final String PP_MY_WECHAT = weixinHomeUrl; // 我的微信
    public static final String PP_NOBILITY = nobleUrl; // 贵族
    public static final String PP_PRETTY_STAR = APIConfig.getH5Url() + "app/acts/pretty_star"; // 靓号
    public static final String PP_RATE_CHANGE = APIConfig.getH5Url() + "app/my/rate_change"; // 费率调整
    public static final String PP_SHARE = shareAwardUrl; // 分享奖励
    public static final String PP_TODAY_DATA = dailyDataUrl; // 今日数据
    public static final String PP_WELFARE_CENTER = welfareUrl; // 福利中心
    public static final String PP_WITHDRAW_CASH = APIConfig.getH5Url() + "app/my/cash_out"; // 提现
    public static final String PRICE_SETTING_URL = priceUpdateUrl; // 价格设置
    public static final String RANK_URL = rankUrl; // 排行榜
    public static final String RECALL_INVITE_URL = APIConfig.getH5Url() + "app/acts/recall_invite"; // 召回邀请
    /**
     * Ends in a bare "?", so callers append the whole query text, such as "a=1&b=2", with no
     * leading separator.
     */
    public static final String REPORT_REPEAL_URL = APIConfig.getH5Url() + "app/my/report_repeal?"; // 举报撤销
    public static final String SCAM_GUIDE_URL = fraudPreventUrl; // 防骗指南
    /**
     * The chest id is appended after "id="; the lottery path sits under the chest path.
     */
    public static final String TREASURE_CHEST_LOTTERY_URL = APIConfig.getH5Url() + "app/acts/treasure_chest/lottery?id="; // 宝箱抽奖
    public static final String TREASURE_CHEST_URL = APIConfig.getH5Url() + "app/acts/treasure_chest?id="; // 宝箱
    /**
     * The value for the "float" parameter is appended directly.
     */
    public static final String USER_RECALL_URL = APIConfig.getH5Url() + "app/acts/user_recall?float="; // 用户召回
    public static final String VOICE_PRICE_WEB_URL = APIConfig.getH5Url() + "app/my/voice_price"; // 语音价格
    /**
     * Takes the target's id after "targetId=".
     */
    public static final String WISH_PAGE_URL = APIConfig.getH5Url() + "app/acts/wish?targetId="; // 心愿

    /**
     * Built at each call, so they follow the current H5 host.
     */
    public static String getVipUrl() {
        // Calls getH5Url() on each use, so the result follows the base returned at that moment,
        // unlike the constants above.
        return APIConfig.getH5Url() + "app/my/vip"; // 开通会员
    }

    /**
     * Extends the vip path with "/info"; if the vip path moves, this one has to move with it.
     */
    public static String getVipInfoUrl() {
        return APIConfig.getH5Url() + "app/my/vip/info"; // 会员权益
    }

    public static String getLoveHouseUrl() {
        // Same path as LOVE_HOUSE_HOME_URL but without the trailing "?targetId=", so the result is
        // complete with no id appended.
        return APIConfig.getH5Url() + "app/love_house/home"; // 爱的小屋
    }

}
