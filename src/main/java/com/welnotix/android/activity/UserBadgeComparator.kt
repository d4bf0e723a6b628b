/*
 * Orders badge data so awarded entries come before unawarded ones; two entries with the same award
 * state compare equal and keep their order under a stable sort.
 */
package com.welnotix.android.activity

import com.welnotix.android.cloudapi.result.UserBadgeResult.Data
import java.util.Comparator

object UserBadgeComparator : Comparator<Data> {
    override fun compare(lhs: Data, rhs: Data): Int {
        return compareAward(lhs, rhs)
    }

    private fun compareAward(lhs: Data, rhs: Data): Int {
        if (lhs.ismAward()) {
            return if (rhs.ismAward()) 0 else -1
        }
        return if (rhs.ismAward()) {
            1
        } else 0
    }
}
