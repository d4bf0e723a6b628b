/*
 * Plain holder for a smaller user entry: id is a nullable String here rather than a Long, and it
 * adds the read and avatar_frame fields.
 */
package com.elvedor.android.bean

class PickStarInfo1 {
    var id: String? = null
    var nickname: String = ""
    var pic: String? = null
    var read: Boolean = false
    var user_id: Long? = null
    var type: String? = null
    var online_status: Int? = null
    var time: Int? = null
    var say_hello: Boolean? = null
    var chat_up: Boolean? = null
    var timestamp : Long? = null
    var no_bility : String? = null
    var avatar_frame: String? = null
}
