package com.welnotix.android.utils

/**
 * Constant type: every instance reports 7.
 */
class ChampionItem :ItemType{
    override fun getType(): Int {
        return 7
    }
}
