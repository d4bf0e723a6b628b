/*
 * Gson model for one attire entry. Each field maps to the JSON key in its @SerializedName, and
 * every field is nullable, so missing keys stay null.
 */
package com.welnotix.android.cloudapi.data

import com.google.gson.annotations.SerializedName

/**
 * Property names keep the snake_case JSON names, so callers use font_color and surplus_time
 * directly.
 */
data class AttireItemResult(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("sale")
    var sale: Boolean?,
    @SerializedName("price")
    var price: Int?,
    @SerializedName("url")
    var url: String?,
    @SerializedName("tag")
    var tag: String?,
    @SerializedName("font_color")
    var font_color: String?,
    @SerializedName("using")
    var using: Boolean?,
    @SerializedName("desc")
    var desc: String?,
    @SerializedName("surplus_time")
    var surplus_time: Long?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("expire_time")
    var expire_time: Long?,
    @SerializedName("android_mirror")
    var android_mirror: String?,
    @SerializedName("android_show_url")
    var android_show_url: String?
)
