/*
 * Sorts PPQiXiConfig entries ascending by index, with a null index counted as 0.
 */
package com.welnotix.android.activity.im

import com.elvedor.android.bean.PPQiXiConfig

object ActivityEntryComparator : Comparator<PPQiXiConfig> {
    override fun compare(o1: PPQiXiConfig, o2: PPQiXiConfig): Int {
        return compareByIndex(o1, o2)
    }

    private fun compareByIndex(o1: PPQiXiConfig, o2: PPQiXiConfig): Int {
        // An index of 3 against a null index gives 3, so the null-index entry sorts first.
        return (o1.index ?: 0) - (o2.index ?: 0)
    }
}
