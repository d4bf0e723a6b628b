package com.welnotix.android.framework.utils.retrofit

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Gives a String body as the raw text (StringConverter); other types go to the next factory.
 */
class StringConverterFactory private constructor() : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        return if (type == String::class.java) StringConverter.INSTANCE else null
    }

    companion object {
        @JvmStatic
        fun create(): StringConverterFactory = StringConverterFactory()
    }
}
