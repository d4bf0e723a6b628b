/*
 * Provides the unmodified component_new_pp_guide_24 layout as a guide view, with fixed values for
 * the one-letter Component methods.
 */
package com.elvedor.android.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.welnotix.android.framework.utils.DisplayUtils
import com.elvedor.android.R

class NewPPGuide24Component : Component {
    override fun getView(inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.component_new_pp_guide_24, null)
    }

    /**
     * Computed by DisplayUtils.dpToPx(13) on every call, unlike the fixed integers beside it.
     */
    override fun getYOffset() = DisplayUtils.dpToPx(13)

    override fun getAnchor() = 2

    override fun getFitPosition() = Gravity.TOP

    override fun getXOffset() = 0
}
