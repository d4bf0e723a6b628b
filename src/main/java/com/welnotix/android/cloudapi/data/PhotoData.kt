/*
 * Holds one page of Photo items and a total count. Both fields are nullable and stay null until
 * set after construction.
 */
package com.welnotix.android.cloudapi.data

import android.os.Parcelable

import com.welnotix.android.sdk.lib.request.BaseResult

import java.util.ArrayList

import kotlinx.android.parcel.Parcelize

@Parcelize
class PhotoData : BaseResult(), Parcelable {
    var total: Int? = null
    var items: ArrayList<Photo>? = null
}
