/*
 * Enumerates call user states, each pairing a display description with a type string equal to its
 * constant name.
 */
package com.elvedor.android.bean

enum class CallUserStatus(var desc: String, var type: String) {
    NORMAL("正常上麦", "NORMAL"),
    VIDEO("静音", "VIDEO"),
    AUDIO("语音", "AUDIO"),
    NONE("静音关麦", "NONE")
}
