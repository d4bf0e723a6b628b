/*
 * Round status update: per-player statuses, a finish flag and next-game player ids.
 */
package com.welnotix.android.cloudapi.data

class UpdateResultStatus {

    var player_statuses: List<PlayerStatuses>? = null
    var finish: Boolean = false
    var next_game_players: List<Int>? = null
}
