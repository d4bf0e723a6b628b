/*
 * Describes a new-user call coupon gift bag, with its award items, description, icons, price and
 * product id.
 */
package com.elvedor.android.bean

class NewUserCallCouponGiftBagInfo {
    var type: String? = null
    var remaining_time: Int = 0
    var award_list: MutableList<NewUserCallCouponGiftItem>? = null
    var desc: String? = null
    var title_icon: String? = null
    var button_icon: String? = null
    var window_icon: String? = null
    /**
     * 0.toFloat() is 0.0f, so price stays zero until set.
     */
    var price: Float = 0.toFloat()
    var product_id: String? = null
}
