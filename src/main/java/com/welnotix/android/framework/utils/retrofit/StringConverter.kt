/*
 * Converts a response body to its full text; one shared stateless instance lives in the companion.
 */
package com.welnotix.android.framework.utils.retrofit

import okhttp3.ResponseBody
import retrofit2.Converter

class StringConverter : Converter<ResponseBody, String> {
    override fun convert(value: ResponseBody): String {
        return value.string()
    }

    companion object {
        val INSTANCE = StringConverter()
    }

}
