/*
 * Pairs each room type with a mode and gift string; two types share mode 3.
 */
package com.welnotix.android.framework.modules.live

enum class RoomGiftType(var mode: Int, var giftMultipleType: String) {
    SINGLE_ROOM(1, ""),
    STAGE_ROOM(2, "stage"),
    INTERACT_ROOM(3, "stage"),
    SHEN_HAO_ROOM(3, "bigr"),
    PK_ROOM(4, "multi_pk")
}
