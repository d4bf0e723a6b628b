/*
 * Wraps the purchase status of experience gift bags in a base result: the earliest expiry, its gap
 * from now, a state code and a V2 flag.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class PPLimitTimeGiftStatusResult : BaseResult() {
    var data: PPLimitTimeGiftStatus? = null
    
    class PPLimitTimeGiftStatus {
        var end_time: Long = 0   //最早完成购买的体验礼包的过期时间

        var end_time_diff: Long = 0 //最早完成购买的体验礼包的过期时间距离现在的时间差

        var state: Int = 0

        //是否是使用体验礼包V2购买的体验礼包
        var used_gift_bag_v2: Boolean = false
    }

}
