/*
 * Parses the support dialog's recommendations into two nullable lists of Star. Each Star holds
 * room ids, display strings and numeric flags, which Gson maps from snake_case JSON keys.
 */
package com.welnotix.android.cloudapi.data

import com.google.gson.annotations.SerializedName
import com.welnotix.android.sdk.lib.request.BaseResult
import java.io.Serializable

/**
 * Recommended rooms of the support dialog: first is the preview row, second the list below it.
 */
class SupportRecomendResult : BaseResult(), Serializable {
    /**
     * Null, not empty, when the key is missing, so callers must handle both null and an empty
     * list.
     */
    var first: List<Star>? = null
    var second: List<Star>? = null

    class Star : Serializable {
        @SerializedName("_id")
        var id: Long = 0
        @SerializedName("xy_star_id")
        var xyStarId: Long = 0
        @SerializedName("nick_name")
        var nickName: String = ""
        @SerializedName("pic_url")
        var picUrl: String = ""
        @SerializedName("cover_url")
        var coverUrl: String = ""
        @SerializedName("heat")
        var heat: Int = 0
        @SerializedName("vtype")
        var vtype: Int = 0
        @SerializedName("live_type")
        var liveType: Int = 0
        @SerializedName("extension_type")
        var extension_type: Int = 0
        @SerializedName("stream_alias")
        var stream_alias: String = ""
        /**
         * Declared val with a null default, so Kotlin code cannot assign it, and only reflective
         * parsing fills it.
         */
        @SerializedName("location")
        val location: Location? = null
    }
}
