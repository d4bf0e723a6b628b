/*
 * Holds a user's intimacy level, its value and the level thresholds, and moves the level forward
 * when the value reaches the next threshold.
 */
package com.welnotix.android.cloudapi.data

class IntimacyLevelInfo {
    var level: Int = 0
    var intimate_val: Long = 0
    var next_level_need_val: Long = 0
    var permission_levels: Map<String, String>? = null
    var levels: Map<String, Long>? = null

    /**
     * levels key => value  等级 => 亲密值需要数
     * next_level_need_val = 下一等级需要的值 - 当前亲密值
     * 计算当前等级 和 离下一等级差距
     * @return 是否升级
     */
    fun calculateLevelAndGaps(): Boolean {
        // Keys are level numbers as strings, so level 2 looks up "3". A missing or non-positive
        // threshold leaves every field unchanged and returns false.
        val nextLevelNeedVal: Long? = levels?.get("${level + 1}")
        if(nextLevelNeedVal != null && nextLevelNeedVal > 0) {
            val isLightUp = intimate_val >= nextLevelNeedVal
            if (isLightUp) {
                // The level goes up by at most one per call, even when intimate_val passes several
                // thresholds.
                level += 1
            }
            val newLevel = level
            // If the level after newLevel has no threshold, 0 is used, so the gap becomes zero or
            // negative.
            val toBeNextNeedVal = levels?.get("${newLevel + 1}") ?: 0L
            // Example: level 2, levels {"3":100,"4":250}, intimate_val 120 gives level 3 and a gap
            // of 250-120=130, and the call returns true.
            next_level_need_val = toBeNextNeedVal - intimate_val
            return isLightUp
        }
        return false
    }

    override fun toString(): String {
        return "IntimacyLevelInfo(level=$level, intimate_val=$intimate_val, next_level_need_val=$next_level_need_val)"
    }

}
