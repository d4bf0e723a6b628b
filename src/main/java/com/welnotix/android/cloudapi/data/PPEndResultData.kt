/*
 * Wraps an optional PPPEndData in a BaseResult that Parcelize makes Parcelable.
 */
package com.welnotix.android.cloudapi.data

import android.os.Parcelable

import com.welnotix.android.sdk.lib.request.BaseResult

import kotlinx.android.parcel.Parcelize

@Parcelize
class PPEndResultData(
    var data: PPPEndData?=null
) : BaseResult(), Parcelable
