/*
 * Bottom, non-cancelable panel that plays an interaction event's description as typewriter text
 * and then fades in the reward row. bindEvent fills the rewards and starts the text; the text view
 * reports back through OnDynamicListener, and onDynamicFinish triggers the fade of llIncome. Call
 * bindEvent before showing, as nothing else starts the text.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.bean.InteractEvent
import com.elvedor.android.databinding.DialogEngagementInteractBinding
import com.elvedor.android.view.SuperTextView

@NBSInstrumented
class EngagementInteractDialog constructor(context: Context) :
    BaseBindingDialog<DialogEngagementInteractBinding>(
        context,
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM
    ),
    SuperTextView.OnDynamicListener {

    /**
     * Only the confirm button closes it: back and outside taps are disabled, and the dim is
     * removed by writing the changed attributes back to the window.
     */
    init {
        @Suppress("LeakingThis")
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val attr = window?.attributes
        attr?.dimAmount = 0f
        window?.attributes = attr

        binding.textDesc.setDynamicStyle(SuperTextView.DynamicStyle.TYPEWRITING)
        binding.textDesc.setOnDynamicListener(this)
        binding.textDesc.setDuration(60)

        binding.textConfirmAction.setOnClickListener {
            dismiss()
        }
    }

    fun bindEvent(event: InteractEvent): EngagementInteractDialog {
        binding.textIncomeIntimate.text = "亲密度${event.intimacy_value}"
        // A null free_call or income counts as 0 and hides that row; the intimacy row is always
        // filled.
        val free = event.free_call ?: 0
        if (free > 0) {
            binding.textIncomeFreeCall.text = "免费时长${free}分"
        } else {
            binding.textIncomeFreeCall.visibility = View.GONE
        }
        val income = event.income ?: 0
        // Income shows only when positive and the current user is not the event's user; a null
        // user_id compares as 0L, so income 5 with a logged-in id other than 0 reads 5维C.
        if (income > 0 && UserUtils.getUserId() != (event.user_id ?: 0L)) {
            binding.textIncomeIncome.text = "${income}维C"
        } else {
            binding.textIncomeIncome.visibility = View.GONE
        }
        binding.textDesc.setDynamicText(Html.fromHtml(event.desc))
        binding.textDesc.startDynamic()
        return this
    }

    override fun onDynamicProgress(index: Int) {

    }

    override fun onDynamicFinish() {
        showIncomeAnimation()
    }

    /**
     * Fades llIncome from transparent to opaque over 500 ms and marks it VISIBLE when the fade
     * ends.
     */
    private fun showIncomeAnimation() {
        // 透明度动画
        val alphaAnimation = AlphaAnimation(0F, 1F)
        // 动画时间
        alphaAnimation.duration = 500
        // 设置动画监听
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                binding.llIncome.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })

        binding.llIncome.startAnimation(alphaAnimation)

    }

}
