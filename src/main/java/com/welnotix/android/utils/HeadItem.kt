/*
 * ItemType whose type is fixed at 14 for every instance.
 */
package com.welnotix.android.utils

class HeadItem : ItemType {
    override val type: Int
        get() = 14
}
