/*
 * List item type whose type value is always 13.
 */
package com.welnotix.android.utils

class BagGiftItem : ItemType {
    override val type: Int
        get() = 13
}
