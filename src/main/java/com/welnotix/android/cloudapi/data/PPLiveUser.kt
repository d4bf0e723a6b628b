/*
 * Describes a live user as a Parcelable BaseResult; every property has a default, so it can be
 * built empty. vip starts false, sex and age 0, the rest null.
 */
package com.welnotix.android.cloudapi.data

import android.os.Parcelable

import com.welnotix.android.sdk.lib.request.BaseResult

import kotlinx.android.parcel.Parcelize

@Parcelize
class PPLiveUser(
    var city: String? = null,
    var follow: Boolean? = null,
    var level: Int? = null,
    var mm_no: String? = null,
    var nickname: String? = null,
    var no_bility: String? = null,
    var pic: String? = null,
    var room_id: Int? = null,
    var user_id: Long? = null,
    var user_type: String? = null,
    var privacy: Privacy? = null,
    var vip: Boolean = false,
    var sex: Int? = 0,
    var age: Int? = 0
) : BaseResult(), Parcelable  {

    /**
     * Text is built by hand, so any new property must be added here too.
     */
    override fun toString(): String {
        return "PPLiveUser(age=$age, city=$city, follow=$follow, level=$level, mm_no=$mm_no" +
                ", nickname=$nickname, pic=$pic, room_id=$room_id, sex=$sex" +
                ", user_id=$user_id, user_type=$user_type, no_bility=$no_bility" +
                ", privacy=$privacy, vip=$vip)"
    }
}
