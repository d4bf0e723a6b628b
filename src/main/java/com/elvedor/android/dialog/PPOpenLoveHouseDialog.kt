/*
 * Shows a dialog listing six love-house benefits, each with one phrase in red, and the lemon price
 * taken from the cached config. On confirm it asks the server to open a love house for targetId. A
 * successful reply is broadcast through DataChangeNotification before the dialog closes.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.alibaba.security.common.utils.UIUtils
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.elvedor.android.R
import com.elvedor.android.databinding.PpDialogOpenLoveHouseBinding
import com.elvedor.android.repo.RetrofitRepo

/**
 * 一键开屋 -- 恋爱屋
 */
class PPOpenLoveHouseDialog(context: Context, var targetId: String) : BaseBindingDialog<PpDialogOpenLoveHouseBinding>(
    context,
    DisplayUtils.getScreenWidth() - UIUtils.dip2px(context, 80f),
    WRAP_CONTENT
), View.OnClickListener {

    /**
     * Both steps use binding from the base dialog and run during construction, so the texts and
     * the click handler are ready before show.
     */
    init {
        initView()
        initListener()
    }

    private fun initView() {
        binding.tvWelfareOneContent.text = buildSpannable("", "免费领取储蓄罐，每秒都在免费赚柠檬！！", "")
        binding.tvWelfareTwoContent.text = buildSpannable("小屋内365天真爱打卡后，平台赠送", "5200元", " 恋爱礼包")
        binding.tvWelfareThreeContent.text = buildSpannable("小屋内达到真爱里程碑，解锁", "私聊免费、通话免费", "等真爱特权")
        binding.tvWelfareFourContent.text = buildSpannable("小屋内可进行亲密互动，每天", "领取柠檬、维C、真爱值", "等好礼")
        binding.tvWelfareFiveContent.text = buildSpannable("小屋会自动记录每天发生的", "甜蜜时刻", "")
        binding.tvWelfareSixContent.text = buildSpannable("小屋属于情侣2人，开启小屋的", "真爱钥匙", "  须由男主人购买并保管")

        // With no usable configured price, the label shows 9999.
        binding.tvNeedLemonCount.text = String.format("限时特惠 %d 柠檬", getLemonPrice())
    }

    /**
     * Joins tips1, highlightTips and tips2 into one text. The #FF5454 span covers only the
     * highlight, from 0 to its length, so it never reaches tips2. With an empty tips1 the text
     * starts with the red part.
     */
    private fun buildSpannable(tips1: String, highlightTips: String, tips2: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(tips1)
        val highlightSpannable = SpannableString(highlightTips).apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#FF5454")), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannable.append(highlightSpannable)
        spannable.append(tips2)
        return spannable
    }

    fun initListener() {
        binding.tvConfirm.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            //开屋
            R.id.tvConfirm -> requestOpenLoveHouse()
        }
    }

    /**
     * Reads open_love_house_price as a String. A missing or empty value gives 9999, and so does
     * any exception, such as a non-numeric "12a" or a non-String entry. "1314" gives 1314.
     */
    private fun getLemonPrice(): Int {
        try {
            val lemonPrice = Cache.getPropertiesList().get("open_love_house_price") as String?
            return if (lemonPrice == null || lemonPrice.isEmpty()) {
                9999
            } else {
                lemonPrice.toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 9999
    }

    private fun requestOpenLoveHouse() {
        RetrofitRepo.PPApiService.openLoveHouse(targetId).enqueue(object: NetCallBack<BaseResult>() {

            override fun onRequestSuccess(result: BaseResult?) {
                // A reply with isSuccess false shows its server message and still closes the
                // dialog, unlike onRequestFailure.
                if (result != null && result.isSuccess) {
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_OPEN_LOVE_HOUSE_SUCCESS)
                    dismiss()
                } else {
                    PromptUtils.showToast(result?.serverMsg)
                    dismiss()
                }

            }

            // On failure the dialog stays open, and no toast appears when there is no server
            // message.
            override fun onRequestFailure(result: BaseResult?) {
                result?.serverMsg?.let {
                    PromptUtils.showToast(it)
                }
            }
        })
    }
}
