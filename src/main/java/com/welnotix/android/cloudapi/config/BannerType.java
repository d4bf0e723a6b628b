/*
 * Banner slot types, each carrying the integer code that getValue returns. The codes have gaps, so
 * ordinal() cannot stand in for them.
 */
package com.welnotix.android.cloudapi.config;

public enum BannerType {
    /**
     * 首页
     */
    MAIN(2),

    /**
     * 首页人气活动区
     */
    HOT_ACTIVITYS(3),

    IFLYTEK_AD(9),

    /**
     * 明星页
     */
    STAR(10),

    /**
     * 个人主页消息中心
     */
    MESSAGE(11),
    /**
     * 首页对Tab bar顶部运营位配置
     */
    HOME_TOP(12),
    /**
     * 首页二级分类菜单Banner
     */
    HOME_CATEGOR(13);

    private final int mValue;

    private BannerType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
