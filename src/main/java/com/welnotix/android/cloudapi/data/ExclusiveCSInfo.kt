/*
 * Describes a user's service group and derives two tiers from groupLevel: VIP covers both listed
 * levels, top only one.
 */
package com.welnotix.android.cloudapi.data

class ExclusiveCSInfo {
    var userId: Long? = null
    var groupId: Long? = null
    var groupPic: String? = null
    var groupLevel: String? = null
    var groupName: String? = null
    var groupServiceTeams: List<String>? = null
    /**
     * A null groupLevel makes both checks false, and every top group also counts as VIP.
     */
    val isVip: Boolean
        get() = "VIP" == groupLevel || "FEMALE_BUTLER" == groupLevel
    val isTop: Boolean
        get() = "FEMALE_BUTLER" == groupLevel
}
