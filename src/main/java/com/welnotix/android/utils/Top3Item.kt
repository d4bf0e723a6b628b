package com.welnotix.android.utils

/**
 * 前三名
 */
class Top3Item : ItemType {
    /**
     * The top-three row uses type code 8.
     */
    override val type: Int
        get() = 8
}
