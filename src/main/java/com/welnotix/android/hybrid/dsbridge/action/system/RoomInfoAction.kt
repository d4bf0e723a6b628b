/*
 * Answers the bridge call by putting the data of the stored room star result into the call's
 * payload, or null when no result exists, and returns the same call object.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

class RoomInfoAction : BaseAction {
    override fun call(callData: CallData<*>): CallData<*> {
        val roomStarResult = LiveCommonData.getRoomStarResult()
        (callData as CallData<Any?>).data = roomStarResult?.data
        return callData
    }

    override fun getActionName(): String = "meme.room.getInfo"

}
