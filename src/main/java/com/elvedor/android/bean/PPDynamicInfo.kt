package com.elvedor.android.bean

import com.welnotix.android.cloudapi.data.Photo

class PPDynamicInfo {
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
}
