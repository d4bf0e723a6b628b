/*
 * Holds a competitive entry's round, timing, score and rank data; only competitive_start_time is
 * non-nullable.
 */
package com.welnotix.android.cloudapi.data

class CompetitiveInfo {
    var id: String? = null
    var name: String? = null
    var round: Int? = null
     var competitive_start_time: Long = 0
     var competitive_end_time: Long? = 0L
     var timestamp: Long? = null
     var integral: Int? = null
     var rank: Int? = null
     var up_rank_need: Int? = null
}
