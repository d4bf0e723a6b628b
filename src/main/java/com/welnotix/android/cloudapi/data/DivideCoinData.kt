/*
 * Holds one nullable show_pool integer, which stays null until it is set.
 */
package com.welnotix.android.cloudapi.data

class DivideCoinData {
    var show_pool: Int? = null
}
