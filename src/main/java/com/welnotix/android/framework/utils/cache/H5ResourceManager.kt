/*
 * It fronts WebViewCache for H5 static assets. prefetchResourceList asks the server for a file
 * list when the cache flag is on and downloads each uncached file in a coroutine. openCachedStream
 * serves URLs on a fixed set of host suffixes from disk, downloading on a miss. getContentType
 * picks a MIME type from the path extension. Each cache access first calls initCache, which points
 * WebViewCache at the application context with the default directory name.
 */
package com.welnotix.android.framework.utils.cache

import android.content.Context
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.H5ResourceResult
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.H5StaticFileService
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.InputStream
import java.net.URI
import kotlin.jvm.JvmStatic

/**
 * H5资源管理器
 * 1.获取H5资源列表，下载缓存
 * 2.拦截中间件去缓存匹配资源
 **/
object H5ResourceManager {
    private const val BASE_URL = "https://app.live.example/2339/h5/"
    val logTag = "X5WebViewClient"
    val prefetchFileName = "prefetch-static-files.json"
    val prefetchUrlPath = "_next/static/${prefetchFileName}?"
    var cdnBaseUrl = "${BASE_URL}_next/"
    var hostWhitelist: MutableList<String> = mutableListOf()

    private fun initCache() {
        val context = BaseApplication.mContext
        // Only records the context and directory; the disk cache itself is opened lazily on first
        // use.
        WebViewCache.init(context)
    }

    fun resetCache(context: Context) {
        // Closing first clears the open instance, so the next access reopens the disk cache with
        // the new context.
        WebViewCache.closeCache()
        WebViewCache.init(context)
    }

    //预拉取资源列表
    @JvmStatic
    fun prefetchResourceList() {
        // With the flag off, no request is made at all.
        if (!PropertiesUtils.isWebviewCacheEnabled()) {
            return
        }
        val apiService = RetrofitManager.getApiService(BASE_URL, H5StaticFileService::class.java)
        apiService.getResourceList().enqueue(object : RequestCallback<H5ResourceResult> {
            override fun onRequestFailure(result: H5ResourceResult?) {
                handleFailure(result)
            }

            override fun onRequestSuccess(result: H5ResourceResult?) {
                cacheResources(result)
            }

            fun cacheResources(result: H5ResourceResult?) {
                result?.let {
                    // Runs on GlobalScope's default dispatcher, off the callback thread. The files
                    // are downloaded one after another inside this single coroutine.
                    GlobalScope.launch {
                        result.files?.forEach {
                            val url = "${result.cdnUrl}$it"
                            initCache()
                            if(!WebViewCache.isCached(url)){
                                WebViewCache.downloadToCache(url)
                            }
                        }

                    }
                }
            }

            fun handleFailure(result: H5ResourceResult?) {
                //忽略错误
            }
        })
    }

    fun openCachedStream(url: String): InputStream? {
        if (!isCacheableUrl(url)) {
            return null
        }

        // On a cacheable URL, a miss below downloads synchronously on the calling thread and then
        // reopens the entry. If the download fails, the second lookup also returns null.
        initCache()
        val cached = WebViewCache.openCachedStream(url)
        if(cached!=null){
            return cached
        }
        WebViewCache.downloadToCache(url)
        return WebViewCache.openCachedStream(url)
    }

    fun getContentType(url: String): String {
        val uri = URI(url)
        val path = uri.path
        // Used for every other extension. Query strings are not part of the URI path, so
        // "/x/a.js?v=2" still maps to text/javascript.
        var contentType = "text"
        if (path.endsWith(".js")) {
            contentType = "text/javascript"
        } else if (path.endsWith(".css")) {
            contentType = "text/css"
        } else if (path.endsWith(".png")) {
            contentType = "image/png"
        } else if (path.endsWith(".jpg") || path.endsWith(".avatar")) {
            contentType = "image/jpeg"
        }
        return contentType
    }

    private fun isCacheableUrl(url: String): Boolean {
        val uri = URI(url)
        val path = uri.path
        val host = uri.host

        // Suffix matching also accepts prefixed hosts such as "test-app.live.example". Only .js,
        // .css, .jpg and .avatar paths on those hosts are cached.
        if (host.endsWith("app.live.example") ||
            host.endsWith("lib.live.example") ||
            host.endsWith("img.live.example") ||
            host.endsWith("img-photo.live.example")
        ) {
            //服务端资源
            return path.endsWith(".js") ||
                    path.endsWith(".css") ||
                    path.endsWith(".jpg") ||
                    path.endsWith(".avatar")
        }

        return false
    }

    //配置资源的Host
    fun buildHostWhitelist() {
        // Environment 3 gives the "grey-" prefix, 0 gives "test-", and any other value gives no
        // prefix. For example, 0 produces "test-app.live.example".
        val hostFix = when (APIConfig.getEnvironment()) {
            3 -> {
                "grey-"
            }

            0 -> {
                "test-"
            }

            else -> {
                ""
            }
        }
        // Appends on every call without clearing, so calling it twice lists each host twice.
        hostWhitelist.add("${hostFix}app.live.example")
        hostWhitelist.add("${hostFix}lib.live.example")
        hostWhitelist.add("${hostFix}img.live.example")
        hostWhitelist.add("${hostFix}img-photo.live.example")
    }

    @JvmStatic
    fun initialize(context: Context) {
        // Same effect as initCache, but with a caller-supplied context.
        WebViewCache.init(context)
    }
}
