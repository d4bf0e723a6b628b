/*
 * Holds shared tags, the current room state and room mode constants; the two mode groups reuse the
 * values 1 and 2 with different meanings.
 */
package com.welnotix.android.framework.modules.live

import com.welnotix.android.cloudapi.result.BigrRoomItemResult

/**
 * LiveRoomConfig
 */
val playLiveTag = "play_live"
val giftTag = "gift"
val lianmaiTag = "lianmai_v3"
val multiScrollTag = "multi_scroll"
var currentRoomMode = LiveCommonData.unsetRoomId
var bigrRoomItem: BigrRoomItemResult? = null

val singleRoomMode = 1 //单主播mode

val stageRoomMode = 2 //多人连麦mode

val soloInteractMode = 1 //老连麦

val shenHaoRoomMode = 2 //大R房

val interactRoomMode = 3 //连麦房

val pkRoomMode = 4 //PK房
