/*
 * Response wrapper whose data holds the marquee item list, or null if absent.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class SmallGameFestivalMqrqueeResult : BaseResult() {
    var data: List<GameFestivalMarqueeItem>? = null
}
