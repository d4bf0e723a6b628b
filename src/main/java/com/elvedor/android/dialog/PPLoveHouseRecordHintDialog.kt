/*
 * Shows the love-house check-in hint. It displays the streak day count with the number
 * highlighted, reward images and day counts for the next and final rewards, and the daily call
 * minutes needed. Everything is read from houseInfo once, during construction. The confirm button
 * runs startVideoListener and then closes the dialog.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.security.common.utils.UIUtils
import com.welnotix.android.cloudapi.data.PPLoveHouseInfoResult
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.elvedor.android.R
import com.elvedor.android.databinding.PpDialogLoveHouseRecordHintBinding

/**
 * 爱情小屋：打卡提示
 */
class PPLoveHouseRecordHintDialog(
    context: Context,
    private var houseInfo: PPLoveHouseInfoResult.PPLoveHouseInfo? = null,
    var startVideoListener: (() -> Unit)?
) : BaseBindingDialog<PpDialogLoveHouseRecordHintBinding>(
    context, DisplayUtils.getScreenWidth() - UIUtils.dip2px(context, 80f), -2
), View.OnClickListener {

    init {
        bindTexts()
        bindConfirmListener()
    }

    private fun bindTexts() {
        // With sign_in_day 5 this reads "今天是你们坚持打卡的第5天" with only "5" coloured; if houseInfo or
        // the field is null, the text "null" appears in that place.
        binding.tvTitle.text = buildHighlightText(
            "今天是你们坚持打卡的第", "${houseInfo?.sign_in_day}", "天"
        )
        ImageUtils.displayImage(binding.ivImmediatelyReceive, houseInfo?.to_day_img, R.drawable.default_img)

        ImageUtils.displayImage(binding.ivContinueRecordReceive, houseInfo?.award_img, R.drawable.default_img)
        binding.tvContinueRecordReceive.text = "${houseInfo?.award_day}天后领取"
        binding.tvFinalReceive.text = "${houseInfo?.last_award_day}天后领取"

        // Falls back to 2 minutes when houseInfo or sign_in_call_minutes is null.
        binding.textCallSign.text = "每天和爱人通话${houseInfo?.sign_in_call_minutes ?: 2}分钟即可完成打卡"
    }

    private fun buildHighlightText(
        firstText: String,
        lightText: String,
        lastText: String
    ): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(firstText)
        val colorLight = SpannableString(lightText).apply {
            // The span covers the whole highlighted part, from 0 to its length, and
            // EXCLUSIVE_EXCLUSIVE keeps text appended afterwards, such as the final "天", out of
            // the colour.
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF5454")),
                0,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        ssb.append(colorLight)
        ssb.append(lastText)
        return ssb
    }

    fun bindConfirmListener() {
        binding.tvConfirm.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvConfirm -> {
                startVideoListener?.invoke()
                dismiss()
            }
            else -> {}
        }
    }
}
