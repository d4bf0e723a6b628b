/*
 * Holds two nullable lists, of PickStarInfo1 and PickStarInfo, plus a pending-read count starting
 * at zero.
 */
package com.elvedor.android.bean

class PPTabListUserInfo {
    var list: List<PickStarInfo1>? = null
    var items: List<PickStarInfo>? = null
    var pending_read_num: Int = 0
}
