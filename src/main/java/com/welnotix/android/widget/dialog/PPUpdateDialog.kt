/*
 * Shows an app-update dialog with a changelog list and runs a nested service that downloads the
 * new APK and reports back to the dialog. Pressing update starts the service with the update URL
 * from bindUpdateInfo, so bindUpdateInfo must run before that button is pressed. The service
 * announces start, progress, finish and error through DataChangeNotification issue keys. The
 * dialog registers for those keys in show() and unregisters in dismiss(), so only a dialog that is
 * showing reacts to the download. Closing without updating dismisses the dialog, sends a refusal
 * request and tracks the click.
 */
package com.welnotix.android.widget.dialog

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

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ishumei.smantifraud.SmAntiFraud
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.DialogLevelConfig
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
import com.elvedor.android.bean.PPAppInfoData
import com.elvedor.android.bean.PPAppInfoResult

import java.io.File

import kotlinx.android.synthetic.main.dialog_meme_update.*
import kotlinx.android.synthetic.main.meme_update_adapter_item.view.*

import org.json.JSONObject

/**
 * Description : 更新app dialog
 */
class PPUpdateDialog(context: Context?) : BaseDialog(context, R.layout.dialog_meme_update, -1, -1, Gravity.CENTER), OnDataChangeObserver,
    DialogQueueManager.DialogController {
    /**
     * Set by bindUpdateInfo and read by the update button for update_url; if it is still null, the
     * service gets no URL, shows a toast and stops.
     */
    var updateInfo: PPAppInfoData? = null
    val TAG: String = "ApkUpdateSerVice"
    lateinit var adapter: MemeUpdateAdapter

    init {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        adapter = MemeUpdateAdapter()
        recyclerView.adapter = adapter


        // The bar only displays download progress and cannot be dragged by the user.
        seekBar.isEnabled = false
        tvUpdate.setOnClickListener {
            val taskIntent = Intent(context, ApkUpdateSerVice::class.java)
            taskIntent.putExtra("updateInfo", updateInfo?.update_url)
            context?.startService(taskIntent)
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc122b002")

        }

        ivClose.setOnClickListener {
            dismiss()
            val session = UserUtils.getAccessToken()
            val apiService =
                RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java)
            val version: Long = MemeReporter.instance.getAppVersionCode(getContext())
            val mChannelName: String = EnvironmentUtils.Config.getChannel()
            val did: String = SmAntiFraud.getDeviceId()
            // The refusal request is built with retry(3) and enqueued with no callback, so its
            // result is not handled here.
            val request = apiService.updateAppRefuse(session, version, mChannelName, did).retry(3)
            request.enqueue(null)

            val jsonObject = JSONObject()
            // Sends the bar's current progress as the element content, so a close after a partial
            // download records how far it got.
            jsonObject.put("$" + "element_content", "" + seekBar?.progress.toString())
            SensorsAutoTrackUtils.getInstance().trackElementClickWithProperties("Atc122b001",jsonObject)
        }

    }

    /**
     * 绑定信息
     */
    fun bindUpdateInfo(updateInfoResult: PPAppInfoResult?) {
        updateInfo = updateInfoResult?.data
        // A forced update makes the dialog non-cancelable and hides the close button, leaving
        // update as the only action; false or null takes the cancelable branch.
        if (updateInfo?.force_update == true) {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            ivClose.visibility = View.GONE
        } else {
            setCancelable(true)
            ivClose.visibility = View.VISIBLE
        }
        // Precondition: the result must carry a non-null update_log.items list, because the !!
        // throws otherwise.
        adapter.setData(updateInfo?.update_log?.items!!)
        tvTitle.text = updateInfo?.update_log?.title
    }


    override fun show() {
        super.show()
        SensorsUtils.getInstance().trackScreenStart("Atc122")
        // Registers for all four download issue keys so that onDataChanged receives the service's
        // events while the dialog is showing.
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.ISSUE_APK_DOWNLOAD_START,
            this
        )
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.ISSUE_APK_DOWNLOAD_FINISH,
            this
        )
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.ISSUE_APK_DOWNLOAD_PROGRESS,
            this
        )
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.ISSUE_APK_DOWNLOAD_ERROE,
            this
        )
    }

    override fun onDataChanged(issue: IssueKey?, o: Any?) {
        when (issue) {
            IssueKey.ISSUE_APK_DOWNLOAD_START -> {
                // Swaps the update button for the progress bar and its label once the service
                // reports that the download has started.
                tvUpdate?.visibility = View.GONE
                seekBar?.visibility = View.VISIBLE
                tvUpdateProgress?.visibility = View.VISIBLE
            }
            IssueKey.ISSUE_APK_DOWNLOAD_FINISH -> {
                dismiss()
            }
            IssueKey.ISSUE_APK_DOWNLOAD_ERROE -> {
                dismiss()
            }
            IssueKey.ISSUE_APK_DOWNLOAD_PROGRESS -> {
                // Progress values arrive as Any?, so non-Int and null payloads are ignored.
                if (o != null && o is Int) {
                    LogUtils.d(
                        TAG,
                        "正在更新 " + o + "   " + (tvUpdateProgress == null) + "  " + Thread.currentThread()
                    )
                    seekBar?.progress = o as Int
                    tvUpdateProgress?.text = "正在更新 " + o + "%"
                    // Values from 95 up are shown as complete, for example 96 sets the bar to 100
                    // and the label to 100%.
                    if (o >= 95) {
                        seekBar?.progress = 100
                        tvUpdateProgress?.text = "正在更新 " + 100 + "%"
                    }
                }

            }
            else -> {}
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Runs on every dismiss, including the close button, finish, error and the queue manager,
        // so events stop reaching a closed dialog.
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * The level config is not used, and showing here also registers the download observers.
     */
    override fun doShowAction(config: DialogLevelConfig) {
        show()
    }

    override fun doDismissAction() {
        dismiss()
    }

    override fun checkIsShowing(): Boolean {
        return isShowing
    }


    /**
     * Feeds the changelog lines to recyclerView, one text row per string.
     */
    inner class MemeUpdateAdapter : BaseRecyclerViewAdapter() {
        val data = ArrayList<String>()

        /**
         * Copies the given strings into the adapter's own list, so later changes to the caller's
         * list do not affect what is shown.
         */
        fun setData(list: ArrayList<String>) {
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }

        override fun getAdapterItemCount(): Int {
            return data.size
        }

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view: View = LayoutInflater.from(context).inflate(R.layout.meme_update_adapter_item, parent, false)
            return MemeUpdateViewHolder(view)
        }

        override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
            val holder = viewHolder as MemeUpdateViewHolder
            holder.itemView.tvContent.text = data[position]
        }

        override fun isFullItem(type: Int): Boolean {
            return false
        }

        inner class MemeUpdateViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView)

    }

    /**
     * 更新服务
     */
    class ApkUpdateSerVice : Service(), DownloadManager.DownLoadCallback {

        val TAG = "ApkUpdateSerVice"

        private var mNotifyMgr: NotificationManager? = null
        private var builder: Notification.Builder? = null
        private var contentIntent: PendingIntent? = null
        var NOTIFICATION_CHANNEL_ID = "meme_id"
        /**
         * One notification id is used for both the progress updates and the cancels, so each
         * update replaces the previous notification.
         */
        val updateId = 1000
        /**
         * The file name is fixed, so each download targets the same path and onStartCommand
         * deletes any previous file first.
         */
        val savePath = ShowConfig.getDownloadDirectory() + File.separator + "sampleapp.apk"


        /**
         * 初始化通知栏
         */
        private fun initNotifications() {
            mNotifyMgr = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
            val contentIntent = Intent(this, MainActivity::class.java)
            // Tapping the progress notification opens MainActivity.
            this.contentIntent = PendingIntent.getActivity(this, 0, contentIntent, 0)
            // On O and later, sound is turned off on the channel. Earlier versions turn it off on
            // the builder instead, and from Lollipop they also set the lights default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    "sample_live",
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationChannel.setSound(null, null)
                mNotifyMgr?.createNotificationChannel(notificationChannel)
                builder = Notification.Builder(this, NOTIFICATION_CHANNEL_ID)
                builder?.setContentTitle("示例应用")
                builder?.setSmallIcon(R.drawable.app_icon) // 通知的小图标
                // Progress is posted repeatedly, so this keeps later updates to the notification
                // from alerting again.
                builder?.setOnlyAlertOnce(true)

            } else {
                builder = Notification.Builder(this)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder?.setSound(null, null)

                }
                builder?.setContentTitle("示例应用")
                builder?.setSmallIcon(R.drawable.app_icon) // 通知的小图标
                builder?.setDefaults(Notification.DEFAULT_LIGHTS)
                builder?.setOnlyAlertOnce(true)
            }
            builder?.setContentIntent(this.contentIntent)
        }

        private fun endServiceAction() {
            stopSelf()
        }

        override fun onCreate() {
            super.onCreate()
        }

        override fun onBind(intent: Intent?): IBinder? {
            return null
        }

        override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
            // Resets the duplicate filter so that progress events from an earlier run do not
            // suppress the first events of this download.
            currentProgress = 0
            url = intent?.getStringExtra("updateInfo")
            // TextUtils.isEmpty covers both a missing extra and an empty string. Only this start
            // id is stopped, and START_NOT_STICKY keeps the system from restarting the service for
            // it.
            if (TextUtils.isEmpty(url)) {
                PromptUtils.showToast("更新信息异常！")
                stopSelf(startId)
                return Service.START_NOT_STICKY
            }
            initNotifications()

            // Removes any earlier APK at the fixed path before downloading to it again.
            val file = File(savePath)
            if (file.exists()) {
                file.delete()
            }
            DownloadManager.getInstance().startDownload(url, savePath, null)
            DownloadManager.getInstance().addCallback(this)
            // Tells the observing dialog to switch to its progress view.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_APK_DOWNLOAD_START)
            return super.onStartCommand(intent, flags, startId)
        }

        override fun onDestroy() {
            super.onDestroy()
            LogUtils.d(TAG, "onDestroy")
            // Detaches from the download manager so that a destroyed service no longer gets its
            // callbacks.
            DownloadManager.getInstance().removeCallback(this)
        }

        var currentProgress = 0
        var url: String? = null
        override fun onFinished(taskInfo: TaskInfo?) {
            LogUtils.d(TAG, "onFinished:" + JSONUtils.toJson2(taskInfo))
            // Clears the progress notification before passing the saved file to
            // installDownloadedApk and telling the dialog to dismiss.
            mNotifyMgr?.cancel(updateId)
            installDownloadedApk(this, savePath)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_APK_DOWNLOAD_FINISH)
            endServiceAction()
        }

        override fun onError(taskInfo: TaskInfo?, error: Task.DownloadError?) {
            LogUtils.d(TAG, "onError")
            PromptUtils.showToast("apk下载失败")
            mNotifyMgr?.cancel(updateId)
            // The error path clears the notification, tells the dialog so it can dismiss, and
            // stops the service the same way as finish.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_APK_DOWNLOAD_ERROE)
            endServiceAction()
        }

        override fun onDownloadProgress(dstFilePath: String?, progress: Int?) {
            if (progress != null) {
                // Skips repeated values, for example a second 42 after a 42 causes no dialog event
                // and no notification post.
                if (currentProgress == progress) {
                    return
                }
                currentProgress = progress
                LogUtils.d(TAG, "onDownloadProgress:" + currentProgress)
                // Forwards the new percentage to the dialog and shows it in the notification with
                // a maximum of 100.
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_APK_DOWNLOAD_PROGRESS, currentProgress)
                builder?.setProgress(100, currentProgress, false);
                mNotifyMgr?.notify(updateId, builder?.notification)
            }
        }

    }


}
