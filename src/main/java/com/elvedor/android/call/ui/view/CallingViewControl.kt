/*
 * A call-screen view implements this so call logic can push each participant's live state and the
 * room's sound levels into it.
 */
package com.elvedor.android.call.ui.view

import com.welnotix.android.cloudapi.data.PPLiveUser
import com.elvedor.android.call.bean.CallRoomSoundLevelData
import com.elvedor.android.call.bean.PPCallUserLiveState

interface CallingViewControl {
    fun setMyLiveState(state: PPCallUserLiveState)
    fun setPeerLiveState(state: PPCallUserLiveState, user: PPLiveUser?)
    fun setSoundLevelData(data: CallRoomSoundLevelData)
}
