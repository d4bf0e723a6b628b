/*
 * Holds a daily task list and a red-packet task list, either of which may be null; it also extends
 * BaseResult.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class FemaleRecallTaskInfo : BaseResult() {
    var every_day_task_list: List<FemaleRecallTask>? = null
    var red_packet_task_list: List<FemaleRecallTask>? = null
}
