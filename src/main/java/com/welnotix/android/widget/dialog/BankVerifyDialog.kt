/*
 * Asks the user to confirm a bank card's holder name by showing every character after the first
 * and having them type the missing first character. showVerify must run before the finish button
 * is tapped, because the click handler reads mBankCardResult, which only showVerify sets.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView

import com.welnotix.android.cloudapi.result.BankCardResult
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R

class BankVerifyDialog(context: Context?) :
    BaseDialog(context, R.layout.dialog_bank_verify, -1, -1, Gravity.CENTER) {
    var onFinishListener: OnFinishListener? = null
    lateinit var mBankCardResult: BankCardResult.ItemsBean

    interface OnFinishListener {
        fun onFinish()
    }

    init {
        setCancelable(true)
        findViewById<RoundTextView>(R.id.tvFinish).setOnClickListener {

            val text = findViewById<EditText>(R.id.editFirstName).text.toString()
            // The match is exact and covers only the first character: with holder name "ABC" the
            // label shows "BC" and only "A" passes.
            if (text == mBankCardResult.bank_user_name.first().toString()) {
                onFinishListener?.onFinish()
            } else {
                PromptUtils.showToast("输入错误")
            }
            // Runs on success and on failure alike, so a wrong entry closes the dialog rather than
            // allowing a retry.
            dismiss()
        }
    }

    public fun showVerify(bankCardResult: BankCardResult.ItemsBean) {
        this.mBankCardResult = bankCardResult
        // The holder name must be non-empty: substring(1) here, like first() in the click handler,
        // throws on an empty string.
        val substring = bankCardResult.bank_user_name.substring(1)
        findViewById<TextView>(R.id.tvLastName).text = substring

        show()
    }
}
