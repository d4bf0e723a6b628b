package com.welnotix.android.cloudapi.result

/**
 * @brief 舞台信息 - 房间公告
 */
data class StageRoomNotice(var desc: String, var timestamp: Long, var title: String)
