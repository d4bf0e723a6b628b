package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

import java.io.Serializable

/**
 * Serializable rather than Parcelable, so PPLiveUser and Photo must also be Serializable for Java
 * serialization to succeed.
 */
class PickInviteData : BaseResult(), Serializable {
    var id: String? = null
    var user: PPLiveUser? = null
    var pick_id: String? = null
    var surplus_time: Int? = null
    var action: String? = null
    var text: String? = null
    var unit_income: Int? = null
    var crbt: Photo? = null
    var use_in_crbt: String? = null
    var pick_type: String? = null // 邀请类型

    /**
     * Lists every field by hand, so add new fields here too.
     */
    override fun toString(): String {
        return "PickInviteData(id=$id, user=$user, pick_id=$pick_id, surplus_time=$surplus_time, action=$action, text=$text, unit_income=$unit_income, crbt=$crbt, use_in_crbt=$use_in_crbt, pick_type=$pick_type)"
    }
}
