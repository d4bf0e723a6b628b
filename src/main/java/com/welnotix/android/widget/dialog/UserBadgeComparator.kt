/*
 * Sorts awarded badges before all others. Two badges in the same group compare equal, so a stable
 * sort keeps their order.
 */
package com.welnotix.android.widget.dialog

import com.welnotix.android.cloudapi.result.UserBadgeResult

object UserBadgeComparator : Comparator<UserBadgeResult.Data> {
    override fun compare(o1: UserBadgeResult.Data, o2: UserBadgeResult.Data): Int {
        if (o1.ismAward()) return if (o2.ismAward()) 0 else -1
        if (o2.ismAward()) return 1
        return 0
    }
}
