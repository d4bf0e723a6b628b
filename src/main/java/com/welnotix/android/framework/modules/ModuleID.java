package com.welnotix.android.framework.modules;

/**
 * The modules, each with the class CommandCenter creates for it (a Kotlin object or a class not
 * in the program is skipped).
 */
public enum ModuleID {
    USER_SYSTEM("com.welnotix.android.framework.modules.usersystem.UserSystemModule"),
    GLOBAL("com.welnotix.android.framework.modules.global.GlobalModule"),
    LIVE("com.welnotix.android.framework.modules.live.LiveModule"),
    SHOP("com.welnotix.android.framework.modules.shop.ShopModule"),
    SOCKET("com.welnotix.android.framework.modules.socket.SocketModule"),
    PP_LIVE_SOCKET("com.elvedor.android.base.PPLiveModel"),
    IM_SOCKET("com.welnotix.android.framework.modules.socket.IMSocketModule"),
    GAME_SOCKET("com.welnotix.android.framework.modules.socket.GameSocketModule");

    private final String moduleClassName;

    ModuleID(String moduleClassName) {
        this.moduleClassName = moduleClassName;
    }

    public String getModuleClassName() {
        return moduleClassName;
    }
}
