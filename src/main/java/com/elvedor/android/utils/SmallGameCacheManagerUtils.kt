/*
 * Downloads a versioned small-game zip into the app's files directory, checks its entries, unpacks
 * it and leaves a per-version marker directory. scheduleCheck hands doCheckAndDownload to
 * ThreadManager. doCheckAndDownload reads the version and URL from FunnyGameBean, returns early
 * when needsDownload finds the marker, and otherwise enqueues a DownloadImpl job. The listener's
 * success path calls scheduleUnzip, which hands extractPackage to TaskScheduler. extractPackage
 * rejects archives whose entries resolve outside the target, unpacks into filesDir/smallgame,
 * creates smallgame/<version> and passes the zip path to FileUtils.h.
 */
package com.elvedor.android.utils

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.bytedance.labcv.common.utils.FileUtils
import com.download.library.DownloadException
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra
import com.welnotix.android.sdk.core.download.ThreadManager
import com.welnotix.android.sdk.lib.thread.TaskScheduler
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.ZIPUtils
import com.elvedor.android.bean.FunnyGameBean
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

object SmallGameCacheManagerUtils {
    fun scheduleCheck(context: Context?) {
        ThreadManager.getInstance().execute { runDownloadCheck(context) }
    }

    @JvmStatic
    private fun runDownloadCheck(context: Context?) {
        doCheckAndDownload(context)
    }

    private fun doCheckAndDownload(context: Context?) {
        context ?: return
        val bean = FunnyGameBean.getSmallGameFileCacheVersion()
        // A null bean gives version 0 and stops here, as do an empty url and an existing marker.
        // For example, version_code 5 without a filesDir/smallgame/5 directory proceeds.
        if ((bean?.version_code ?: 0) > 0 && !TextUtils.isEmpty(bean?.url) && needsDownload(context, bean?.version_code)) {
            // The check above makes bean and url non-null. The '#' fragment with the current time
            // makes the URL string different on every run, and this string is what onResult later
            // cancels.
            val versionUrl = bean!!.url!! + "#" + System.currentTimeMillis()
            // Version 5 downloads to filesDir/smallgame_v5.zip.
            DownloadImpl.getInstance(context.applicationContext).with(versionUrl)
                    .target(File(context.filesDir, "smallgame_v${bean.version_code}.zip"))
                    .setUniquePath(false)
                    .setForceDownload(true)
                    .setParallelDownload(true)
                    .setRetry(3)
                    .enqueue(object : DownloadListenerAdapter() {
                        override fun onStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long, extra: Extra?) {
                            super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra)
                            LogUtils.d("SmallGameCacheManagerUtils", "onStart contentLength:${contentLength}")
                        }

                        override fun onProgress(url: String?, downloaded: Long, length: Long, usedTime: Long) {
                            super.onProgress(url, downloaded, length, usedTime)
                            LogUtils.d("SmallGameCacheManagerUtils", "progress:${downloaded}")
                        }

                        // Success unpacks into filesDir/smallgame under the same version code; a
                        // DownloadException is only logged, and other throwables are not logged at
                        // all. Every outcome then cancels the task for this url.
                        override fun onResult(throwable: Throwable?, path: Uri, url: String, extra: Extra?): Boolean {
                            if (throwable == null) {
                                val file = File(path.path)
                                LogUtils.d("SmallGameCacheManagerUtils", "已完成 path:${file.absolutePath},url:${url},file length:${file.length()}")
                                scheduleUnzip(file.absolutePath, context.filesDir?.absolutePath + File.separator + "smallgame", bean?.version_code)
                            } else if (throwable is DownloadException) {
                                val exception = throwable
                                if (exception.code == 16388) {
                                    LogUtils.d("SmallGameCacheManagerUtils", "用户暂停了，请继续")
                                } else {
                                    LogUtils.d("SmallGameCacheManagerUtils", "下载出错")
                                }
                                LogUtils.d("SmallGameCacheManagerUtils", "downloadException = ${exception.msg}")
                            }
                            DownloadImpl.getInstance(context.applicationContext).cancel(url)
                            return super.onResult(throwable, path, url, extra)
                        }
                    })
        }
    }

    // True when the unpacked directory for this version is missing.
    private fun needsDownload(context: Context?, versionCode: Int?): Boolean {
        val dirPath = context?.filesDir?.absolutePath + File.separator + "smallgame" + File.separator + versionCode
        val versionDir = File(dirPath)
        return !(versionDir.isDirectory && versionDir.exists())
    }

    fun scheduleUnzip(filePath: String, directoryPath: String, versionCode: Int?) {
        TaskScheduler.run { extractPackage(directoryPath, filePath, versionCode) }
    }

    @JvmStatic
    private fun extractPackage(directoryPath: String, filePath: String, versionCode: Int?) {
        try {
            // This runs before anything is written, so a rejected archive jumps to the catch with
            // directoryPath untouched.
            if (!entriesStayInside(filePath, directoryPath)) {
                throw IOException("zip entry outside target directory: $filePath")
            }
            FileUtils.deleteDir(File(directoryPath))
            val targetDir = File(directoryPath)
            if (!targetDir.exists()) {
                targetDir.mkdirs()
            }
            ZIPUtils.unzipFile(filePath, directoryPath)
            // The marker is made only after ZIPUtils.a returns. If an earlier step throws, the
            // marker is missing, so needsDownload asks for the package again on the next check.
            val versionDirPath = directoryPath + File.separator + versionCode
            val versionDir = File(versionDirPath)
            if (!versionDir.exists()) {
                versionDir.mkdir()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after both success and failure, since the catch does not return.
        com.welnotix.android.sdk.lib.util.FileUtils.deleteFile(filePath)
    }

    /**
     * Each entry must resolve canonically to the base itself or to a path under the base plus a
     * separator. With base /data/files/smallgame, the entry ../x gives /data/files/x and fails.
     * The entry ../smallgame2/a fails too, since the prefix includes the separator. An empty
     * archive passes.
     */
    private fun entriesStayInside(zipPath: String, directoryPath: String): Boolean {
        val basePath = File(directoryPath).canonicalPath
        ZipFile(zipPath).use { zip ->
            for (entry in zip.entries()) {
                val targetPath = File(directoryPath, entry.name).canonicalPath
                if (targetPath != basePath && !targetPath.startsWith(basePath + File.separator)) {
                    return false
                }
            }
        }
        return true
    }
}
