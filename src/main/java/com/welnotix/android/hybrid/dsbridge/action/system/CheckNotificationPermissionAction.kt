/*
 * Reports whether notifications are enabled, judged from the current top activity, as a map
 * {"result": Boolean}.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallCode
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.utils.NotificationUtils

class CheckNotificationPermissionAction : BaseAction {
    override fun getActionName(): String {
        return "custom.check.notificationSetting"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        val activity = ActivityManager.instance().topActivity
        callData.code = CallCode.SUCCESS
        (callData as CallData<Any?>).data = mapOf("result" to (activity != null && NotificationUtils.isNotificationEnabled(activity)))

        return callData
    }
}
