/*
 * One page of family rows plus the total count, carried inside PPFamilyDataInfo.
 */
package com.elvedor.android.bean

class PPFamilyListInfo {
    var list: List<PPFamilyListItemInfo>? = null
    var total:Int? = null
}
