/*
 * Item type for the live room "more" entry, reporting type code 15.
 */
package com.welnotix.android.utils

/**
 * 直播间更多
 */
class MoreItem : ItemType{
    override val type: Int
        get() = 15
}
