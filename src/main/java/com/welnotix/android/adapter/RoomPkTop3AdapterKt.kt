/*
 * Gives the fixed view-type codes RoomPkTop3Adapter uses to pick its self, other and MVP layouts.
 */
@file:JvmName("RoomPkTop3AdapterKt")

package com.welnotix.android.adapter

private const val SELF_TYPE = 0x000006
private const val OTHER_TYPE = 0x000007
private const val MVP_TYPE = 0x000008

/**
 * 前三名自己
 */
fun selfViewType(): Int {
    return SELF_TYPE
}

/**
 * 前三名别人
 */
fun otherViewType(): Int {
    return OTHER_TYPE
}

/**
 * 前三名MVP
 */
fun mvpViewType(): Int {
    return MVP_TYPE
}
