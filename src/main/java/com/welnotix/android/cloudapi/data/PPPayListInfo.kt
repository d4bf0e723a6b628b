/*
 * Parcelable pay-list entry with price, coin amount, purchase limit, two descriptions, two tags,
 * sort order, id and title.
 */
package com.welnotix.android.cloudapi.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Only select is non-null; sort defaults to 0, and the other fields default to null.
 */
@Parcelize
class PPPayListInfo(
    var money: Float? = null,
    var limit_times: Int? = null,
    var coin: Int? = null,
    var desc1: String? = null,
    var desc2: String? = null,
    var tag1: String? = null,
    var tag2: String? = null,
    var sort: Int? = 0,
    var select: Boolean = false,
    var id: String? = null,
    var title: String? = null
) : Parcelable
