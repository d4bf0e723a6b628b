/*
 * A response result whose data carries one page of posts and their total.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PPDynamicDataInfo: BaseResult() {
    var data: PPDynamicListInfo? = null
}
