/*
 * Callbacks through which the group voice control panel reports user choices, seat events and
 * voice state changes.
 */
package com.elvedor.android.widget

interface GroupVoiceControlListener {

    /**
     * 群语音麦位操作
     */
    fun onUserSeatAction(userId: String, isSelf: Boolean)


    /**
     * 加入群语音
     */
    fun onJoin()

    /**
     * 开启群语音
     */
    fun onOpenVoice()

    fun onVoiceStateChanged()

    fun onMicToggled(isDisabled: Boolean)

    fun onSeatClicked(index: Int)
}
