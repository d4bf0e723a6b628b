/*
 * A response result whose data carries a family member list, marked with Parcelize so it can be
 * passed as a Parcelable.
 */
package com.elvedor.android.bean

import android.os.Parcelable

import com.welnotix.android.sdk.lib.request.BaseResult

import kotlinx.android.parcel.Parcelize

@Parcelize
class PPFamilyMemberDataInfo: BaseResult(),Parcelable {
    var data: PPFamilyMemberListInfo? = null
}
