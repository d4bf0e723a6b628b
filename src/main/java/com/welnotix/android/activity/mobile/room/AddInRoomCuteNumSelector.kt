/*
 * Maps an enter-room model to the cuteNum of its data as a Long, for use as a selector.
 */
package com.welnotix.android.activity.mobile.room

import com.welnotix.android.cloudapi.data.Message

object AddInRoomCuteNumSelector : Function1<Message.EnterRoomModel, Long> {
    override fun invoke(model: Message.EnterRoomModel): Long {
        return model.data.cuteNum
    }
}
