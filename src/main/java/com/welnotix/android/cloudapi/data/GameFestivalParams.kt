/*
 * Holds festival switches that are all false by default, plus optional rank info text.
 */
package com.welnotix.android.cloudapi.data

class GameFestivalParams {
    var in_activity: Boolean = false
    var show_rank: Boolean = false
    var show_rank_info: String? = null
    var show_treasure_box: Boolean = false
}
