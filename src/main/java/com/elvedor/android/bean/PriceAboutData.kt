/*
 * Holds price, income and VIP data. With no values set, the discount stays 1.0 and free times
 * stays 0.
 */
package com.elvedor.android.bean

//价格 prices价格 incomes收入 vip是否为VIP vip_discount折扣 free_times免费时长
class PriceAboutData {
    var prices: Map<String, Int>? = null
    var incomes: Map<String, Int>? = null
    var vip: Boolean = false
    var vip_discount: Double = 1.0
    var free_times: Int = 0
}
