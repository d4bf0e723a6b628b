/*
 * Serializable love story banner entry; Gson reads the JSON key banner_type into bannerType, which
 * stays 0 when that key is missing.
 */
package com.elvedor.android.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PPLoveStoryBannerInfo:Serializable {
    var  pic:String?=null
    var love_story_id: String?=null
    var url: String?=null
    var desc:String?=null
    var url_org: String?=null
    @SerializedName(value = "banner_type")
    var bannerType: Int=0
}
