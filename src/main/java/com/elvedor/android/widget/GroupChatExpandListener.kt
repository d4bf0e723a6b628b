/*
 * Callbacks an expanded group chat view sends for expand, user id, index and state changes.
 */
package com.elvedor.android.widget

interface GroupChatExpandListener {
    fun onExpand()
    fun onUserIdChanged(it: String)
    fun onIndexChanged(it: Int)
    fun onStateChanged(state: Boolean)
}
