/*
 * Retrofit call adapter that reports the given type for body conversion and wraps every Call in a
 * new RetrofitRequest rather than returning it directly.
 */
package com.welnotix.android.framework.utils.retrofit

import com.welnotix.android.sdk.lib.request.BaseResult
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class RetrofitCallAdapter : CallAdapter<BaseResult, RetrofitRequest<out BaseResult>> {

    private val responseType: Type

    constructor(responseType: Type) {
        this.responseType = responseType
    }

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<BaseResult>): RetrofitRequest<out BaseResult> {
        return RetrofitRequest<BaseResult>().with(call)
    }
}
