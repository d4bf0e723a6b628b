/*
 * Records when a live room starts loading and reports timing events through SensorsReportHelper.
 * Each event carries the same start time, the current time as end, the room id, video type and
 * spectating flag. setLoadStartTime should be called before any report, since both the start time
 * and the log id read loadStartTime. Exceptions raised while building or sending a report are
 * caught and printed, so the caller's flow goes on.
 */
package com.welnotix.android.framework.utils

import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsReportHelper

object RoomLoadTimeHelper {
    /**
     * Stays 0 until set. A later set overwrites it, so later reports measure from the newest load.
     */
    private var loadStartTime = 0L


    fun getLoadStartTime(): Long {
        return loadStartTime
    }

    fun setLoadStartTime(time: Long) {
        loadStartTime = time
    }

    //直播首帧加载
    fun reportFirstFrameLoad() {
        try {
            SensorsReportHelper().put("log_id", buildLogId()).put("star_time", loadStartTime)
                .put("end_time", System.currentTimeMillis())
                .put("room_id", LiveCommonData.getCurrentUserId())
                .put("cdn", LiveCommonData.getVideoType())
                .put("is_lianmai", LiveCommonData.isSpectating()).track2("first_frame_load")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //直播间消息时机
    fun reportGetRoomMessage() {
        try {
            SensorsReportHelper().put("log_id", buildLogId()).put("star_time", loadStartTime)
                .put("end_time", System.currentTimeMillis())
                .put("room_id", LiveCommonData.getCurrentUserId())
                .put("cdn", LiveCommonData.getVideoType())
                .put("is_lianmai", LiveCommonData.isSpectating()).track2("get_room_message")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //直播间socket
    fun reportSocketConnect(isSocket: Boolean, socketUrl: String) {
        try {
            SensorsReportHelper().put("log_id", buildLogId()).put("star_time", loadStartTime)
                .put("end_time", System.currentTimeMillis())
                .put("room_id", LiveCommonData.getCurrentUserId())
                .put("cdn", LiveCommonData.getVideoType())
                .put("is_lianmai", LiveCommonData.isSpectating())
                .put("is_socket", isSocket)
                .put("socket_url", socketUrl).track2("socket_first_time")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun buildLogId(): String {
        // For user 12, room 34 and start time 1000 this gives "12_34_1000".
        return "${UserUtils.getUserId()}_${LiveCommonData.getCurrentUserId()}_$loadStartTime"
    }
}
