/*
 * Holds a limited-time gift bag response: one model with an end time, its remaining gap and a
 * string-keyed map of bags, each with prices, state, image and a list of award icons and texts.
 * Another nested holder carries a new-user package's display flag, remaining time and prices.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class PPLimitTimeGiftInfoResult : BaseResult() {
    var data: PPLimitTimeGiftModel? = null

    class PPLimitTimeGiftModel {
        var end_time: Long = 0

        var end_time_diff: Long = 0

        var bags: Map<String, PPLimitTimeGiftInfo>? = null
    }

    class PPLimitTimeGiftInfo {
        var product_id: String? = null

        var awards: List<PPLimitTimeGiftAwards>? = null

        var origin_price: String? = null

        var discounts_ratio: String? = null

        var price: Double = 0.0

        var state: Int = 0

        var show_img: String? = null
    }

    class PPLimitTimeGiftAwards {
        var desc: String? = null

        var icon: String? = null
    }


    class NewUserLimitPackageDataV2 {
        var show: Boolean = false

        var showSurplusTime: Long = 0

        var price: Double? = null

        var reducePrice: Double? = null

        var showImg: String? = null
    }
}
