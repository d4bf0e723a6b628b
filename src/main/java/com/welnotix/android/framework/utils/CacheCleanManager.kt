/*
 * Measures and clears the app's internal cache directory, plus the external cache directory when
 * external storage is mounted. getCacheSize walks both trees with getFolderSize and turns the byte
 * total into a label via formatSize. clearCache deletes both trees recursively through deleteFile.
 */
package com.welnotix.android.framework.utils

import android.content.Context
import android.os.Environment

import java.io.File
import java.math.BigDecimal

object CacheCleanManager {

    /**
     * 获取系统总缓存
     */
    fun getCacheSize(context: Context): String {
        val internalCacheSize = getFolderSize(context.cacheDir)

        var cacheSize: Double = 0.0
        // External cache is counted only when storage is mounted, matching what clearCache
        // deletes.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val externalCacheSize = getFolderSize(context.externalCacheDir)
            cacheSize = (internalCacheSize + externalCacheSize).toDouble()
        } else {
            cacheSize = internalCacheSize.toDouble()
        }

        return formatSize(cacheSize)
    }

    /**
     * 清除缓存
     */
    fun clearCache(context: Context) {
        deleteFile(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteFile(context.externalCacheDir)
        }
    }

    /**
     * 清除缓存目录
     */
    private fun deleteFile(path: File?): Boolean {
        // Children are removed depth first, so each directory is empty when its own delete runs;
        // the starting directory itself is deleted too.
        if (path != null) {
            if (path.isDirectory) {
                val children = path.list()
                for (child in children) {
                    val success = deleteFile(File(path, child))
                    if (!success) {
                        return false
                    }
                }
            }
            path.delete()
        }
        return true
    }

    /**
     * 获取缓存大小
     */
    fun getFolderSize(file: File?): Long {
        if (file == null) {
            return 0
        }
        var size: Long = 0
        // Any exception while listing stops the walk, and the bytes summed so far are returned.
        try {
            val fileList = file!!.listFiles()
            for (aFileList in fileList) {
                // 如果下面还有文件
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList)
                } else {
                    size = size + aFileList.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * Divides by 1024 per unit and rounds half up to two decimals; for example, 1536.0 gives 1.50K
     * and 5242880.0 gives 5.00M, while anything under 1024 bytes shows as 0K.
     */
    fun formatSize(size: Double): String {
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }

        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // The BigDecimal is built from the Double's text, so the rounding acts on its printed
            // decimal digits.
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "K"
        }

        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "M"
        }

        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB"
        }
        val result4 = BigDecimal(teraBytes)
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }
}
