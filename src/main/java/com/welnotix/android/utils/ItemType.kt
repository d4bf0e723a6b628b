/*
 * Lets a list item report an integer code for its kind.
 */
package com.welnotix.android.utils

interface ItemType {
    /**
     * 子项类型
     */
    val type: Int
}
