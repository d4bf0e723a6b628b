/*
 * Reads state and config tables addressed by a space name and a config name. getStates prefixes
 * the path with states/ and wraps the result, while getConfigData returns a bare Call whose body
 * is read as a String.
 */
package com.welnotix.android.framework.utils.retrofit.apiservice

import com.welnotix.android.cloudapi.result.FlintStateResult
import com.welnotix.android.framework.utils.retrofit.RetrofitRequest

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Path placeholders bind by name, so config can come first in the argument list even though
 * spaceName comes first in the URL. Both methods default spaceName to "meme".
 */
interface FlintService {
    /**
     * 获取状态表
     */
    @GET("states/{spaceName}/{config}")
    fun getStates(
        @Path("config") config: String,
        @Path("spaceName") spaceName: String = "meme",
    ): RetrofitRequest<FlintStateResult>

    /**
     * 获取配置表
     */
    @GET("{spaceName}/{config}")
    fun getConfigData(
        @Path("config") config: String,
        @Path("spaceName") spaceName: String = "meme"
    ): Call<String>

}
