/*
 * Builds a horizontal pink banner in code, with fixed invitation text and a rounded white apply
 * button. A tap on the button is handed to the listener set through setJoinClickListener.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.welnotix.android.framework.utils.DisplayUtils

class GroupConversationTopJoinView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
):LinearLayout(context, attributeSet) {
    private var joinClickListener: OnClickListener? = null

    init {
        orientation = HORIZONTAL
        setBackgroundColor(Color.parseColor("#FFEBEB"))
        val hor = DisplayUtils.dpToPx(28)
        setPadding(hor, 0, hor, 0)
        gravity = Gravity.CENTER_VERTICAL

        addTitleView(context)
        addApplyButton(context)
    }

    fun setJoinClickListener(listener: OnClickListener) {
        this.joinClickListener = listener
    }

    private fun addTitleView(context: Context) {
        val tv = TextView(context)
        tv.setText("家人相亲相爱，一起告别孤单")
        tv.textSize = 12f
        tv.setTextColor(Color.parseColor("#FF7D7D"))
        // A width of 0 with weight 1 lets the title take all the space the button leaves, which
        // pushes the button to the end of the row.
        addView(tv, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    private fun addApplyButton(context: Context) {
        val tv = TextView(context)
        tv.text = "申请加入"
        tv.textSize = 12f
        tv.setTextColor(Color.parseColor("#FF7D7D"))
        val ver = DisplayUtils.dpToPx(3)
        val hor = DisplayUtils.dpToPx(6)
        tv.setPadding(hor, ver, hor, ver)
        val bg = PaintDrawable(Color.WHITE)
        // The corner radius is converted from dp to pixels and applied to every corner of the
        // white background.
        bg.setCornerRadius(DisplayUtils.dpToPx(23).toFloat())
        tv.background = bg
        val lp = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        lp.leftMargin = DisplayUtils.dpToPx(4)
        lp.rightMargin = DisplayUtils.dpToPx(4)

        addView(tv, lp)

        // The listener is read at tap time, so it may be set after construction; with none set,
        // taps do nothing.
        tv.setOnClickListener {
            if (joinClickListener != null) {
                joinClickListener!!.onClick(it)
            }
        }
    }
}
