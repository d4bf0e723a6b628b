/*
 * Retrofit declaration of a GET call that fetches an upload token for a file type, channel and
 * suffix. Retrofit leaves out query parameters whose value is null.
 */
package com.elvedor.android.base

import com.welnotix.android.framework.utils.retrofit.RetrofitRequest

import retrofit2.http.GET
import retrofit2.http.Query

interface PPFileInterface {

    @GET("/qiniu/token/upload-img")
    fun getFileToken(@Query("type") type: String?, @Query("channel") channel: String?, @Query("suffix") suffix:String?): RetrofitRequest<FileTokenResult>
}
