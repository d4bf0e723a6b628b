/*
 * Header card for the exclusive service contact. On construction it reads the shared exclusive
 * service info once for the avatar and name. It then builds a two-line promise message with the
 * key phrases in a highlight colour. Later changes to that shared info are not shown.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.databinding.LayoutCsTopPpBinding

class ExclusiveCSTopView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null): ConstraintLayout(context,attrs){

    private val binding = LayoutCsTopPpBinding.inflate(LayoutInflater.from(context),this)

    init {
        setBackgroundResource(R.drawable.bg_pp_cs_tip)

        // Loads the avatar only when a picture string is present; otherwise the layout's own image
        // stays.
        val groupPic = PPUserGroupData.exclusiveCSInfo?.groupPic
        if(!groupPic.isNullOrEmpty()){
            ImageUtils.loadImage(binding.imageCsAvatar,groupPic)
        }
        // Uses the fallback name when the info or its name is null; an empty name is shown as
        // empty.
        binding.textCSName.text = PPUserGroupData.exclusiveCSInfo?.groupName ?: "专属管家小蔻"

        val fullMsg = SpannableStringBuilder().apply {
            append("我承诺全力保障您的")

            val spannableText = SpannableString("合法权益")
            // Colours only the phrase itself; the text appended before and after keeps the default
            // colour.
            spannableText.setSpan(ForegroundColorSpan(Color.parseColor("#0276FF")), 0, spannableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(spannableText)
            // The newline splits the message into two lines, each ending in a highlighted phrase.
            append("\n我承诺竭诚解决您的")
            val spannableTextTwo = SpannableString("疑问困惑")
            spannableTextTwo.setSpan(ForegroundColorSpan(Color.parseColor("#0276FF")), 0, spannableTextTwo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(spannableTextTwo)
        }
        binding.textTipOne.text = fullMsg
    }
}
