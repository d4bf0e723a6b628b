package com.welnotix.android.aidl

/**
 * The tools-service selection, held per process. The main process sends its value to the tools
 * process through IToolsAidlInterface.setVolume (RemoteBinderPool.sendToolsSelection), and the
 * tools process stores it here (ToolsServiceBinder.setVolume). Starts at 0.
 */
object ToolsServiceSelect {
    @JvmStatic
    @Volatile
    var value: Int = 0
}
