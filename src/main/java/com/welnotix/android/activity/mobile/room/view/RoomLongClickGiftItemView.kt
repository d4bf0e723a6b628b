/*
 * A gift quick-send button that switches between two modes. In normal mode it shows its number on
 * white; in send mode it shows a fixed send label on a red tint. Tapping tells the listener first
 * and only then switches mode: to send after a select, back to normal after an unselect. The owner
 * can also set the mode with applyMode.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.elvedor.android.R

import kotlinx.android.synthetic.main.room_longclick_gift_itemview.view.*

import kotlin.jvm.JvmOverloads

class RoomLongClickGiftItemView @JvmOverloads constructor(context: Context,
                                                          attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Mode constants; mode starts at 0, matching neither, so the applyMode(normalMode) call in
         * init is not skipped by its equality guard.
         */
        val normalMode = 1 //常规模式
        val sendMode = 2 //发送模式
    }

    interface OnItemChooseListener {
        fun onItemSelected(itemView: RoomLongClickGiftItemView)
        fun onItemUnselected(itemView: RoomLongClickGiftItemView)
    }

    var mode: Int = 0
    /**
     * The setter writes the number into the text at once whatever the mode, so setting it in send
     * mode replaces the send label.
     */
    var num: Int = 0
        set(value) {
            field = value
            tvContent.text = value.toString()
        }
    var onItemChooseListener: OnItemChooseListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.room_longclick_gift_itemview, this, true)
        applyMode(normalMode)
        setOnClickListener {
            when (mode) {
                normalMode -> {
                    // The listener runs before the switch: the parent view resets every item to
                    // normal, then this item moves to send, leaving only it selected.
                    onItemChooseListener?.onItemSelected(this)
                    applyMode(sendMode)
                }
                sendMode -> {
                    onItemChooseListener?.onItemUnselected(this)
                    applyMode(normalMode)
                }
            }
        }
    }

    /**
     * Does nothing when the item is already in the target mode, so callers may reset every item
     * without checking.
     */
    fun applyMode(targetMode: Int) {
        if (mode == targetMode) {
            return
        }
        mode = targetMode
        // Colors are set through the delegate of layoutContent, for the normal state and for the
        // pressed state.
        val delege = layoutContent.delegate
        when (mode) {
            normalMode -> {
                delege.setBackgroundColor(Color.parseColor("#ffffffff"))
                delege.setStrokeColor(Color.parseColor("#ffffffff"))
                delege.setBackgroundPressColor(Color.parseColor("#ffa3a3a3"))
                delege.setStrokePressColor(Color.parseColor("#ffa3a3a3"))
                tvContent.setTextColor(Color.parseColor("#ff292929"))
                // Puts the number back, because send mode replaced the text with the send label.
                tvContent.text = num.toString()
            }
            sendMode -> {
                delege.setBackgroundColor(Color.parseColor("#4DFE0034"))
                delege.setStrokeColor(Color.parseColor("#ffffffff"))
                delege.setBackgroundPressColor(Color.parseColor("#4dfe0034"))
                delege.setStrokePressColor(Color.parseColor("#4DFE0034"))
                tvContent.setTextColor(Color.parseColor("#fffe0034"))
                tvContent.text = "发送"
            }
        }
    }
}
