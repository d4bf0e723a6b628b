/*
 * Carries one pick invitation: the inviting PPLiveUser, a Photo under crbt, remaining time,
 * income, free times and the stream ids.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

import java.io.Serializable

/**
 * It is Serializable rather than Parcelable, unlike its PickRequestResult wrapper. Every field
 * starts as null.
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
    var category: String? = null
    var free_times: Int? = null
    var push_browse_stream_id: String? = null
    /**
     * The room id is a Long, while the stream id above it is a String.
     */
    var push_browse_stream_room_id: Long? = null

    /**
     * Prints all fourteen declared fields in declaration order and leaves out anything inherited
     * from BaseResult. user and crbt print through their own toString.
     */
    override fun toString(): String {
        return "PickInviteData(id=$id, user=$user, pick_id=$pick_id, surplus_time=$surplus_time, action=$action, text=$text, unit_income=$unit_income, crbt=$crbt, use_in_crbt=$use_in_crbt, pick_type=$pick_type, category=$category, free_times=$free_times, push_browse_stream_id=$push_browse_stream_id, push_browse_stream_room_id=$push_browse_stream_room_id)"
    }
}
