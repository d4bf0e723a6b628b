/*
 * Fourth gift-guide step view. getView inflates the step-four layout and keeps its root, so
 * startTranslateAnimation and clearGuideAnimation can find the ivGuide4 image and start or stop
 * the manager's shared bounce on it.
 */
package com.welnotix.android.utils.guide

import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import com.binioter.guideview.Component
import com.elvedor.android.R

/**
 * 送礼引导第四步页面
 */
class FourGiftGuideComponent : Component {

    /** 引导页根布局 */
    var guideView: View? = null

    /** 加载布局 */
    override fun getView(inflater: LayoutInflater): View {
        guideView = inflater.inflate(R.layout.guide_gift_four_step, null)
        return guideView!!
    }

    /**
     * Does nothing until getView has run, because guideView is still null before then.
     */
    fun startTranslateAnimation(tranAnim: TranslateAnimation) {
        guideView?.findViewById<ImageView>(R.id.ivGuide4)?.startAnimation(tranAnim)
    }

    fun clearGuideAnimation() {
        guideView?.findViewById<ImageView>(R.id.ivGuide4)?.clearAnimation()
    }

    /**
     * Fixed placement values the guide library reads to position this view against the highlighted
     * target.
     */
    override fun getAnchor(): Int {
        return 2
    }

    override fun getFitPosition(): Int {
        return 48
    }

    override fun getXOffset(): Int {
        return 4
    }

    override fun getYOffset(): Int {
        return 0
    }
}
