/*
 * Holds a ban-education quiz result (whether the ban can be lifted, remaining attempts and answer
 * token) and parcels it so that nulls survive the round trip.
 */
package com.welnotix.android.cloudapi.result

import android.os.Parcel
import android.os.Parcelable

/**
 * 封禁教育题目
 */
data class SafetyEduction(
        //是否可以解封
        var can_unban: Boolean?,
        //剩余答题次数
        var chances: Int?,
        //答案的token
        var answer_token: String?
)  : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; as? turns any value of another
     * type into null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString()
    ) {
    }

    /**
     * Unlike writeInt, writeValue also records null, which the nullable Boolean and Int need.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(can_unban)
        parcel.writeValue(chances)
        parcel.writeString(answer_token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SafetyEduction> {
        override fun createFromParcel(parcel: Parcel): SafetyEduction {
            return SafetyEduction(parcel)
        }

        override fun newArray(size: Int): Array<SafetyEduction?> {
            return arrayOfNulls(size)
        }
    }
}
