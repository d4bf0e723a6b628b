package com.welnotix.android.framework;

/**
 * Keys and ids of the outside services (push, one-tap login, customer service) and the share
 * targets. The values are this build's placeholders, to be replaced by real accounts.
 */
public final class KeyConfig {

    /** The app's id at its own server (sent as the "appid" header). */
    public static final String APP_ID = "YOUR_APP_ID";

    /** App id and key of the push and sign-in service. */
    public static final Long pushAppId = 0L;
    public static final String pushApiKey = "YOUR_PUSH_API_KEY";
    public static final String PUSH_APP_KEY = "YOUR_PUSH_APP_KEY";

    /** Customer service: account, service uuid and the sessions chats open with. */
    public static final String customerServiceId = "YOUR_CUSTOMER_SERVICE_ID";
    public static final String imServiceUuid = "YOUR_IM_SERVICE_UUID";
    public static final String customerServiceSessionOne = "YOUR_SERVICE_SESSION_ONE";
    public static final String customerServiceSessionTwo = "YOUR_SERVICE_SESSION_TWO";
    public static final String KEFU_ACCOUNT = "YOUR_SERVICE_SESSION_ACCOUNT";
    public static final String KEFU_ZHUBO = "YOUR_SERVICE_SESSION_STAR";
    public static final String KEFU_GONGHUI = "YOUR_SERVICE_SESSION_GUILD";

    private KeyConfig() {
    }

    /** Where a share goes. */
    public enum ShareType {
        WECHAT, WECHAT_FRIENDS, QQ, QZONE, SINA_WEIBO, MEME_FRIEND, COPY_LINK, BROAD_CAST
    }
}
