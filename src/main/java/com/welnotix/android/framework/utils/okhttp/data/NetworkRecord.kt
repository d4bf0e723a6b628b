/*
 * Holds the timing, sizes, URL and method of one network request as a Serializable record. Its
 * helpers match the URL by substring and test the method name regardless of case.
 */
package com.welnotix.android.framework.utils.okhttp.data

import android.text.TextUtils
import java.io.Serializable
import java.util.Locale

class NetworkRecord : Serializable {

    companion object {
        private const val GET_METHOD = "get"
        private const val POST_METHOD = "post"
    }

    //请求ID
    var requestId: String? = null

    //请求URL
    var url: String? = null

    //请求方式
    var method: String? = null

    //请求开始时间
    var startTime: Long = 0

    //请求结束时间
    var endTime: Long = 0

    //请求数据大小
    var requestLength: Long = 0

    //相应数据大小
    var responseLength: Long = 0

    /**
     * Substring test against the stored URL. A null or empty stored URL gives false before the
     * argument is touched; otherwise the argument must be non-null.
     */
    fun containsUrl(url: String?): Boolean {
        if (!this.url.isNullOrEmpty()) {
            return this.url!!.contains(url!!)
        }
        return false
    }

    /**
     * Lower-cases the method in the default locale before comparing, so "GET" and "Get" both
     * match. A null method gives false, and isPostMethod works the same way.
     */
    val isGetMethod: Boolean
        get() {
            val method = this.method
            if (method != null) {
                val method2 = method.lowercase(Locale.getDefault())
                if (TextUtils.equals(GET_METHOD, method2)) {
                    return true
                }
            }
            return false
        }

    val isPostMethod: Boolean
        get() {
            val method = this.method
            if (method != null) {
                val method2 = method.lowercase(Locale.getDefault())
                if (TextUtils.equals(POST_METHOD, method2)) {
                    return true
                }
            }
            return false
        }
}
