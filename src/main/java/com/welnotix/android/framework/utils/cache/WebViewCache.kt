/*
 * It is a URL-keyed disk cache built on DiskLruCache, with one value per entry at index 0 and keys
 * hashed to MD5 hex. init only records the context and directory name. ensureDiskCache opens the
 * DiskLruCache lazily on the first isCached, openCachedStream or downloadToCache call, under the
 * external cache directory or, failing that, the internal one. downloadToCache fetches the URL
 * with the shared OkHttp client and commits the entry on success or aborts it on failure.
 * closeCache closes and clears the instance so that the next use reopens it, which is how a new
 * init takes effect.
 */
package com.welnotix.android.framework.utils.cache

import android.content.Context
import android.os.Environment
import com.jakewharton.disklrucache.DiskLruCache
import com.welnotix.android.sdk.lib.http.HttpRequest
import com.welnotix.android.sdk.lib.util.LogUtils
import okhttp3.Request
import okhttp3.Response
import okio.Okio
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

/**
 * H5缓存管理
 * 下面是使用示例:
 * WebViewCache.init(appContext)
 * if (WebViewCache.isCached(url)) {
 * val cachedStream = WebViewCache.openCachedStream(url)
 * // 从缓存流读取内容
 * } else {
 * WebViewCache.downloadToCache(url)
 * }
 *
 **/
object WebViewCache {

    /**缓存文件夹路径*/
    var cacheDirPath: String = "webview_cache"

    /**缓存目录名*/
    var cacheDirName: String = "webview_cache"

    /**最大缓存大小(256MB)*/
    var maxCacheSize = (1024 * 1024 * 256).toLong() // 256MB

    /**当前应用版本号*/
    var appVersion = 1

    /** DiskLruCache实例 */
    var diskCache: DiskLruCache? = null
    /**
     * It must be set through init before any cache call. Otherwise the !! in ensureDiskCache
     * throws inside its try, and that call returns false.
     */
    var appContext: Context? = null

    /**值数量/每个key*/
    var valueCount = 1

    /**初始化缓存
     * @param dirName 缓存目录名*/
    fun init(context: Context, dirName: String = cacheDirName) {
        appContext = context
        // The directory is read only when the cache opens, so changing it while the cache is open
        // has no effect until closeCache.
        cacheDirPath = dirName
    }

    /**初始化磁盘缓存 */
    @Synchronized
    private fun ensureDiskCache(): Boolean {
        // Opens only once. @Synchronized keeps two threads from opening the cache twice.
        if (diskCache == null) {
            try {
                val cacheDir = getCacheFile(appContext!!, cacheDirPath)
                // When no cache path is available, diskCache stays null but true is still
                // returned. Callers then skip their diskCache?.let blocks and do nothing.
                cacheDir?.let { itq ->
                    diskCache = DiskLruCache.open(
                        itq,
                        appVersion,
                        valueCount,
                        maxCacheSize
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        return true
    }

    /**下载文件到缓存
     * @param key 文件地址 */
    fun downloadToCache(key: String) {
        if (!ensureDiskCache()) {
            return
        }
        diskCache?.let {
            // DiskLruCache returns null while another edit on the same key is open, so a
            // concurrent download of the same URL is skipped.
            val editor = it.edit(hashKey(key)) ?: return
            try {
                val outputStream = editor.newOutputStream(0)
                val success = downloadInto(key, outputStream)
                if (success) {
                    editor.commit()
                } else {
                    editor.abort()
                }
                // Flushes the journal so the commit or abort is recorded on disk.
                diskCache?.flush()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    // The editor is aborted on any exception, and a second failure while aborting
                    // is ignored.
                    editor.abort()
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**获取缓存文件流
     * @param key 文件地址 */
    fun openCachedStream(key: String): InputStream? {
        if (!ensureDiskCache()) {
            return null
        }
        diskCache?.let {
            val snapshot = it.get(hashKey(key))
            // Returns null when the key has no entry. The returned stream belongs to the snapshot
            // and must be closed by the caller.
            return snapshot?.getInputStream(0)
        }
        return null
    }

    /**判断文件是否已经下载到缓存
     * @param key 文件地址 */
    fun isCached(key: String): Boolean {
        if (!ensureDiskCache()) {
            return false
        }
        diskCache?.let {
            // Lookups are skipped once the cache is closed, because DiskLruCache rejects calls on
            // a closed cache.
            if (!it.isClosed) {
                val snapshot = it.get(hashKey(key))
                if (snapshot != null) {
                    // Only existence matters here, so the snapshot is closed right away to release
                    // its file handle.
                    snapshot.close()
                    LogUtils.debug("X5WebViewClient", "文件存在 $key")
                    return true
                }
            }
        }
        return false
    }

    /**下载文件并写入输出流
     * @param urlStr 文件地址
     * @param stream 缓存文件输出流
     **/
    private fun downloadInto(urlStr: String, stream: OutputStream): Boolean {
        // The sink wraps the editor's stream and is closed in finally on every path, so the entry
        // file is always released before commit or abort.
        val sink = Okio.buffer(Okio.sink(stream))
        var response: Response? = null
        try {
            LogUtils.debug("X5WebViewClient", "下载文件 $urlStr")
            response =
                HttpRequest.getClient()
                    .newCall(Request.Builder().url(urlStr).build()).execute()
            // A non-2xx status returns false, which makes downloadToCache abort the edit.
            if (!response.isSuccessful) {
                return false
            }

            response.body()?.byteStream()?.let {
                val source = Okio.buffer(Okio.source(it))
                // The whole body is read into memory and then written in one go.
                sink.write(source.readByteArray())
                source.timeout().deadline(1, TimeUnit.SECONDS)
                sink.close()
                source.close()
                LogUtils.debug("X5WebViewClient", "保存成功")
                return true
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // The response body is closed on success, failure or exception alike.
            response?.body()?.close()
            sink.close()
        }

        // False when the status is unsuccessful, the body is null or an IOException occurs.
        return false
    }

    /**获取缓存文件*/
    private fun getCacheFile(context: Context, fileName: String): File? {
        // 外部存储可用或不可移除时使用外部缓存目录，否则使用内部缓存目录
        val cachePath =
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() ||
                !Environment.isExternalStorageRemovable()
            ) {
                // externalCacheDir can be null, in which case the empty path makes this method
                // return null.
                context.externalCacheDir?.path ?: ""
            } else {
                context.cacheDir.path
            }
        if (cachePath.isEmpty()) {
            return null
        }
        // For example, "<cache dir>/webview_cache".
        return File(cachePath + File.separator + fileName)
    }

    /**关闭缓存 */
    @JvmStatic
    fun closeCache() {
        try {
            diskCache?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cleared even if close threw, so ensureDiskCache always reopens on the next call.
        diskCache = null
    }

    /**通过key计算出hash值*/
    private fun hashKey(key: String): String {
        var cacheKey: String
        try {
            val mDigest = MessageDigest.getInstance("MD5")
            mDigest.update(key.toByteArray())
            // A 16-byte digest becomes 32 lowercase hex characters.
            cacheKey = bytesToHexString(mDigest.digest())
        } catch (e: NoSuchAlgorithmException) {
            // A fallback used only if MD5 is missing. It may be negative, such as "-123".
            cacheKey = key.hashCode().toString()
        }

        return cacheKey
    }

    private fun bytesToHexString(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (i in bytes.indices) {
            // Masking with 0xFF turns the signed byte into 0..255. Byte -1 becomes "ff", and byte
            // 10 becomes "a", which is padded below to "0a".
            val hex = Integer.toHexString(0xFF and bytes[i].toInt())
            if (hex.length == 1) {
                sb.append('0')
            }
            sb.append(hex)
        }
        return sb.toString()
    }
}
