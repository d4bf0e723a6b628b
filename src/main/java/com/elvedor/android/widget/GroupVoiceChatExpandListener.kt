/*
 * Callbacks through which seat views report taps and query the current user's role.
 */
package com.elvedor.android.widget

interface GroupVoiceChatExpandListener {

    // 点击他人所在麦位触发
    fun onUserClick(userId: String)


    // 点击自己所在麦位触发
    fun onUserClickWithAudio(userId: String, audio: Boolean)


    // 获取自己的身份
    fun getCurrentUserVoiceType(): Int

}
