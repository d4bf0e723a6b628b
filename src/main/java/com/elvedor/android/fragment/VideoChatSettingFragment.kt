/*
 * Shows and edits the per-minute video price with the same flow as the text-chat settings.
 * onResume reloads price data in the activity-scoped PPMineViewModel, and the observer rewrites
 * the price label on each update. A click opens the price web page for user type 0. For any other
 * type it shows a picker, and the chosen price is sent as a PriceUpdateBody with only videoPrice
 * set. The label text links display and picker, so the strings built in the observer, the click
 * handler and the picker listener must match exactly.
 */
package com.elvedor.android.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.welnotix.android.cloudapi.data.PriceUpdateBody
import com.welnotix.android.framework.utils.UserUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.PPConstant
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.databinding.FragmentVideoChatSettingBinding
import com.elvedor.android.dialog.PPUserDataUpdateDialog
import com.elvedor.android.model.PPMineViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.jvm.JvmStatic

@NBSInstrumented
class VideoChatSettingFragment: BaseBindingFragment<FragmentVideoChatSettingBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = VideoChatSettingFragment()
    }

    /**
     * Activity-scoped, so the price data is shared with other fragments of the host activity that
     * request this view model type.
     */
    private val viewModel by activityViewModels<PPMineViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rlVideoPrice.setOnClickListener { v ->
            NBSActionInstrumentation.onClickEventEnter(v)
            if (UserUtils.getSex() == 0) {
                CommonWebActivity.start(context, PPConstant.PRICE_SETTING_URL)
            } else {
                // Turns the shown label into the picker's entry text. The 500, 600 and 800 entries
                // carry a suffix in the picker, so "600柠檬/分钟" becomes "600柠檬/分钟（魅力12级以上）". The 200
                // and "免费" labels pass through unchanged, and an empty label falls back to 200.
                var select = binding.textVideoPrice.text.toString().trim()
                if (select.isEmpty()) {
                    select = "200柠檬/分钟"
                } else {
                    when (select) {
                        "500柠檬/分钟" -> {
                            select = "500柠檬/分钟（魅力10级以上）"
                        }
                        "600柠檬/分钟" -> {
                            select = "600柠檬/分钟（魅力12级以上）"
                        }
                        "800柠檬/分钟" -> {
                            select = "800柠檬/分钟（魅力15级以上）"
                        }
                    }
                }
                showCommonInfoDialog(select)
            }
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        viewModel.ppPrice.observe(viewLifecycleOwner) {
            // A missing or zero pick_price both show "免费". Any other value, such as 500, becomes
            // "500柠檬/分钟", which the click handler maps back to a picker entry.
            if (it.pick_price == null || it.pick_price == 0) {
                binding.textVideoPrice.text = "免费"
            } else {
                binding.textVideoPrice.text = String.format("%d柠檬/分钟", it.pick_price)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume so the label follows the server's current price.
        viewModel.resumeRefreshData()
    }

    private fun showCommonInfoDialog(select: String) {
        val dialog = PPUserDataUpdateDialog(context)
        dialog.setOnSelectListener(object : PPUserDataUpdateDialog.OnSelectListener {
            override fun onSelect(type: String?, select: String?) {
                if (select == null) {
                    return
                }
                // Each picker entry maps to a fixed price. The suffixed texts must equal the ones
                // built in the click handler, and any unmatched string sends no update.
                when (select) {
                    "免费" -> {
                        viewModel.updatePrice(PriceUpdateBody(pick_price = 0))
                    }
                    "200柠檬/分钟" -> {
                        viewModel.updatePrice(PriceUpdateBody(pick_price = 200))
                    }
                    "500柠檬/分钟（魅力10级以上）" -> {
                        viewModel.updatePrice(PriceUpdateBody(pick_price = 500))
                    }
                    "600柠檬/分钟（魅力12级以上）" -> {
                        viewModel.updatePrice(PriceUpdateBody(pick_price = 600))
                    }
                    "800柠檬/分钟（魅力15级以上）" -> {
                        viewModel.updatePrice(PriceUpdateBody(pick_price = 800))
                    }
                }
            }
        })
        dialog.setTitle("请选择视频价格")
        dialog.setData("meal_video_price", select)
        dialog.show()
    }

    override fun onInitFastData() {

    }

    /**
     * Left empty, like onInitFastData, since loading happens in onResume.
     */
    override fun onInitLazyData() {

    }
}
