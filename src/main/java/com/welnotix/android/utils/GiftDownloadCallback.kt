/*
 * Per-gift download callback that keeps GiftDownLoadManager's chain moving: finish and error both
 * drop the task's entry from DownloadManager.taskInfoMap by save path and call sendNext, so one
 * failed file does not stop the queue.
 */
package com.welnotix.android.utils

import android.text.TextUtils
import com.welnotix.android.framework.utils.DownloadManager
import com.welnotix.android.sdk.core.download.Task
import com.welnotix.android.sdk.core.download.TaskInfo

class GiftDownloadCallback : Task.Callback() {

    override fun onFinished(taskInfo: TaskInfo?) {
        super.onFinished(taskInfo)
        //完成后移除taskinfo
        taskInfo?.let {
            if (!TextUtils.isEmpty(it.savePath)) {
                DownloadManager.getInstance().taskInfoMap.remove(taskInfo.savePath)
            }
        }
        GiftDownLoadManager.sendNext()
    }

    override fun onError(taskInfo: TaskInfo?, error: Task.DownloadError?) {
        super.onError(taskInfo, error)
        taskInfo?.let {
            if (!TextUtils.isEmpty(it.savePath)) {
                DownloadManager.getInstance().taskInfoMap.remove(taskInfo.savePath)
            }
        }
        GiftDownLoadManager.sendNext()
    }

    override fun onStarted(taskInfo: TaskInfo?) {
        super.onStarted(taskInfo)
        // Counts starts, not successes, so failed downloads are included in the logged total.
        GiftDownLoadManager.downloadedCount = GiftDownLoadManager.downloadedCount+1
    }
}
