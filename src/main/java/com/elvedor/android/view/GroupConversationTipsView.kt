/*
 * A horizontal, vertically centred strip that shows one of two tips in a group conversation, each
 * made of a stretching line of text followed by a rounded pill-shaped button. The caller picks the
 * tip by calling showJoinTip or showVoiceTip, and each of these rebuilds the children, background,
 * padding and size from scratch. Both buttons send taps to the single listener stored by
 * setActionClickListener, wrapped in click instrumentation and tracking calls.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.welnotix.android.framework.utils.DisplayUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@NBSInstrumented
class GroupConversationTipsView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null): LinearLayout(context, attributes) {
    /**
     * Read at tap time rather than captured when a button is built, so a listener set before or
     * after either show call takes effect. While it is null, taps only run the instrumentation and
     * tracking calls.
     */
    private var actionListener: View.OnClickListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }


    fun setActionClickListener(actionListener: OnClickListener) {
        this.actionListener = actionListener
    }

    fun showJoinTip() {
        // The params are built as FrameLayout.LayoutParams, so this view is meant to sit inside a
        // FrameLayout. The height differs per tip: 37 here and 42 for the voice tip, both passed
        // through DisplayUtils.dpToPx.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(37))
        setBackgroundColor(Color.parseColor("#FFEBEB"))
        // Clearing first lets the tips be shown repeatedly, or swapped, without old text and
        // buttons stacking up next to the new ones.
        removeAllViews()
        val padding = DisplayUtils.dpToPx(28)
        setPadding(padding, 0, padding, 0)
        // 主文案
        val mainText = TextView(context).apply {
            text = "家人相亲相爱，一起告别孤单"
            textSize = 12f
            setTextColor(Color.parseColor("#FF7D7D"))
        }
        // Zero width with weight 1 makes the text take all the space the button leaves, which pins
        // the button to the trailing edge. Long text wraps instead of pushing the button out.
        addView(mainText, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        // 申请加入
        val clickText = TextView(context).apply {
            text = "申请加入"
            textSize = 12f
            setTextColor(Color.parseColor("#FF7D7D"))
            val padding = DisplayUtils.dpToPx(3)
            val padding2 = DisplayUtils.dpToPx(6)
            setPadding(padding2, padding, padding2, padding)
            background = PaintDrawable(Color.WHITE).apply { setCornerRadius(DisplayUtils.dpToPx(23).toFloat()) }
            setOnClickListener {
                // Enter and exit bracket the listener call so the instrumentation sees the whole
                // callback. Tracking runs last, after the listener returns.
                NBSActionInstrumentation.onClickEventEnter(it)
                actionListener?.onClick(it)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        val clickTextLp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        clickTextLp.leftMargin = DisplayUtils.dpToPx(4)
        clickTextLp.rightMargin = DisplayUtils.dpToPx(4)
        addView(clickText, clickTextLp)
    }

    fun showVoiceTip() {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(42))
        // Unlike the join tip's flat colour, this background comes from a drawable resource, and
        // the button below gets a diagonal gradient instead of a white fill.
        setBackgroundResource(R.drawable.bg_group_open_voice)
        removeAllViews()
        val padding = DisplayUtils.dpToPx(22)
        setPadding(padding, 0, padding, 0)
        // 主文案
        val mainText = TextView(context).apply {
            text = "开启语音模式，玩转家族聊天！"
            textSize = 12f
            setTextColor(Color.parseColor("#AC74FF"))
        }
        addView(mainText, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        // 开始语音
        val clickText = TextView(context).apply {
            text = "开始语音"
            textSize = 9f
            setTextColor(Color.WHITE)
            val padding = DisplayUtils.dpToPx(5)
            val padding2 = DisplayUtils.dpToPx(10)
            setPadding(padding2, padding, padding2, padding)
            background = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(Color.parseColor("#BE7DFF"), Color.parseColor("#605AFF")))
                .apply { cornerRadius = DisplayUtils.dpToPx(22).toFloat() }
            setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                actionListener?.onClick(it)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // Unlike the join button, this one has no side margins. Its spacing relies only on the
        // 22-unit horizontal padding set above.
        addView(clickText, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

}
