/*
 * Fetches a user risk record over HTTP when notified, then toggles room privacy and H5 web view
 * visibility and drives a remote AIDL service that sends or cancels requests. Construction
 * registers four observer keys and starts binding the remote binder in the background.
 * requestRiskData leads to applyRiskState, which calls heartBeat; heartBeat waits for isConnected
 * before sending or cancelling on the IO dispatcher. The companion flag isEnabled is shared by
 * every instance and gates fetching and heartbeats, and release tears everything down and sets it
 * back to true.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.welnotix.android.INetQequestInterface
import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.aidl.RemoteBinderPool
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.NewUserTreasureResult
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV2Service
import com.welnotix.android.sdk.lib.request.BaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewUserGiftProgressView(context: Context) : ControllerProxy,
    OnDataChangeObserver {

    val tag: String = this.javaClass.simpleName
    var userTreasure: NewUserTreasureResult? = null
    /**
     * Set on the IO dispatcher in bindRemoteService; once non-null, later bind calls return early.
     */
    private var binder: IBinder? = null
    private var service: INetQequestInterface? = null
    /**
     * Cancelled in release, after which coroutines launched here are cancelled before they can
     * run.
     */
    private val scope = MainScope()
    /**
     * Holds pending 3-second heartbeat retries so release can drop them.
     */
    private var handler: Handler? = null

    init {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIND_PHONE_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_REFRESH_RISK, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_REFRESH_NEW_USER_GIFT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_USE_RISK_UNPASS, this)
        handler = Handler(Looper.getMainLooper())
        bindRemoteService(BaseApplication.mContext)
    }


    /**
     * Queries the binder pool off the main thread, wraps the binder and resets the service. Any
     * exception, including the one from !! when obtain returns null, is printed and leaves binder
     * null, so the next isConnected call tries again.
     */
    fun bindRemoteService(context: Context) {
        if (binder != null) {
            return
        }
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    binder = RemoteBinderPool.obtain(context)!!.queryBinder(3)
                    binder?.let {
                        service = INetQequestInterface.Stub.asInterface(it)
                    }
                    service?.reset()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Covers the case where a binder exists but the service was not wrapped; with a null binder,
     * service stays null.
     */
    fun connectService() {
        if (service != null) {
            return
        }
        binder?.let {
            service = INetQequestInterface.Stub.asInterface(it)
        }
        service?.reset()
    }
    /**
     * Returns without a request when the shared flag is off or there is no access token. The tag
     * lets release cancel the call through RetrofitManager.unregister.
     */
    fun requestRiskData() {
        if (!isEnabled) {
            return
        }
        if (UserUtils.getAccessToken() == null) {
            return
        }
        RetrofitManager.getApiService(APIConfig.getLavaApiV2Url(), ApiV2Service::class.java)
            .getUserRiskData(UserUtils.getAccessToken())
            .retry(3)
            .setTag(tag)
            .enqueue(object : NetCallBack<BaseResult>() {
                override fun onRequestFailure(result: BaseResult) {
                    handleFailure(result as NewUserTreasureResult)
                }

                override fun onRequestSuccess(result: BaseResult) {
                    handleResult(result as NewUserTreasureResult)
                }

                // A null result makes the room public and then clears the flag; heartBeat(false)
                // runs before the flag changes, so its cancel step is still reached. An index of
                // -1 only clears the flag. Any other index makes the room private and starts
                // sending.
                private fun handleResult(result: NewUserTreasureResult?) {
                    userTreasure = result
                    if (result == null) {
                        applyRiskState(false)
                        isEnabled = false
                    } else if (result.index == -1) {
                        isEnabled = false
                    } else {
                        applyRiskState(true)
                    }
                }

                // A failure is handled like a non-risk user: the room becomes public, the web view
                // is shown and the remote request is cancelled.
                private fun handleFailure(result: NewUserTreasureResult?) {
                    applyRiskState(false)
                }
            })
    }

    fun applyRiskState(riskUserData: Boolean) {
        if (riskUserData) {
            LiveCommonData.setRoomPrivate(true)
            DataChangeNotification.getInstance()
                .notifyDataChanged(IssueKey.ISSUE_HIDE_H5_WEB_VIEW)
        } else {
            LiveCommonData.setRoomPrivate(false)
            DataChangeNotification.getInstance()
                .notifyDataChanged(IssueKey.ISSUE_SHOW_H5_WEB_VIEW)
        }
        heartBeat(riskUserData)
    }

    /**
     * Unregisters first so no notification re-enters during teardown. It then cancels the tagged
     * HTTP call and the remote request, stops the scope and drops queued retries.
     */
    fun release() {
        DataChangeNotification.getInstance().unregisterObserver(this)
        RetrofitManager.unregister(tag)
        try {
            service?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        scope.cancel()
        handler?.removeCallbacksAndMessages(null)
        isEnabled = true
    }

    override fun onDataChanged(issueKey: IssueKey?, value: Any?) {
        when (issueKey) {
            // Release follows and calls service cancel directly on the caller's thread.
            IssueKey.ISSUE_USE_RISK_UNPASS -> {
                applyRiskState(false)
                release()
            }

            IssueKey.ISSUE_BIND_PHONE_SUCCESS -> {
                requestRiskData()
            }

            IssueKey.ISSUE_REFRESH_RISK -> {
                requestRiskData()
            }

            IssueKey.ISSUE_REFRESH_NEW_USER_GIFT -> {
                requestRiskData()
            }

            else -> {}
        }
    }

    /**
     * Both branches cancel first, so at most one remote request comes from this path at a time;
     * true then sends the current user id and token.
     */
    fun heartBeat(riskUserData: Boolean) {
        if (!isEnabled) {
            return
        }
        // Retry every 3 seconds until the remote service is connected
        if (!isConnected()) {
            handler?.postDelayed({
                heartBeat(riskUserData)
            }, 3000)
            return
        }
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    if (riskUserData) {
                        service?.cancel()
                        service?.sendRequest(
                            LiveCommonData.getCurrentUserId().toString(),
                            UserUtils.getAccessToken()
                        )
                    } else {
                        service?.cancel()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns false on the call that starts binding or wrapping. For example, the first call finds
     * binder null, launches binding and returns false. Three seconds later the binder and service
     * are set in that same coroutine, and the call returns true.
     */
    fun isConnected(): Boolean {
        if (binder == null) {
            bindRemoteService(BaseApplication.mContext)
            return false
        }
        if (service == null) {
            connectService()
            return false
        }
        return true
    }

    companion object {
        // 控制[新人礼包]是否启用
        // 如果是false, 服务端没有数据
        private var isEnabled = true
        fun setEnabled(enabled: Boolean) {
            isEnabled = enabled
        }
        fun isEnabled(): Boolean {
            return isEnabled
        }
    }

    override fun show2() {}
    /**
     * Delegates to release, which is the only teardown path shown.
     */
    override fun release2() {
        release()
    }

    override fun roomDataLoad(isRefresh: Boolean) {}
    override fun prepare() {
    }
}
