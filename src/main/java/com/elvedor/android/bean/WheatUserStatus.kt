/*
 * Pairs each user state with a display text and a type code, such as VOICE with AUDIO.
 */
package com.elvedor.android.bean

enum class WheatUserStatus(var desc: String, var type: String) {
    NORMAL("正常上麦", "NORMAL"),
    MUTE("静音", "VIDEO"),
    VOICE("语音", "AUDIO"),
    VOICE_MUTE("静音关麦", "NONE")
}
