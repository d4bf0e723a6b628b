/*
 * Saves an image requested by the page, either from a base64 data URL or by downloading a URL into
 * the save directory. A toast shows success or failure. The "url" path is asynchronous: call
 * returns right away, and the download callbacks later save the image, delete the downloaded file
 * and drop the task from taskInfoMap. No result code is set on any path, and any other fileType
 * does nothing.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import android.graphics.BitmapFactory
import com.google.gson.internal.LinkedTreeMap
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.utils.DownloadManager
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.sdk.core.download.Task
import com.welnotix.android.sdk.core.download.TaskInfo
import com.welnotix.android.utils.BitmapUtils
import com.welnotix.android.utils.ImageSaveUtil
import java.io.File
import java.io.IOException

class DownLoadAction : BaseAction {
    override fun getActionName(): String {
        return "system.download"
    }

    override fun call(callData: CallData<*>): CallData<*> {
        @Suppress("UNCHECKED_CAST")
        val treeMap = callData.data as LinkedTreeMap<String, String>
        val fileType = treeMap.get("fileType")
        val url = treeMap.get("file")
        val fileName = treeMap.get("filename")
        val errorToast = treeMap.get("errorToast")
        val successToast = treeMap.get("successToast")
        when (fileType) {
            "base64" -> {
                // Only JPEG and PNG data URLs are stripped. Any other value leaves this empty
                // string for decodeBase64.
                var base64Data = ""
                if (url?.startsWith("data:image/jpeg;base64,") == true) {
                    // replace removes every occurrence of the prefix, not just the leading one.
                    base64Data = url.replace("data:image/jpeg;base64,", "")
                } else if (url?.startsWith("data:image/png;base64,") == true) {
                    base64Data = url.replace("data:image/png;base64,", "")
                }
                val bitmap = BitmapUtils.decodeBase64(base64Data)
                if (bitmap != null) {
                    ImageSaveUtil.saveBitmap(bitmap, fileName, BaseApplication.appContext, true)
                    PromptUtils.showToast(successToast)
                } else {
                    PromptUtils.showToast(errorToast)
                }
            }

            "url" -> {
                // saveDir ends with a separator, so appending fileName gives a path inside it. A
                // null fileName is appended as the text "null".
                val saveDir = ImageSaveUtil.getSaveDir() + File.separator
                val downLoadPath = saveDir + fileName
                // Rejects names that resolve outside the save directory. For example, with saveDir
                // "/s/" and fileName "../x", the canonical path is "/x", which does not start with
                // "/s/".
                if (!isInsideDir(saveDir, downLoadPath)) {
                    PromptUtils.showToast(errorToast)
                    // The CallData comes back as it arrived, and no download is started.
                    return callData
                }
                val downloadUrl = url
                DownloadManager.getInstance().startDownloadWithCallback(downloadUrl, downLoadPath, null, object :
                    Task.Callback() {
                    override fun onFinished(taskInfo: TaskInfo?) {
                        super.onFinished(taskInfo)
                        PromptUtils.showToast(successToast)
                        // taskInfoMap is keyed by the target path, so the finished task's entry is
                        // removed.
                        DownloadManager.getInstance().taskInfoMap.remove(downLoadPath)
                        // decodeFile returns null when the file cannot be decoded as an image.
                        val bitmap = BitmapFactory.decodeFile(downLoadPath)
                        ImageSaveUtil.saveBitmap(bitmap, fileName, BaseApplication.appContext, true)
                        // the downloaded file is only a temporary copy once the image is saved
                        val file = File(downLoadPath)
                        if (file.exists()) {
                            file.delete()
                        }
                    }

                    override fun onError(taskInfo: TaskInfo?, error: Task.DownloadError?) {
                        super.onError(taskInfo, error)
                        DownloadManager.getInstance().taskInfoMap.remove(downLoadPath)
                        PromptUtils.showToast(errorToast)
                    }
                })
            }
        }
        return callData
    }

    private fun isInsideDir(dir: String, path: String): Boolean {
        return try {
            // The separator is trimmed and then appended again so that "/s" matches "/s/a" but not
            // "/sx/a".
            val base = File(dir).canonicalPath.trimEnd(File.separatorChar) + File.separator
            File(path).canonicalPath.startsWith(base)
        } catch (e: IOException) {
            false
        }
    }
}
