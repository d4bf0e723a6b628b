package com.welnotix.android.utils

/**
 * 分组标题
 */
class TitleItem : ItemType {
    /**
     * Title rows use type code 12.
     */
    override val type: Int
        get() = 12

    /**
     * Null when no title text is set.
     */
    var title: String? = null
}
