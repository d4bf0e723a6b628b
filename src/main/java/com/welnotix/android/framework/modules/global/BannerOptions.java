/*
 * Holds the intent action, extra keys and request code for opening and configuring the banner page
 * screen and for reading its result. Every member is a public static final constant, so the class
 * keeps no state. Keys marked optional may be missing from an intent.
 */
package com.welnotix.android.framework.modules.global;

public class BannerOptions {
    /**  选项标识*/
    public static final String bannerAction = "com.remote.open.banner";
    /** 标示ID*/
    public static final String idKey = "id";
    /** html地址*/
    public static final String clickUrlKey = "click_url";
    /** 标题(可以无)*/
    public static final String titleKey = "title";
    /** 隐藏分享按钮(可以无)*/
    public static final String hideShareKey = "hide_share";
    /** 是否要显示Banner引导视图(可以无)*/
    public static final String showHelpKey = "show_help";

    /**  Intent setResult Action 可以无*/
    public static final String finishKey = "finish";
    /**  请求码*/
    public static final int requestCode = 0x78;
    /** 是否显示标题栏(可以无)*/
    public static final String showActionBarKey = "show_action_bar";
    public static final String userH5TitleKey = "user_h5_title";
    /**  判断是否需要刷新Key值*/
    public static final String intentRefreshNotKey = "intent_refresh_not";

}
