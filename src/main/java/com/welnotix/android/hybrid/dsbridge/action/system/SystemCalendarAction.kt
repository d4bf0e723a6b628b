/*
 * Bridge action for custom.calendar.control that serializes the page's payload map to JSON text.
 * It hands that text to PP_SYSTEM_CALENDAR observers through the DataChangeNotification singleton,
 * then returns the call.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import org.json.JSONObject

/**
 * 用来控制日历
 */
@NBSInstrumented
class SystemCalendarAction : BaseAction {

    override fun getActionName() = "custom.calendar.control"

    override fun call(callData: CallData<*>): CallData<*> {

        try {
            // A null or non-map payload throws here and is caught below, so nothing is broadcast.
            val content = callData.data as Map<*, *>
            val jsonObject = JSONObject(content)

            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_SYSTEM_CALENDAR, jsonObject.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // No code is set in this method, so the caller sees whatever code the call arrived with.
        return callData
    }
}
