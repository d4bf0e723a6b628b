/*
 * Groups festival activity flags, kursaal settings and a list of competitive configs, each
 * nullable.
 */
package com.welnotix.android.cloudapi.data

class GameFestivalData {
    var game_activity_config: GameFestivalParams? = null
    var kursaal_config: KursaalConfig? = null
    var competitive_config: List<CompetitiveConfig>? = null
}
