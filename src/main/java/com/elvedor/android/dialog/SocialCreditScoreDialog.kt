/*
 * Shows a centered social credit card for a PPCreditScoreReleaseMessage carried in an IM message.
 * When the content type matches, the constructor stores it and calls updateViews(), which writes
 * the level text and animates a QQView from 0 up to the score over one second. The confirm button
 * opens the credit score page in CommonWebActivity and then closes the dialog. With a null msg or
 * another content type, the views keep their layout defaults.
 */
package com.elvedor.android.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import com.welnotix.android.framework.support.im.message.PPCreditScoreReleaseMessage
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.bean.H5Type
import com.elvedor.android.databinding.LayoutSocialcreditScoreDialogBinding
import com.elvedor.android.view.QQView
import io.rong.imlib.model.Message

@NBSInstrumented
class SocialCreditScoreDialog(context: Context, msg: Message?): BaseBindingDialog<LayoutSocialcreditScoreDialogBinding>(
    context,
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    Gravity.CENTER
) {
    /**
     * Null unless the content type check passes; updateViews() reads it null-safely.
     */
    private var message: PPCreditScoreReleaseMessage? = null
    init {
        msg?.let {
            if (it.content is PPCreditScoreReleaseMessage) {
                message = it.content as PPCreditScoreReleaseMessage
                updateViews()
            }
        }
        binding.checkScore.setOnClickListener {
            // Starts the page with the clicked view's context, then dismisses.
            CommonWebActivity.start(it.context, PPConstant.CREDIT_SCORE_URL, H5Type.DEFAULT, true, R.color.transparent)
            dismiss()
        }
    }

    fun updateViews() {
        val creditInfo = findViewById<TextView>(R.id.creditInfo)!!
        creditInfo.text = "社交信用" + message?.level

        val qqView = findViewById<QQView>(R.id.QQ)!!
        // The max is set before the animator starts, so every setmin_new value arrives after it.
        qqView.setMax(100)
        // Animates a float from 0 to the score, or to 1 when message is null; a score of 72.5 ends
        // at 72 because each frame is truncated by toInt().
        val valueAnimator = ValueAnimator.ofFloat(0f, message?.score?.toFloat() ?: 1f)
        valueAnimator.duration = 1000
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            qqView.setmin_new((animation.animatedValue as Float).toInt())
        }
        valueAnimator.start()

    }

    override fun dismiss() {
        super.dismiss()
    }
}
