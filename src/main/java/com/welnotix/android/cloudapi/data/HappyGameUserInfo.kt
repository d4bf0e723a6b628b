/*
 * Holds one user's happy game state as mutable properties: identity, coin and game finance, play
 * counts, integral and level progress, auto-session and login-gift settings, and rising-pouring
 * data. Every property defaults to null, zero or false, so an object with only some fields filled
 * is still usable.
 */
package com.welnotix.android.cloudapi.data

class HappyGameUserInfo {
    var id: Long? = null
    var finance: CoinData? = null
    var nickname: String? = null
    var pic: String? = null
    var game_finance: GameFinance? = null
    var kursaal_win_count: Int = 0
    var kursaal_count: Int = 0
    var integral: Int = 0
    var happy_bean_auto_exchange: Boolean = false
    var session_automatic: Boolean = false
    var matic_session: String? = null
    var level: String? = null
    var next_level_need_integral: Int = 0
    var show_automatic_session: String? = null
    var automatic_session_rising_pouring: String? = null
    var first_get_login_gift: Boolean = false
    var show_login_gift: Boolean = false
    var get_login_gift_value: Int = 0
    var sessionRisingPourings: SessionRisingPourings? = null
    var risingPouringsTimes: RisingPouringsTimes? = null
}
