/*
 * Schedules recordStack on the shared timer handler. start posts the first run one interval later,
 * and each run reposts itself while the running flag is set.
 */
package com.welnotix.android.framework.utils.blockmonitor

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Calls recordStack every sampleIntervalMillis on the sampler thread between start and stop.
 */
abstract class AbstractSampler(private val sampleIntervalMillis: Long) {
    private val running = AtomicBoolean(false)

    private val runnable: Runnable = object : Runnable {
        override fun run() {
            recordStack()
            if (running.get()) {
                HandlerThreadFactory.getTimerThreadHandler().postDelayed(this, sampleIntervalMillis)
            }
        }
    }

    fun start() {
        // getAndSet makes a repeated start or stop do nothing, so only one repost chain exists.
        if (running.getAndSet(true)) {
            return
        }
        HandlerThreadFactory.getTimerThreadHandler().removeCallbacks(runnable)
        HandlerThreadFactory.getTimerThreadHandler().postDelayed(runnable, sampleIntervalMillis)
    }

    fun stop() {
        if (!running.getAndSet(false)) {
            return
        }
        // A run already in progress still records, but it sees the cleared flag and does not
        // repost.
        HandlerThreadFactory.getTimerThreadHandler().removeCallbacks(runnable)
    }

    abstract fun recordStack()
}
