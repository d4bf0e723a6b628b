/*
 * Family list tabs, each pairing a display title with an index of 0, 1 or 2.
 */
package com.elvedor.android.bean

enum class PPFamilyListType(var title: String,var index: Int) {
    DEFAULT("附近",0),
    DAY("日榜",1),
    WEEK("周榜",2)
}
