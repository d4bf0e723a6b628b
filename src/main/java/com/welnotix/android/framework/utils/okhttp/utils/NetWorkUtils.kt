/*
 * Android helpers for inspecting OkHttp traffic: clipboard copy, proxy detection, turning per-call
 * event timestamps into phase durations, threshold checks against preferences, dp and sp to pixel
 * conversion, and formatting durations and byte sizes as SpannableStrings with some characters
 * drawn at half size. The timing helpers read trace records through IDataPoolHandleImpl and use
 * the OkHttpTraceData event names. durationBetween is the one place where a pair of events becomes
 * a duration.
 */
package com.welnotix.android.framework.utils.okhttp.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Proxy
import android.os.Build
import android.preference.PreferenceManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.widget.Toast

import com.welnotix.android.framework.R
import com.welnotix.android.framework.utils.okhttp.data.OkHttpTraceData

import kotlin.jvm.JvmStatic

object NetWorkUtils {
    const val SECOND_MILLIS = 1000L
    const val MINUTE_MILLIS = (60 * SECOND_MILLIS)
    const val HOUR_MILLIS = (60 * MINUTE_MILLIS)
    /**
     * In milliseconds, a minute is 60,000, an hour 3,600,000 and a day 86,400,000.
     */
    const val DAY_MILLIS = 24 * HOUR_MILLIS

    @JvmStatic
    fun copyToClipboard(context: Context, string: String?) {
        // Null or empty text is ignored. Other text goes on the clipboard as plain text with an
        // empty label, and a short toast is shown.
        if (!TextUtils.isEmpty(string)) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", string)
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun isProxySet(context: Context?): Boolean {
        val host: String
        val port:Int
        // On API 14 and up the proxy comes from the http.proxyHost and http.proxyPort system
        // properties, and a missing port property reads as -1. Older releases ask
        // android.net.Proxy. A proxy counts as set only when the host is non-empty and the port is
        // not -1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            host = "${System.getProperty("http.proxyHost")}"
            port = (System.getProperty("http.proxyPort") ?: "-1").toInt()
        } else {
            host = Proxy.getHost(context)
            port = Proxy.getPort(context)
        }
        return !TextUtils.isEmpty(host) && port != -1
    }

    /**
     * The LinkedHashMap keeps insertion order, so entries come out as total, DNS, secure connect,
     * connect, request headers, request body, response headers, response body. A phase whose start
     * or end event is missing maps to 0.
     */
    fun buildTimings(eventsTimeMap: Map<String, Long>): LinkedHashMap<String, Long> {
        val map = LinkedHashMap<String, Long>()
        map[OkHttpTraceData.TRACE_NAME_TOTAL] = durationBetween(eventsTimeMap, OkHttpTraceData.CALL_START, OkHttpTraceData.CALL_END)
        map[OkHttpTraceData.TRACE_NAME_DNS] = durationBetween(eventsTimeMap, OkHttpTraceData.DNS_START, OkHttpTraceData.DNS_END)
        map[OkHttpTraceData.TRACE_NAME_SECURE_CONNECT] = durationBetween(eventsTimeMap, OkHttpTraceData.SECURE_CONNECT_START, OkHttpTraceData.SECURE_CONNECT_END)
        map[OkHttpTraceData.TRACE_NAME_CONNECT] = durationBetween(eventsTimeMap, OkHttpTraceData.CONNECT_START, OkHttpTraceData.CONNECT_END)
        map[OkHttpTraceData.TRACE_NAME_REQUEST_HEADERS] = durationBetween(eventsTimeMap, OkHttpTraceData.REQUEST_HEADERS_START, OkHttpTraceData.REQUEST_HEADERS_END)
        map[OkHttpTraceData.TRACE_NAME_REQUEST_BODY] = durationBetween(eventsTimeMap, OkHttpTraceData.REQUEST_BODY_START, OkHttpTraceData.REQUEST_BODY_END)
        map[OkHttpTraceData.TRACE_NAME_RESPONSE_HEADERS] = durationBetween(eventsTimeMap, OkHttpTraceData.RESPONSE_HEADERS_START, OkHttpTraceData.RESPONSE_HEADERS_END)
        map[OkHttpTraceData.TRACE_NAME_RESPONSE_BODY] = durationBetween(eventsTimeMap, OkHttpTraceData.RESPONSE_BODY_START, OkHttpTraceData.RESPONSE_BODY_END)
        return map
    }

    @JvmStatic
    fun durationBetween(eventsTimeMap: Map<String, Long>, start: String?, end: String?): Long {
        // Only when both timestamps are present is the result end minus start; for example, start
        // 1200 and end 1450 give 250. Otherwise the result is 0.
        if (eventsTimeMap.containsKey(start) && eventsTimeMap.containsKey(end)) {
            return eventsTimeMap[end]!! - eventsTimeMap[start]!!
        }
        return 0
    }

    @JvmStatic
    fun reportTraceData(channelId: String?) {
        if (channelId == null || channelId.length == 0) return
        // getTraceData creates and stores a new trace record when the channel has none yet.
        val traceData = IDataPoolHandleImpl.getTraceData(channelId)
        val eventsTimeMap = traceData?.getEventsTimeMap()
        val url = traceData?.getUrl()
        recordTrace(OkHttpTraceData.TRACE_NAME_TOTAL, url, eventsTimeMap)
        recordTrace(OkHttpTraceData.TRACE_NAME_DNS, url, eventsTimeMap)
        recordTrace(OkHttpTraceData.TRACE_NAME_SECURE_CONNECT, url, eventsTimeMap)
        recordTrace(OkHttpTraceData.TRACE_NAME_CONNECT, url, eventsTimeMap)
        recordTrace(OkHttpTraceData.TRACE_NAME_REQUEST_HEADERS, url, eventsTimeMap)
        recordTrace(OkHttpTraceData.TRACE_NAME_REQUEST_BODY, url, eventsTimeMap)
        recordTrace(OkHttpTraceData.TRACE_NAME_RESPONSE_HEADERS, url, eventsTimeMap)
        recordTrace(OkHttpTraceData.TRACE_NAME_RESPONSE_BODY, url, eventsTimeMap)
    }

    private fun recordTrace(finalName: String?, url: String?, eventsTimeMap: Map<String, Long>?) {
    }

    @JvmStatic
    fun isOverThreshold(context: Context, key: String, durationMs: Long?): Boolean {
        // A threshold of 0 or less turns the check off, and so does a missing or unparseable
        // preference. A null duration counts as 0. With a threshold of 500, a duration of 800
        // returns true and 500 returns false.
        val threshold = readIntPreference(context, key)
        return threshold > 0 && (durationMs ?: 0) > threshold
    }


    private fun readIntPreference(context: Context, prefKey: String): Int {
        // The preference is stored as a string. A missing key reads as 0, and a non-numeric value
        // prints its stack trace and falls back to 0.
        val s = PreferenceManager.getDefaultSharedPreferences(context).getString(prefKey, "0")
        var value = 0
        try {
            value = s?.toInt() ?: 0
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        return value
    }

    fun spToPx(context: Context, sp: Float): Int {
        val scale = context.resources.displayMetrics.scaledDensity
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. For example,
        // 10 sp at scale 2.625 gives 26.25 + 0.5 = 26.75, which truncates to 26.
        return (sp * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun formatDuration(context: Context, durationMs: Long): SpannableString {
        val ss: SpannableString
        // Zero shows the default string. Below 100,000 ms only whole seconds are shown (4,500 ms
        // gives 4). Below 100 minutes (6,000,000 ms) minutes and seconds are shown, so 125,000 ms
        // gives 2 and 5. Below 100 hours (360,000,000 ms) hours and minutes are shown, and beyond
        // that days and hours.
        if (durationMs == 0L) {
            val sizeSpan = RelativeSizeSpan(0.5f)
            ss = SpannableString(context.getString(R.string.network_summary_total_time_default))
            ss.setSpan(sizeSpan, ss.length - 1, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else if (durationMs < 100000) {
            val sizeSpan = RelativeSizeSpan(0.5f)
            ss = SpannableString(context.getString(R.string.network_summary_total_time_second, durationMs / 1000))
            ss.setSpan(sizeSpan, ss.length - 1, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else if (durationMs < 100 * 60 * 1000) {
            val minute = durationMs / 60000
            val second = durationMs % 60000 / 1000
            ss = SpannableString(context.getString(R.string.network_summary_total_time_minute, minute, second))
            // The first half-size span starts at the index equal to the minute's digit count, for
            // example index 1 for 2 minutes, and covers one character. The second span covers the
            // final character.
            ss.setSpan(RelativeSizeSpan(0.5f), minute.toString().length, minute.toString().length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ss.setSpan(RelativeSizeSpan(0.5f), ss.length - 1, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else if (durationMs < 100 * 3600 * 1000) {
            val hour = durationMs / 3600000
            val minute = durationMs % 3600000 / 60000
            ss = SpannableString(context.getString(R.string.network_summary_total_time_hour, hour, minute))
            // The first span starts at the hour's digit count and covers two characters; the
            // second covers the final character.
            ss.setSpan(RelativeSizeSpan(0.5f), hour.toString().length, hour.toString().length + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ss.setSpan(RelativeSizeSpan(0.5f), ss.length - 1, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            val day = durationMs / 86400000
            val hour = durationMs % 86400000 / 3600000
            ss = SpannableString(context.getString(R.string.network_summary_total_time_day, day, hour))
            // One character after the day's digit count is shrunk, and so are the last two
            // characters.
            ss.setSpan(RelativeSizeSpan(0.5f), day.toString().length, day.toString().length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ss.setSpan(RelativeSizeSpan(0.5f), ss.length - 2, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

    @JvmStatic
    fun formatSize(size: Long): SpannableString {
        val ss: SpannableString
        val sizeSpan = RelativeSizeSpan(0.5f)
        // Sizes step by 1024, and the unit letters are drawn at half size. Bytes and KB are whole
        // numbers, so 1536 gives 1KB. MB keeps two truncated decimals from size*100/1024/1024, so
        // 5,500,000 gives 524 and prints 5.24MB.
        if (size < 1024) {
            ss = SpannableString("$size" + "B")
            ss.setSpan(sizeSpan, ss.length - 1, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return ss
        }
        var newSize = size / 1024
        if (newSize < 1024) {
            ss = SpannableString("$newSize" + "KB")
            ss.setSpan(sizeSpan, ss.length - 2, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return ss
        }
        newSize /= 1024
        if (newSize < 1024) {
            newSize = size * 100 / 1024 / 1024
            ss = SpannableString("${newSize / 100}.${(newSize % 100).toString().padStart(2, '0')}" + "MB")
            ss.setSpan(sizeSpan, ss.length - 2, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return ss
        }
        // GB is computed from the whole-MB count, which is already truncated. For example, 3072 MB
        // gives 300 and prints 3.00GB.
        newSize = newSize * 100 / 1024
        ss = SpannableString("${newSize / 100}.${(newSize % 100).toString().padStart(2, '0')}" + "GB")
        ss.setSpan(sizeSpan, ss.length - 2, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return ss
    }


}
