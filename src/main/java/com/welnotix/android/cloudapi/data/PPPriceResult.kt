/*
 * Adds a nullable PPPriceData payload to BaseResult, which stays null until assigned.
 */
package com.welnotix.android.cloudapi.data

import android.os.Parcelable

import com.welnotix.android.sdk.lib.request.BaseResult

import kotlinx.android.parcel.Parcelize

@Parcelize
class PPPriceResult : BaseResult(), Parcelable{
    var data:PPPriceData? = null
}
