/*
 * Installed as the main Looper's message Printer, it treats each pair of println calls as the
 * start and end of one dispatched message. On the first call it records wall-clock and thread CPU
 * start times and starts the stack and CPU samplers. On the second it stops them and, if the wall
 * time exceeded the threshold, posts all four times to the listener. The started flag and the two
 * start times carry state between the calls, so begin and end calls must strictly alternate.
 */
package com.welnotix.android.framework.utils.blockmonitor

import android.os.Debug
import android.os.SystemClock
import android.util.Printer

/**
 * 主线程消息队列监听 Looper.getMainLooper().setMessageLogging(printer)
 * 判断是否发生卡顿
 */
class LooperMonitor(
    private var blockListener: BlockListener?,
    blockThresholdMillis: Long,
    stopWhenDebugging: Boolean
) : Printer {
    private val defaultThresholdMillis = 3000
    /**
     * Starts at the 3000 ms default, but init always overwrites it with the constructor argument.
     */
    private var blockThresholdMillis: Long = defaultThresholdMillis.toLong()
    private var startTime: Long = 0
    private var startThreadTime: Long = 0
    private val stopWhenDebugging: Boolean
    private var started = false

    init {
        this.blockThresholdMillis = blockThresholdMillis
        this.stopWhenDebugging = stopWhenDebugging

    }

    override fun println(x: String) {
        // Returns before any state changes, so while a debugger is attached nothing is timed or
        // sampled and the started flag is not toggled.
        if (stopWhenDebugging && Debug.isDebuggerConnected()) {
            return
        }

        // >>>>> Dispatching from +271327ms Handler (android.app.ActivityThread$H) {98d28bc} android.app.ActivityThread$H@98d28bc
        // <<<<< Finished dispatching from +271327ms Handler (android.app.ActivityThread$H) {98d28bc} android.app.ActivityThread$H@98d28bc
        if (!started) {
            // 主线程消息开始分发
            this.startTime = System.currentTimeMillis()
            this.startThreadTime = SystemClock.currentThreadTimeMillis()
            // The text of x is never parsed. Whether a call is a start or an end depends only on
            // this flag flipping.
            this.started = true
            startSamplers()
        } else {
            // 主线程消息分发结束
            val endTime = System.currentTimeMillis()
            // Reset before reporting so that the next println is taken as the start of a new
            // message.
            started = false
            if (isBlocked(endTime)) {
                reportBlock(endTime)
            }

            stopSamplers()
        }
    }

    private fun isBlocked(endTime: Long): Boolean {
        // The comparison is strict. With a 3000 ms threshold, a message taking exactly 3000 ms is
        // not reported, but one taking 3001 ms is.
        return (endTime - this.startTime) > this.blockThresholdMillis
    }

    private fun reportBlock(endTime: Long) {
        // Copied into locals so the posted Runnable reports this message's times even if the next
        // dispatch overwrites the fields before it runs.
        val startTime = this.startTime
        val startThreadTime = this.startThreadTime
        val endThreadTime = SystemClock.currentThreadTimeMillis()
        // If no report handler exists, the block is dropped. Otherwise the listener runs on that
        // handler's thread, not on the main thread.
        HandlerThreadFactory.getReportHandler()?.post(object : Runnable {
            override fun run() {
                blockListener?.onBlock(startTime, endTime, startThreadTime, endThreadTime)
            }
        })
    }

    private fun startSamplers() {
        // Both samplers come from the shared BlockMonitorInternals instance. When that instance is
        // null, no sampling happens.
        BlockMonitorInternals.instance?.getStackSampler()?.start()
        BlockMonitorInternals.instance?.getCpuSampler()?.start()
    }

    private fun stopSamplers() {
        BlockMonitorInternals.instance?.getStackSampler()?.stop()
        BlockMonitorInternals.instance?.getCpuSampler()?.stop()
    }

    interface BlockListener {
        fun onBlock(startTime: Long, endTime: Long, startThreadTime: Long, endThreadTime: Long)
    }
}
