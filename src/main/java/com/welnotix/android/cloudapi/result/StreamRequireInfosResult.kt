/*
 * Push address result, where the URL and key can appear at top level and again in the nested data.
 */
package com.welnotix.android.cloudapi.result

import com.welnotix.android.sdk.lib.request.BaseResult

class StreamRequireInfosResult : BaseResult() {
    /**
     * Nullable, and null until set.
     */
    var push_url: String? = null
    var push_key: String? = null

    /** Newer answers carry the push address under data. */
    var data: Data? = null

    class Data : java.io.Serializable {
        var push_url: String? = null
        var push_key: String? = null
    }

    companion object {
        private const val serialVersionUID = 8954657762426014670L
    }
}
