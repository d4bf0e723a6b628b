/*
 * Provides the unmodified component_new_pp_guide_26 layout as a guide view; unlike the guide 11,
 * 24 and 25 components, getAnchor() returns 4 rather than 2.
 */
package com.elvedor.android.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.elvedor.android.R

class NewPPGuide26Component : Component {
    override fun getView(inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.component_new_pp_guide_26, null)
    }

    override fun getYOffset() = 0

    override fun getAnchor() = 4

    override fun getFitPosition() = Gravity.TOP

    override fun getXOffset() = 13
}
