/*
 * Shows a fixed notice asking users who met fraud on the platform to report it to the police, and
 * opens the scam guide web page when the guide text is tapped; lazy init does nothing.
 */
package com.elvedor.android.fragment

import com.elvedor.android.PPConstant
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.databinding.FragmentCsQuestionScamFeedbackBinding

/**
 * 反馈诈骗行为
 **/
class CSQuestionScamFeedbackFragment : BaseBindingFragment<FragmentCsQuestionScamFeedbackBinding>() {

    override fun onInitFastData() {
        binding.textContent.text =
            "您好，如您在平台遇到诈骗行为，请您尽快联系公安机关报案，我们这边也会全力配合公安和司法机关的调查。\n\n如您仍有疑问，可以返回页面点击下方 - 联系管家，联系我们。"
        binding.textGuide.setOnClickListener {
            CommonWebActivity.start(context, PPConstant.SCAM_GUIDE_URL)
        }
    }

    override fun onInitLazyData() {
    }
}
