/*
 * Shows a list of payment options fetched from the server, along with the user's coin balance.
 * Tapping an item opens a payment dialog for it, and tapping its icon opens a web page instead.
 * `onResume` runs both requests on every resume, so the list and balance reload each time the
 * screen returns. A pay-success notification, received through the observer registered in
 * `initViews`, reloads both and may open a follow-up page chosen by the amount of the last tapped
 * item. `onDestroy` unregisters the observer and the requests tagged with `TAG`.
 */
package com.elvedor.android.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.faceunity.ui.adapter.SpaceItemDecoration
import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PPPayListInfo
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.adapter.PPPayAdapter
import com.elvedor.android.base.LocalActivity
import com.elvedor.android.dialog.PPPayDialog
import kotlinx.android.synthetic.main.pp_activity_pay.*

/**
 * 柠檬列表
 */
class PPPayActivity : LocalActivity(), OnDataChangeObserver {
    // Both requests carry this tag, so `RetrofitManager.unregister(TAG)` in `onDestroy` can act on
    // them as a group.
    val TAG = "PPPayActivity"
    val mAdapter = PPPayAdapter()
    // This is the item last tapped in the list. `onDataChanged` reads it after a payment, and
    // while no item has been tapped it stays null, so no follow-up page opens.
    var selectItem: PPPayListInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.pp_activity_pay
    }

    override fun initViews() {
        // This registration is paired with `unregisterObserver` in `onDestroy`, which ends
        // delivery of notifications once the activity is gone.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY, this)
        ivBack.setOnClickListener { finish() }
        onInitAdapter()
    }

    private fun onInitAdapter() {
        mRVRecharge.layoutManager = LinearLayoutManager(this@PPPayActivity)
        // Spacing values go through `autoSizeInt` so the gaps scale with the screen, not fixed
        // pixels.
        val space = DisplayUtils.autoSizeInt(12)
        val width = DisplayUtils.autoSizeInt(4)
        mRVRecharge.addItemDecoration(SpaceItemDecoration(space, width, DisplayUtils.autoSizeInt(8), 0))
        // Registering `mIVIcon` routes taps on the icon to the child click listener below, which
        // opens a web page instead of the payment dialog.
        mAdapter.addChildClickViewIds(R.id.mIVIcon)
        mRVRecharge.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            selectItem = adapter.data[position] as PPPayListInfo
            val mDialog = PPPayDialog(this, selectItem!!)
            // The dialog cannot be dismissed by tapping outside it.
            mDialog.setCanceledOnTouchOutside(false)
            mDialog.show()
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.mIVIcon) {
                CommonWebActivity.startWebActivity(this@PPPayActivity, PPConstant.signPhoneUrl)
            }
        }
        // The detail link opens `BannerActivity` without an action bar, with `flowDetailUrl`
        // passed as its `click_url` extra.
        mTVDetail.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick("A056b010")
            val mIntent = Intent(this, BannerActivity::class.java)
            mIntent.putExtra("show_action_bar", false)
            mIntent.putExtra("click_url", PPConstant.flowDetailUrl)
            startActivity(mIntent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Both calls are independent and asynchronous, so the list and the balance may update in
        // either order.
        getClientParams()
        getCommonUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        RetrofitManager.unregister(TAG)
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    private fun getClientParams() {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getClientParams(
                UserUtils.getAccessToken(),
                UserUtils.getUserId().toString()
            )
            .setTag(TAG)
            .setClass(PickParamsResult::class.java)
            .enqueue(object : RequestCallback<PickParamsResult> {
                override fun onRequestSuccess(result: PickParamsResult?) {
                    handlePayList(result)
                }

                override fun onRequestFailure(result: PickParamsResult?) {
                    handlePayListFailure(result)
                }
            })
    }

    private fun getCommonUserInfo() {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getPickStarInfo(UserUtils.getAccessToken(), UserUtils.getUserId())
            .setTag(TAG)
            .enqueue(object : RequestCallback<PersonInfoResult> {
                override fun onRequestSuccess(result: PersonInfoResult?) {
                    showCoinBalance(result)
                }

                override fun onRequestFailure(result: PersonInfoResult?) {
                    handleUserInfoFailure(result)
                }
            })
    }

    private fun handlePayList(result: PickParamsResult?) {
        // If `result`, `data` or `pay_list` is null, the method returns and the adapter keeps its
        // current list.
        val mList = result?.data?.pay_list ?: return
        mAdapter.setList(mList)
    }

    private fun handlePayListFailure(result: PickParamsResult?) {

    }

    private fun showCoinBalance(result: PersonInfoResult?) {
        // The safe-call chain lets `result`, `data`, `finance` or `coin_count` be absent without
        // throwing, and `toString` is called on the nullable value.
        val userInfo = result?.data?.finance?.coin_count
        mTVBalanceData.text = userInfo.toString()
    }

    private fun handleUserInfoFailure(result: PersonInfoResult?) {

    }

    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        when (issue) {
            IssueKey.ISSUE_PAY_SUCCESS_NOTIFY -> {
                // After a payment succeeds, the list and balance are requested again so the new
                // balance shows.
                getClientParams()
                getCommonUserInfo()
                // The amount of the last tapped item picks the follow-up page. A `money` of 50
                // opens `payBackUrl`, 99 opens `signPhoneUrl`, and any other amount, or no tapped
                // item, opens nothing.
                val money = selectItem?.money?.toInt()
                if (money == 50) {
                    CommonWebActivity.startWebActivity(this, PPConstant.payBackUrl)
                } else if (money == 99) {
                    CommonWebActivity.startWebActivity(this, PPConstant.signPhoneUrl)
                }
            }
            else -> {}
        }
    }
}
