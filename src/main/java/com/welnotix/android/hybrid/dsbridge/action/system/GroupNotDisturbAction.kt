/*
 * Handles "custom.family.setPeaceful". It reads the boolean "peaceful" from the call's data map
 * and sets the notification state of the current user's family group to its inverse.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.elvedor.android.base.PPUserGroupData
import org.json.JSONObject

/**
 * 打开家族设置免打扰
 */
class GroupNotDisturbAction : BaseAction {
    override fun getActionName(): String {
        return "custom.family.setPeaceful"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        // If the data is not a map or lacks a boolean "peaceful", the exception is printed and
        // swallowed, and the call data is still returned.
        try {
            val peaceful =
                JSONObject(callData.data as Map<*, *>).getBoolean("peaceful")
            val familyId = UserUtils.getFamilyId()
            // For example, peaceful true turns group notifications off with false.
            PPUserGroupData.instance.setGroupNotificationState(familyId.toString(), !peaceful)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return callData
    }
}
