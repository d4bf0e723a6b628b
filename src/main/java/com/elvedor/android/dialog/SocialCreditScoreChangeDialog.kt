/*
 * Shows a centered notice for a credit score change carried by an IM message. When the message
 * content is a PPCreditScoreChangeMessage, it is stored and updateViews() picks the raise or
 * deduct look from its form field, sets the two HTML tips, and rolls the number from oldScore to
 * newScore. On the deduct path, a countdown locks the confirm button, relabels it each second, and
 * unlocks it at the end. dismiss() cancels that timer. If msg is null or holds another content
 * type, no views are filled and only the confirm listener is set.
 */
package com.elvedor.android.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.CountDownTimer
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.framework.support.im.message.PPCreditScoreChangeMessage
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.databinding.LayoutSocialcreditScoreChangeNotifyDialogBinding
import com.yy.mobile.rollingtextview.RollingTextView
import com.yy.mobile.rollingtextview.strategy.Strategy
import io.rong.imlib.model.Message

@NBSInstrumented
class SocialCreditScoreChangeDialog(context: Context, msg: Message?) :
        BaseBindingDialog<LayoutSocialcreditScoreChangeNotifyDialogBinding>(
            context,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        ) {
    /**
     * Stays null unless the content type check passes; updateViews() reads it null-safely, so a
     * null message would show the deduct look with score 0.
     */
    private var message: PPCreditScoreChangeMessage? = null
    /**
     * Created only on the deduct path; it updates checkScore until it finishes or dismiss()
     * cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        msg?.let {
            // The type check keeps updateViews() from running for other content, which leaves the
            // layout's default texts.
            if (it.content is PPCreditScoreChangeMessage) {
                message = it.content as PPCreditScoreChangeMessage
                updateViews()
            }
        }
        binding.checkScore.setOnClickListener {
            dismiss()
        }
    }

    fun updateViews() {
        val backImage = requireViewById<ImageView>(R.id.dlgBg)
        val titleView = requireViewById<TextView>(R.id.title)
        val addOrMinusReason = requireViewById<TextView>(R.id.addOrMinusReason)
        val bottomTip = requireViewById<TextView>(R.id.bottomTip)
        // Only form 1 means a raise; any other value, or a null message, takes the deduct branch.
        if (message?.form == 1) {
            backImage.setImageResource(R.drawable.social_credit_score_add_bg)
            titleView.text = "涨分通知"
        } else {
            titleView.text = "扣分通知"
            // Clearing both enabled and clickable keeps the button from dismissing until onFinish
            // restores them.
            binding.checkScore.isEnabled = false
            binding.checkScore.isClickable = false
            backImage.setImageResource(R.drawable.social_credit_score_minus_bg)
            // With 3100 ms and a 1000 ms step, ticks come at about 3100, 2100 and 1100 ms left,
            // and integer division labels them 3, 2 and 1 before onFinish.
            countDownTimer = object : android.os.CountDownTimer(3100, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.checkScore.text = "我知道了 (${millisUntilFinished / 1000})"
                }

                override fun onFinish() {
                    binding.checkScore.isEnabled = true
                    binding.checkScore.isClickable = true
                    binding.checkScore.text = "我知道了"
                }
            }
            countDownTimer?.start()
        }
        // Both tips are parsed as HTML, so markup in the message text is rendered rather than
        // shown literally.
        addOrMinusReason.text = Html.fromHtml(message?.topTip)
        bottomTip.text = Html.fromHtml(message?.bottomTip)

        val rollingTextView = requireViewById<RollingTextView>(R.id.alphaBetView)
        // Starts the view at oldScore, or 0 when missing; with old 80 and new 75, the final
        // setText rolls 80 down to 75.
        rollingTextView.setText((message?.oldScore ?: 0).toString())
        rollingTextView.charStrategy = Strategy.NormalAnimation()
        rollingTextView.animationDuration = 1000
        rollingTextView.charStrategy = Strategy.NormalAnimation()
        // Registers the digits as the order the roller steps through when a character changes.
        rollingTextView.addCharOrder("0123456789")
        rollingTextView.animationInterpolator = AccelerateDecelerateInterpolator()

        rollingTextView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }
        })
        // Setting newScore after the duration, interpolator and char order are configured makes
        // the change animate over 1000 ms with accelerate-decelerate easing.
        rollingTextView.setText((message?.newScore?:0).toString())
    }

    /**
     * The timer is cancelled and cleared after super.dismiss(), so no later onTick or onFinish
     * touches the views.
     */
    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
