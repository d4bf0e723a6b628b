/*
 * Both threads start when the object is first touched. Each handler posts to its own thread's
 * looper, so sampling work and report delivery never queue behind each other.
 */
package com.welnotix.android.framework.utils.blockmonitor

import android.os.Handler
import android.os.HandlerThread

/**
 * Two background threads: one runs the samplers, one delivers block reports.
 */
object HandlerThreadFactory {
    private val timerThread = HandlerThread("block-monitor-timer").apply { start() }
    private val reportThread = HandlerThread("block-monitor-report").apply { start() }
    private val timerHandler = Handler(timerThread.looper)
    private val reportHandler = Handler(reportThread.looper)

    @JvmStatic
    fun getTimerThreadHandler(): Handler = timerHandler

    @JvmStatic
    fun getReportHandler(): Handler? = reportHandler
}
