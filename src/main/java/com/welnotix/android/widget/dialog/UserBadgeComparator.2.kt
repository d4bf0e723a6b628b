/*
 * Orders badge data so that entries with ismAward() true come first. Every other pair compares as
 * equal.
 */
package com.welnotix.android.widget.dialog

import com.welnotix.android.cloudapi.result.UserBadgeResult

object UserBadgeComparator:Comparator<UserBadgeResult.Data> {
    override fun compare(lhs: UserBadgeResult.Data, rhs: UserBadgeResult.Data): Int {
        if (lhs.ismAward()) return if (rhs.ismAward()) 0 else -1
        if (rhs.ismAward()) return 1
        return 0
    }

}
