package com.welnotix.android.cloudapi.data

import com.google.gson.annotations.SerializedName
import com.welnotix.android.sdk.lib.request.BaseResult
import java.io.Serializable

/**
 * Answer of the live-message check: data.isDisplay tells whether the message is to be shown.
 */
class LiveMessageCheckResult : BaseResult(), Serializable {
    var data: Data? = null

    class Data : Serializable {
        @SerializedName("is_display")
        var isDisplay: Boolean = false
    }
}
