package com.welnotix.android.framework.utils.blockmonitor

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Formatting shared by the block samplers.
 */
object BlockInfo {
    const val separator = "\r\n"
    val timeFormatter = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)
}
