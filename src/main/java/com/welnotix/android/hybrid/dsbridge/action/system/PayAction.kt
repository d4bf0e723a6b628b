/*
 * Handles meme.pay.openPopup by reading a coin amount from the call's map and, for a positive
 * amount, requesting a pay dialog on the main thread. Application.shouldToolsInit on the current
 * activity chooses between two routes: a local notifyDataChanged carrying a PayMoneyBean, or a
 * Bundle sent across an AIDL interface obtained from RemoteBinderPool. The call returns callData
 * untouched straight away, before the posted work runs.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.gson.internal.LinkedTreeMap
import com.welnotix.android.Application
import com.welnotix.android.IMainAidlInterface
import com.welnotix.android.aidl.RemoteBinderPool
import com.welnotix.android.cloudapi.result.PayMoneyBean
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

/**
 * 充值
 */
class PayAction : BaseAction {

    override fun getActionName(): String {
        return "meme.pay.openPopup"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        val map = callData.data as LinkedTreeMap<String, String>
        val coinStr = map["coin"]
        // A missing coin entry gives 0, and no popup is requested. A non-numeric string such as
        // "12.5" makes toLong throw before anything is posted.
        val coin = coinStr?.toLong() ?: 0L
        if (coin > 0) {
            Handler(Looper.getMainLooper()).post {
                val process = ActivityManager.instance()
                if (!Application.shouldToolsInit(process.currentActivity)) {
                    val payMoneyBean = PayMoneyBean(coin)
                    notifyDataChanged(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, payMoneyBean)
                } else {
                    // Any exception on the remote path is printed and swallowed, so the page gets
                    // no sign of failure.
                    try {
                        val remoteBinderPool = RemoteBinderPool.obtain(ActivityManager.instance().currentActivity)
                        val mainAidlInterface = IMainAidlInterface.Stub.asInterface(remoteBinderPool?.queryBinder(RemoteBinderPool.BINDER_MAIN))
                        val bundle = Bundle()
                        bundle.putSerializable("issuekey_key", IssueKey.ISSUE_SHOW_LIVE_PAY_DLG)
                        bundle.putDouble("issuekey_value", UserUtils.getCoinsNeeded(coin))
                        mainAidlInterface.updateBundle(bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return callData
    }
}
