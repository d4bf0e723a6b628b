/*
 * Shows a full-screen free-gift prompt that the back key cannot cancel. When it shows, it posts
 * the close-webview notification, starts a pulsing hand animation and tracks the screen;
 * dismissing it stops the pulse. The button label and action depend on
 * `LiveCommonData.isIndexValid()`. When that is true, the button starts the send-gift guide.
 * Otherwise it sends one guide gift to the current star. The close icon tracks its click and also
 * starts the guide.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView

import com.welnotix.android.cloudapi.data.BagGift
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.utils.GiftUtils
import com.welnotix.android.utils.guide.SendGiftGuideManager
import com.elvedor.android.R

/*
 * 新手引导，获得免费礼物弹窗
 */
class NewUserGetFreeGiftDialog(context: Context?) : BaseDialog(context, R.layout.dialog_new_user_get_freegift, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT), View.OnClickListener {
    lateinit var scaleAnim: ScaleAnimation

    init {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSend).setOnClickListener(this)
        // This leaves the two buttons as the only way to close the dialog.
        setCancelable(false)
        // With the four-argument constructor the pivot is the view's top-left corner, so the hand
        // grows toward the right and down, up to 1.5 times its size.
        scaleAnim = ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f)
        scaleAnim.duration = 1000
        scaleAnim.repeatMode = Animation.REVERSE
        // With REVERSE mode each repeat alternates growing and shrinking over 1000 ms, and the
        // very large count keeps it running until `clearAnimation` on dismiss.
        scaleAnim.repeatCount = Int.MAX_VALUE
        setOnShowListener {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NATIVE_CLOSE_WEBVIEW)
            // The safe call means a layout without `ivHand` just skips the pulse.
            findViewById<ImageView>(R.id.ivHand)?.startAnimation(scaleAnim)

            SensorsUtils.getInstance().trackScreenStart("Atc124")
        }
        setOnDismissListener {
            findViewById<ImageView>(R.id.ivHand)?.clearAnimation()
        }
        if (LiveCommonData.isIndexValid()) {
            findViewById<TextView>(R.id.tvSend).text = "我知道了"
        } else {
            findViewById<TextView>(R.id.tvSend).text = "送主播 撩一下"
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            findViewById<TextView>(R.id.tvSend) -> {
                if (LiveCommonData.isIndexValid()) {
                    SendGiftGuideManager.startGuide()
                } else {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc124b001")
                    // Sends a count of 1 of the gift looked up by the guide id, wrapped as a
                    // `BagGift`, to the current star.
                    GiftUtils.checkAndSendGift(context, LiveCommonData.getStarId(), BagGift(GiftUtils.getGiftById(SendGiftGuideManager.guideId)), 1, null, false)
                }
                // The dialog closes in both branches, after the guide or the send has been
                // started.
                dismiss()
            }
            findViewById<ImageView>(R.id.ivClose) -> {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc124b002")
                SendGiftGuideManager.startGuide()
                dismiss()
            }
        }
    }
}
