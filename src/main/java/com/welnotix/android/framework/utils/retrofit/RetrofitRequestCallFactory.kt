package com.welnotix.android.framework.utils.retrofit

import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets service methods return RetrofitRequest<T>: the call is handed to RetrofitCallAdapter with T
 * as the body type. Other return types are left to the other factories.
 */
class RetrofitRequestCallFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != RetrofitRequest::class.java || returnType !is ParameterizedType) {
            return null
        }
        return RetrofitCallAdapter(getParameterUpperBound(0, returnType))
    }

    companion object {
        @JvmStatic
        fun create(): RetrofitRequestCallFactory = RetrofitRequestCallFactory()
    }
}
