/*
 * Reuses the guide layout of NewPPGuide11Component but hides imgTips and shows tvClose, whose
 * click handler, registered through clickDelay, passes the string "cancel" to the
 * "NEW_PP_GUIDE" String channel from LiveEventBus.
 */
package com.elvedor.android.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.utils.clickDelay
import com.elvedor.android.R
import com.elvedor.android.utils.gone
import com.elvedor.android.utils.visible

class NewPPGuide11TopComponent : Component {
    override fun getView(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.component_new_pp_guide_11, null)
        view.findViewById<View>(R.id.tvClose).visible()
        view.findViewById<View>(R.id.imgTips).gone()
        view.findViewById<View>(R.id.tvClose).clickDelay {
            LiveEventBus.get("NEW_PP_GUIDE", String::class.java).post("cancel")
        }
        return view
    }

    /**
     * The only negative getYOffset() among these components, computed from
     * DisplayUtils.dpToPx(50) rather than written as a raw number.
     */
    override fun getYOffset() = -DisplayUtils.dpToPx(50)

    override fun getAnchor() = 2

    override fun getFitPosition() = Gravity.TOP

    override fun getXOffset() = 0
}
