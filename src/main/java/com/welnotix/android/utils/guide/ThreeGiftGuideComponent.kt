/*
 * Third gift-guide step view. getView inflates the step-three layout and stores its root, after
 * which the animation helpers can reach the ivGuide3 image.
 */
package com.welnotix.android.utils.guide

import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import com.binioter.guideview.Component
import com.elvedor.android.R

/**
 * 送礼引导第三步页面
 */
class ThreeGiftGuideComponent : Component {

    /** 引导页根布局 */
    var guideView: View? = null

    /** 加载布局 */
    override fun getView(inflater: LayoutInflater): View {
        // inflate returns a view here, so guideView is non-null when the !! below reads it.
        guideView = inflater.inflate(R.layout.guide_gift_three_step, null)
        return guideView!!
    }

    fun startTranslateAnimation(tranAnim: TranslateAnimation) {
        guideView?.findViewById<ImageView>(R.id.ivGuide3)?.startAnimation(tranAnim)
    }

    fun clearGuideAnimation() {
        guideView?.findViewById<ImageView>(R.id.ivGuide3)?.clearAnimation()
    }

    override fun getAnchor(): Int {
        return 2
    }

    /**
     * Placement differs from steps one and four: fit position 16 and no x or y offset.
     */
    override fun getFitPosition(): Int {
        return 16
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 0
    }
}
