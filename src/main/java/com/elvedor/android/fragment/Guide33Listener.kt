/*
 * Guide visibility listener. onDismiss ignores the visible value and passes "4-1" to post on
 * the NEW_PP_GUIDE LiveEventBus channel, while onShown does nothing.
 */
package com.elvedor.android.fragment

import com.binioter.guideview.GuideBuilder
import com.jeremyliao.liveeventbus.LiveEventBus

class Guide33Listener : GuideBuilder.OnVisibilityChangedListener {
    override fun onDismiss(visible: Boolean?) {
        LiveEventBus.get("NEW_PP_GUIDE", String::class.java).post("4-1")
    }

    override fun onShown() {
    }
}
