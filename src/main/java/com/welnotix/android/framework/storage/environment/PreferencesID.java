/*
 * Lists preference identifiers, each with a notify-changed flag that isNotifyChanged reads. Every
 * listed constant is declared without arguments, so the no-argument constructor sets the flag to
 * false for each of them.
 */
package com.welnotix.android.framework.storage.environment;

public enum PreferencesID {
    //主题
    THEME,
    //透明主题
    THEME_TRANSPARENT,
    //滑动返回主题
    THEME_SLIDE_BACK,
    //窗口覆盖主题
    THEME_WINDOW_OVERLAY,
    ACCESS_TOKEN_OLD_KEY,
    //access_token
    ACCESS_TOKEN_KEY,
    //用户名
    USER_NAME_KEY,
    //收藏明星上线提醒
    FAVORITE_STAR_ONLINE_HINT_KEY,
    //之前检查更新的时间
    PREVIOUS_CHECK_UPDATE_TIME_KEY,
    //判断手机是否需要升级
    IS_NEED_UPDATE,
    //最后一次连接的服务器标识
    LAST_CONNECT_SERVER_TYPE_KEY,
    //最新登录请求时间
    LATEST_LOGIN_REQUEST_DATE,
    //登录的用户信息
    LOGIN_USERS_INFO,
    //是否需要添加shortcut
    HAS_SHORTCUT,
    //执行过检测wifi的tip
    WIFI_TIP_DONE,
    //是否同意授权
    AUTHORIZE_INFO,
    SHOW_MAIN_PAGE_NEW_GUIDE,
    SHOW_LIVE_PAGE_NEW_GUIDE,
    //家族列表size
    FAMILY_LIST_SIZE,
    //是否显示广播跑马灯
    SHOW_BROADCAST_MARQUEE,
    //是否显示礼物跑马灯
    SHOW_GIFT_MARQUEE,
    //是否显示进场消息
    SHOW_ENTER_MESSAGE,
    //送礼跑马灯显示
    SEND_GIFT_MARQUEE,
    DAY_TIME_MILLS_KEY,
    DOWNLOAD_ID,
    DOWNLOAD_FILE_NAME,
    /**
     * This semicolon ends the constant list so the field and constructors can follow; new
     * constants go above it.
     */
    ;

    private final boolean mNotifyChanged;

    /**
     * A constant gets a true flag only if it is declared with an argument, as in NAME(true); no
     * listed constant does this.
     */
    PreferencesID(boolean notifyChanged) {
        mNotifyChanged = notifyChanged;
    }

    PreferencesID() {
        mNotifyChanged = false;
    }

    public boolean isNotifyChanged() {
        return mNotifyChanged;
    }
}
