/*
 * A response result whose data carries one page of families and their total.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PPFamilyDataInfo: BaseResult() {
    var data:PPFamilyListInfo? = null
}
