package com.elvedor.android.widget

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.elvedor.android.R

/**
 * This step differs from the first only in its layout and the values of getFitPosition,
 * getXOffset and getYOffset.
 */
class BackpackGuideTwoComponent : Component {
    override fun getView(inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.pp_backpack_guide_two_step, null)
    }

    override fun getAnchor(): Int {
        return 2
    }

    override fun getFitPosition(): Int {
        return 16
    }

    override fun getXOffset(): Int {
        return 32
    }

    override fun getYOffset(): Int {
        return 0
    }
}
