/*
 * Measures elapsed times between named marks. The last time of each tag is kept in timers, and
 * each measured interval is kept as a line in logBuffer. startTiming resets both and starts one
 * tag. markElapsed measures from a start tag and records the mark's own time. checkOverThreshold
 * measures a tag against its own last mark. When notify is set and the limit is passed, it shows a
 * toast in debug mode and logs the whole buffer.
 */
package com.welnotix.android.framework.utils

import android.widget.Toast

import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.LogUtils

import java.io.FileWriter

object TimeStatisticsUtils {

    @JvmField
    val startAppTag = "startApp"
    val startRoomTag = "start_room_live"
    val LOG_TAG = "TimeStatisticsUtils"
    var timers = mutableMapOf<String, Long>() //计时器
    var logBuffer = StringBuilder() //日志buff  所有的计时最后都输出到这里




    @JvmStatic
    fun startTiming(tag: String) {
        val currentTime = System.currentTimeMillis()
        // Clearing here means each new startTiming drops all earlier timers and log lines.
        timers.clear()
        logBuffer.clear()
        timers[tag] = currentTime
    }

    @JvmStatic
    fun markElapsed(markTag: String, startTag: String): Long {
        val currentTime = System.currentTimeMillis()
        // An unknown startTag returns 0 and logs nothing, but markTag is still recorded.
        var elapsedTime = 0L
        if (timers.containsKey(startTag)) {
            elapsedTime = currentTime - (timers[startTag]!!)
            val message = "$startTag -- $markTag 耗时 = $elapsedTime"
            appendLog(message)
            LogUtils.debug(LOG_TAG, message)
        }
        timers[markTag] = currentTime
        return elapsedTime
    }

    @JvmStatic
    fun checkOverThreshold(tag: String, threshold: Long, notify: Boolean) {
        // Start and mark are the same tag: marked at 1000 and checked at 1500 gives 500.
        val elapsedTime = markElapsed(tag, tag)
        if (notify && elapsedTime > threshold){
            val message = "$tag 耗时$elapsedTime 超过阀值$threshold  当前统计结果已经写入文件  请通知开发人员检查是否正常"
            showDebugToast(message)
            appendLog(message)
            flushLog()
        }

        timers.remove(tag)
    }

    fun appendLog(msg: String) {
        logBuffer.append(msg)
        logBuffer.append("\n")
    }


    @JvmStatic
    fun finishTiming(tag: String) {
        markElapsed(tag, tag)
    }

    fun showDebugToast(mesage: String) {
        if (EnvironmentUtils.Config.isDebugMode()) {
            Toast.makeText(BaseApplication.appContext, mesage, Toast.LENGTH_LONG).show()
        }
    }

    private fun flushLog() {
        LogUtils.info(LOG_TAG, logBuffer.toString())
    }

    private fun closeQuietly(writer: FileWriter?) {
        try {
            writer?.close()
        } catch (ioe: Exception) {
            ioe.printStackTrace()
        }
    }
}
