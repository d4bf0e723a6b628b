/*
 * Vertical LinearLayout that draws one inflated row per entry of a map of trace step names to
 * durations in milliseconds. setTraces clears all rows first and then adds the entries in the
 * map's insertion order. Each row's text is built from the key and its time. The row is colored
 * red when NetWorkUtils.isOverThreshold reports the time as over the limit for that key, and gets
 * the normal trace color otherwise.
 */
package com.welnotix.android.framework.utils.okhttp.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.welnotix.android.framework.R
import com.welnotix.android.framework.utils.okhttp.utils.NetWorkUtils

/**
 * 结果追踪可视化组件
 */
class NetTraceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
    }

    /**
     * 根据 trace result 设置 view
     */
    fun setTraces(traces: LinkedHashMap<String, Long>?) {
        // 填充 content
        removeAllViews()
        // A null map leaves the view empty, since the old rows were already removed.
        if (traces == null) {
            return
        }
        var index = 0
        val keySet: Set<String> = traces.keys
        // Walking the keys of a LinkedHashMap keeps the order in which the traces were inserted.
        for (key in keySet) {
            val value = traces[key]
            val isLast = index == traces.size - 1
            addTraceItem(key, value!!, isLast)
            index++
        }
    }

    /**
     * 添加一个 trace item
     *
     * @param key    trace 标题
     * @param time   trace 花费的时间
     * @param isLast 是否是最后一个 trace
     */
    private fun addTraceItem(key: String, time: Long, isLast: Boolean) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_trace_view, null, false)
        val tvTraceContent: TextView = view.findViewById(R.id.tv_trace_content)
        val sb = StringBuffer()
        // For example, key "DNS" with time 35 gives "DNS消耗时间 : 35ms".
        sb.append(key).append("消耗时间").append(" : ").append(time).append("ms")
        tvTraceContent.text = sb.toString()
        // An empty key skips the threshold check and always gets the normal color.
        if (!TextUtils.isEmpty(key) && NetWorkUtils.isOverThreshold(context, key, time)) {
            tvTraceContent.setTextColor(context.resources.getColor(R.color.red))
        } else {
            tvTraceContent.setTextColor(context.resources.getColor(R.color.trace_normal))
        }
        addView(view)
    }
}
