package com.elvedor.android.bean

/**
 * Open so LimitTimeGiftConfit can extend it; every field defaults to null, which is also what Gson
 * leaves for a key the JSON lacks.
 */
open class PPQiXiConfig(
    var activity_key: String? = null,
    var index: Int? = null,
    var pic: String? = null,
    var pic_format: String? = null,
    var url: String? = null,
    var desc: String? = null,
    var width: Int? = null,
    var height: Int? = null

) {
    /** Sexes the entry is shown to; null shows it to everyone. */
    var sex: List<Int>? = null
    /** Per app version, the channels the entry is closed on. */
    var close_version: Map<String, List<String>>? = null
    /**
     * The url with key=value added to its query; null when there is no url.
     */
    fun getAppendUrl(key: String, value: String?): String? {
        val base = url
        if (base.isNullOrEmpty()) return null
        val separator = if (base.contains("?")) "&" else "?"
        return "$base$separator$key=$value"
    }
}
