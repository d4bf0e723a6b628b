/*
 * Holds counts of free uses in a gift bag, each nullable, so an absent JSON key leaves null;
 * Parcelize makes it Parcelable.
 */
package com.welnotix.android.cloudapi.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewUserGiftBag(
        @SerializedName("FREE_IM_TIMES")
        var freeImTimes: Int?,
        @SerializedName("FREE_PICK_TIMES")
        var freePickTimes: Int?,
        @SerializedName("FRESS_CHAT_UP_TIMES")
        var freeChatUpTimes: Int?,
        @SerializedName("FATE_SPEED_MATCH_TIMES")
        var fateSpeedMatchTimes: Int?
) : Parcelable
