/*
 * Fixed-content result row: it wraps a TextView and, on creation, sets the color to 333333, the
 * size to 14sp and the text to a constant message.
 */
package com.elvedor.android.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elvedor.android.R

class NormalResultVH(item: TextView) : RecyclerView.ViewHolder(item) {
    val resultText = item

    init {
        item.setTextColor(ContextCompat.getColor(item.context, R.color.color_333333))
        resultText.textSize = 14f
        resultText.text = "系统检测到您的账号可正常使用，请更改内容后重试"
    }
}
