/*
 * Switches the main screen's tab on a page request: the "tab" name is mapped to an index,
 * MainActivity is started if it is not already on top, and ISSUE_SWITCH_MAIN_TAB is broadcast with
 * that index.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import android.content.Intent
import com.google.gson.internal.LinkedTreeMap
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallCode
import com.welnotix.android.hybrid.dsbridge.data.CallData

class SwitchTabAction : BaseAction {
    override fun call(callData: CallData<*>): CallData<*> {
        // Preset to SUCCESS and only replaced when the tab is unknown.
        callData.code = CallCode.SUCCESS
        // A payload that isn't a map, or has no "tab", maps to -1; e.g. "me" gives 2, while
        // "settings" gives -1 and returns ERROR_NOTSUPPORT.
        val index = when ((callData.data as? LinkedTreeMap<*, *>)?.let { it["tab"] as String? }) {
            "index" -> 0
            "focus" -> 1
            "me" -> 2
            else -> -1
        }
        if (index >= 0) {
            val activity = ActivityManager.instance().topActivity
            if (activity !is MainActivity) {
                ActivityManager.instance().topActivity.startActivity(Intent(ActivityManager.instance().topActivity, MainActivity::class.java))
            }
            notifyDataChanged(IssueKey.ISSUE_SWITCH_MAIN_TAB, index)
        } else {
            callData.code = CallCode.ERROR_NOTSUPPORT
        }
        return callData
    }

    override fun getActionName(): String = "system.navigation.switchTab"
}
