/*
 * Renders every run of consecutive decimal digits in the text with the typeface from
 * TypefaceUtils.getDinProBold, while other characters keep the view's normal typeface. Each
 * setText call scans the incoming text for digit positions and groups adjacent positions into
 * runs. It then attaches one CustomTypefaceSpan per run to a SpannableStringBuilder and passes
 * that to the superclass. The span replaces the paint's typeface for both measuring and drawing,
 * and fakes bold or italic when the old style had them but the new font does not. On API 21 and
 * above the constructor also widens letter spacing.
 */
package com.welnotix.android.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.TypefaceSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.welnotix.android.framework.utils.TypefaceUtils

class DinProTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0  )
    :AppCompatTextView(context,attrs,defStyleAttr ) {

    init {
        // letterSpacing exists only from Lollipop, so older versions keep the default spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            letterSpacing = 0.05f
        }
    }

    /**
     * Example: "a12b3" gives digit indices [1,2,4]; index 1 starts a run, 2 extends it (gap 1), 4
     * has gap 2 so span [1,3) is set and a new run starts at 4, and after the loop span [4,5) is
     * set.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        // A null text becomes an empty builder, so the superclass always receives a non-null
        // CharSequence.
        val strFont2 = SpannableStringBuilder(text ?: "")
        val fontNumIndex = ArrayList<Int>()
        if(text != null){
            // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0-9.
            for ((index, ch) in text.withIndex()) {
                // 将所有阿拉伯数字的下标保存
                if (Character.isDigit(ch)) {
                    fontNumIndex.add(index)
                }
            }
        }

        // 把阿拉伯数字单独分离出来赋予新字体
        if (fontNumIndex.size > 0) {
            val dinProBoldFont = TypefaceUtils.getDinProBold()
            // -1 means no run has started; while a run is open, startIndex and prevIndex are its
            // first and last indices.
            var startIndex = -1
            var prevIndex = -1
            for ((i, tempIndex) in fontNumIndex.withIndex()) {
                if (startIndex == -1) {
                    startIndex = tempIndex
                    prevIndex = startIndex
                    continue
                }
                // 和上一位数字下标在一起，则continue
                val tag = tempIndex - prevIndex
                // Indices were collected in increasing order, so tag is always at least 1 and only
                // these two branches can occur.
                if (tag == 1) {
                    prevIndex = tempIndex
                    continue
                } else if (tag > 1) {
                    // 和上一位数字下标相隔大于1，则给上一段数字赋予新字体
                    if (prevIndex >= startIndex) {
                        // The end is prevIndex + 1 because setSpan's end is exclusive;
                        // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right after the run take the
                        // typeface too.
                        strFont2.setSpan(CustomTypefaceSpan("", dinProBoldFont), startIndex, prevIndex + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                    startIndex = tempIndex
                    prevIndex = startIndex
                    continue
                }

            }
            // 循环结束，给还没有赋予新字体的最后一段数字赋予新字体
            if (startIndex > -1 && prevIndex > -1 && prevIndex >= startIndex) {
                strFont2.setSpan(CustomTypefaceSpan("", dinProBoldFont), startIndex, prevIndex + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
        super.setText(strFont2, type)
    }

    /**
     * Both update methods set the typeface directly, so the family string passed to TypefaceSpan
     * does not decide the font.
     */
    class CustomTypefaceSpan(family: String?, newType: Typeface) : TypefaceSpan(family) {
        private val typeface: Typeface

        init {
            typeface = newType
        }

        override fun updateDrawState(ds: TextPaint) {
            applyTypefaceStyle(ds, typeface)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyTypefaceStyle(paint, typeface)
        }

        companion object {

            /**
             * 将[newFont]设置到[paint]上，原字体有而[newFont]没有的粗体、斜体样式用伪粗体、倾斜补上
             */
            private fun applyTypefaceStyle(paint: Paint?, newFont: Typeface) {
                if (paint == null) return
                // A paint with no typeface is treated as DEFAULT, whose style is NORMAL, so no
                // fake styling follows.
                val old = paint.typeface ?: Typeface.DEFAULT //设置默认值
                val oldStyle = old.style
                // fake keeps the style bits the old typeface has and newFont lacks; old
                // BOLD_ITALIC (3) with new BOLD (1) gives 3 and not 1 = 2, ITALIC only.
                val fake: Int = oldStyle and newFont.style.inv()
                if (fake and Typeface.BOLD != 0) {
                    paint.isFakeBoldText = true
                }
                if (fake and Typeface.ITALIC != 0) {
                    // A negative skew slants glyphs to the right to imitate italic.
                    paint.textSkewX = -0.25f
                }
                paint.typeface = newFont
            }
        }
    }

}
