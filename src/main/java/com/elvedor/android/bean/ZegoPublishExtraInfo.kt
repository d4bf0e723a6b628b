/*
 * Gson maps the JSON keys pick_id and call_status onto these camelCase properties.
 */
package com.elvedor.android.bean

import com.google.gson.annotations.SerializedName

class ZegoPublishExtraInfo {
    @SerializedName("pick_id")
    var pickId: String? = null
    @SerializedName("call_status")
    var callStatus: String? = null
}
