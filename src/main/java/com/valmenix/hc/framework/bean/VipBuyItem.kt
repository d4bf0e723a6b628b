/*
 * Plain mutable holder for one purchasable VIP option's price, original price, duration, count,
 * title and sort order.
 */
package com.valmenix.hc.framework.bean

class VipBuyItem {
    var id = 0
    var price = 0.0
    var originalPrice = 0.0
    var duration = 0
    var count = 0
    var title: String? = null
    var sortOrder = 0
}
