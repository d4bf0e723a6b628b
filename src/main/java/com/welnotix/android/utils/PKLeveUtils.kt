/*
 * Maps a numeric level to a LevelInfo carrying that level, a display name and a drawable id. The
 * name and the icon come from two parallel twelve-entry arrays, read at the same index. Levels
 * outside 0..11 are clamped to the first or last entry.
 */
package com.welnotix.android.utils

import com.elvedor.android.R

object PKLeveUtils {
    /**
     * 等级信息
     */
    class LevelInfo {
        /**
         * 等级数字 从0开始
         */
        var level = 0
        /**
         * 等级名词
         */
        var levelName = levelNames[0]
        /**
         * 等级图标
         */
        var levelIcon = R.drawable.icon_pk_level_0
    }

    /**
     * The index is clamped for lookup only. Level 15 gets the name and icon at index 11, and level
     * -2 gets those at index 0. info.level still keeps the raw value passed in, 15 or -2. The
     * defaults set in LevelInfo are always overwritten here.
     */
    fun getLevelInfo(level: Int): LevelInfo {
        val info = LevelInfo()
        info.level = level
        // Both arrays list their twelve entries in matching order, so one index picks the name and
        // the icon of the same level. Adding an entry to one array without the other would pair
        // names with the wrong icons.
        if (level >= levelNames.size) {
            info.levelName = levelNames[levelNames.size - 1]
            info.levelIcon = levelIcons[levelIcons.size - 1]
        } else if (level < 0) {
            info.levelName = levelNames[0]
            info.levelIcon = levelIcons[0]
        } else {
            info.levelName = levelNames[level]
            info.levelIcon = levelIcons[level]
        }
        return info
    }

    /**
     * 等级名词
     */
    private val levelNames = arrayOf(
            "不屈青铜Ⅲ",
            "不屈青铜Ⅱ",
            "不屈青铜Ⅰ",
            "英勇白银Ⅲ",
            "英勇白银Ⅱ",
            "英勇白银Ⅰ",
            "闪耀黄金Ⅲ",
            "闪耀黄金Ⅱ",
            "闪耀黄金Ⅰ",
            "永恒铂金Ⅲ",
            "永恒铂金Ⅱ",
            "永恒铂金Ⅰ"
    )
    /**
     * 等级图标
     */
    private val levelIcons = arrayOf(
            R.drawable.icon_pk_level_0,
            R.drawable.icon_pk_level_1,
            R.drawable.icon_pk_level_2,
            R.drawable.icon_pk_level_3,
            R.drawable.icon_pk_level_4,
            R.drawable.icon_pk_level_5,
            R.drawable.icon_pk_level_6,
            R.drawable.icon_pk_level_7,
            R.drawable.icon_pk_level_8,
            R.drawable.icon_pk_level_9,
            R.drawable.icon_pk_level_10,
            R.drawable.icon_pk_level_11
    )

}
