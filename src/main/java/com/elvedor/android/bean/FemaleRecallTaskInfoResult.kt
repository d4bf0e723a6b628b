/*
 * Response result whose nullable data field holds the FemaleRecallTaskInfo task lists.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class FemaleRecallTaskInfoResult : BaseResult() {
    var data: FemaleRecallTaskInfo? = null
}
