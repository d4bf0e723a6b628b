/*
 * Parcelable end-of-pick data with end type, pick id, impression labels and user, all optional.
 */
package com.welnotix.android.cloudapi.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class PPPEndData(
    var pick_end_type: String? = null,
    var pick_id: String? = null,
    var impress_labels: List<String>? = null,
    var user: PPLiveUser? = null
) : Parcelable
