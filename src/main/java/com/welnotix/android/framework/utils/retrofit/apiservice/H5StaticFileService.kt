/*
 * Fetches the JSON list of H5 static files to prefetch.
 */
package com.welnotix.android.framework.utils.retrofit.apiservice

import com.welnotix.android.cloudapi.result.H5ResourceResult
import com.welnotix.android.framework.utils.retrofit.RetrofitRequest

import java.util.UUID

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The default radom value is a new random UUID on each call, so every request URL differs. This
 * keeps caches keyed by URL from answering with a stored copy.
 */
interface H5StaticFileService {
    /**
     * 获取静态资源列表
     */
    @GET("_next/static/prefetch-static-files.json")
    fun getResourceList(
        @Query("radom") path:String = UUID.randomUUID().toString()
    ): RetrofitRequest<H5ResourceResult>
}
