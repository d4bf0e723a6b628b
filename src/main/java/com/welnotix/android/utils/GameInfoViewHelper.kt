/*
 * Builds key/value rows in a parent layout: inflateInto adds one row and the chained setters fill
 * the row inflated last.
 */
package com.welnotix.android.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.elvedor.android.R

/**
 * 一个帮助类，用于简化构建游戏信息面板
 */
class GameInfoViewHelper {
    private var keyView: TextView? = null
    private var valueView: TextView? = null
    private var itemView: View? = null

    /**
     * 填充一行信息布局并加入父布局
     * @param parent 要加入的父布局
     */
    fun inflateInto(parent: ViewGroup): GameInfoViewHelper {
        // Inflated with attachToRoot false so the parent's layout params apply, then added
        // explicitly below.
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_game_info_property, parent, false)
        keyView = itemView!!.findViewById(R.id.tvKey)
        valueView = itemView!!.findViewById(R.id.tvValue)
        parent.addView(itemView)
        return this
    }

    /**
     * 设置 Key
     */
    fun setKey(key: String): GameInfoViewHelper {
        // Throws NullPointerException if inflateInto has not been called first.
        keyView!!.text = key
        return this
    }

    /**
     * 设置 Value
     */
    fun setValue(value: String): GameInfoViewHelper {
        valueView!!.text = value
        return this
    }
}
