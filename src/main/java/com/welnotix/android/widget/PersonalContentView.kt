/*
 * The view holds only its own TextViews: reset and bindProfile both clear it before adding lines,
 * so binding again replaces the earlier lines rather than adding to them.
 */
package com.welnotix.android.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.welnotix.android.cloudapi.result.UserProfileResult

/**
 * 个人属性
 * Lists a user's fighting attributes from the profile; with no profile or no attributes it shows
 * a single "暂无" line.
 */
class PersonalContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        // A new view shows the placeholder until a profile is bound.
        reset()
    }

    fun reset() {
        removeAllViews()
        addLine("暂无")
    }

    fun bindProfile(result: UserProfileResult?) {
        val attrs = result?.attrs
        // A null result gives a null attrs too, so both fall back to the placeholder.
        if (attrs == null) {
            reset()
            return
        }
        removeAllViews()
        addLine("攻击：${attrs.min_atp}-${attrs.max_atp}")
        addLine("攻击加成：${attrs.atr_plus}")
        addLine("速度：${attrs.speed}")
        addLine("体力：${attrs.vp}/${attrs.vp_max}")
        addLine("暴击：${attrs.crr}")
        addLine("命中：${attrs.aim}")
        addLine("闪避：${attrs.sdr}")
    }

    private fun addLine(text: String) {
        val line = TextView(context)
        line.text = text
        line.setTextColor(Color.parseColor("#333333"))
        // textSize set this way is in sp.
        line.textSize = 12f
        addView(line)
    }
}
