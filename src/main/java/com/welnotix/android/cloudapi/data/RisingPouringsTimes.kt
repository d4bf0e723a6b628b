/*
 * Five mutable Int counters, each starting at 1 rather than 0 when not assigned.
 */
package com.welnotix.android.cloudapi.data

class RisingPouringsTimes {
    var BILLIARDS: Int = 1
    var FIVE_IN_A_ROW: Int = 1
    var CHESS: Int = 1
    var TWO_LANDLORD_LITE: Int = 1
    var THREE_LANDLORD_LITE: Int = 1
}
