/*
 * Builds both samplers once, lazily, on first use of instance; both sample every 300 ms.
 */
package com.welnotix.android.framework.utils.blockmonitor

import android.os.Looper

/**
 * The samplers the looper monitor starts and stops around each main-thread message.
 */
class BlockMonitorInternals private constructor() {
    /**
     * The stack sampler is given the main looper's thread to sample.
     */
    private val stackSampler = StackSampler(Looper.getMainLooper().thread, SAMPLE_INTERVAL_MILLIS)
    private val cpuSampler = CpuSampler(SAMPLE_INTERVAL_MILLIS)

    fun getStackSampler(): StackSampler? = stackSampler

    fun getCpuSampler(): CpuSampler? = cpuSampler

    companion object {
        private const val SAMPLE_INTERVAL_MILLIS = 300L

        val instance: BlockMonitorInternals? by lazy { BlockMonitorInternals() }
    }
}
