/*
 * One invite record; every field is nullable despite its default, so readers must null-check.
 */
package com.elvedor.android.bean

class FemaleRecallInviteInfo {
    var id: Int? = 0
    var inviter_time: Int? = 0
    var pic: String? = null
    var share_income: Int? = 0
    var nickname: String? = null
    var has_target_user: Boolean? = false
}
