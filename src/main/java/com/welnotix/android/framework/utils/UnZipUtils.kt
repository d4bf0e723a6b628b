/*
 * Extracts a zip archive into a target directory on a ThreadManager worker and then deletes the
 * archive. unzipInBackground swallows failures, while unzipWithListener reports the outcome
 * through UnZipListener. Both create the target directory when it is missing.
 */
package com.welnotix.android.framework.utils

import android.util.Log

import com.welnotix.android.sdk.core.download.ThreadManager
import com.welnotix.android.sdk.lib.util.FileUtils
import com.welnotix.android.sdk.lib.util.ZIPUtils

import java.io.File

class UnZipUtils {

    interface UnZipListener {
        fun onError(errorTrace: String)

        fun onSuccess(localPath: String, unzipPath: String)
    }

    /**
     * Returns at once and gives the caller no sign of success or failure.
     */
    fun unzipInBackground(src: String, target: String, type: String) {
        ThreadManager.getInstance().execute {
            doUnzip(src, target, type)
        }
    }

    fun unzipWithListener(src: String, target: String, listener: UnZipListener) {
        ThreadManager.getInstance().execute {
            doUnzipWithListener(src, target, listener)
        }
    }

    private fun doUnzip(localFile: String, unzipPath: String, type: String) { // 解压缩文件
        var descFile = File(unzipPath)
        if (descFile.exists() && !descFile.isDirectory) {
            FileUtils.deleteFile(unzipPath)
        }
        if (!descFile.exists()) {
            descFile.mkdirs()
        }
        try {
            // The trailing separator makes ZIPUtils receive the path as a directory prefix.
            ZIPUtils.unzipFile(localFile, descFile.absolutePath + File.separator)//解压文件到目标目录
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // 删除下载的zip
        FileUtils.deleteFile(localFile)
    }

    /**
     * Callbacks run on the worker thread, not the caller's thread.
     */
    private fun doUnzipWithListener(localFile: String, unzipPath: String, unzipListener: UnZipListener?) { // 解压缩文件
        var descFile = File(unzipPath)
        if (descFile.exists() && !descFile.isDirectory) {
            FileUtils.deleteFile(unzipPath)
        }
        if (!descFile.exists()) {
            descFile.mkdirs()
        }
        try {
            ZIPUtils.unzipFile(localFile, descFile.absolutePath + File.separator)//解压文件到目标目录
            // 删除下载的zip
            FileUtils.deleteFile(localFile)
            // 解压成功
            unzipListener?.onSuccess(localFile, unzipPath)
        } catch (ex: Exception) {
            ex.printStackTrace()
            // 删除下载的zip和解压目录
            FileUtils.deleteFile(localFile)
            // Removes the target directory so that partially extracted files do not remain.
            FileUtils.deleteFile(unzipPath)
            // The listener receives the full stack trace as text instead of the exception.
            unzipListener?.onError(Log.getStackTraceString(ex))
        }
    }

    companion object {
        const val ROCKET_DIR = "rocket"
        const val BASE_BALL_DIR = "base_ball"
    }

}
