/*
 * First gift-guide step view. Tapping its gift image closes this step and publishes
 * ISSUE_OPEN_GIFT_DIALOG. The manager's guideId picks the gift: if GiftUtils finds it, the event
 * carries that gift with its tab name set, and otherwise a change notice without payload is sent.
 * Once getView has stored the root, the manager can animate the ivGuide image.
 */
package com.welnotix.android.utils.guide

import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import com.binioter.guideview.Component
import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.utils.GiftUtils
import com.elvedor.android.R

/**
 * 送礼引导第一步页面
 */
class OneGiftGuideComponent : Component {

    /** 引导页根布局 */
    var guideView: View? = null

    /** 加载布局 */
    override fun getView(inflater: LayoutInflater): View {
        guideView = inflater.inflate(R.layout.guide_gift_one_step, null)

        // 点击礼物时关闭第一步引导并打开礼物面板
        guideView?.findViewById<ImageView>(R.id.ivGift)?.setOnClickListener {
            // Closed with false. The step-one listener only clears the animation on dismiss, so
            // guideActive stays true and no completion flag is written.
            SendGiftGuideManager.oneStepGuide?.dismiss(false)

            val gift: GiftListResult.Gift? = GiftUtils.getGiftById(SendGiftGuideManager.guideId)
            // A missing gift still opens the dialog, just without a gift to pass along.
            if (gift == null) {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_OPEN_GIFT_DIALOG)
            } else {
                gift.setTabName("背包")
                DataChangeNotification.getInstance().notifyObservers(
                    IssueKey.ISSUE_OPEN_GIFT_DIALOG,
                    gift
                )
            }
        }
        return guideView!!
    }

    fun startTranslateAnimation(tranAnim: TranslateAnimation) {
        guideView?.findViewById<ImageView>(R.id.ivGuide)?.startAnimation(tranAnim)
    }

    fun clearGuideAnimation() {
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

    /**
     * Same anchor, fit position and x offset as step four, but shifted 34 on y.
     */
    override fun getYOffset(): Int {
        return 34
    }
}
