/*
 * A Parcelable list of family members, carried inside PPFamilyMemberDataInfo.
 */
package com.elvedor.android.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class PPFamilyMemberListInfo:Parcelable {
    var list:ArrayList<PPFamilyMemberInfo>? = null
}
