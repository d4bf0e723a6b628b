/*
 * Tracks network connectivity and traffic speed, and passes connectivity events to the registered
 * OnNetListener instances. register() caches the package info and starts a worker that refreshes
 * rxSpeed and txSpeed from TrafficStats. It then hooks either a
 * ConnectivityManager.NetworkCallback (API 21 and up) or a CONNECTIVITY_ACTION BroadcastReceiver.
 * Both paths turn platform events into dispatchAvailable, dispatchLost and dispatchCapabilities,
 * which loop over the shared listener list. unregister() undoes these steps and picks its path by
 * the same SDK_INT test, so it matches the path register() took.
 */
package com.welnotix.android.framework.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.net.TrafficStats
import android.os.Build
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.sdk.lib.util.LogUtils
import java.util.concurrent.CopyOnWriteArrayList

object NetConnectStatusManager {
    val TAG: String = "NetConnectStatusManager"

    /**
     * Copy-on-write list: each dispatch loop walks a snapshot, so a listener that adds or removes
     * listeners inside its callback does not disturb the loop in progress.
     */
    private val listeners = CopyOnWriteArrayList<OnNetListener>()
    /**
     * Filled in by getConnectivityManager(); it stays null if the service lookup threw.
     */
    private var connectivityManager: ConnectivityManager? = null
    private var packageInfo: PackageInfo? = null
    /**
     * Created once and then reused: startSpeedRecorder() cancels and restarts it, and unregister()
     * only cancels it.
     */
    private var speedTimer: CountDownWorker? = null
    /**
     * Kept so unregister() can pass back the same instance that register() registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Per-direction snapshot from the previous speed tick. The byte fields hold KB totals from
     * getTotalRxKb/getTotalTxKb, and the time fields hold System.currentTimeMillis() values.
     */
    private var lastRxBytes: Long = 0 //最后一次接收流量
    private var lastTxBytes: Long = 0 //最后一次发送流量
    private var lastRxTime: Long = 0 //最后一次接收流量时间
    private var lastTxTime: Long = 0 //最后一次发送流量时间

    //网络状态枚举
    enum class NetConnectType private constructor() {
        WIFI, MOBILE, OTHER
    }

    //网络状态监听
    interface OnNetListener {
        fun onAvailable()
        fun onCapabilitiesChanged(type: NetConnectType)
        fun onLost()
    }

    //用于监听5.0之前的网络状态
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Used only below API 21. A null activeNetworkInfo and a disconnected network both
        // dispatch onLost. A connected network dispatches onAvailable first, then
        // onCapabilitiesChanged with the mapped type.
        override fun onReceive(context: Context?, intent: Intent?) {
            //监听网络广播
            if (intent?.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                val info: NetworkInfo? = getConnectivityManager()?.activeNetworkInfo
                // With no active network, info is null and onLost is dispatched.
                if (null == info) {
                    LogUtils.d(TAG, "广播监听：网络已断开")
                    dispatchLost()
                }
                info?.isConnected?.let {
                    if (it) {
                        LogUtils.d(TAG, "广播监听：网络已连接")
                        dispatchAvailable()
                        // Here any legacy type other than TYPE_WIFI and TYPE_MOBILE, such as
                        // TYPE_ETHERNET, is reported as OTHER. The callback path maps Ethernet to
                        // MOBILE instead.
                        when (info.type) {
                            ConnectivityManager.TYPE_WIFI -> {
                                //WIFI
                                dispatchCapabilities(NetConnectType.WIFI)
                            }
                            ConnectivityManager.TYPE_MOBILE -> {
                                //移动数据
                                dispatchCapabilities(NetConnectType.MOBILE)
                            }
                            else -> {
                                //其他网络
                                dispatchCapabilities(NetConnectType.OTHER)
                            }
                        }
                    } else {
                        LogUtils.d(TAG, "广播监听：网络已断开")
                        dispatchLost()
                    }
                }
            }
        }
    }

    //获取网络连接服务
    private fun getConnectivityManager(): ConnectivityManager? {
        // The lookup goes through BaseApplication.mContext. Any exception is swallowed and leaves
        // the field null, so callers use safe calls and then skip registering or unregistering.
        if (null == connectivityManager) {
            try {
                connectivityManager =
                    BaseApplication.mContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            } catch (e: Exception) {
            }
        }
        return connectivityManager
    }


    fun register() {
        val context: Context = BaseApplication.mContext
        packageInfo = getPackageInfo2(context)
        startSpeedRecorder()
        //注册网络状态变化通知
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                //5.0以后用新api
                networkCallback = object : ConnectivityManager.NetworkCallback() {
                    // The networks now reported available. Both add and remove are synchronized on
                    // the set itself.
                    private val networks = HashSet<Network>()

                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        LogUtils.d(TAG, "网络已连接")
                        synchronized(networks) { networks.add(network) }
                        // This runs for every network that appears, so listeners can get several
                        // onAvailable calls in a row, for example when Wi-Fi connects while
                        // cellular is still up.
                        dispatchAvailable()
                    }

                    override fun onLost(network: Network) {
                        super.onLost(network)
                        LogUtils.d(TAG, "网络已断开")
                        // Removing the network and checking for an empty set happen under one
                        // lock, so onLost goes out only when the last tracked network is gone.
                        // Losing Wi-Fi while cellular is still tracked dispatches nothing.
                        val none = synchronized(networks) {
                            networks.remove(network)
                            networks.isEmpty()
                        }
                        if (none) {
                            dispatchLost()
                        }
                    }

                    override fun onCapabilitiesChanged(
                        network: Network,
                        networkCapabilities: NetworkCapabilities
                    ) {
                        super.onCapabilitiesChanged(network, networkCapabilities)
                        LogUtils.d(TAG, "网络连接改变")
                        // Only validated networks produce a type event; an unvalidated change is
                        // just logged.
                        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                            when {
                                // Wi-Fi is tested first, so a network that reports both Wi-Fi and
                                // cellular transports counts as WIFI. Wi-Fi Aware also maps to
                                // WIFI, and any transport not listed maps to OTHER.
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> {
                                    //WIFI
                                    dispatchCapabilities(NetConnectType.WIFI)
                                }
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                                    //移动数据及以太网
                                    dispatchCapabilities(NetConnectType.MOBILE)
                                }
                                else -> {
                                    //其他网络
                                    dispatchCapabilities(NetConnectType.OTHER)
                                }
                            }
                        }
                    }
                }
                val request: NetworkRequest = NetworkRequest.Builder().build()
                networkCallback?.let {
                    getConnectivityManager()?.registerNetworkCallback(request, it)
                }
            }
            else -> {
                //5.0以前用广播
                val filter = IntentFilter()
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                // The receiver is registered on the application context, which is the same context
                // unregister() passes to unregisterReceiver.
                BaseApplication.mContext.registerReceiver(receiver, filter)
            }
        }
    }

    /**
     * 反注册
     */
    fun unregister() {
        //取消所有网络监听
        listeners.clear()
        // The worker is only cancelled, not cleared, so rxSpeed and txSpeed keep their last values
        // and a later startSpeedRecorder() reuses it.
        if (null != speedTimer) {
            speedTimer!!.cancel()
        }
        //注销网络状态变化通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkCallback?.let {
                getConnectivityManager()?.unregisterNetworkCallback(it)
            }
        } else {
            BaseApplication.mContext.unregisterReceiver(receiver)
        }
    }

    //增加网络监听
    fun addListener(onNetListener: OnNetListener) {
        // Duplicates are ignored, so adding the same listener twice still yields one call per
        // event.
        if (!listeners.contains(onNetListener)) {
            listeners.add(onNetListener)
        }
    }

    //移除网络监听
    fun removeListener(onNetListener: OnNetListener) {
        if (listeners.contains(onNetListener)) {
            listeners.remove(onNetListener)
        }
    }

    //分发网络状态
    private fun dispatchAvailable() {
        // This runs on whatever thread delivered the platform event.
        for (onNetListener in listeners) {
            onNetListener.onAvailable()
        }
    }

    private fun dispatchLost() {
        for (onNetListener in listeners) {
            onNetListener.onLost()
        }
    }

    private fun dispatchCapabilities(type: NetConnectType) {
        for (onNetListener in listeners) {
            onNetListener.onCapabilitiesChanged(type)
        }
    }

    /**
     * 获取包信息
     */
    fun getPackageInfo2(context: Context): PackageInfo? {
        var pi: PackageInfo? = null
        try {
            val pm = context.applicationContext.packageManager
            pi = pm.getPackageInfo(
                context.packageName,
                0
            )
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return pi
    }

    //获取总的接收流量
    fun getTotalRxKb(): Long {
        // Integer division truncates, e.g. 2047 bytes give 1 KB. The total covers the whole
        // device, not just this app.
        return TrafficStats.getTotalRxBytes() / 1024
    }

    //获取总的发送流量
    fun getTotalTxKb(): Long {
        return TrafficStats.getTotalTxBytes() / 1024
    }

    //获取包UID
    fun getUid(): Int {
        // Looks the package up lazily if register() has not run, and returns 0 when the info or
        // its applicationInfo is missing.
        if (null == packageInfo) {
            packageInfo = getPackageInfo2(BaseApplication.mContext)
        }
        var uid = 0
        if (null != packageInfo && null != packageInfo!!.applicationInfo) {
            uid = packageInfo!!.applicationInfo!!.uid
        }
        return uid
    }

    //计算上次统计接收流量的网速
    private fun computeRxSpeed(): String {
        val nowBytes: Long = getTotalRxKb()
        val nowTime = System.currentTimeMillis()
        // The result is in KB per second: a rise of 512 KB over 1000 ms gives 512 * 1000 / 1000 =
        // 512.0, returned as "512.0".
        val speed: Float = ((nowBytes - lastRxBytes) * 1000).toFloat() / (nowTime - lastRxTime)
        // The snapshot moves forward on every call, so each result covers only the time since the
        // previous call.
        lastRxTime = nowTime
        lastRxBytes = nowBytes
        return speed.toString()
    }

    //计算上次统计发送流量的网速
    private fun computeTxSpeed(): String {
        val nowBytes: Long = getTotalTxKb()
        val nowTime = System.currentTimeMillis()
        val speed: Float = ((nowBytes - lastTxBytes) * 1000).toFloat() / (nowTime - lastTxTime)
        lastTxTime = nowTime
        lastTxBytes = nowBytes
        return speed.toString()
    }

    //最新接收网速
    var rxSpeed: String? = "0"
        /**
         * Only the speed worker's onTick writes this; it reads "0" until the first tick.
         */
        private set

    //最新发送网速
    var txSpeed: String? = "0"
        private set

    /**
     * 开始网速记录
     */
    fun startSpeedRecorder() {
        // Cancelling and then starting keeps a single worker running. The null check below creates
        // the worker only on the first call.
        if (null != speedTimer) {
            speedTimer!!.cancel()
        }
        if (null == speedTimer) {
            speedTimer = object : CountDownWorker(86400000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    NetConnectStatusManager.rxSpeed = computeRxSpeed()
                    NetConnectStatusManager.txSpeed = computeTxSpeed()
                }

                override fun onFinish() {}
            }
        }
        speedTimer?.start()
    }
}
