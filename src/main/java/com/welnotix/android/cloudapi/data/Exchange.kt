/*
 * Pairs a coin amount with a happy-bean amount, plus an image and a description.
 */
package com.welnotix.android.cloudapi.data

class Exchange {
    var coin: Int? = null
    var happy_bean: Int? = null
    var img: String? = null
    var desc: String? = null
}
