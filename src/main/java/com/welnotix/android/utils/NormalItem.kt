/*
 * Item type for live room chat text, reporting type code 6.
 */
package com.welnotix.android.utils

/**
 * 直播间聊天文本
 */
class NormalItem : ItemType {
    override val type: Int
        get() = 6
}
