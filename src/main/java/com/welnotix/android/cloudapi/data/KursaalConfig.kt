/*
 * Groups kursaal settings: the coin-to-happy-bean rate, rising-pouring sessions and times,
 * exchange and shop lists, and the games to show. All are optional.
 */
package com.welnotix.android.cloudapi.data

class KursaalConfig {
    var coin_to_happy_bean: Int? = null
    var session_rising_pourings: SessionRisingPourings? = null
    var exchanges: List<Exchange>? = null
    var shops: List<Shop>? = null
    var rising_pourings_times: RisingPouringsTimes? = null
    var show_games: List<String>? = null
}
