/*
 * Maps a KeyConfig.ShareType to a new BaseApi subclass bound to the given Activity, through one
 * lazily created factory instance. Each createApi call builds a fresh API object, and nothing is
 * kept between calls.
 */
package com.elvedor.android.wxapi;

import android.app.Activity;

import com.welnotix.android.framework.KeyConfig;
import com.elvedor.android.wxapi.api.BaseApi;
import com.elvedor.android.wxapi.api.QQApi;
import com.elvedor.android.wxapi.api.QQZoneApi;
import com.elvedor.android.wxapi.api.SinaWeiboApi;
import com.elvedor.android.wxapi.api.WeChatApi;
import com.elvedor.android.wxapi.api.WeChatFriendApi;

/**
 * 根据分享类型新建分享API
 */
public final class ShareApiFactory {
    private ShareApiFactory() {
    }

    private static ShareApiFactory instance;

    public static ShareApiFactory getInstance() {
        if (instance == null) {
            instance = new ShareApiFactory();
        }
        return instance;
    }

    /**
     * The two QQ targets share one app id and the two WeChat targets share another; each
     * constructor takes the key first and the activity second.
     */
    public BaseApi createApi(KeyConfig.ShareType mShareType, Activity activity) {
        switch (mShareType) {
            case SINA_WEIBO:
                return new SinaWeiboApi("YOUR_WEIBO_APP_KEY", activity);
            case QZONE:
                return new QQZoneApi("YOUR_QQ_APP_ID", activity);
            case QQ:
                return new QQApi("YOUR_QQ_APP_ID", activity);
            case WECHAT:
                return new WeChatApi("YOUR_WECHAT_APP_ID", activity);
            case WECHAT_FRIENDS:
                return new WeChatFriendApi("YOUR_WECHAT_APP_ID", activity);

        }
        // Reached for any share type without a case above, so callers must handle a null result; a
        // null mShareType throws a NullPointerException from the switch before this line.
        return null;
    }

}
