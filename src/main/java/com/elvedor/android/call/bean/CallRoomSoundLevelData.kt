/*
 * Pairs two flags: whether the local and target sides currently have sound.
 */
package com.elvedor.android.call.bean

data class CallRoomSoundLevelData(val localSound: Boolean, val targetSound: Boolean)
