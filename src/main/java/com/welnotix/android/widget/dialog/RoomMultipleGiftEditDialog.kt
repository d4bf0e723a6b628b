/*
 * Bottom dialog for typing a custom gift count, which also shows the user's coin balance and links
 * to the pay screen. Each show clears the input, re-reads the balance and opens the keyboard. The
 * count reaches other code only through DataChangeNotification under ISSUE_CHANGE_BOTTOM_EDIT_NUM,
 * sent from notifyEdittextRefresh.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import com.welnotix.android.activity.mobile.room.view.RoomGiftMultipleBottomView
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.pay_platform.PayActivity
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.R
import kotlinx.android.synthetic.main.room_multiple_gift_edit_dialog.*

/**
 * 输入数量的输入框
 */
class RoomMultipleGiftEditDialog(context: Context?) :
    BaseDialog(context, R.layout.room_multiple_gift_edit_dialog, -1, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM) {
    // When this is null, send only publishes the count and closes the dialog.
    var onGiftCountChangedListener: RoomGiftMultipleBottomView.OnGiftCountChangedListener? = null
    // Text longer than 5 characters keeps send disabled and is never published.
    val maxTextLength = 5

    init {
        window?.setDimAmount(0.0f)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setOnShowListener {
            etEditNum.setText("")
            updateUserCoin()
            etEditNum.requestFocus()
            InputMethodUtils.showKeyboard(etEditNum)
        }
        // Every dismiss publishes a valid entry, including one made through the close button.
        setOnDismissListener {
            notifyEdittextRefresh()
            InputMethodUtils.hideKeyboard(currentFocus)
        }
        ivClose.setOnClickListener { dismiss() }
        etEditNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A leading zero clears the field, so "0" or "05" cannot be entered. setText runs
                // this watcher again with empty text, which disables send.
                if (s != null && s.startsWith("0")) {
                    etEditNum.setText("")
                    return
                }
                etEditNum.setSelection(s?.length ?: 0)
                // Send is enabled for 1 to 5 characters, so "120" enables it and "123456" does
                // not.
                tvSend.isEnabled = 1 <= (s?.length
                    ?: 0) && maxTextLength >= (s?.length ?: 0)
            }

        })
        // The count is published before onSendGiftClick, and dismiss then publishes it again
        // through the dismiss listener.
        tvSend.setOnClickListener {
            notifyEdittextRefresh()
            onGiftCountChangedListener?.onSendGiftClick()
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022b016")
            dismiss()
        }
        layoutMoney.setOnClickListener {
            context?.startActivity(Intent(context, PayActivity::class.java))
            dismiss()
        }
    }

    // Publishes only non-empty text of at most maxTextLength characters.
    fun notifyEdittextRefresh() {
        val inputText = etEditNum.text
        if (!TextUtils.isEmpty(inputText) && (inputText?.length
                ?: 0) <= maxTextLength
        ) {
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_CHANGE_BOTTOM_EDIT_NUM,
                inputText.toString())
        }
    }

    fun updateUserCoin() {
        val userInfoResult = UserUtils.getUserInfoResult()
        if (userInfoResult != null) {
            // A missing finance object counts as 0 coins.
            val coinCount = userInfoResult.data.finance?.coinCount ?: 0
            val buffer = StringBuilder()
            // Larger balances are capped, so 12345678901 shows as the formatted 9999999999
            // followed by "+".
            if (coinCount > 9999999999L) {
                buffer.append(StringUtils.formatNumber(9999999999L))
                buffer.append("+")
            } else {
                buffer.append(StringUtils.formatNumber(coinCount))
            }
            tvMoney.text = buffer.toString()
        }
    }
}
