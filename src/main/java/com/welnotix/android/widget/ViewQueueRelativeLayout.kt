/*
 * Lets a relative layout add itself to the shared VisibleViewQueue under key f, or take itself
 * out.
 */
package com.welnotix.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.welnotix.android.helper.VisibleViewQueue

class ViewQueueRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * A weight of zero adds this view; any other weight removes it.
     */
    fun updateVisibleQueue(weight: Int, f: Int) {
        if (weight == 0) {
            VisibleViewQueue.getInstance().addView(f, this)
        } else {
            VisibleViewQueue.getInstance().removeView(f, this)
        }
    }
}
