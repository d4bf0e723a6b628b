/*
 * Maps an enter-room model to its creation time as a Long, for use as a selector.
 */
package com.welnotix.android.activity.mobile.room

import com.welnotix.android.cloudapi.data.Message

object AddInRoomCreateTimeSelector : Function1<Message.EnterRoomModel, Long> {
    override fun invoke(model: Message.EnterRoomModel): Long {
        return model.getCreatTime()
    }
}
