/*
 * Mutable nobility purchase info; the strings default to empty and open defaults to true.
 */
package com.welnotix.android.cloudapi.data

class PPNobilityPayInfo {
    var money: String = ""
    var nobilityLevel: String = ""
    var nobilityBuyType: String = ""
    var open: Boolean = true
}
