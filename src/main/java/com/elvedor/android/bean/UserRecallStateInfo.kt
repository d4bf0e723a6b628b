/*
 * Plain holder of a user's recall state values, all of them nullable.
 */
package com.elvedor.android.bean

class UserRecallStateInfo {
    var state: Int? = null
    var bean: Int? = null
    var surplus_time: Int? = null
    var get_need_time: Int? = null
}
