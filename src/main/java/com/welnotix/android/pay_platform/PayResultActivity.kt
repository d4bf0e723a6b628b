/*
 * Shows a payment outcome screen. start packs the success flag and coin count into intent extras
 * under the companion keys, and onCreate reads them back. onCreate then puts either a success
 * fragment carrying the coin count or a failure fragment into the layout's frame container.
 */
package com.welnotix.android.pay_platform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welnotix.android.activity.user.my.fragment.PayFailFragment
import com.welnotix.android.activity.user.my.fragment.PaySuccessFragment
import com.welnotix.android.framework.base.BaseActivity
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose

@EnableDragToClose
class PayResultActivity : BaseActivity() {
    private var mRechargeCoinNum: Long = 0

    private lateinit var payFailFragment: PayFailFragment
    private lateinit var paySuccessFragment: PaySuccessFragment

    private var payStatus: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent: Intent? = intent
        // Without an intent, both fields keep their defaults, so the failure page is shown.
        if (intent != null) {
            payStatus = intent.getBooleanExtra(PAY_STATUS_KEY, false)
            mRechargeCoinNum = intent.getLongExtra(RECHARGE_COIN_NUM_KEY, 0)
        }
        // The layout has to be set before the transaction, because the replace targets the frame
        // container inside it.
        setContentView(R.layout.activity_pay_result_layout)

        // A missing status extra reads as false, so the failure page is shown.
        if (payStatus) {
            paySuccessFragment = PaySuccessFragment.newInstance(mRechargeCoinNum)
            supportFragmentManager.beginTransaction().replace(R.id.frame, paySuccessFragment).commit()
        } else {
            payFailFragment = PayFailFragment()
            supportFragmentManager.beginTransaction().replace(R.id.frame, payFailFragment).commit()
        }
    }

    companion object {
        /**
         * start and onCreate must use the same key strings, or the status and coin count are lost.
         */
        const val PAY_STATUS_KEY: String = "pay_status"
        const val RECHARGE_COIN_NUM_KEY = "recharge_coin_num"

        /** Opens the result screen: the success page with the recharged coins, or the failure page. */
        @JvmStatic
        fun start(context: Context, payStatus: Boolean, coinNum: Long) {
            val intent = Intent(context, PayResultActivity::class.java)
            intent.putExtra(PAY_STATUS_KEY, payStatus)
            intent.putExtra(RECHARGE_COIN_NUM_KEY, coinNum)
            context.startActivity(intent)
        }
    }
}
