/*
 * Shows a bottom-anchored, non-cancelable story event. bindSpecialEvent loads the narrator avatar
 * and name, adds one button per option to llAction, and starts a typewriter reveal of the HTML
 * description in textDesc. The dialog registers itself as that text view's dynamic listener, so
 * onDynamicFinish fades the option row in once the reveal ends. Tapping an option passes the
 * stored event's id and that button's option id to resultCallback, then dismisses.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout

import com.hjq.shape.view.ShapeTextView
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.elvedor.android.bean.SpecialEvent
import com.elvedor.android.bean.SpecialEventOption
import com.elvedor.android.databinding.DialogEngagementSpecialEventBinding
import com.elvedor.android.view.SuperTextView

class EngagementSpecialEventDialog(context: Context) : BaseBindingDialog<DialogEngagementSpecialEventBinding>(context, ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM), View.OnClickListener,
    SuperTextView.OnDynamicListener {

    private var specialEvent: SpecialEvent? = null

    /**
     * Receives the bound event's id and the clicked option's id. The event id is null if nothing
     * was bound, and the option id is null if the button tag is not a String.
     */
    var resultCallback: ((String?, String?) -> Unit)? = null

    init {
        // With both calls, back presses and outside taps do nothing, so within this class an
        // option click is the only thing that dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The edited attributes are assigned back to the window so that the zero dim amount takes
        // effect and the screen behind stays undimmed.
        window?.attributes?.apply {
            dimAmount = 0f
            window?.attributes = this
        }
        with(binding) {
            textDesc.apply {
                setDynamicStyle(SuperTextView.DynamicStyle.TYPEWRITING)
                setOnDynamicListener(this@EngagementSpecialEventDialog)
                setDuration(60)
            }
        }
    }

    /**
     * Returns the same dialog so binding can be chained before show. Each call appends new option
     * buttons to llAction without removing earlier ones.
     */
    fun bindSpecialEvent(specialEvent: SpecialEvent): EngagementSpecialEventDialog {
        this.specialEvent = specialEvent
        ImageUtils.loadImage(binding.narratorAvatar, specialEvent.narrator_avatar)
        binding.narratorName.text = specialEvent.narrator_name
        addOptionViews(specialEvent.options)
        // The description is parsed as HTML, so its markup becomes styled spans before the
        // typewriter effect starts.
        binding.textDesc.setDynamicText(Html.fromHtml(specialEvent.desc))
        binding.textDesc.startDynamic()
        return this
    }

    private fun addOptionViews(options: List<SpecialEventOption>?) {
        // A null or empty list adds no buttons, so the row stays empty even after it fades in.
        if (options.isNullOrEmpty()) {
            return
        }
        options.forEach { option ->
            val textView = ShapeTextView(context).apply {
                gravity = Gravity.CENTER
                includeFontPadding = false
                // onClick reads this tag back to report which option was chosen.
                tag = option.id
                // Options without a positive price are free; paid ones show their cost
                if (!option.price.let { it ?: 0 }.let { it > 0 }) {
                    text = option.name
                    setTextColor(Color.parseColor("#949499"))
                    textSize = 14f
                    shapeDrawableBuilder
                        .setShape(GradientDrawable.RECTANGLE)
                        .setRadius(DisplayUtils.dpToPxF(20f))
                        .setSolidColor(Color.parseColor("#F0F0F5"))
                        .intoBackground()
                } else {
                    // A paid label has two lines: the name in white at 14sp, then the price at
                    // 8sp. For example, a price of 30 puts a line containing 30 under the name, on
                    // a gradient pill.
                    val spannableString = SpannableStringBuilder()
                    val name = SpannableString(option.name).apply {
                        setSpan(ForegroundColorSpan(Color.WHITE), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(AbsoluteSizeSpan(14, true), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    val price = SpannableString("\n需花费${option.price}柠檬").apply {
                        setSpan(ForegroundColorSpan(Color.parseColor("#80FFFFFF")), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(AbsoluteSizeSpan(8, true), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    spannableString.append(name)
                    spannableString.append(price)
                    text = spannableString
                    shapeDrawableBuilder
                        .setShape(GradientDrawable.RECTANGLE)
                        .setRadius(DisplayUtils.dpToPxF(20f))
                        .setSolidGradientColors(Color.parseColor("#FF624D"), Color.parseColor("#FF2582"))
                        .intoBackground()
                }
                setOnClickListener(this@EngagementSpecialEventDialog)
            }
            // Zero width with weight 1 splits the row evenly: three options each get a third, and
            // the 7dp side margins leave 14dp between neighbours.
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                weight = 1f
                leftMargin = DisplayUtils.dpToPx(7)
                rightMargin = DisplayUtils.dpToPx(7)
            }
            binding.llAction.addView(textView, params)
        }
    }

    override fun onClick(v: View?) {
        val event = specialEvent
        val optionId = v?.tag as? String
        resultCallback?.invoke(event?.id, optionId)
        // The dialog dismisses after every option click, whether or not a callback is set.
        dismiss()
    }

    override fun onDynamicFinish() {
        startFadeIn()
    }

    private fun startFadeIn() {
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 500
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            // Setting VISIBLE when the 500 ms fade ends keeps the row shown after the animation
            // stops.
            override fun onAnimationEnd(animation: Animation?) {
                binding.llAction.visibility = View.VISIBLE
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        binding.llAction.startAnimation(animation)
    }

    /**
     * Progress updates are ignored; only completion drives the dialog.
     */
    override fun onDynamicProgress(index: Int) {

    }
}
