/*
 * Keeps watch-time counters as static fields that Java callers can read and set directly.
 * setWatchStart seeds totalWatchTime and lastWatchTime with the same timestamp, and the other
 * setters overwrite a single field each.
 */
package com.welnotix.android.framework.utils

class LiveWatchTimeRecoder {
    companion object {
        @JvmField
        var totalWatchTime = 0L
        @JvmField
        var pausedTime = 0L
        @JvmField
        var lastWatchTime = 0L
        @JvmField
        var watchCount = 0
        @JvmStatic
        fun setWatchStart(nowtime: Long) {
            totalWatchTime = nowtime
            lastWatchTime = nowtime
        }

        @JvmStatic
        fun setPausedTime(pausedTime: Long) {
            // The class-qualified name is required because the parameter shadows the companion
            // field.
            LiveWatchTimeRecoder.pausedTime = pausedTime
        }

        @JvmStatic
        fun setLastWatchTime(nowtime: Long) {
            lastWatchTime = nowtime
        }
    }
}
