package com.elvedor.android.bean

import com.welnotix.android.cloudapi.data.Photo
import com.welnotix.android.cloudapi.data.Privacy
import java.io.Serializable

/**
 * Serializable so a post can travel in an Intent extra to its detail screen.
 */
class PPDynamicInfo : Serializable {
    var age:Int? = null
    var audit:Int? = null
    var comments: List<PPDynamicCommentsInfo>? = null
    var files:ArrayList<Photo>? = null
    var id:Long? = null
    var level:Int? = null
    var likes_count:Int? = null
    var nickname:String? = null
    var no_bility:String? = null
    var official:String? = null
    var pic:String? = null
    var sex:Int? = null
    var text:String? = null
    var timestamp:Long? = null
    /**
     * user_id is non-null with default 0, unlike the nullable fields around it.
     */
    var user_id:Long = 0
    /**
     * These flags default to false but remain nullable.
     */
    var self_like:Boolean? = false
    var say_hello: Boolean? = false
    var chat_up: Boolean? = false
    var hot: Boolean? = false
    var has_chat_up: Boolean? = false
    var vip: Boolean = false
    var follow: Boolean = false
    var launch_pick: Boolean = false
    var pick_price: Int = 0
    /**
     * Close-friend level; 0 when the two users are not close friends, and intimate_val (the
     * intimacy in ℃) is shown instead.
     */
    var intimate_level: Int = 0
    var intimate_val: Int = 0
    var tag: String? = null
    var tag_color: String? = null
    var tag_text_color: String? = null
    var privacy: Privacy? = null
}
