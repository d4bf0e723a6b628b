/*
 * Orders stage room members by index; any element that is not a MembersBean makes compare throw
 * ClassCastException.
 */
package com.welnotix.android.widget.dialog

import com.welnotix.android.cloudapi.result.StageRoomInfoResult

class IndexComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as StageRoomInfoResult.MembersBean).index, (o2 as StageRoomInfoResult.MembersBean).index)
    }
}
