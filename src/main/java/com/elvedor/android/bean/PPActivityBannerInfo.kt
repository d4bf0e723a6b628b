package com.elvedor.android.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PPActivityBannerInfo : Serializable {
    var desc: String? = null
    var pic: String? = null
    var url: String? = null
    /** The original-size picture, next to the resized pic. */
    var url_org: String? = null
    /**
     * Maps the JSON key banner_type, and stays 0 when the field is missing.
     */
    @SerializedName("banner_type")
    var bannerType : Int = 0
}
