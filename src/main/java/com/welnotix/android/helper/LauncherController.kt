/*
 * Runs the app's start-up sequence: it fetches and caches splash-image config, picks which backend
 * server to use and then fires the start-up requests. launch() is the entry point; in a debug
 * build it shows a server-picker list dialog, and in a release build it goes straight to
 * requestStartupData() and the prepare-launch-complete notification. Each server choice runs
 * clearLocalCache() and logout when the chosen type differs from the one stored under
 * "last_connect_server_type_key". It then saves the new type, runs the start-up requests and
 * initialises IM. Splash images are downloaded on the IO executor and stored as JSON in
 * config.dat, which loadLaunchImage() later reads and memoises in cachedLaunchImage.
 */
package com.welnotix.android.helper

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.welnotix.android.utils.MessageBgCache
import com.welnotix.android.activity.im.provider.ImProviderManager
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.LaunchImageData
import com.welnotix.android.cloudapi.result.LaunchImageResult
import com.welnotix.android.cloudapi.result.TimeStampResult
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.cache.WebViewCache
import com.welnotix.android.framework.widget.dialog.ListBaseDialog
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.FileUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.ZegoApiManager
import com.welnotix.android.widget.window.FloatWindowManager
import com.elvedor.android.R
import java.io.File

/**
 * Each construction overwrites the shared instance, so the companion always points at the most
 * recently created controller.
 */
class LauncherController(private val mContext: Context) {

    /**
     * Holds the server-picker dialog; it stays null in release builds, which is why
     * isDialogShowing() falls back to false.
     */
    private var dialog: Dialog? = null

    init {
        instance = this
    }

    companion object {
        @JvmField
        var instance: LauncherController? = null

        @JvmField
        var cachedLaunchImage: LaunchImageData? = null

        private const val logTag = "LaunchImageManager"
        private const val configFileName = "config.dat"

        @JvmStatic
        val currentLaunchImage: LaunchImageData?
            @Synchronized get() = loadLaunchImage()

        @Synchronized
        fun loadLaunchImage(): LaunchImageData? {
            // A null cache is not remembered, so every call without a match re-reads and re-parses
            // the config file.
            if (cachedLaunchImage != null) {
                return cachedLaunchImage
            }
            try {
                val configFilePath = getConfigFilePath()
                var launchImageList: List<LaunchImageData>? = null
                val content = FileUtils.readFileContent(configFilePath)
                if (!TextUtils.isEmpty(content)) {
                    launchImageList = JSONUtils.fromJson(content, LaunchImageResult::class.java).dataList
                }
                if (launchImageList != null) {
                    val currentTime = System.currentTimeMillis()
                    // Picks the first entry in list order whose window contains now, with both
                    // bounds inclusive: with start 1000 and end 2000, a time of 2000 still matches
                    // but 2001 does not.
                    for (imageData in launchImageList) {
                        // Only picUrl is checked here, not the local path that
                        // downloadLaunchImages() may have filled in.
                        if (imageData.picUrl.isNullOrEmpty()) {
                            continue
                        }
                        if (imageData.startTimeStamp <= currentTime && currentTime <= imageData.endTimeStamp) {
                            cachedLaunchImage = imageData
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return cachedLaunchImage
        }

        private fun getConfigFilePath(): String {
            return ShowConfig.getCacheDirPath() + File.separator + configFileName
        }
    }

    fun launch() {
        requestLaunchImage()
        if (EnvironmentUtils.Config.isDebugMode()) {
            // No build setting picks the default server, so a debug build always asks.
            if (false) {
                selectDefaultServer()
            } else {
                showSelectModeDialog()
                Preferences.getEditor().putString("last_connect_server_api_host", "")
            }
        } else {
            // Default 1 means a fresh install, with nothing stored, never clears the cache; only a
            // build that last ran against another server type is cleared and logged out.
            val lastServerType = Preferences.getInt("last_connect_server_type_key", 1)
            if (lastServerType != 1) {
                clearLocalCache()
                UserUtils.logout()
            }
            requestStartupData()
            notifyPrepareLaunchComplete()
        }
    }

    private fun notifyPrepareLaunchComplete() {
        DataChangeNotification.getInstance()
            .notifyDataChanged(IssueKey.ISSUE_PREPARE_LAUNCH_COMPLETE)
    }

    private fun requestStartupData() {
        // All start-up commands run together in one runnable posted to the main thread, after
        // launch() has already returned.
        Manager.getInstance().postToMainThread(Runnable {
            CommandCenter.getInstance().execute(Command(false, CommandID.LOCATION).addParam("init"))
            if (UserUtils.hasAccessToken()) {
                // The auto-login command is only issued when an access token exists, and it is
                // given the refresh token.
                CommandCenter.getInstance().execute(Command(CommandID.LOGIN_WHEN_APP_START, UserUtils.getRefreshToken()))
            }
            CommandCenter.getInstance().execute(Command(CommandID.REQUEST_PROPERTIES_PUBLIC))
            CommandCenter.getInstance().execute(Command(CommandID.REQUEST_PROPERTIES_HYBRID_LINK))
            CommandCenter.getInstance().execute(Command(CommandID.REQUEST_PROPERTIES_TINKER))
            CommandCenter.getInstance().execute(Command(CommandID.REQUEST_PROPERTIES_ANDROID))
            CommandCenter.getInstance().execute(Command(CommandID.REQUEST_PROPERTIES_MINI_APP))
            CommandCenter.getInstance().execute(Command(CommandID.REQUEST_PROPERTIES_COMMON_PUBLIC))
            syncServerTimeStamp()
            reportGuangDianTong()
            MessageBgCache.getInstance().cacheAttireImages()
        })
    }

    private fun syncServerTimeStamp() {
        PublicAPI.requestTimestamp().enqueue(object : RequestCallback<TimeStampResult> {
            override fun onRequestSuccess(result: TimeStampResult?) {
                if (result != null) {
                    val localTimeStamp = System.currentTimeMillis()
                    val hexTimeStamp = result.getHexTimeStamp()
                    // The server sends seconds as a hex string; a value of "64" is 100 seconds, or
                    // 100000 ms, so the stored offset is local ms minus 100000.
                    ShowConfig.setServerTimeOffset(localTimeStamp - hexTimeStamp.toLong(16) * 1000)
                }
            }

            override fun onRequestFailure(result: TimeStampResult?) {
                // ignore
            }
        })
    }

    private fun reportGuangDianTong() {
        // The flag defaults to true, so the device-active report goes out once; the flag is
        // cleared right after enqueueing, without waiting for the request's result.
        if (Preferences.getBoolean("user_first_launcher", true)) {
            PublicAPI.reportDeviceActive().enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    // ignore
                }

                override fun onRequestFailure(result: BaseResult?) {
                    // ignore
                }
            })
            Preferences.getEditor().putBoolean("user_first_launcher", false).apply()
        }
    }

    private fun showSelectModeDialog() {
        val dialogBuilder = ListBaseDialog(mContext).addTitle(mContext.resources.getString(R.string.select_mode))
        // Item positions are the which values used below: 2 opens the custom-host input, 5 shows
        // the float window, and 0, 1, 3 and 4 select a server type directly.
        val dialogItems = arrayListOf(
            mContext.resources.getString(R.string.test_server_ws),
            mContext.resources.getString(R.string.formal_server_ws),
            mContext.resources.getString(R.string.custom_server_ws),
            mContext.resources.getString(R.string.grey_server_ws),
            mContext.resources.getString(R.string.develop_server_ws),
            mContext.resources.getString(R.string.open_debug_window)
        )

        dialog = dialogBuilder.addItems(dialogItems, DialogInterface.OnClickListener { dialogInterface, which ->
            when {
                which == 2 -> {
                    val customServerDialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_custom_server_dialog, null)
                    val editText = customServerDialogView.findViewById<View>(R.id.text_input_server) as EditText
                    // The last saved custom host pre-fills the input so it can be confirmed again
                    // without retyping.
                    val lastApiHost = Preferences.getString("last_connect_server_api_host", "")
                    if ("" != lastApiHost) {
                        editText.setText(lastApiHost)
                    }

                    AlertDialog.Builder(mContext)
                        .setView(customServerDialogView)
                        .setNegativeButton("取消", DialogInterface.OnClickListener { _, _ ->
                            InputMethodUtils.hideKeyboard(editText)
                        })
                        .setPositiveButton("确定", DialogInterface.OnClickListener { _, _ ->
                            var apiHost = editText.text.toString().trim { it <= ' ' }.toLowerCase()
                            if (apiHost.length > 2 && apiHost.contains(".")) {
                                if (apiHost.endsWith("/")) {
                                    apiHost = apiHost.substring(0, apiHost.length - 1)
                                }
                                if (!apiHost.startsWith("http://") && !apiHost.startsWith("https://")) {
                                    apiHost = "http://$apiHost"
                                }
                                val cacheServerType = Preferences.getInt("last_connect_server_type_key", 1)
                                // Choosing custom again with the same host keeps the session; a
                                // different host or a different server type clears the cache and
                                // logs out.
                                if (which == cacheServerType) {
                                    if (apiHost != lastApiHost) {
                                        // Clearing happens before the new type and host are
                                        // committed, so the wiped preferences do not take the new
                                        // values with them.
                                        clearLocalCache()
                                        UserUtils.logout()
                                    }
                                } else {
                                    clearLocalCache()
                                    UserUtils.logout()
                                }
                                ShowConfig.setApiHost(apiHost)
                                ShowConfig.setServerType(which)

                                ImHelper.init(BaseApplication.mContext, APIConfig.getRongAppKey(true),
                                    ImProviderManager.getConversationProviders(), ImProviderManager.getMessageProviders())

                                Preferences.getEditor()
                                    .putInt("last_connect_server_type_key", which)
                                    .commit()
                                Preferences.getEditor()
                                    .putString("last_connect_server_api_host", apiHost)
                                    .commit()

                                requestStartupData()
                                notifyPrepareLaunchComplete()
                                // Only a valid host closes the server list; after a rejected host
                                // the list stays open so another choice can be made.
                                setDialogShowingFlag(dialogInterface, true)
                            } else {
                                PromptUtils.showToast(mContext.resources.getString(R.string.custom_server_input_fail_toast), Toast.LENGTH_SHORT)
                            }
                            InputMethodUtils.hideKeyboard(editText)
                        })
                        .setCancelable(true)
                        .show()
                    // Clearing mShowing makes the dismiss that follows the item click leave the
                    // list dialog on screen while the custom-host dialog is up.
                    setDialogShowingFlag(dialogInterface, false)
                }
                which == 5 -> {
                    val activity = ActivityManager.getActivity(mContext)
                    if (activity != null) {
                        // Opens the debug float window without choosing a server, so launch
                        // preparation is not finished by this item.
                        FloatWindowManager.showWhenPermitted(activity)
                    }
                }
                else -> {
                    // Index 0 marks the Zego SDK as test, 1 and 3 mark it as non-test, and 4
                    // leaves the stored flag untouched; the SDK is re-initialised only for 0, 1
                    // and 3.
                    when (which) {
                        0 -> {
                            ZegoApiManager.getInstance().persistTestFlag(true)
                            ZegoApiManager.getInstance().initSdk()
                        }
                        1, 3 -> {
                            ZegoApiManager.getInstance().persistTestFlag(false)
                            ZegoApiManager.getInstance().initSdk()
                        }
                    }
                    ShowConfig.setServerType(which)
                    // The old type is read before it is overwritten, so the comparison sees the
                    // previous session's server.
                    val lastSelectServerType = Preferences.getInt("last_connect_server_type_key", 1)
                    if (which != lastSelectServerType) {
                        clearLocalCache()
                        UserUtils.logout()
                    }
                    Preferences.getEditor()
                        .putInt("last_connect_server_type_key", which)
                        .commit()
                    requestStartupData()
                    notifyPrepareLaunchComplete()
                    ImHelper.init(BaseApplication.mContext, APIConfig.getRongAppKey(true),
                        ImProviderManager.getConversationProviders(), ImProviderManager.getMessageProviders())
                    setDialogShowingFlag(dialogInterface, true)
                }
            }
        })
            .boldItem(Preferences.getInt("last_connect_server_type_key", -1))
            .withCancelable(false)

        dialog?.show()
    }

    private fun selectDefaultServer() {
        // Fixes server type 0 while storing the non-test Zego flag, then runs the same start-up
        // and IM initialisation as a list choice, without clearing the cache.
        ZegoApiManager.getInstance().persistTestFlag(false)
        ZegoApiManager.getInstance().initSdk()

        val which = 0
        ShowConfig.setServerType(which)
        Preferences.getEditor()
            .putInt("last_connect_server_type_key", which)
            .commit()
        requestStartupData()
        notifyPrepareLaunchComplete()
        ImHelper.init(BaseApplication.mContext, APIConfig.getRongAppKey(true),
            ImProviderManager.getConversationProviders(), ImProviderManager.getMessageProviders())
    }

    fun isDialogShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    // Sets the dialog's private mShowing field so dismiss() can keep it open or close it
    private fun setDialogShowingFlag(dialog: DialogInterface, showing: Boolean) {
        try {
            // Only showing = true dismisses before the flag is written; with showing = false the
            // dialog stays open. With showing = true the flag is set back to true and the dialog
            // is dismissed again at the end.
            if (showing) dialog.dismiss()
            // The field is looked up on the direct superclass of the runtime class; if it is not
            // declared there the exception is printed and, for showing = true, the dismiss below
            // still runs.
            val superclass = dialog.javaClass.superclass
            val mShowing = superclass!!.getDeclaredField("mShowing")
            mShowing.isAccessible = true
            mShowing.set(dialog, showing)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (showing) {
            dialog.dismiss()
        }
    }

    private fun clearLocalCache() {
        // Preferences.clear() wipes every stored key, including the stored server type and custom
        // host, so callers write those back afterwards.
        Cache.clearMemory()
        WebViewCache.closeCache()
        Preferences.getEditor().clear().apply()
    }

    fun requestLaunchImage() {
        PublicAPI.requestLaunchImage().enqueue(object : RequestCallback<LaunchImageResult> {
            override fun onRequestSuccess(result: LaunchImageResult?) {
                if (result != null) {
                    // A null result is dropped and the existing config file is left as it is.
                    downloadLaunchImages(result)
                }
            }

            override fun onRequestFailure(result: LaunchImageResult?) {
                // ignore
            }
        })
    }

    private fun downloadLaunchImages(result: LaunchImageResult) {
        Manager.getInstance().executeIo {
            val dataList = result.dataList
            // With no list the result is still saved, so the config file reflects the server's
            // empty answer.
            if (dataList == null) {
                saveLaunchImageConfig(result)
                return@executeIo
            }

            for (data in dataList) {
                val picUrl = data.picUrl
                if (TextUtils.isEmpty(picUrl)) {
                    continue
                }
                // Entries without a picUrl are skipped; a failed download leaves that entry's
                // local path unset.
                ImageUtils.downloadImageFile(picUrl, object : ImageUtils.ImageListener<File> {
                    override fun onSuccess(file: File?) {
                        if (file != null && file.exists()) {
                            val filePath = file.absolutePath
                            data.setLocalPath("file://$filePath")
                            saveLaunchImageConfig(result)
                        }
                    }

                    override fun onFailure() {
                        // ignore
                    }
                })
            }
            // Saving after the loop writes the config even when no download succeeds.
            saveLaunchImageConfig(result)
        }
    }

    private fun saveLaunchImageConfig(result: LaunchImageResult) {
        try {
            val configFilePath = getConfigFilePath()
            val resultJson = JSONUtils.toJson2(result)
            FileUtils.writeFileContent(resultJson, configFilePath)
        } catch (e: Exception) {
            // Write failures are only logged, so the previous config file, if any, stays in place.
            LogUtils.d(logTag, "store launch image config file error.")
        }
    }
}
