/*
 * Shows the screen after a recharge: the current time, the coins just bought and the account's
 * coin total, and then confirms that the coins have arrived by polling. onViewCreated fills the
 * views, asks RequestUtils for fresh user info and starts requestInfoHandle. Each second,
 * requestInfoHandle compares PayManager's balance with PayActivity.CoinBeforePay and sends another
 * refresh, until the balance grows or the attempts run out. Each reply, success or failure, comes
 * back through the command map to onUpdateUserInfo, which redraws the total from Cache.
 */
package com.welnotix.android.activity.user.my.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welnotix.android.activity.user.my.MyRecordActivity
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.helper.PayManager
import com.welnotix.android.pay_platform.PayActivity
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.RequestUtils
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R
import java.lang.reflect.Method

class PaySuccessFragment: BaseFragment() {

    /**
     * Counts the refreshes sent by the polling loop; this class only ever increases it, so the
     * limit applies over the fragment's whole life.
     */
    var mRequestCount: Int = 0
    lateinit var mHandler: Handler
    /**
     * Coins bought in this payment, read from the arguments; 0 when the argument is missing.
     */
    var rechargeCoinNum: Long = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pay_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rechargeCoinNum = arguments?.getLong("recharge_coin_num", 0L) ?: 0L

        requireView().findViewById<TextView>(R.id.tvData).text = TimeUtils.formatDate(System.currentTimeMillis(), TimeUtils.DateFormat.YYYYMMDDHHMM)

        requireView().findViewById<TextView>(R.id.tvLemonGet).text = StringUtils.formatNumber(rechargeCoinNum)

        // Draws whatever total Cache holds now; later user info replies redraw it.
        onUpdateUserInfo();

        requireView().findViewById<RoundTextView>(R.id.tvCloseBut).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // CLEAR_TOP with SINGLE_TOP brings an existing MyRecordActivity to the front and
                // removes the activities above it, instead of stacking a new one; the host
                // activity is then finished.
                startActivity(Intent(activity, MyRecordActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                activity?.finish()
            }
        })

        // Bound to the looper of the thread running onViewCreated, so the polling runnables run
        // there and may touch views; it must be assigned before requestInfoHandle uses it.
        mHandler = Handler()
        requestInfoHandle()

        val tvData =  requireView().findViewById<TextView>(R.id.tvData)
        RequestUtils.refreshUserInfoAndAlert(tvData.context)
    }

    // Polls the user info once a second until the coin balance has grown past the
    // balance before payment, giving up after 8 retries.
    private fun requestInfoHandle() {
        // Each poll calls this method again, so this check keeps a single loading prompt instead
        // of opening a new one every second.
        if (!PromptUtils.isLoadingPromptShowing()) {
            val tvcs = requireView().findViewById<TextView>(R.id.tvLemonAll)
            PromptUtils.showLoadingPrompt(tvcs.context, "加载中...")
        }

        mHandler.postDelayed(object : Runnable {
            override fun run() {
                if (PayManager.getCoinBalance() > PayActivity.CoinBeforePay) {
                    PromptUtils.dismissLoadingPrompt()
                    // Clears any check still queued on this handler.
                    mHandler.removeCallbacksAndMessages(null)
                } else {
                    // For counts 0 through 7 a refresh is sent and the next check is scheduled, 8
                    // refreshes in all; the ninth check, about 9 s after the start, gives up if
                    // the balance is still not higher.
                    if (mRequestCount < 8) {
                        val tvData =  requireView().findViewById<TextView>(R.id.tvData)
                        RequestUtils.refreshUserInfoAndAlert(tvData.context)
                        mRequestCount++
                        requestInfoHandle()
                    } else {
                        PromptUtils.dismissLoadingPrompt()
                        PromptUtils.showToast("由于网络原因，柠檬币到账时间可能延迟，请耐心等待")
                    }
                }
            }
        }, 1000)
    }

    override fun onResume() {
        super.onResume()
        val tvData =  requireView().findViewById<TextView>(R.id.tvData)
        RequestUtils.refreshUserInfoAndAlert(tvData.context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending check so that it cannot call requireView after the view is gone, which
        // would throw.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onLoadCommandMap(commandMap: MutableMap<CommandID, Method>?) {
        // Success and failure both redraw from Cache; the handler is given by its name as a
        // string, so a rename of onUpdateUserInfo must be matched here.
        CommandMapBuilder.newBuilder(this, commandMap)
                .register(CommandID.REQUEST_USER_INFO_SUCCESS, "onUpdateUserInfo")
                .register(CommandID.REQUEST_USER_INFO_FAIL, "onUpdateUserInfo")
    }

    fun onUpdateUserInfo() {
        val result = Cache.getUserInfo()
        var uid = 0L
        if (result != null && result.data != null && result.data.finance != null) {
            val coin = result.data.finance
            uid = coin.coinCount
            val sb = StringBuilder()
            // Totals above 9999999 are capped: for example, 12345678 shows as the formatted
            // 9999999 followed by "+".
            if (uid > 9999999) {
                sb.append(StringUtils.formatNumber(9999999L)).append("+")
            } else {
                sb.append(StringUtils.formatNumber(uid))
            }
            requireView().findViewById<TextView>(R.id.tvLemonAll).text = sb.toString()
        } else {
            // Without cached finance data, the total shows 0 and a toast reports the failure.
            requireView().findViewById<TextView>(R.id.tvLemonAll).text = uid.toString()
            PromptUtils.showToast(
                getString(
                    R.string.request_coin_failed
                )
            )
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(recharge_coin_num: Long): PaySuccessFragment {
            return PaySuccessFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onViewCreated.
                    putLong("recharge_coin_num", recharge_coin_num)
                }
            }
        }
    }
}
