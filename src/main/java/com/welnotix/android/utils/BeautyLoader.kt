/*
 * Keeps the beauty resources under filesDir/assets/resource. It extracts the bundled assets, and
 * it downloads a newer resource zip when a cached server record names a version that has no
 * matching directory. A download starts in checkAndDownloadAsync and runs on an IO executor.
 * doCheckAndDownload reads the version record, and if the version directory is missing it
 * downloads the zip. The finished zip goes to unzipResourceAsync, which unzips it on
 * TaskScheduler. After a successful unzip, a directory named after the version number is created,
 * and isCurrentVersionCached and isResourceMissing test for that directory.
 */
package com.welnotix.android.utils

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.bytedance.labcv.common.utils.FileUtils
import com.bytedance.labcv.common.utils.ToastUtils
import com.bytedance.labcv.task.UnzipTask
import com.download.library.DownloadException
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra
import com.google.gson.reflect.TypeToken
import com.welnotix.android.Application
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.sdk.lib.thread.TaskScheduler
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.ZIPUtils
import com.elvedor.android.bean.BeautyResCacheVersion
import java.io.File

/**
 * 美颜资源加载管理类
 */
object BeautyLoader {
    val TAG = "BeautyLoader"

    /**
     * Reads the installed package's version code, or returns -1 if the package lookup throws
     * NameNotFoundException; callers treat values of zero or below as unknown.
     */
    private fun getVersionCode(): Int {
        var versionCode = -1
        val context: Context = BaseApplication.getApplication().applicationContext
        try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            versionCode = pi.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    /**
     * 将assets中的resource资源解压到手机存储，成功后记录当前应用版本号
     */
    fun checkResourceReady() {
        Preferences.getInt("BEAUTY_APP_VERSION", 0)
        val currentVersionCode = getVersionCode()
        // UnzipTask is given "resource" as its argument, and its end callback decides whether the
        // app version is recorded.
        val task = UnzipTask(object : UnzipTask.IUnzipViewCallback {
            override fun getContext(): Context {
                return BaseApplication.getApplication().applicationContext
            }

            override fun onStartTask() {

            }

            // The version is stored only when extraction succeeded and the code is positive, so a
            // -1 from getVersionCode is never written. On failure the user sees a toast and the
            // stored value keeps its earlier value.
            override fun onEndTask(succeed: Boolean) {
                if (succeed && currentVersionCode > 0) {
                    val sp = Preferences.getEditor()
                    sp.putInt("BEAUTY_APP_VERSION", currentVersionCode).commit()
                    LogUtils.log("xxbbcc", "checkResourceReady() currentVersionCode=" + currentVersionCode)
                }
                if (!succeed) {
                    ToastUtils.show("fail to copy beauty resource, check your resource and re-open")
                }
            }

        })
        task.execute("resource")
    }

    // 检测当前服务端提供的资源版本是否已经缓存，返回一个boolean值
    fun isResourceReady(context: Context?): Boolean {
        return isCurrentVersionCached(context)
    }

    // 检测资源文件是否准备好
    fun checkResources() {
        // Delegates to checkResourceReady, so each call starts a new extraction task.
        checkResourceReady()
    }

    /**
     * 启动检测美颜资源并下载
     */
    fun checkAndDownloadAsync() {
        // Runs the cache read, directory check and download enqueue on Manager's IO executor, so
        // the calling thread is not blocked.
        Manager
                .getInstance()
                .executeIo { doCheckAndDownload() }
    }

    /**
     * Parses the "beauty_resouce_cache_version" entry of the cached properties into a
     * BeautyResCacheVersion. It returns null when the list is absent, the key is absent or the
     * string is empty.
     */
    private fun getBeautyResCacheVersion(): BeautyResCacheVersion? {
        return Cache.getPropertiesList()?.let {
            return@let it["beauty_resouce_cache_version"]?.let { msg ->
                if (msg.isEmpty()) {
                    null
                } else {
                    val jsonType = object : TypeToken<BeautyResCacheVersion>() {}.type
                    JSONUtils.fromJson<BeautyResCacheVersion>(msg, jsonType)
                }
            }
        }
    }

    /**
     * 检测资源是否下载，没有下载就开始下载之~
     */
    private fun doCheckAndDownload() {
        // Nothing happens unless the record exists, version_code is above zero (null counts as 0)
        // and url is non-empty.
        val cacheVersion = getBeautyResCacheVersion()
        if (cacheVersion != null && (cacheVersion.version_code ?: 0) > 0
                && !TextUtils.isEmpty(cacheVersion.url)) {
            val app = Application.getApplication()
            // 资源是否存在
            if (isResourceMissing(app, cacheVersion.version_code)) {
                // A fragment holding the current time in milliseconds is appended, so the URL
                // string differs on every attempt while the resource path stays the same.
                val url = cacheVersion.url!! + "#" + System.currentTimeMillis()
                // For version 3 the target is filesDir/beautyres_v3.zip. The download is forced
                // even if a file exists, may use parallel parts and is retried up to 3 times.
                DownloadImpl.getInstance(app.applicationContext)
                        .with(url)
                        .target(File(app.filesDir, "beautyres_v${cacheVersion.version_code}.zip"))
                        .setUniquePath(false)
                        .setForceDownload(true)
                        .setParallelDownload(true)
                        .setRetry(3)
                        .enqueue(object : DownloadListenerAdapter() {
                            override fun onStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long, extra: Extra?) {
                                super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra)
                                LogUtils.log("eebbcc", "onStart contentLength:$contentLength")
                            }

                            override fun onProgress(url: String?, downloaded: Long, length: Long, usedTime: Long) {
                                super.onProgress(url, downloaded, length, usedTime)
                                LogUtils.log("eebbcc", "progress:$downloaded")
                            }

                            // On success, the file built from the URI path is unzipped into
                            // filesDir/assets/resource under the record's version. A
                            // DownloadException is only logged, and other throwables are not
                            // logged. In every case the URL is cancelled in DownloadImpl before
                            // the parent result is returned.
                            override fun onResult(throwable: Throwable?, path: Uri, url: String, extra: Extra?): Boolean {
                                if (null == throwable) {
                                    //下载成功
                                    //此处提供一份根据Uri构建的File
                                    val file = File(path.path)
                                    LogUtils.log("eebbcc", "已完成 path:" + file.absolutePath + ",url:$url,file length:" + file.length())
                                    val zipFilePath = file.absolutePath.toString()
                                    val resourceRootDir = app.filesDir?.absolutePath + File.separator + "assets" + File.separator + "resource"
                                    unzipResourceAsync(app, zipFilePath, resourceRootDir, cacheVersion.version_code)
                                } else if (throwable is DownloadException) {
                                    //下载出现异常
                                    if (throwable.code == 16388) {
                                        LogUtils.log("eebbcc", "用户暂停了，请继续")
                                    } else {
                                        LogUtils.log("eebbcc", "下载出错")
                                    }
                                    LogUtils.log("eebbcc", "downloadException = " + throwable.msg)
                                }
                                DownloadImpl.getInstance(app.applicationContext).cancel(url)
                                return super.onResult(throwable, path, url, extra)
                            }
                        })
            }
        }
    }

    /**
     * 资源是否被删除！
     */
    private fun isResourceMissing(context: Context?, versionCode: Int?): Boolean {
        val assertsDir = context?.filesDir?.absolutePath + File.separator + "assets" + File.separator + "resource"
        val currentVersionDir = assertsDir + File.separator + versionCode
        val resDir = File(currentVersionDir)
        return !resDir.isDirectory || !resDir.exists()
    }

    // 检测缓存的资源文件是否已经有对应服务端返回的版本
    fun isCurrentVersionCached(context: Context?): Boolean {
        val cachedVersion = getBeautyResCacheVersion()
        val currentVersion = cachedVersion?.version_code ?: 0
        val assertsDir = context?.filesDir?.absolutePath + File.separator + "assets" + File.separator + "resource"
        val currentVersionDir = assertsDir + File.separator + currentVersion
        val resDir = File(currentVersionDir)
        return resDir.isDirectory && resDir.exists()
    }

    /**
     * Note that the arguments are passed to unzipBeautyZip as dest then zipFilePath, which matches
     * its parameter order rather than this method's order.
     */
    fun unzipResourceAsync(context: Context?, zipFilePath: String, dest: String, version: Int?) {
        TaskScheduler.run {
            unzipBeautyZip(context, dest, zipFilePath, version)
        }
    }

    private fun unzipBeautyZip(context: Context?, dest: String, zipFilePath: String, version: Int?) {
        try {
            val assertsDir = context?.filesDir?.absolutePath + File.separator + "assets"
            val assertsDirFile = File(assertsDir)
            val resDir = File(assertsDirFile, "resource")
            // The whole resource directory is wiped and the bundled "resource" assets are copied
            // again. The downloaded zip is then laid over a fresh copy, and directories from older
            // versions are removed.
            FileUtils.deleteDir(resDir)
            FileUtils.copyAssets(context?.assets, "resource", assertsDirFile.absolutePath)

            val destDirFile = File(dest)
            if (!destDirFile.exists()) {
                destDirFile.mkdirs()
            }

            // If unzipFile throws, control jumps to the catch block and the version directory
            // below is never created, so the next check still reports the version as missing.
            ZIPUtils.unzipFile(zipFilePath, dest)

            // 以版本号目录标记该版本资源已解压
            val currentVersionDir = dest + File.separator + version
            val versionDir = File(currentVersionDir)
            // Creates the version-numbered directory as the marker that isCurrentVersionCached and
            // isResourceMissing look for.
            if (!versionDir.exists()) {
                versionDir.mkdir()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.log("eebbcc", "unZipBeautyZip Exception" + Unit)
            e.printStackTrace()
        }
        // Runs outside the try block, so the downloaded zip is deleted whether extraction
        // succeeded or failed.
        com.welnotix.android.sdk.lib.util.FileUtils.deleteFile(zipFilePath)
    }
}
