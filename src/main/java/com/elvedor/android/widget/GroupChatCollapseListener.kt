/*
 * Single callback interface, invoked when a group chat item collapses.
 */
package com.elvedor.android.widget

interface GroupChatCollapseListener {
    /**
     * item 收起处理
     */
    fun onCollapse()
}
