/*
 * Response wrapper whose nullable data holds the one-key accost person list.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PPOneKeyAccostDataInfo : BaseResult() {
    var data: PPOneKeyAccostListInfo? = null
}
