package com.elvedor.android.dialog

/**
 * 点击排麦的用户
 */
const val TAKE_SEAT_TYPE = "take_seat"

/**
 * 邀请排麦的用户
 */
const val SEAT_INVITE_TYPE = "seat_invite"
