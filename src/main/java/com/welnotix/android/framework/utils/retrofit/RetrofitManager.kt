/*
 * Central access point for Retrofit services: it caches one Retrofit per base URL and one service
 * proxy per URL and interface, runs work on a shared thread pool exposed as a coroutine scope, and
 * tracks RetrofitRequest objects by tag. Callers add requests under a tag, remove them when they
 * finish, and cancel or unregister the tag to call cancelAction on every request still listed. The
 * two cache methods are @Synchronized, while the tag map relies on concurrent collections.
 */
package com.welnotix.android.framework.utils.retrofit

import android.text.TextUtils
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.sdk.lib.http.HttpRequest
import com.welnotix.android.sdk.lib.request.BaseResult
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    private val mBaseUrlMap: MutableMap<String, Retrofit> = mutableMapOf()
    /**
     * Keyed by the raw baseUrl plus the service's simple name, so the slash and no-slash forms of
     * a URL get separate proxies over the same Retrofit.
     */
    private val mRetrofitApiMap: MutableMap<String, Any> = mutableMapOf()
    // Requests grouped by tag so they can be cancelled together
    private val mRequestManageMap: ConcurrentHashMap<String, CopyOnWriteArrayList<RetrofitRequest<out BaseResult>>> =
        ConcurrentHashMap<String, CopyOnWriteArrayList<RetrofitRequest<out BaseResult>>>()

    private val CPU_COUNT = Runtime.getRuntime().availableProcessors()
    /**
     * With 4 CPUs, core = max(2, min(3, 8)) = 3 and maximum = 4 * 2 + 1 = 9; a single CPU still
     * gets 2 core threads.
     */
    private val CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 8))
    private val MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1
    private var retrofitThreadPool = ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
        30L, TimeUnit.SECONDS, LinkedBlockingDeque(),
        ThreadPoolExecutor.DiscardOldestPolicy())
    lateinit var scope: CoroutineScope

    init {
        // Coroutines launched in scope run on the retrofit pool's threads.
        scope = CoroutineScope(retrofitThreadPool.asCoroutineDispatcher())
    }

    @Synchronized
    private fun getRetrofit(baseUrl: String): Retrofit {
        var mRetrofit: Retrofit?
        if (TextUtils.isEmpty(baseUrl)) throw Exception("BaseUrl不能为空")
        val newUrl = if (!baseUrl.endsWith("/")) {
            "$baseUrl/"
        } else {
            baseUrl
        }
        // A key mapped to null is rebuilt just like a missing key.
        if (mBaseUrlMap.containsKey(newUrl)) {
            mRetrofit = mBaseUrlMap[newUrl]
            if (mRetrofit == null) {
                mRetrofit = buildRetrofit(newUrl)
                mBaseUrlMap[newUrl] = mRetrofit
            }
        } else {
            mRetrofit = buildRetrofit(newUrl)
            mBaseUrlMap[newUrl] = mRetrofit
        }
        return mRetrofit
    }

    private fun buildRetrofit(baseUrl: String): Retrofit {
        // Converter factories are asked in the order added, so the string factory gets the first
        // chance before Gson.
        return Retrofit.Builder()
            .client(HttpRequest.getClient())
            .baseUrl(baseUrl)
            .callbackExecutor(Manager.getInstance().ioPool.executor)
            .addCallAdapterFactory(RetrofitRequestCallFactory.create())
            .addConverterFactory(StringConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    @Synchronized
    fun <T> getApiService(baseUrl: String, service: Class<T>): T {
        // Called first so an empty baseUrl throws before any proxy lookup.
        val retrofit = getRetrofit(baseUrl)
        val key = baseUrl + service.simpleName
        var mRetrofitApi = mRetrofitApiMap[key]
        if (mRetrofitApi == null) {
            mRetrofitApi = retrofit.create(service)
                    ?: throw NullPointerException()
            mRetrofitApiMap[key] = mRetrofitApi
        }
        return mRetrofitApi as T
    }

    /**
     * Wraps a call without registering it under any tag.
     */
    fun <T : BaseResult> with(call: Call<T>): RetrofitRequest<T> {
        return RetrofitRequest<T>().with(call)
    }

    fun <T : BaseResult> addRequestWithTag(tag: String, request: RetrofitRequest<T>): RetrofitRequest<T> {
        var requestSet: CopyOnWriteArrayList<RetrofitRequest<out BaseResult>>? = mRequestManageMap[tag]
        if (requestSet == null) {
            requestSet = register(tag)
        }
        requestSet!!.add(request)
        mRequestManageMap[tag] = requestSet
        return request
    }

    fun <T : BaseResult> removeRequestWithTag(tag: String, request: RetrofitRequest<T>) {
        val requestSet = mRequestManageMap[tag]
        // An unknown tag or an unlisted request is ignored.
        requestSet?.remove(request)
    }

    /**
     * Replaces any list already stored for the tag, so requests in the old list are no longer
     * cancelled through this tag.
     */
    fun register(tag: String): CopyOnWriteArrayList<RetrofitRequest<out BaseResult>> {
        val requestSet = CopyOnWriteArrayList<RetrofitRequest<out BaseResult>>()
        mRequestManageMap[tag] = requestSet
        return requestSet
    }

    fun cancelWithTag(tag: String) {
        val requestSet = mRequestManageMap[tag]
        // The list's iterator walks a snapshot, so cancelAction calls that remove entries cannot
        // disturb the loop.
        val iterator = requestSet?.iterator()
        while (iterator != null && iterator.hasNext()) {
            iterator.next().cancelAction()
        }
        // The tag stays mapped to an empty list and can be reused; only unregister removes it.
        requestSet?.clear()
    }

    fun unregister(tag: String) {
        // Cancels first so requests still listed are stopped before the tag's list is dropped.
        cancelWithTag(tag)
        mRequestManageMap.remove(tag)
    }
}
