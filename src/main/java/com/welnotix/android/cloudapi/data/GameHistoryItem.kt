/*
 * Describes one game history entry; happy_bean defaults to 0, and the other fields stay nullable.
 */
package com.welnotix.android.cloudapi.data

class GameHistoryItem {
    var id: String? = null
    var type: String? = null
    var session: String? = null
    var happy_bean: Long = 0
    var timestamp: Long? = null
    var img: String? = null
    var type_str: String? = null
}
