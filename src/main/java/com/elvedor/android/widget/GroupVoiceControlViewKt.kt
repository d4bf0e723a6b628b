@file:JvmName("GroupVoiceControlViewKt")

package com.elvedor.android.widget

/**
 * 显示加入提示
 */
const val JOIN_TIPS = "group_join_tips"

/**
 * 显示开启语音提示
 */
const val OPEN_TIPS = "group_voice_open_tips"

/**
 * 展开语音
 */
const val EXPAND_TIPS = "group_voice_expand_tips"

/**
 * 收起语音
 */
const val COLLAPSE_TIPS = "group_voice_collapse_tips"
