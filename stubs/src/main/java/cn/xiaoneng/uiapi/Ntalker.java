// Stand-in for the Xiaoneng customer-service chat SDK (Ntalker): there is no chat service
// here, so initSDK answers an error code and no chat opens.
package cn.xiaoneng.uiapi;

import android.content.Context;

public final class Ntalker {
    public static final int ERROR_NOT_AVAILABLE = -1;

    private static final Ntalker INSTANCE = new Ntalker();

    private String userId;

    private Ntalker() {}

    public static Ntalker getBaseInstance() {
        return INSTANCE;
    }

    public int initSDK(Context context, String siteId, String sdkKey) {
        return ERROR_NOT_AVAILABLE;
    }

    public int login(String userId, String userName, int userLevel) {
        return ERROR_NOT_AVAILABLE;
    }

    public int startChat(Context context, String settingId, String groupName, Object chatParams) {
        return ERROR_NOT_AVAILABLE;
    }

    public int logout() {
        userId = null;
        return 0;
    }
}
