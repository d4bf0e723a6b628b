/*
 * Supplies the second-step overlay view for a gift guide shown through the guideview library.
 * getView inflates the layout and keeps it in guideView, where a tap on tvBag dismisses
 * SendGiftGuideManager.twoStepGuide. The animation helpers act on ivGuide inside that stored view,
 * and the placement getters return fixed constants.
 */
package com.welnotix.android.utils.guide

import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView

import com.binioter.guideview.Component
import com.elvedor.android.R

class TwoGiftGuideComponent : Component {
    var guideView: View? = null

    override fun getView(inflater: LayoutInflater): View {

        guideView = inflater.inflate(R.layout.guide_gift_two_step, null)
        guideView?.findViewById<TextView>(R.id.tvBag)?.setOnClickListener {
            SendGiftGuideManager.twoStepGuide?.dismiss(false)
        }
        return guideView!!
    }

    /**
     * Does nothing until getView has run, because guideView is still null before then.
     */
    fun startAnimation(tranAnim: TranslateAnimation) {
        guideView?.findViewById<ImageView>(R.id.ivGuide)?.startAnimation(tranAnim)
    }

    fun clearAnimation() {
        guideView?.findViewById<ImageView>(R.id.ivGuide)?.clearAnimation()
    }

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
        return 34
    }
}
