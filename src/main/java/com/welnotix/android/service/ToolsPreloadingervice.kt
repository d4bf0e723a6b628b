/*
 * On creation, asks the application's RemoteBinderPool to bind MainToolsService and starts the
 * gift resource pre-download; binding to it returns a BinderPoolImpl just as MainToolsService
 * does.
 */
package com.welnotix.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.welnotix.android.aidl.RemoteBinderPool
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.GiftDownLoadManager

class ToolsPreloadingervice : Service() {
    val tag: String = "tools_ToolsPreloadingervice"

    override fun onCreate() {
        super.onCreate()
        val binderPool = RemoteBinderPool.obtain(application)
        // obtain may return null; binding is then skipped, but preloading still runs.
        binderPool?.bindService(MainToolsService::class.java)
        preloadGiftResources()
        LogUtils.debug(tag, "ToolsPreloadingervice create")
    }

    override fun onBind(intent: Intent): IBinder? {
        LogUtils.d(tag, "ToolsPreloadingervice onBind ")
        return RemoteBinderPool.BinderPoolImpl(baseContext)
    }

    fun preloadGiftResources() {
        GiftDownLoadManager.startPreDownload()
    }
}
