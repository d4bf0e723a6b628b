/*
 * Opens a customer-service chat through the imported chat SDK. On first use it initialises the SDK
 * once and records success in a static flag; it then logs the current user in and starts a chat
 * for the given chat id.
 */
package com.welnotix.android.utils;

import android.content.Context;

import cn.xiaoneng.uiapi.Ntalker;

import com.welnotix.android.framework.KeyConfig;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;

public class KefuUtil {

    public static boolean initialized = false;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void reset() {
        initialized = false;
    }

    public static void startChat2(Context context, String chatId) {

        if(!KefuUtil.isInitialized()) {
            //初始化客服系统
            if(Ntalker.getBaseInstance().initSDK(BaseApplication.getApplication(), KeyConfig.customerServiceId, KeyConfig.imServiceUuid) != 0) {
                KefuUtil.reset();
                PromptUtils.showToast("客服系统初始化失败！");
                return;
            }
            initialized = true;
        }

        // Login runs on every call and reads the user name from the loaded user info, so that info
        // must be available.
        Ntalker.getBaseInstance().login(String.valueOf(UserUtils.getUserId()), UserUtils.getUserInfoResult().getData().getUserName(), 0);
        Ntalker.getBaseInstance().startChat(context, chatId, "官方客服", null);
    }
}
