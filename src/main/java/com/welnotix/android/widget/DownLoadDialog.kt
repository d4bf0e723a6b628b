/*
 * A full-screen dialog that shows sticker download progress and closes on the close button, on a
 * download error, or once the stickers are loaded. Progress arrives through StickerLoader.Callback
 * and is posted through the close view to update the hint text and the progress bar. Completion
 * arrives separately as a LOAD_STICKER_COMPLETED notification that the dialog registers for in
 * onStart. On that notification, if StickerLoaderUtils.ensureStickersLoaded returns true, the
 * dialog requests permissions on the top activity and dismisses. The dialog never sets itself as
 * the loader callback, but every dismissal clears the loader's callback and unregisters the
 * observer.
 */
package com.welnotix.android.widget

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.core.download.StickerLoader
import com.welnotix.android.sdk.core.download.Task
import com.welnotix.android.sdk.core.download.TaskInfo
import com.welnotix.android.utils.StickerLoaderUtils
import com.elvedor.android.R

class DownLoadDialog constructor(
    context: Context?,
    layoutResID: Int = R.layout.layout_lib_download
) : BaseDialog(context, layoutResID, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT),
    OnDataChangeObserver, StickerLoader.Callback {

    init {
        // Dismissing here fires the dismiss listener below, so cleanup runs on this path as well
        // as on error and completion.
        findViewById<ImageView>(R.id.tvClose).setOnClickListener { v: View? -> this.dismiss() }
        this.setOnDismissListener { dialog: DialogInterface? ->
            StickerLoader.getInstance().setCallback(null)
            DataChangeNotification.getInstance().unregisterObserver(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration happens on each start while unregistering happens on dismiss, so reshowing
        // the dialog registers again.
        DataChangeNotification.getInstance().registerObserver(IssueKey.LOAD_STICKER_COMPLETED, this)
    }

    fun updateProgress(progress: Int) {
        val tvHint = findViewById<TextView?>(R.id.tvHint)
        // The hint shows the value as a count out of 100, e.g. 42 becomes "... 42/100", and the
        // bar is set to the same value.
        tvHint?.text = "盛世美颜资源加载中 " + progress + "/100"
        val progressBar = findViewById<ProgressBar>(R.id.downloadProgress)
        progressBar.progress = progress
    }

    override fun onError(info: TaskInfo?, error: Task.DownloadError?) {
        this.dismiss()
    }

    override fun onDownloadProgress(taskKey: String?, progress: Int?) {
        val tv = findViewById<ImageView?>(R.id.tvClose)
        // Posting through a view of this dialog runs updateProgress on that view's UI thread
        // whatever thread calls back; a null progress is dropped.
        tv?.post { progress?.let { updateProgress(progress) } }
    }

    override fun onDataChanged(key: IssueKey?, data: Any?) {
        if (IssueKey.LOAD_STICKER_COMPLETED == key) {
            // If the stickers are not all loaded yet, the dialog stays open and waits for another
            // notification.
            if(StickerLoaderUtils.ensureStickersLoaded()) {
                val topActivity = ActivityManager.instance().topActivity
                PermissionUtils.requestPermissions(topActivity, PermissionUtils.CAMERA_LOCATION_MIC_STORAGE_PERMISSIONS, 2)
                this.dismiss()
            }
        }
    }

    /**
     * A finished task alone does not close the dialog; only the completion notification or an
     * error does.
     */
    override fun onFinished(info: TaskInfo?) {
    }


}
