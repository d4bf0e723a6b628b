/*
 * Keeps one process-wide connection to a service that hands out binders by integer code.
 * bindService binds with BIND_AUTO_CREATE and records the class. onServiceConnected stores the
 * IBinderPool proxy and registers a death recipient that rebinds when the remote side dies; for
 * the tools service it also pushes the current tool selection. queryBinder then asks the pool for
 * a binder and returns null if none is available or it is dead. BinderPoolImpl is the service-side
 * pool, which builds a new binder for each query.
 */
package com.welnotix.android.aidl

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Process
import android.os.RemoteException
import com.welnotix.android.IBinderPool
import com.welnotix.android.IToolsAidlInterface
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.service.ToolsPreloadingervice

class RemoteBinderPool private constructor(context: Context) {

    /**
     * The application context is used so that the singleton does not hold on to an Activity.
     */
    private val appContext = context.applicationContext
    private var binderPool: IBinderPool? = null
    /**
     * The last class passed to bindService; the death recipient uses it to rebind the same
     * service.
     */
    var serviceClass: Class<*>? = null
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            LogUtils.debug(TAG, "onServiceConnected binder  " + name.className + " 获取成功")
            binderPool = IBinderPool.Stub.asInterface(service)
            try {
                binderPool!!.asBinder().linkToDeath(deathRecipient, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (name.className.endsWith("ToolsPreloadingervice")) {
                // binderPool has already been set here, and sendToolsSelection queries through it.
                sendToolsSelection()
            }
        }


        override fun onServiceDisconnected(name: ComponentName) {

        }
    }

    // 服务终结，重启
    private val deathRecipient = object : IBinder.DeathRecipient {
        override fun binderDied() {
            // 取消死亡代理，进行重新绑定
            binderPool?.asBinder()?.unlinkToDeath(this, 0)
            binderPool = null
            // When no class was recorded, the rebind falls back to the tools service.
            if (serviceClass != null) {
                bindService(serviceClass!!)
            } else {
                bindService(ToolsPreloadingervice::class.java)
            }
        }
    }

    /**
     * Synchronized so that concurrent calls record serviceClass and bind one at a time; a failure
     * to bind is only printed.
     */
    @Synchronized
    fun bindService(clazz: Class<*>) {
        val intent = Intent(appContext, clazz)
        serviceClass = clazz
        try {
            appContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun queryBinder(binderCode: Int): IBinder? {
        var iBinder: IBinder? = null
        try {
            if (binderPool != null) {
                iBinder = binderPool!!.queryBinder(binderCode)
            }

            // A binder that fails pingBinder or is no longer alive counts as absent, so callers
            // get null instead of a dead proxy.
            if (iBinder != null && (!iBinder.pingBinder() || !iBinder.isBinderAlive)) {
                iBinder = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return iBinder
    }

    private fun sendToolsSelection() {
        try {
            val binderPool = obtain(appContext)
            // A null pool or a null BINDER_TOOLS result leads to an exception, which the catch
            // below prints and swallows.
            val toolsService = IToolsAidlInterface.Stub.asInterface(binderPool!!.queryBinder(BINDER_TOOLS))
            toolsService.setVolume(ToolsServiceSelect.value)
            LogUtils.debug(TAG, "toolsServiceSelect = " + ToolsServiceSelect.value)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Kills only the first running process whose name contains ":tools"; the loop breaks after it.
     */
    fun killToolsProcess() {
        val activityManager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val list = activityManager.runningAppProcesses
        if (list != null)
            for (aList in list) {
                if (aList.processName.contains(":tools")) {
                    Process.killProcess(aList.pid)
                    break
                }

            }
    }

    class BinderPoolImpl(private val context: Context) : IBinderPool.Stub() {

        @Throws(RemoteException::class)
        override fun queryBinder(binderCode: Int): IBinder {
            LogUtils.debug(TAG, "queryBinder")
            var binder: IBinder? = null
            when (binderCode) {
                BINDER_TOOLS -> {
                    binder = ToolsServiceBinder(context)
                }

                BINDER_MAIN -> {
                    binder = MainServiceBinder()
                }

                BINDER_NET->{
                    binder = NetRequestBinder()
                }

                BINDER_LIANMAI->{
                    binder = LianmaiServiceBinder()
                }
            }

            return binder!!
        }
    }

    companion object {
        const val BINDER_TOOLS = 1
        const val BINDER_MAIN = 2
        const val BINDER_NET = 3
        const val BINDER_LIANMAI = 4
        const val TAG = "tools_RemoteBinderPool"

        @Volatile
        private var instance: RemoteBinderPool? = null

        @JvmStatic
        fun obtain(context: Context): RemoteBinderPool? {
            if (instance == null) {
                synchronized(RemoteBinderPool::class.java) {
                    if (instance == null) {
                        instance = RemoteBinderPool(context)
                    }
                }
            }
            return instance
        }
    }
}
