/*
 * Provides the unmodified component_new_pp_guide_25 layout as a guide view; the one-letter
 * Component methods return constants.
 */
package com.elvedor.android.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.elvedor.android.R

class NewPPGuide25Component : Component {
    override fun getView(inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.component_new_pp_guide_25, null)
    }

    override fun getYOffset() = 0

    override fun getAnchor() = 2

    override fun getFitPosition() = Gravity.TOP

    /**
     * A raw 74, not passed through DisplayUtils.dpToPx as getYOffset() is in other components.
     */
    override fun getXOffset() = 74
}
