/*
 * Nullable ShopItem list, with an Int sort defaulting to 0 and an optional type.
 */
package com.welnotix.android.cloudapi.data

class Shop {
    var shops: List<ShopItem>? = null
    var sort: Int = 0
    var type: String? = null
}
