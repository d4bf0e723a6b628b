/*
 * List item whose type code is fixed at 10.
 */
package com.welnotix.android.utils

class EmptyItem : ItemType {
    override val type: Int
        get() = 10
}
