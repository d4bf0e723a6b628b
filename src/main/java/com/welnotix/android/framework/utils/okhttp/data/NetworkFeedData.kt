package com.welnotix.android.framework.utils.okhttp.data

/**
 * One HTTP call as the network monitor lists it: address, method, status, size, duration.
 */
class NetworkFeedData {
    var requestId: String = ""
    var url: String = ""
    var method: String? = null
    var contentType: String = ""
    var status: Int = 0
    var size: Long = 0
    var costTime: Long = 0
    var createTime: Long = 0
}
