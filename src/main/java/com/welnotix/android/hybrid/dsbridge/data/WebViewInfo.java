package com.welnotix.android.hybrid.dsbridge.data;

/**
 *  url：页转跳的url
 *  title：页头标签，标题
 *  type：跳转的类型
 *  forceReload：是否强制刷新，默认不刷新
 *  disabledRefresh：是否禁用下拉刷新，默认false
 *  showHeader：是否显示头部栏，默认显示
 *  height：页面弹窗高度
 */
public class WebViewInfo {
    /**
     * 跳转url
     */
    public String url;

    /**
     * 跳转标题
     */
    public String title;

    /**
     * 跳转类型
     */
    public String type;

    /**
     * 是否强制刷新
     */
    public boolean forceReload = false;

    /**
     * 是否禁用下拉刷新
     */
    public boolean disabledRefresh = false;

    /**
     * 是否显示头部
     */
    public boolean showHeader = true;

    /**
     * 页面弹窗高度
     */
    public int height;
}
