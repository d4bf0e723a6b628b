/*
 * One private chat background. state: 0 locked, 1 unlocked, 2 selected. type picks where the
 * unlock text shows.
 */
package com.elvedor.android.bean

class PrivateChatBgItem {
    var url: String? = null
    var desc: String? = null
    var state: Int? = null
    var type: Int? = null
    var un_lock_desc: String? = null
}
