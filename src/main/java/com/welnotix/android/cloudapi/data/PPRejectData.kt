/*
 * Parcelable holder for a rejection's text, title and content, plus an optional recommended-user
 * item.
 */
package com.welnotix.android.cloudapi.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class PPRejectData : Parcelable {
    var text: String? = null
    var title: String? = null
    var content: String? = null
    var user_info: CallIngRecommendUserItem? = null

    /**
     * The printed form leaves out user_info and shows only the three strings.
     */
    override fun toString(): String {
        return "PPRejectData(text=$text, title=$title, content=$content)"
    }


}
