/*
 * Supplies the first backpack guide step to the guideview library, as an inflated layout plus
 * fixed anchor, fit-position and offset values.
 */
package com.elvedor.android.widget

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.elvedor.android.R

class BackpackGuideOneComponent : Component {
    override fun getView(inflater: LayoutInflater): View {
        // With a null parent, the root's layout params in the XML are not applied.
        return inflater.inflate(R.layout.pp_backpack_guide_one_step, null)
    }

    override fun getAnchor(): Int {
        return 2
    }

    override fun getFitPosition(): Int {
        return 48
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return -14
    }
}
