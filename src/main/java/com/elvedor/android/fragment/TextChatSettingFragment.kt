/*
 * Shows and edits the text-message price and the cupid-connection switch for the current user.
 * onResume asks the activity-scoped PPMineViewModel to reload price data, and the observer set up
 * in onViewCreated redraws the price label and the switch on each update. Clicks write back
 * through viewModel.updatePrice with a PriceUpdateBody that carries only the changed field. For
 * user type 0, a price click opens a web page instead of the in-app picker. The switch's selected
 * state is set locally before the update is sent, so the UI changes at once, and a later reload
 * can overwrite it.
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
import com.elvedor.android.databinding.FragmentTextChatSettingBinding
import com.elvedor.android.dialog.PPCommonDialog
import com.elvedor.android.dialog.PPUserDataUpdateDialog
import com.elvedor.android.model.PPMineViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.jvm.JvmStatic

@NBSInstrumented
class TextChatSettingFragment: BaseBindingFragment<FragmentTextChatSettingBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = TextChatSettingFragment()
    }

    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view and is
     * handed to any fragment of that activity asking for this type.
     */
    private val viewModel by activityViewModels<PPMineViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cupid row is hidden for user type 0 and shown for every other type. The switch
        // listener below is attached either way.
        if (UserUtils.getSex() == 0) {
            binding.rlCupid.visibility = View.GONE
        } else {
            binding.rlCupid.visibility = View.VISIBLE
        }
        // The enter/exit and track calls wrap the real handler for click monitoring, and the
        // handler runs between them.
        binding.imageCupidConnection.setOnClickListener { v ->
            NBSActionInstrumentation.onClickEventEnter(v)
            clickCupidConnection()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.rlMessagePrice.setOnClickListener { v ->
            NBSActionInstrumentation.onClickEventEnter(v)
            clickMessagePrice()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Bound to viewLifecycleOwner, so the observer is removed with the view and is not stacked
        // when the view is recreated.
        viewModel.ppPrice.observe(viewLifecycleOwner) {
            // Fills in a price when the server leaves it out, based on user type. For example, a
            // null im_price with type 0 gives 0, which is shown as "免费". With any other type it
            // gives 20, shown as "20柠檬/条".
            val textPrice = if (it.im_price != null) {
                it.im_price!!
            } else if (UserUtils.getSex() == 0) {
                0
            } else {
                20
            }

            if (textPrice == 0) {
                binding.textMessagePrice.text = "免费"
            } else {
                binding.textMessagePrice.text = String.format("%d柠檬/条", textPrice)
            }

            // Cupid connection is treated as enabled when the server sends no value
            val isEnableCupidConnection = it.set_cupid ?: true
            binding.imageCupidConnection.isSelected = isEnableCupidConnection
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made while the fragment was paused show up when the
        // user returns.
        viewModel.resumeRefreshData()
    }

    /**
     * Turning the switch off asks for confirmation first, while turning it on applies at once.
     * Both paths flip the selected state and send the new value as isCupid. isSelected is captured
     * before the dialog opens, so the confirm callback uses the state from the moment of the
     * click.
     */
    private fun clickCupidConnection() {
        val isSelected = binding.imageCupidConnection.isSelected
        if (isSelected) {
            val dialog = PPCommonDialog(requireContext(), "是否拒绝接受缘分", object : PPCommonDialog.OnConfirmClickListener {
                override fun onConfirmClick() {
                    binding.imageCupidConnection.isSelected = !isSelected
                    viewModel.updatePrice(PriceUpdateBody(set_cupid = !isSelected))
                }
            })
            dialog.setContent("关闭丘比特牵线之后，很有可能错过来之不易的缘分")
                .setConfirmText("确定")
                .show()
        } else {
            binding.imageCupidConnection.isSelected = !isSelected
            viewModel.updatePrice(PriceUpdateBody(set_cupid = !isSelected))
        }
    }

    private fun clickMessagePrice() {
        if (UserUtils.getSex() == 0) {
            CommonWebActivity.start(context, PPConstant.PRICE_SETTING_URL)
        } else {
            // The current label becomes the picker's preselected entry. An empty label, as before
            // the first data arrives, defaults to the 20 option.
            var select = binding.textMessagePrice.text.toString().trim()
            if (select.isEmpty()) {
                select = "20柠檬/条"
            }
            showCommonInfoDialog(select)
        }
    }

    private fun showCommonInfoDialog(select: String) {
        val dialog = PPUserDataUpdateDialog(context)
        dialog.setOnSelectListener(object : PPUserDataUpdateDialog.OnSelectListener {
            override fun onSelect(type: String?, select: String?) {
                if (select == null) {
                    return
                }

                // Only these two labels trigger an update. Any other string is ignored and no
                // request is sent.
                when (select) {
                    "免费" -> {
                        viewModel.updatePrice(PriceUpdateBody(im_price = 0))
                    }
                    "20柠檬/条" -> {
                        viewModel.updatePrice(PriceUpdateBody(im_price = 20))
                    }
                }
            }
        })
        dialog.setTitle("请选择消息价格")
        dialog.setData("meal_message_price", select)
        dialog.show()
    }

    /**
     * Both base-class data hooks stay empty because loading is done in onResume.
     */
    override fun onInitFastData() {

    }

    override fun onInitLazyData() {

    }
}
