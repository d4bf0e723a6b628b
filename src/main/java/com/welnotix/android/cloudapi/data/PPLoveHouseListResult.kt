/*
 * Wraps a list of love-house entries in a base result, one per target user, with love value,
 * sign-in progress, whether today's sign-in is done, a can_draw flag and a balance.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class PPLoveHouseListResult : BaseResult() {

    var data: java.util.ArrayList<PPLoveHouseListModel>? = null

    class PPLoveHouseListModel {
        var target_id: Int = 0

        var target_name: String = ""

        var target_pic: String? = null

        var love_value: Int = 0

        var sign_in_day: Int = 0

        var to_day_sign_in: Boolean = false

        var no_bility: String? = null

        var avatar_frame: String? = null

        var open_sign_in: Boolean = false

        var can_draw: Boolean = false

        var balance: Double = 0.0

        /**
         * Nullable, unlike balance, so an absent rate stays distinct from zero.
         */
        var get_coin_speed: Double? = null

        var get_bean_ratio: Double? = null

        var vip: Boolean = false
    }
}
