/*
 * RecyclerView whose onTouchEvent never consumes events, so its own scrolling there never runs and
 * touches left unclaimed go back to the parent, while hover events stop at this view instead of
 * reaching children.
 */
package com.elvedor.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NoTouchRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    RecyclerView(context, attrs) {
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptHoverEvent(event: MotionEvent?): Boolean {
        return true
    }
}
