/*
 * Shop entry; nullable counts, prices and limits stay null when absent, while sort defaults to
 * zero.
 */
package com.welnotix.android.cloudapi.data

class ShopItem {
    var need_happy_bean: Int? = null

    var limit_pay: Int? = null
    var sort: Int = 0
    var id: String? = null
    var name: String? = null
    var img_url: String? = null
    var desc: String? = null
    var price: Int? = null
    var number: Int? = null
}
