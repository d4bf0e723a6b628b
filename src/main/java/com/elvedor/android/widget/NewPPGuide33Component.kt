/*
 * Provides the unmodified component_new_pp_guide_33 layout as a guide view; the Component
 * methods return constants.
 */
package com.elvedor.android.widget

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.elvedor.android.R

class NewPPGuide33Component : Component {
    override fun getView(inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.component_new_pp_guide_33, null)
    }

    override fun getYOffset() = 0

    override fun getAnchor() = 4

    /**
     * Returns the raw integer 16 instead of a Gravity constant, and getXOffset() below is negative.
     */
    override fun getFitPosition() = 16

    override fun getXOffset() = -13
}
