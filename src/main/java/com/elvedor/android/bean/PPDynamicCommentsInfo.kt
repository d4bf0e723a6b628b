/*
 * Holds one comment on a post: the commenter's age, level, nickname, picture and sex, plus the
 * comment text and its timestamp.
 */
package com.elvedor.android.bean

import java.io.Serializable

class PPDynamicCommentsInfo : Serializable {
    var age:Int? = null
    var id:String? = null
    var level:Int? = null
    var nickname:String? = null
    var pic:String? = null
    var sex:Int? = null
    var text:String? = null
    var timestamp:Long? = null
    var user_id:Long? = null
}
