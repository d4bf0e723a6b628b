/*
 * Ranked user entry whose attrs default to zeroed coin values when not supplied.
 */
package com.welnotix.android.cloudapi.result

data class UserInfoRank(var uid: String, var nickname: String, var avatar: String, var v: String, var attrs: UserInfoAttrs = UserInfoAttrs(UserInfoRankCoin("0", 0L, "0", 0L))) {
    //是否是主持人
    var star = false
}
