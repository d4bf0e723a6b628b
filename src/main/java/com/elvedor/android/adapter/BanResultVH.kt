/*
 * Holds a bare TextView that shows one ban record as five text lines. Styling is applied once when
 * the holder is created. bindLog rebuilds the whole text each time a record is bound, including
 * how much ban time is left.
 */
package com.elvedor.android.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.sdk.lib.util.DateUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.elvedor.android.R
import com.elvedor.android.bean.BannedLogItem

class BanResultVH(val textView: TextView) : RecyclerView.ViewHolder(textView) {

    init {
        textView.run {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_333333
                )
            )
            textSize = 14f
        }
    }

    fun bindLog(item: BannedLogItem) {
        // A missing end time or start time counts as zero, so formatting never sees null.
        val bannedEndTime = item.banned_end_time ?: 0L
        val timestamp = item.timestamp ?: 0L
        // If the start time is still in the future, the full ban span (end minus start) is shown.
        // Otherwise the time left is end minus now. For example, with end 10,000,000 ms and now
        // 4,000,000 ms, 6,000,000 ms is left, which is shown as 6000 seconds.
        val banLeftTime = if (timestamp > System.currentTimeMillis()) {
            bannedEndTime - timestamp
        } else {
            bannedEndTime - System.currentTimeMillis()
        }
        val desString = StringBuilder()
            .append("封禁类型：" + item.type + "  " + item.reason + "\n")
            .append("封禁原因：" + item.explain + "\n")
            .append("封禁范围：" + (item.limit_funcs?.joinToString("、") ?: "") + "\n")
            .append("封禁时间：" + DateUtils.format(timestamp, 7, "-") + "\n")
            .append("剩余封禁：" + TimeUtils.formatSecondsHms((banLeftTime / 1000).toInt()) + "\n")
        textView.text = desString.toString()
    }
}
