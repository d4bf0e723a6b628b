/*
 * One page of posts plus the total count, carried inside PPDynamicDataInfo.
 */
package com.elvedor.android.bean

class PPDynamicListInfo {
    var items: List<PPDynamicInfo>? = null
    var total:Int? = null
}
