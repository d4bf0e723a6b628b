/*
 * Bound service that logs its process id and returns a new RemoteBinderPool.BinderPoolImpl, built
 * on its base context, for each bind.
 */
package com.welnotix.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.welnotix.android.aidl.RemoteBinderPool

class MainToolsService : Service() {

    val tag: String = "MainToolsService"

    override fun onBind(intent: Intent): IBinder {
        Log.d(tag, "MainToolsService onBind pid = " + android.os.Process.myPid())
        return RemoteBinderPool.BinderPoolImpl(baseContext)
    }

}
