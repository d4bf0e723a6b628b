/*
 * Maps user ranks to drawable resources: each nobility level name gets one of three icons, and
 * each numeric family level gets a color band.
 */
package com.elvedor.android.utils

import com.welnotix.android.framework.modules.usersystem.NobilityLevel
import com.elvedor.android.R

object CommonUtils {

    fun getNobilityIcon(name: String?): Int {
        // Null or unrecognised names fall back to the level 1 icon, so isNobility is what tells a
        // real level apart from that fallback.
        return when (name) {
            NobilityLevel.LEVEL_1.level -> R.drawable.pp_icon_nobility1
            NobilityLevel.LEVEL_2.level -> R.drawable.pp_icon_nobility2
            NobilityLevel.LEVEL_3.level -> R.drawable.pp_icon_nobility3
            else -> R.drawable.pp_icon_nobility1

        }
    }

    fun getFamilyLevelIcon(level: Int): Int {
        // Levels fall into bands of five. For example, 7 gives violet, while 0, negative values
        // and anything above 20 give black.
        return when (level) {
            in 1..5 -> R.drawable.pp_icon_family_level_blue
            in 6..10 -> R.drawable.pp_icon_family_level_violet
            in 11..15 -> R.drawable.pp_icon_family_level_red
            in 16..20 -> R.drawable.pp_icon_family_level_yellow
            else -> R.drawable.pp_icon_family_level_black

        }
    }

    /**
     * True for any of the three nobility levels; null, empty and unknown names are not nobility.
     */
    fun isNobility(name: String?): Boolean {
        return NobilityLevel.values().any { it.level == name }
    }
}
