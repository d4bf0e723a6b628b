/*
 * Serializable holder of nullable time strings and an SVGA list, plus advance seconds defaulting
 * to 0.
 */
package com.welnotix.android.cloudapi.data

import java.io.Serializable

class GuildFightingGame : Serializable {
    var game_begin_time: String? = null
    var game_end_time: String? = null
    var game_boss_svgas: List<String>? = null
    var game_advance_seconds: Long = 0

}
