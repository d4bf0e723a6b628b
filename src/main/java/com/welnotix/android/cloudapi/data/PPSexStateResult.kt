/*
 * Extends BaseResult with an optional SexState payload, made Parcelable through @Parcelize.
 */
package com.welnotix.android.cloudapi.data

import android.os.Parcelable

import com.welnotix.android.sdk.lib.request.BaseResult

import kotlinx.android.parcel.Parcelize

@Parcelize
class PPSexStateResult: BaseResult(), Parcelable  {
    var data: SexState? = null
}
