/*
 * Maps platform roles to integer codes and compares UserUtils.getPickStar() against them. The
 * isPeiPei(role) overload tests a passed value instead, and a null code never matches any role.
 */
package com.elvedor.android.bean

import com.welnotix.android.framework.utils.UserUtils

enum class PLATFORMROLE(var desc: String, var type: Int) {
    ANCHOR("陪陪", 1),
    AUDIENCE("普通用户", 0),
    SOCIETY("推广员", 3),
    JOBBER("经纪人", 2),
}

fun isPeiPei(role: Int?): Boolean {
    return role != null && role == PLATFORMROLE.ANCHOR.type
}

fun isPeiPei(): Boolean {
    val pickStar = UserUtils.getPickStar()
    return pickStar != null && pickStar == PLATFORMROLE.ANCHOR.type
}

fun isAudience(): Boolean {
    val pickStar = UserUtils.getPickStar()
    return pickStar != null && pickStar == PLATFORMROLE.AUDIENCE.type
}

fun isManager(): Boolean {
    val pickStar = UserUtils.getPickStar()
    return pickStar != null && pickStar == PLATFORMROLE.SOCIETY.type || pickStar != null && pickStar == PLATFORMROLE.JOBBER.type
}

/**
 * A null code falls back to 0, the AUDIENCE code, yet isAudience() returns false for that same
 * null.
 */
fun getUserStar(): Int {
    return UserUtils.getPickStar() ?: 0
}
