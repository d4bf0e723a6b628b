/*
 * Shows a screen-wide sheet anchored to the bottom with the video and voice call prices, and
 * reports the user's choice through one callback that takes a numeric mode. Construction fills in
 * the prices and sets which VIP buttons are visible. It then routes every tappable view to a
 * single onClick dispatcher, which invokes the callback and dismisses.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.alibaba.security.common.utils.DisplayUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.elvedor.android.R
import com.elvedor.android.databinding.PpDialogChooseCallWayBinding

class PPChooseCallWayDialog(
    context: Context,
    val vip: Boolean,//是否vip用户
    var videoPrice: String, //视频通话单价
    var voicePrice: String, //语音通话单价
    var chooseCallWayListener: ((callMode: Int) -> Unit) //通话方式点击事件：0表示视频通话，1表示语音通话，3表示开通vip
) :
    BaseBindingDialog<PpDialogChooseCallWayBinding>(
        context,
        DisplayUtils.getWidth(context),
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM
    ), View.OnClickListener {

    /**
     * Runs after the base dialog's constructor returns, so it relies on binding being usable by
     * then. Prices are shown exactly as passed, with no formatting.
     */
    init {
        updatePriceAndButtons()
        setClickListeners()
    }

    private fun updatePriceAndButtons() {
        binding.tvCallVideoPrice.text = videoPrice
        binding.tvCallVoicePrice.text = voicePrice

        // Visibility depends on UserUtils.getSex(). State 0 hides both VIP buttons, state 1
        // shows exactly one of them chosen by vip, and any other state keeps whatever visibility
        // the layout declares.
        if (UserUtils.getSex() == 0) {
            binding.btnVipDiss.visibility = View.GONE
            binding.btnOpenVip.visibility = View.GONE
        }

        if (UserUtils.getSex() == 1) {
            //vip用户
            if (vip) {
                binding.btnVipDiss.visibility = View.VISIBLE
                binding.btnOpenVip.visibility = View.GONE
            } else {
                //普通用户
                binding.btnVipDiss.visibility = View.GONE
                binding.btnOpenVip.visibility = View.VISIBLE
            }
        }
    }

    fun setClickListeners() {
        binding.tvCallVideoPrice.setOnClickListener(this)
        binding.tvCallVoicePrice.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.btnVipDiss.setOnClickListener(this)
        binding.btnOpenVip.setOnClickListener(this)
    }

    /**
     * Each branch that reports a choice invokes the callback before dismiss, so the listener runs
     * while the dialog is still showing. Only modes 0, 1 and 3 are ever sent; 2 never is.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_call_video_price -> {
                chooseCallWayListener.invoke(0)
                dismiss()
            }
            R.id.tv_call_voice_price -> {
                chooseCallWayListener.invoke(1)
                dismiss()
            }
            R.id.btn_vip_diss -> {
                //暂时没有设置
            }
            R.id.btn_open_vip -> {
                chooseCallWayListener.invoke(3)
                dismiss()
            }
        }
    }

}
