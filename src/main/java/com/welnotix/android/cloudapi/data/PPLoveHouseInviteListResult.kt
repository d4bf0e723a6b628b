/*
 * Wraps a list of invite entries in a base result; each entry carries a user's id, nickname,
 * picture, sex, age, level, avatar frame, VIP flag and privacy settings.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class PPLoveHouseInviteListResult: BaseResult() {

    var data: java.util.ArrayList<PPLoveHouseInviteInfo>? = null

    class PPLoveHouseInviteInfo {
        var user_id: String? = null

        var nickname: String? = null

        var pic: String? = null

        var sex: Int = 0

        var age: Int = 0

        var level: String? = null

        var no_bility: String? = null

        var avatar_frame: String? = null

        var vip: Boolean = false

        var privacy: Privacy? = null
    }
}
