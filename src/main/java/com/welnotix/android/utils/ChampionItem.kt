/*
 * List item type whose type value is always 7.
 */
package com.welnotix.android.utils

class ChampionItem :ItemType{
    override val type: Int
        get() = 7
}
