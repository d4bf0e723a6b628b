/*
 * Lets the user view and change their voice-call price. The displayed price comes from the
 * activity-scoped PPMineViewModel's price LiveData, which is refreshed on every resume. Tapping
 * the price row opens a web page when UserUtils.getSex() returns 0. Otherwise it opens a
 * selection dialog preselected with the current label, and the chosen label is mapped back to a
 * number and sent through updatePrice. Display and dialog are linked only by label text, so the
 * observer's format must match the strings checked in the click handler and the dialog listener.
 */
package com.elvedor.android.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.welnotix.android.cloudapi.data.PriceUpdateBody
import com.welnotix.android.framework.utils.UserUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.PPConstant
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.databinding.FragmentVoiceChatSettingBinding
import com.elvedor.android.dialog.PPUserDataUpdateDialog
import com.elvedor.android.model.PPMineViewModel

@NBSInstrumented
class VoiceChatSettingFragment: BaseBindingFragment<FragmentVoiceChatSettingBinding>() {
    /**
     * activityViewModels shares this instance with the host activity and its other fragments, so a
     * price update made through it reaches this observer.
     */
    private val viewModel: PPMineViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance() = VoiceChatSettingFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An attached click listener makes the placeholder clickable, so taps on it are consumed
        // instead of reaching views beneath.
        binding.viewPlaceholder.setOnClickListener {  }
        binding.rlVoicePrice.setOnClickListener {
            if (UserUtils.getSex() == 0) {
                CommonWebActivity.start(context, PPConstant.VOICE_PRICE_WEB_URL)
            } else {
                // Converts the shown label into the dialog's option text: empty falls back to the
                // 200 option, and 300/400/500 gain the level suffix their options carry, while
                // "200柠檬/分钟" and "免费" already match and pass unchanged.
                var select = binding.textVoicePrice.text.toString().trim()
                if (select.isEmpty()) {
                    select = "200柠檬/分钟"
                } else if (select == "300柠檬/分钟") {
                    select = "300柠檬/分钟（魅力10级以上）"
                } else if (select == "400柠檬/分钟") {
                    select = "400柠檬/分钟（魅力12级以上）"
                } else if (select == "500柠檬/分钟") {
                    select = "500柠檬/分钟（魅力15级以上）"
                }
                showCommonInfoDialog(select)
            }

        }
        // A null or zero audio_price shows "免费"; for example 300 renders "300柠檬/分钟", which the
        // click handler later rewrites to the 300 option.
        viewModel.ppPrice.observe(viewLifecycleOwner) { price ->
            if (price.audio_price != null && price.audio_price != 0) {
                binding.textVoicePrice.text = "%d柠檬/分钟".format(price.audio_price)
            } else {
                binding.textVoicePrice.text = "免费"
            }
        }
    }

    override fun onInitFastData() {

    }

    override fun onInitLazyData() {

    }

    override fun onResume() {
        super.onResume()
        viewModel.resumeRefreshData()
    }

    private fun showCommonInfoDialog(select: String) {
        val dlg = PPUserDataUpdateDialog(context).apply {
            setOnSelectListener(object : PPUserDataUpdateDialog.OnSelectListener {
                // This select parameter shadows the outer one and type is ignored; any string not
                // listed below sends no update.
                override fun onSelect(type: String?, select: String?) {
                    when (select) {
                        "200柠檬/分钟" -> viewModel.updatePrice(PriceUpdateBody(audio_price = 200))
                        "300柠檬/分钟（魅力10级以上）" -> viewModel.updatePrice(PriceUpdateBody(audio_price = 300))
                        "400柠檬/分钟（魅力12级以上）" -> viewModel.updatePrice(PriceUpdateBody(audio_price = 400))
                        "500柠檬/分钟（魅力15级以上）" -> viewModel.updatePrice(PriceUpdateBody(audio_price = 500))
                        "免费" -> viewModel.updatePrice(PriceUpdateBody(audio_price = 0))
                    }
                }
            })
           setTitleText("请选择语音价格")
            setData("meal_voice_price", select)
        }
        dlg.show()
    }
}
