/*
 * Holds two nullable integers, add_into_roll and add_integral, from a share report.
 */
package com.welnotix.android.cloudapi.data

class GameFestivalShareReportData {
    var add_into_roll: Int? = null
    var add_integral: Int? = null
}
