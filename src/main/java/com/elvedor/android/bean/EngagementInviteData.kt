/*
 * Invite outcome: a nullable result code and toast text, plus the old and the invited PlaceInfo.
 */
package com.elvedor.android.bean

class EngagementInviteData {
    var result: Int? = null
    var toast: String? = null
    var old_place: PlaceInfo? = null
    var invite_place: PlaceInfo? = null
}
