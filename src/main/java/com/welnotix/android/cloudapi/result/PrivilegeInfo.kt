package com.welnotix.android.cloudapi.result

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 *    @Desc:神秘特权模型
 */

@Parcelize
data class PrivilegeInfo(

        var level: Long,
        var name: String,
        var desc: String,
        var grade: String,
        var group: String,
        @SerializedName("active_icon_url") var mActiveIconUrl: String,
        @SerializedName("icon_url") var mIconUrl: String,
        var locked: Boolean = false

) : Parcelable
