/*
 * Handles the bridge action "custom.fate.checkDevice". It logs the request and broadcasts
 * PP_NOTIFY_H5_CHECK_PERMISSION without a payload, then returns the call data unchanged.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.sdk.lib.util.LogUtils

/**
 * 检测设备是否拥有权限
 */
class CheckDeviceAction : BaseAction {
    override fun getActionName(): String {
        return "custom.fate.checkDevice"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        LogUtils.log("CheckDeviceAction", "CheckDeviceAction:")
        // The notification goes through the DataChangeNotification singleton, and the returned
        // call data carries no permission result.
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_NOTIFY_H5_CHECK_PERMISSION)
        return callData
    }
}
