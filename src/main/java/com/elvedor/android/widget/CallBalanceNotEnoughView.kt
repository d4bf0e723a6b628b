/*
 * Shows a warning during a call that the balance is too low, with a countdown until the call ends
 * and a suggested top-up. The recharge link only posts ISSUE_SHOW_LIVE_PAY_BUTTOM through
 * DataChangeNotification, so whatever observes that key opens the payment UI.
 */
package com.elvedor.android.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.welnotix.android.cloudapi.data.PPBalanceNotEnough
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.utils.clickDelay
import com.elvedor.android.databinding.LayoutCallBalanceNotEnoughBinding

class CallBalanceNotEnoughView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): ConstraintLayout(context, attrs) {

    private var binding: LayoutCallBalanceNotEnoughBinding

    init {

        binding = LayoutCallBalanceNotEnoughBinding.inflate(LayoutInflater.from(context), this)
        binding.textRecharge.clickDelay {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_LIVE_PAY_BUTTOM)
        }
    }

    fun setData(message: PPBalanceNotEnough?) {
        // A null message or a null surplus_time shows as "0s".
        val surplusTime = message?.surplus_time ?: 0
        var span = SpannableStringBuilder("余额不足，通话将在")
        // For example, 30 gives "余额不足，通话将在30s后断开" with "30s" highlighted.
        val span2 = SpannableString(surplusTime.toString() + "s")
        span2.setSpan(ForegroundColorSpan(Color.parseColor("#FFF989")), 0, span2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.append(span2)
        span.append("后断开")
        binding.textTitle.text = span
        // The suggested amount is fixed and does not come from the message.
        span = SpannableStringBuilder("推荐充值")
        val span3 = SpannableString("98元")
        span3.setSpan(ForegroundColorSpan(Color.parseColor("#FFF989")), 0, span3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.append(span3)
        binding.textSubTitle.text = span
    }
}
