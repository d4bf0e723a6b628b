/*
 * Wraps one love-house record in a base result: visibility, state, sign-in day count, images and
 * award days.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class PPLoveHouseInfoResult: BaseResult() {
    var data: PPLoveHouseInfo? = null

    class PPLoveHouseInfo {
        var show: Boolean = false

        var state: Int = 0

        var sign_in_day: Int = 0

        var to_day_img: String? = null

        /*利息自定义图片*/
        var award_img: String? = null

        var award_day: String? = null

        var last_award_day: Int = 0

        /**
         * Starts at 2 until a value is assigned.
         */
        var sign_in_call_minutes: Int = 2
    }
}
