/*
 * One task: description, award amount and a has_finish flag, all nullable.
 */
package com.elvedor.android.bean

class FemaleRecallTask {
    var desc: String? = null
    var award: Int? = 0
    var has_finish: Boolean? = false
}
