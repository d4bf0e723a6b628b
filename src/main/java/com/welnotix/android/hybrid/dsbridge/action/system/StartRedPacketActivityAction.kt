/*
 * Bridge action for custom.family.redPacket that ignores its payload, broadcasts
 * PP_START_RED_PACKET_ACTIVITY through the inherited notifyDataChanged, and returns the call
 * unchanged.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class StartRedPacketActivityAction : BaseAction {
    override fun getActionName() = "custom.family.redPacket"

    override fun call(callData: CallData<*>): CallData<*> {
        notifyDataChanged(IssueKey.PP_START_RED_PACKET_ACTIVITY)
        return callData
    }
}
