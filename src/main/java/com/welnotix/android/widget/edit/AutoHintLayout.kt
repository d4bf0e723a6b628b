/*
 * A FrameLayout holding one single-line TextView that fills it. showHint sets the text and either
 * slides it up from one layout height below or places it at once, and clearHint empties and hides
 * it.
 */
package com.welnotix.android.widget.edit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Shows a hint line over the search box; with animate the new hint slides in from below.
 */
class AutoHintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val hintView = TextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        setSingleLine(true)
    }

    init {
        addView(hintView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun showHint(hint: String?, animate: Boolean) {
        hintView.text = hint ?: ""
        hintView.visibility = View.VISIBLE
        if (animate) {
            // Before the first layout the height is 0, so the hint appears without any slide.
            hintView.translationY = height.toFloat()
            hintView.animate().translationY(0f).setDuration(300L).start()
        } else {
            // A running slide is cancelled so it cannot move the text after it is placed.
            hintView.animate().cancel()
            hintView.translationY = 0f
        }
    }

    fun clearHint() {
        // A running slide is cancelled so it cannot keep moving the hidden view.
        hintView.animate().cancel()
        hintView.text = ""
        hintView.visibility = View.GONE
    }
}
