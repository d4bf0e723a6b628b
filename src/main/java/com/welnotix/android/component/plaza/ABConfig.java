/*
 * Enables the AB variant exactly when UserUtils.isRegisteredWithinDay returns true.
 */
package com.welnotix.android.component.plaza;

import com.welnotix.android.framework.utils.UserUtils;

/**
 * DESC：AB功能配置中心
 */

public class ABConfig {

    public static boolean isAbConfigEnabled() {
        return UserUtils.isRegisteredWithinDay();
    }
}
