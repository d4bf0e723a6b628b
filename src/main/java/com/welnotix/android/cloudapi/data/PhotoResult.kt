/*
 * Wraps a PhotoData payload in a BaseResult subtype. data stays null until it is assigned.
 */
package com.welnotix.android.cloudapi.data

import android.os.Parcelable

import com.welnotix.android.sdk.lib.request.BaseResult

import kotlinx.android.parcel.Parcelize

@Parcelize
class PhotoResult : BaseResult(), Parcelable {
    var data: PhotoData? = null
}
