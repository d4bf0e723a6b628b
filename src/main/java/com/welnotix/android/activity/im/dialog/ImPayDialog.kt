/*
 * Bottom sheet that takes a recharge amount and pays it through whichever of the checkWechat or
 * checkAlipay options is checked. setAmount writes the amount into the shared PayBuilder and the
 * labels, and tvPay starts the payment through PayManager. Alipay reports its result through a
 * listener. ISSUE_CLOSE_RECHARGE, observed in the main-activity group between show and dismiss,
 * also triggers onPaySuccess, which stamps the lemon count on the builder and hands it to
 * PayManager.
 */
package com.welnotix.android.activity.im.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.activity.im.panelHeight
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.ObserverGroup
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.helper.PayManager
import com.welnotix.android.sdk.lib.request.PayBuilder
import com.elvedor.android.R
import java.math.BigDecimal

class ImPayDialog(context: Context?) : BaseDialog(
    context,
    R.layout.dialog_im_pay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
), OnDataChangeObserver {
    private var checkBoxes: MutableList<CheckBox> = arrayListOf()
    private var payBuilder: PayBuilder = PayBuilder()
    /**
     * Defaults to 10.00, but payBuilder only receives an amount when setAmount is called, so
     * setAmount has to run before the user can pay.
     */
    private var amount : Double = 10.00

    init {
        val attributes = this.window?.attributes
        attributes?.height = panelHeight
        this.window?.attributes = attributes
        this.window?.setDimAmount(0.0f)
        this.window?.setWindowAnimations(R.style.AnimationDialog)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_CLOSE_IMPAGE)
        }
        findViewById<TextView>(R.id.tvPay).setOnClickListener {
            // The wechat box wins if both are checked, and with neither checked the tap does
            // nothing. startWechatPay is given no listener, so the only other route to
            // onPaySuccess is ISSUE_CLOSE_RECHARGE.
            if (findViewById<CheckBox>(R.id.checkWechat).isChecked) {
                PayManager.getInstance().startWechatPay(payBuilder)
            } else if (findViewById<CheckBox>(R.id.checkAlipay).isChecked) {
                PayManager.getInstance().startAlipayPay(payBuilder, object : PayManager.onPayStatusListener {
                    override fun onSuccess() {
                        onPaySuccess()
                    }
                    override fun onFailed() {
                        onPayFailed()
                    }
                })
            }
        }

        checkBoxes.add(findViewById(R.id.checkWechat))
        checkBoxes.add(findViewById(R.id.checkAlipay))
        // 单选：选中一个时取消其余
        checkBoxes.forEach { it ->
            it.setOnCheckedChangeListener { buttonView, isChecked ->
                checkBoxes.forEach { if (it.id != buttonView.id) it.isChecked = !isChecked }
            }
        }

    }
    override fun show() {
        super.show()
        // PayManager holds this dialog's context only while the dialog is shown; dismiss detaches
        // it again.
        PayManager.getInstance().attachContext(context)
        DataChangeNotification.getInstance().registerObserverInGroup(
            IssueKey.ISSUE_CLOSE_RECHARGE,
            this,
            ObserverGroup.getMainActivityGroup()
        )
    }

    override fun dismiss() {
        super.dismiss()
            PayManager.getInstance().detachContext()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    fun setAmount (amount: Double) {
        this.amount = amount
        // The BigDecimal is built from the decimal string, so 6.0 becomes exactly 6.0 rather than
        // a binary expansion. The hint multiplies the double instead, so it shows 600.0 for 6.0.
        payBuilder.setBigDecimal(BigDecimal(amount.toString()))
        findViewById<TextView>(R.id.tvPayNum).text = amount.toString()
        findViewById<TextView>(R.id.tvPayHint).text = "可获得${amount * 100}柠檬币"
    }

    private fun onPaySuccess() {
        PromptUtils.showToast("支付成功")
        // The lemon count is the last amount passed to setAmount times 100, with any fraction
        // dropped; for example, 6.0 gives 600.
        payBuilder.setLemonCount(BigDecimal(amount.toString()).multiply(BigDecimal(100)).toLong())
        PayManager.getInstance().onPaySuccess(payBuilder)
    }

    private fun onPayFailed() {
        PromptUtils.showToast("支付失败")
    }

    override fun onDataChanged(key: IssueKey?, value: Any?) {
        when (key) {
            IssueKey.ISSUE_CLOSE_RECHARGE-> {
                onPaySuccess()
            }
            else -> {}
        }
    }
}
