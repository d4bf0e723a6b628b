/*
 * Mutable task record; strings start empty, condition zero, award and next text null.
 */
package com.welnotix.android.cloudapi.data

class WinFinishTask {
    var id = "" // 任务id
    var type = "" // 任务类型
    var desc = "" // 任务描述
    var condition = 0 // 完成要求
    var award: SmallGameAward? = null // 任务奖励
    var next_text: String? = null // 下一步文案
}
