/*
 * Each run appends the first line of /proc/stat and keeps at most DEFAULT_MAX_ENTRY_COUNT entries.
 */
package com.welnotix.android.framework.utils.blockmonitor

import java.io.File

/**
 * Keeps the latest total-CPU lines of /proc/stat, keyed by sample time.
 */
class CpuSampler(sampleIntervalMillis: Long) : AbstractSampler(sampleIntervalMillis) {
    private val entries = LinkedHashMap<Long, String>()

    override fun recordStack() {
        val line = try {
            // A file that is unreadable or empty skips this sample.
            File("/proc/stat").useLines { it.firstOrNull() } ?: return
        } catch (e: Exception) {
            return
        }
        synchronized(entries) {
            if (entries.size >= DEFAULT_MAX_ENTRY_COUNT) {
                // LinkedHashMap keeps insertion order, so its first key is the oldest sample.
                entries.remove(entries.keys.iterator().next())
            }
            entries[System.currentTimeMillis()] = line
        }
    }
}
