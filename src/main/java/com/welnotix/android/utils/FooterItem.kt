/*
 * List item with a fixed type code of 11 and optional text.
 */
package com.welnotix.android.utils

class FooterItem : ItemType {
    override val type: Int
        get() = 11

    var text : String? = null
}
