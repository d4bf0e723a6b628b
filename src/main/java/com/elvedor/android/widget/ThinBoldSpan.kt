/*
 * Fakes a bold weight on text by drawing glyphs with both fill and stroke, the stroke width coming
 * from boldWidth passed through DisplayUtils.dpToPx.
 */
package com.elvedor.android.widget

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle

import com.welnotix.android.framework.utils.DisplayUtils

class ThinBoldSpan(private val boldWidth: Float) : CharacterStyle() {

    companion object {
        /**
         * 为字段添加描边。
         * @param s 字符
         * @param progress 描边宽度
         */
        @JvmStatic
        fun createSpannable(s: String, progress: Float = 0.5f): SpannableString {
            val spannableString = SpannableString(s)
            // The span covers the whole string, and the exclusive-exclusive flags mean text
            // inserted at either edge does not get the stroke.
            spannableString.setSpan(ThinBoldSpan(progress), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableString
        }
    }

    override fun updateDrawState(tp: TextPaint?) {
        tp?.style = Paint.Style.FILL_AND_STROKE
        tp?.strokeWidth = DisplayUtils.dpToPxF(boldWidth)
    }
}
