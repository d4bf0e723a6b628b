/*
 * A Parcelable BaseResult with one nullable update flag. Because the flag starts as null, readers
 * must handle null as well as true and false.
 */
package com.welnotix.android.cloudapi.data

import android.os.Parcelable

import com.welnotix.android.sdk.lib.request.BaseResult

import kotlinx.android.parcel.Parcelize

@Parcelize
class SexState : BaseResult(), Parcelable{
    var update: Boolean? = null//是否已设置过为true ,否则为false
}
