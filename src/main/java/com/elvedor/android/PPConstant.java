package com.elvedor.android;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.data.Photo;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class PPConstant {

    @Nullable
    public static final String showAuthTip = "IS_SHOW_AUTH_TIP";

    // 显示用户弹窗
    public static final String showUserCard ="IS_SHOW_USER_CARD";

    public static final String showImPayTip ="IS_SHOW_IM_PAY_TIP";

    public static final String shareUserId = "SHARE_USER_ID";

    // 请求定位权限
    public static final String requestLocation = "PP_REQUEST_LOCATION";

    // 请求悬浮窗权限
    public static final String requestFloatWindowPermission = "PP_REQUEST_FLOAT_WINDOW_PERMISSION";

    // 弹窗通知页面
    public static final String showNotifyCard = "PP_SHOW_NOTIFY_CARD";

    // 设置美颜的事件
    public static final String setFaceUnity = "PP_SET_FACE_UNITY";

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
     * Hands the photo list to PPGalleryActivity, which reads it in onCreate and sets it back to
     * null in onDestroy. Assign it right before opening the gallery.
     */
    public static ArrayList<Photo> starPhotoList;
    public static final long eventCode = 9001;
    /**
     * These H5 URLs are built once, when the class is first loaded, from APIConfig.getH5Url(). A
     * later change to the H5 host does not reach them.
     */
    public static final String liveEvaluateUrl = APIConfig.getH5Url() + "app/live/evaluate"; // 评价说明
    public static final String fateUrl = APIConfig.getH5Url() + "app/acts/fate"; // 缘分红包
    public static final String priceUpdateUrl = APIConfig.getH5Url() + "app/my/price_update"; // 价格表
    public static final String dailyTaskUrl = APIConfig.getH5Url() + "app/my/daily_task"; // 任务中心
    public static final String payFirstUrl = APIConfig.getH5Url() + "app/acts/pay_first"; // 首充优惠
    public static final String flowDetailUrl = APIConfig.getH5Url() + "app/my/flow_detail"; // 收支明细
    public static final String familyEditUrl = APIConfig.getH5Url() + "app/family/edit"; // 家族创建编辑
    /**
     * Ends with "id=", so callers append the family id directly.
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
    public static final String wallUrl = APIConfig.getH5Url() + "app/my/wall";
    public static final String fraudPreventUrl = APIConfig.getH5Url() + "app/acts/fraud_prevent";

    public static final String cancelUrl = APIConfig.getH5Url() + "app/my/cancel";

    /**
     * Fixed absolute URLs that do not depend on the H5 host.
     */
    public static final String noticePage10267Url = "http://www.notice.example/mobile/notice/10267"; // 公告说明 10267
    public static final String noticePage10269Url = "http://www.notice.example/mobile/notice/10269"; // 公告说明 10269
    public static final String sampleImageUrl = "https://test-img.cdn.example/23/7/1516764526295.jpg";

    /**
     * A plain static field, so it resets to false whenever the process restarts. The two keys
     * below hold the persisted state.
     */
    public static boolean notificationShown = false; // 通知是否已显示，true为显示
    public static String notificationTimeKey = "PP_SHOW_NOTIFICATION_TIME"; // 上次显示时间
    public static String notificationTimeShownKey ="PP_IS_SHOW_NOTIFICATION_TIME"; // 通知是否已经显示

}
