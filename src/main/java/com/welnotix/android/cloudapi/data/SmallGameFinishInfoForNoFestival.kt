/*
 * Settlement for a finished small game: winner and loser info, all players, multiplier data,
 * invite id, arena result and today's battle data. Flags default to false and all other fields to
 * null, so a missing key never throws on read.
 */
package com.welnotix.android.cloudapi.data

import com.google.gson.annotations.SerializedName

class SmallGameFinishInfoForNoFestival {
    var win_user_info: SmallGameUserInfo? = null
    var lose_user_info: SmallGameUserInfo? = null
    var win: Boolean = false
    var window_type: Int? = null

    @SerializedName("players")
    var players: List<SmallGameUserInfo>? = null
    var multiple_game: Boolean = false
    var times: Int? = null
    var base: Int? = null
    var kursaalType: String? = null
    var inviteId:String?=null
    /**
     * Filled from the JSON key competitive_finish_info, so the Kotlin name can change without
     * breaking parsing.
     */
    @SerializedName("competitive_finish_info")
    var competitiveFinishInfo: CompetitiveFinishBO? = null // 竞技场结算信息
     @SerializedName("battle_today")
     var battle_today: BattleToday? = null


    /**
     * Values 1 to 3 label many-multiple, doubled and normal settlement.
     */
    companion object{
        const val  MANY_MULTIPLE = 1//多倍
        const val  DOUBLE_MULTIPLE = 2// 加倍
        const val  NORMAL_MULTIPLE = 3// 正常结算

    }
}
