/*
 * Shows an app-update prompt with release notes and, when the user taps update, starts the nested
 * service, which downloads the APK to a fixed path and then installs it. The dialog and the
 * service hold no references to each other. They talk only through DataChangeNotification keys:
 * the service posts start, progress, finish and error, and the dialog listens to them between show
 * and dismiss. In response it swaps its button for a progress bar, moves the bar, or closes.
 * bindUpdateInfo should run before the update button is tapped, because the URL handed to the
 * service is read from the bound result.
 */
package com.welnotix.android.widget.dialog

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ishumei.smantifraud.SmAntiFraud
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.cloudapi.result.UpdateAppResult
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DownloadManager
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.core.download.Task
import com.welnotix.android.sdk.core.download.TaskInfo
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.FileUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.DialogQueueManager
import com.elvedor.android.R

import java.io.File

import org.json.JSONObject

/**
 * Also acts as a DialogQueueManager controller, so the queue can show it, dismiss it and ask
 * whether it is showing through the three overrides near the end of the class.
 */
class MemeUpdateDialog(context: Context?) : BaseDialog(context, R.layout.dialog_meme_update, -1, -1, Gravity.CENTER),
    OnDataChangeObserver, DialogQueueManager.DialogController {
    lateinit var adapter: MemeUpdateAdapter
    /**
     * Stays null until bindUpdateInfo runs; a tap on update before that sends a null URL, and the
     * service then stops itself with a toast.
     */
    var updateInfo: UpdateAppResult? = null
    val TAG = "ApkUpdateSerVice"


    init {
        val lineLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = lineLayoutManager
        adapter = MemeUpdateAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Disabled so the user cannot drag it; the bar only mirrors download progress pushed by
        // the service.
        findViewById<AppCompatSeekBar>(R.id.seekBar).isEnabled = false
        findViewById<TextView>(R.id.tvUpdate).setOnClickListener {
            // Only the URL string is passed, under the "updateInfo" key that onStartCommand reads
            // back.
            val service = Intent(context, ApkUpdateSerVice::class.java)
            service.putExtra("updateInfo", updateInfo?.apk_url)
            context?.startService(service)
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc122b002")
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            // Dismissing first also unregisters this dialog from the download events.
            dismiss()
            // report that the user declined the update
            RetrofitManager.getApiService(
                APIConfig.getCryoliteApiV1Url(),
                ApiV1SerVice::class.java
            ).updateAppRefuse(UserUtils.getAccessToken(),
                MemeReporter.instance.getAppVersionCode(this@MemeUpdateDialog.context),
                EnvironmentUtils.Config.getChannel(),
                SmAntiFraud.getDeviceId()).retry(3).enqueue(null)
            // The seek bar's current progress is sent as the element content, so a close during a
            // download records how far it had got.
            val obj = JSONObject()
            obj.put("\$element_content",  findViewById<AppCompatSeekBar>(R.id.seekBar)?.progress.toString())
            SensorsAutoTrackUtils.getInstance().trackElementClickWithProperties("Atc122b001",obj)
        }
    }

    /**
     * When the result is not closeable, back presses and outside touches are both blocked and the
     * close icon is hidden. The dialog can then leave only through a download finish or error, or
     * through the queue's dismiss action.
     */
    fun bindUpdateInfo(updateInfo: UpdateAppResult) {
        this.updateInfo = updateInfo
        if (updateInfo.isCloseable()) {
            setCancelable(true)
            findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
        } else {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            findViewById<ImageView>(R.id.ivClose).visibility = View.GONE
        }
        // Replaces any notes from an earlier bind rather than appending to them.
        adapter.setData(updateInfo.desc.items)
        findViewById<TextView>(R.id.tvTitle).text = updateInfo.desc.title
    }

    override fun show() {
        super.show()
        SensorsUtils.getInstance().trackScreenStart("Atc122")
        // Registration happens on every show, and dismiss undoes it, so the dialog only reacts to
        // downloads while it is visible.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_APK_DOWNLOAD_START, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_APK_DOWNLOAD_FINISH, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_APK_DOWNLOAD_PROGRESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_APK_DOWNLOAD_ERROE, this)
    }

    /**
     * Worked example: progress 42 sets the bar to 42 and the text to 42%. Progress 96 first sets
     * 96, then the 95-or-above branch overwrites both to 100. Progress values that are not an Int
     * are ignored. Finish and error both simply close the dialog; the error toast comes from the
     * service.
     */
    override fun onDataChanged(key: IssueKey?, obj: Any?) {
            when (key) {
                IssueKey.ISSUE_APK_DOWNLOAD_START -> {
                    findViewById<TextView>(R.id.tvUpdate)?.visibility = View.GONE
                    findViewById<AppCompatSeekBar>(R.id.seekBar)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvUpdateProgress)?.visibility = View.VISIBLE
                }
                IssueKey.ISSUE_APK_DOWNLOAD_FINISH -> {
                    dismiss()
                }
                IssueKey.ISSUE_APK_DOWNLOAD_PROGRESS -> {
                    if (obj != null && obj is Int) {
                        LogUtils.info(
                            TAG,
                            "正在更新 $obj   ${
                                findViewById<TextView>(R.id.tvUpdateProgress) == null
                            }  ${Thread.currentThread()}"
                        )
                        findViewById<AppCompatSeekBar>(R.id.seekBar)?.setProgress(obj)
                        findViewById<TextView>(R.id.tvUpdateProgress)?.text = "正在更新 $obj%"
                        // from 95% on the progress is shown as complete
                        if(obj>=95){
                            findViewById<AppCompatSeekBar>(R.id.seekBar)?.setProgress(100)
                            findViewById<TextView>(R.id.tvUpdateProgress)?.text = "正在更新 100%"
                        }
                    }
                }
                IssueKey.ISSUE_APK_DOWNLOAD_ERROE -> {
                    dismiss()
                }
                else -> {}
            }
    }

    override fun dismiss() {
        super.dismiss()
        // Called with the observer alone and no key, after super.dismiss.
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun doShowAction(config: DialogLevelConfig) {
        // The level config is not used; the dialog shows the same way for every level.
        show()
    }

    override fun doDismissAction() {
        dismiss()
    }

    override fun checkIsShowing(): Boolean {
        return isShowing
    }


    /**
     * Each row is one release-note string shown in tvContent; isFullItem returns false for every
     * view type.
     */
    inner class MemeUpdateAdapter : BaseRecyclerViewAdapter() {
        val data: MutableList<String> = mutableListOf<String>()
        /**
         * Copies the items into the adapter's own list and redraws every row.
         */
        fun setData(list: List<String>) {
            this.data.clear()
            this.data.addAll(list)
            notifyDataSetChanged()
        }

        override fun getAdapterItemCount(): Int {
            return data.size
        }

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.meme_update_adapter_item, parent, false)
            return MemeUpdateViewHolder(view)
        }

        override fun onExtendBindView(holder: ViewHolder?, position: Int) {
            // The cast holds because onExtendCreateView only ever creates MemeUpdateViewHolder.
            val _holder = holder as MemeUpdateViewHolder
            _holder.itemView.findViewById<TextView>(R.id.tvContent).text = data[position]
        }

        override fun isFullItem(viewType: Int): Boolean {
            return false
        }

        inner class MemeUpdateViewHolder(itemView: View) : ViewHolder(itemView)
    }

    /**
     * Registers itself as a DownloadManager callback for each start. On finish it installs the
     * file and stops; on error it shows a toast and stops. Both paths cancel the progress
     * notification and post the matching event for the dialog.
     */
    class ApkUpdateSerVice : Service(), DownloadManager.DownLoadCallback {
        val TAG = "ApkUpdateSerVice"
        var NOTIFICATION_CHANNEL_ID = "meme_id"
        private var contentIntent: PendingIntent? = null
        private var builder: Notification.Builder? = null
        private var mNotifyMgr: NotificationManager? = null
        /**
         * One notification id serves both notify and cancel, so progress updates replace a single
         * notification that is removed at the end.
         */
        val updateId = 1000
        var url: String? = null
        /**
         * Fixed file name inside the download directory, worked out once when the service is
         * constructed.
         */
        val savePath = ShowConfig.getDownloadDirectory() + File.separator + "welnotix.apk"

        private fun initNotifications() {
            mNotifyMgr = getSystemService("notification") as NotificationManager?
            contentIntent =
                PendingIntent.getActivity(this, 0, Intent(this, MainActivity::class.java), 0)
            // A channel is created on O and later with its sound turned off; older versions
            // silence the builder directly. Both paths set only-alert-once so that frequent
            // progress updates do not alert again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    "meme_zhibo",
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationChannel.setSound(null, null);
                mNotifyMgr?.createNotificationChannel(notificationChannel)
                builder = Notification.Builder(this, NOTIFICATION_CHANNEL_ID)
                builder?.setContentTitle("么么交友")
                builder?.setSmallIcon(R.drawable.app_icon)
                builder?.setOnlyAlertOnce(true)
            } else {
                builder = Notification.Builder(this)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder?.setSound(null, null)
                }
                builder?.setContentTitle("么么交友")
                builder?.setSmallIcon(R.drawable.app_icon)
                builder?.setDefaults(Notification.DEFAULT_LIGHTS);
                builder?.setOnlyAlertOnce(true)
            }
            builder?.setContentIntent(contentIntent)
        }

        private fun endServiceAction() {
            stopSelf()
        }

        override fun onBind(intent: Intent?): IBinder? {
            return null
        }

        override fun onCreate() {
            super.onCreate()
        }

        override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
            // Reset so the first progress of a new download is reported even if it equals the last
            // value of an earlier run, such as 100.
            currentProgress = 0
            url = intent?.getStringExtra("updateInfo")
            // A null or empty URL ends this start request without touching the download manager.
            if (TextUtils.isEmpty(url)) {
                PromptUtils.showToast("更新信息异常！")
                stopSelf(startId)
                return Service.START_NOT_STICKY
            }
            initNotifications()
            val file = File(savePath)
            // Any file left at the same path is deleted first, so only the new download is
            // installed.
            if (file.exists()) file.delete()
            DownloadManager.getInstance().startDownload(url, savePath, null)
            DownloadManager.getInstance().addCallback(this)
            // Posted right after the download is requested, so the open dialog switches from the
            // button to the progress bar.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_APK_DOWNLOAD_START)
            return super.onStartCommand(intent, flags, startId)
        }

        override fun onDestroy() {
            super.onDestroy()
            LogUtils.info(TAG, "onDestroy")
            // Removing the callback stops the download manager from calling back into a destroyed
            // service.
            DownloadManager.getInstance().removeCallback(this)
        }

        override fun onFinished(taskInfo: TaskInfo?) {
            LogUtils.info(TAG, "onFinished:${JSONUtils.toJson2(taskInfo)}")
            mNotifyMgr?.cancel(updateId)
            // Installation is handed the same fixed path the download wrote to, before the finish
            // event closes the dialog and the service stops.
            installDownloadedApk(this, savePath)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_APK_DOWNLOAD_FINISH)
            endServiceAction()
        }

        override fun onError(taskInfo: TaskInfo?, error: Task.DownloadError?) {
            LogUtils.info(TAG, "onError")
            PromptUtils.showToast("apk下载失败")
            // The notification is cancelled and the dialog closed through the error event, so no
            // stale progress remains visible.
            mNotifyMgr?.cancel(updateId)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_APK_DOWNLOAD_ERROE)
            endServiceAction()
        }

        /**
         * Last percentage reported, used to drop repeated values.
         */
        var currentProgress = 0
        /**
         * Example: progress 10, 10, 11 posts 10 once, drops the second 10 and then posts 11. A
         * null progress is ignored. The notification shows a determinate bar out of 100.
         */
        override fun onDownloadProgress(dstFilePath: String?, progress: Int?) {
            progress?.let {
                // only report when the percentage actually changed
                if (currentProgress == it) return
                currentProgress = it
                LogUtils.info(TAG, "onDownloadProgress:${currentProgress}")
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_APK_DOWNLOAD_PROGRESS, currentProgress)
                builder?.setProgress(100, currentProgress, false)
                mNotifyMgr?.notify(updateId, builder?.notification)
            }
        }
    }
}
