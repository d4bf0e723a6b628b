/*
 * Entry in FemaleRecallMaleListResult; user_id is a nullable Long defaulting to 0L, other fields
 * likewise nullable.
 */
package com.elvedor.android.bean

class FemaleRecallMaleListInfo {
    var level: Int? = 0
    var user_id: Long? = 0L
    var say_hello: Boolean? = false
    var pic: String? = null
    var nickname: String? = null
    var autograph: String? = null
}
