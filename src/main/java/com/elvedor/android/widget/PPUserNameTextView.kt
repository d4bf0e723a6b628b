/*
 * Caps displayed text at four characters: longer text keeps its first four and gains "...", so
 * "abcdef" shows as "abcd...", while null or shorter text passes through unchanged.
 */
package com.elvedor.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

/**
 * @description: 用户昵称
 */
class PPUserNameTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val txt = if ((text?.length ?: 0) > 4) {
            "${text?.subSequence(0, 4)}..."
        } else {
            text
        }
        super.setText(txt, type)
    }
}
