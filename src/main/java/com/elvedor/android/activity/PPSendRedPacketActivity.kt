/*
 * Lets the user send a lemon red packet to the family whose id arrives as an Intent extra. `start`
 * opens the screen, `initViews` subscribes to pay-success notices, and `doRequestData` loads the
 * user's lemon balance into `mTotalsAmount`. While the user types, text watchers cap both inputs
 * and switch the send button on or off. On send, the amount is checked against the minimum and the
 * balance: if it is too high, the recharge dialog opens; otherwise a JSON request is posted. A
 * pay-success notice reloads the balance, so the next check uses the new total.
 */
package com.elvedor.android.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.security.common.utils.UIUtils
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.base.LocalActivity
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.widget.roundview.RoundButton
import com.elvedor.android.widget.roundview.RoundEditText
import com.elvedor.android.widget.roundview.RoundTextView
import kotlinx.android.synthetic.main.activity_pp_send_red_pack.*

/**
 * 发送柠檬红包
 */
class PPSendRedPacketActivity : LocalActivity(), OnDataChangeObserver {

    // Read lazily from the launching Intent, falling back to an empty string when the extra is
    // missing. It is posted as `family_id`.
    val mFamilyId: String by lazy { intent.getStringExtra("FAMILY_ID") ?: "" }
    // Built on the first call to `showRechargeDialog` and reused after that.
    var mPayLiveDialog: PPUnifyPayDialog? = null
    // Stays 0 until `getUserinfo` succeeds, so before then any amount of 100 or more fails the
    // balance check and opens the recharge dialog.
    var mTotalsAmount: Long = 0L //我的财富池，柠檬总数

    companion object {
        /**
         * The "FAMILY_ID" key must match the one `mFamilyId` reads.
         */
        fun start(context: Context, familyId: String) {
            val intent = Intent(context, PPSendRedPacketActivity::class.java)
            intent.putExtra("FAMILY_ID", familyId)
            context.startActivity(intent)
        }

        /**
         * `checkSendPacketPrams` writes this value back into the amount field when the entered
         * amount is too small.
         */
        const val MIN_LEMON_QUANTITY = 100 //每个红包的最小柠檬额度
        const val MAX_RED_PACKER_QUANTITY = 100 //单个红包最多可发的红包数量
        const val MAX_LEMON_QUANTITY = 999999999 //单个红包最大额度

    }

    override fun initViews() {
        tvTitle.text = getString(R.string.send_red_packet)
        // This registration is what routes pay-success notices to `onDataChanged`.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY, this)
    }

    override fun initListener() {
        imgBack.setOnClickListener {
            finish()
        }
        // Validation and the request run before the keyboard is hidden.
        btnSendRedPacket.setOnClickListener {
            sendRedPacket()
            UIUtils.hideInputMethod(this)
        }
        tvRecharge.setOnClickListener {
            showRechargeDialog()
        }

        //避免输入超过上限
        etRedPacketQuantity.addTextChangedListener(CustomTextWatcher(etRedPacketQuantity))
        etRedPacketAmount.addTextChangedListener(CustomTextWatcher(etRedPacketAmount))
    }

    override fun doRequestData() {
        super.doRequestData()
        // The balance request runs as part of each `doRequestData` cycle.
        getUserinfo()
    }

    // One watcher class serves both fields and picks its rule by the watched view's id.
    inner class CustomTextWatcher(var targetEt: EditText) : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            when (targetEt.id) {
                R.id.etRedPacketAmount -> {
                    // The button state is computed first. Clamping with `setText` fires
                    // `afterTextChanged` again, which recomputes the state from the capped text.
                    // For example, typing 1000000000 is replaced by 999999999; on the nested call
                    // the value is no longer above the maximum, so it stops.
                    checkSendBtEnable()
                    //最多999999999个柠檬
                    editable.toString().trim().toLongOrNull()?.let {
                        if (it > MAX_LEMON_QUANTITY) {
                            targetEt.setText(MAX_LEMON_QUANTITY.toString())
                            // The cursor is moved on a posted runnable, after `setText` has
                            // finished, and lands at the end of the nine-digit text.
                            targetEt.post {
                                targetEt.setSelection(MAX_LEMON_QUANTITY.toString().length)
                            }
                        }
                    }
                }

                R.id.etRedPacketQuantity -> {
                    checkSendBtEnable()
                    //最多100个红包
                    editable.toString().trim().toLongOrNull()?.let {
                        // For example, entering 150 packets is replaced by 100.
                        if (it > MAX_RED_PACKER_QUANTITY) {
                            targetEt.setText(MAX_RED_PACKER_QUANTITY.toString())
                            targetEt.post {
                                targetEt.setSelection(MAX_RED_PACKER_QUANTITY.toString().length)
                            }
                        }
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }

    private fun getUserinfo() {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getPickStarInfo(UserUtils.getAccessToken(), UserUtils.getUserId())
            .setTag("ConversationFragment")
            .enqueue(object : RequestCallback<PersonInfoResult> {
                override fun onRequestFailure(result: PersonInfoResult?) {
                }

                // A missing `coin_count` is shown and stored as 0. The label and `mTotalsAmount`
                // are always updated together.
                override fun onRequestSuccess(result: PersonInfoResult?) {
                    result?.data?.let {
                        it.finance?.coin_count.let {
                            mTotalsAmount = it ?: 0L
                            tvMyLemon.text = "我的柠檬 " + mTotalsAmount
                        }
                    }
                }
            })
    }



    /**
     * 发送柠檬红包
     */
    private fun sendRedPacket() {
        // Returns before any field is read when the amount is rejected.
        if (!checkSendPacketPrams()) {
            return
        }
        val amount = etRedPacketAmount.text.toString().trim()
        val quantity = etRedPacketQuantity.text.toString().trim()
        // An empty description falls back to the field's hint text, so `text` is never sent blank
        // unless the hint is blank.
        var desc = etRedPacketDesc.text?.trim().toString()

        desc = if (desc.isEmpty()) {
            etRedPacketDesc.hint.toString()
        } else desc
        // Amount and quantity are sent as the trimmed strings the user typed, not as numbers.
        PostJsonHelper()
            .put("family_id", mFamilyId)
            .put("coin", amount)
            .put("count", quantity)
            .put("text", desc)
            .let { json ->
                RetrofitManager
                    .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                    .sendRedPacket(json.create())
                    .setClass(BaseResult::class.java)
                    .enqueue(object : RequestCallback<BaseResult> {

                        // Leaving the screen on success means the balance is not refreshed here.
                        override fun onRequestSuccess(result: BaseResult?) {
                            PromptUtils.showToast(R.string.send_success)
                            finish()
                        }

                        override fun onRequestFailure(result: BaseResult?) {
                            // A failure without a server message shows no toast.
                            result?.serverMsg?.let {
                                PromptUtils.showToast(it)
                            }
                        }
                    })
            }
    }

    /**
     * 校验参数，若金额大于我的财富时，显示'去充值'弹窗
     */
    private fun checkSendPacketPrams(): Boolean {
        // `toLong` throws on an empty, non-numeric or out-of-range amount. That lands in the catch
        // block, which shows a generic failure toast and blocks the send.
        try {
            //红包金额小于100个柠檬时，不能发
            if (etRedPacketAmount.text.toString().trim().toLong() < 100) {
                PromptUtils.showToast(R.string.min_send_lemon_hint)
                etRedPacketAmount.setText(MIN_LEMON_QUANTITY.toString())
                etRedPacketAmount.post {
                    etRedPacketAmount.setSelection(MIN_LEMON_QUANTITY.toString().length)
                }
                return false
            }
            // For example, with a balance of 500, an amount of 800 shows the insufficient-balance
            // toast and opens the recharge dialog.
            if (etRedPacketAmount.text.toString().trim().toLong() > mTotalsAmount) {
                PromptUtils.showToast(R.string.balance_insufficient)
                showRechargeDialog()
                return false
            }
        } catch (e: Exception) {
            PromptUtils.showToast(R.string.operate_failure_hint)
            return false
        }
        return true
    }

    /**
     * 弹出充值弹窗
     */
    private fun showRechargeDialog() {
        // Keeps a second tap from showing the dialog again while it is already visible.
        if (mPayLiveDialog?.isShowing == true) return
        if (null == mPayLiveDialog) {
            mPayLiveDialog = PPUnifyPayDialog(this)
        }
        mPayLiveDialog?.show()
    }


    /**
     * 发红包按钮是否可用
     */
    private fun checkSendBtEnable() {
        // Enabled only when both fields are non-empty and the quantity is not zero.
        // Quantity is not checked again before sending.
        btnSendRedPacket.isEnabled = etRedPacketQuantity.text.toString().trim().toLongOrNull() != 0L
                && etRedPacketAmount.text.isNotEmpty()
                && etRedPacketQuantity.text.isNotEmpty()
                && etRedPacketAmount.text.isNotEmpty()
    }

    // After a payment the balance is fetched again, so `checkSendPacketPrams` compares against the
    // updated total.
    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        when (issue) {
            IssueKey.ISSUE_PAY_SUCCESS_NOTIFY -> {
                getUserinfo()
            }
            else -> {}
        }
    }

    // This layout supplies the synthetic view references used throughout the activity.
    override fun getLayoutId(): Int {
        return R.layout.activity_pp_send_red_pack
    }

}
