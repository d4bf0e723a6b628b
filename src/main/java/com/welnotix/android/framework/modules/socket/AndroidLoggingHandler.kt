/*
 * Forwards java.util.logging records to LogUtils, dropping empty messages and several kinds of
 * per-message socket traffic. install() swaps out every handler on the root logger for this
 * singleton, so records from loggers that reach the root end up here. flush and close do nothing
 * because nothing is buffered or held open.
 */
package com.welnotix.android.framework.modules.socket

import com.welnotix.android.sdk.lib.util.LogUtils
import java.util.logging.Handler
import java.util.logging.LogManager
import java.util.logging.LogRecord

object AndroidLoggingHandler : Handler() {
    var logTag = "SocketModule"

    override fun publish(record: LogRecord) {
        if (!super.isLoggable(record))
            return
        if (record.message == null || record.message.length == 0)
            return
        // These prefix checks skip per-message socket chatter such as emitting, encoding and
        // decoding; every other non-empty record is logged.
        if (record.message.startsWith("emitting event [message"))
            return
        if (record.message.startsWith("encoding "))
            return
        if (record.message.startsWith("decoded"))
            return
        if (record.message.startsWith("socket received: type 'message'"))
            return

        val loggerName = record.loggerName

        try {
            // The tag joins logTag with the record's logger name, for example
            // SocketModule.<loggerName>.
            LogUtils.info(logTag + "." + loggerName, record.message)
            if (record.thrown != null) {
                val throwable = record.thrown
                LogUtils.logStackTrace(throwable)
            }
        } catch (ex: Exception) {
            // Failures are caught here so publish never throws back into the code that logged.
            LogUtils.error("AndroidLoggingHandler", "Error logging message.", ex)
        }
    }

    override fun flush() {
    }

    override fun close() {
    }

    @JvmStatic
    fun install() {
        val logger = LogManager.getLogManager().getLogger("");
        // Existing root handlers are removed first, so records are not printed a second time by
        // them.
        for (handler in logger.handlers)
            logger.removeHandler(handler)
        LogManager.getLogManager().getLogger("").addHandler(this)
    }
}
