/*
 * Holds a nullable isLimit flag that starts as false rather than null.
 */
package com.welnotix.android.cloudapi.data

class GiftLimitState {
    var isLimit // 是否限制礼物
            : Boolean? = false
}
