/*
 * Inflates the guide layout and puts the resource held in imageResId into its imgTips image, with
 * fixed values for the one-letter Component methods.
 */
package com.elvedor.android.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.binioter.guideview.Component
import com.elvedor.android.R

class NewPPGuide11Component(private var imageResId: Int = R.layout.component_new_pp_guide_11) :
    Component {

    /**
     * Only affects views built by later getView calls; a view already returned keeps its image.
     */
    fun setImageResId(resId: Int) {
        imageResId = resId
    }

    fun getImageResId(): Int {
        return imageResId
    }

    override fun getView(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.component_new_pp_guide_11, null)
        view.findViewById<ImageView>(R.id.imgTips).setImageResource(imageResId)
        return view
    }

    override fun getYOffset() = 0

    override fun getAnchor() = 2

    override fun getFitPosition() = Gravity.TOP

    override fun getXOffset() = 0
}
