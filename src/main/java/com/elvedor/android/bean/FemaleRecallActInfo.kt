/*
 * Holds recall activity state: an invite code, a bind flag, and show flags, two of them paired
 * with a remaining-time Int.
 */
package com.elvedor.android.bean

/**
 * Flags and times default to false and 0 but stay nullable, so readers must still handle null.
 */
class FemaleRecallActInfo {

    //邀请码
    var my_invite_code: String? = null

    //是否已绑定召回码
    var bind_recall_invite_code: Boolean?=false

    //是否要展示绑定召回码
    var show_bind_recall_invite_code_entrance: Boolean?=false

    //是否展示任务中心入口
    var show_recall_task_window: Boolean?=false

    //任务中心剩余时间
    var show_recall_task_window_surplus_time: Int?=0

    //是否展示召回列表
    var show_recall_male_list: Boolean?=false

    //召回列表剩余时间
    var show_recall_male_list_surplus_time: Int?=0

}
