/*
 * recentList lives in the companion, so every instance in the process shares it, while selectedId
 * and the listener belong to each view. Every change rebuilds all items through refresh; other
 * instances show the change only when they refresh.
 */
package com.welnotix.android.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.welnotix.android.cloudapi.data.ChatUserInfo
import com.welnotix.android.cloudapi.data.To

/**
 * 最近聊天对象
 * A row of the users last chatted with in rooms, newest first; clicking one selects it and hands
 * it to the listener. The list is kept for the process, so a new dialog shows it again on refresh.
 */
class RecentChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    interface OnUserClickListener {
        fun onClick(user: ChatUserInfo?)
    }

    companion object {
        private const val MAX_COUNT = 10
        private val recentList = mutableListOf<To>()
    }

    private val container = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private var listener: OnUserClickListener? = null
    private var selectedId = -1L

    init {
        isHorizontalScrollBarEnabled = false
        addView(container)
        refresh()
    }

    fun setChildOnClickListener(listener: OnUserClickListener) {
        this.listener = listener
    }

    fun addChat(to: To) {
        // A user already in the list moves to the front rather than appearing twice; past ten
        // entries the oldest at the end are dropped, so adding an eleventh removes the one at
        // index 10.
        recentList.removeAll { it.id == to.id }
        recentList.add(0, to)
        while (recentList.size > MAX_COUNT) {
            recentList.removeAt(recentList.size - 1)
        }
        refresh()
    }

    fun removeChat(id: Long) {
        recentList.removeAll { it.id == id }
        // The selection is cleared when that user is removed, -1 meaning none.
        if (selectedId == id) {
            selectedId = -1L
        }
        refresh()
    }

    fun selectChat(id: Long) {
        selectedId = id
        refresh()
    }

    fun refresh() {
        container.removeAllViews()
        // 8 dp at the sides and 4 dp above and below each name.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        for (to in recentList) {
            val item = TextView(context)
            // A null nickname shows as "@" alone.
            item.text = "@" + (to.nickName ?: "")
            item.gravity = Gravity.CENTER
            item.setPadding(padding, padding / 2, padding, padding / 2)
            item.setTextColor(if (to.id == selectedId) Color.parseColor("#FF4D8C") else Color.parseColor("#666666"))
            item.setOnClickListener {
                // The row is redrawn before the listener runs, so the clicked name is already
                // highlighted; the listener gets a new ChatUserInfo built from the To's fields.
                selectedId = to.id
                refresh()
                listener?.onClick(
                    ChatUserInfo(to.id, to.cuteNum, to.nickName, to.pic, to.vipType, to.type, to.level, false, to.family)
                )
            }
            container.addView(item)
        }
    }
}
