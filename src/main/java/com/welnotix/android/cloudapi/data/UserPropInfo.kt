/*
 * Holds three optional free-use counters read from JSON by Gson and passes them between Android
 * components as a Parcelable. writeToParcel writes each field as a presence flag followed by the
 * value, and Creator reads them back in the same order, so the two must always change together.
 */
package com.welnotix.android.cloudapi.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserPropInfo(
    @SerializedName("free_im_times") var freeImTimes: Int?, //免费私信次数
    @SerializedName("free_pick_times") var freePickTimes: Int?, //免费撩一撩次数
    @SerializedName("free_chat_up_times") var freeChatUpTimes: Int? //免费聊一聊次数
): Parcelable {

    /**
     * A null is written as a single 0 flag so it stays distinct from a real zero count; for
     * example, freeImTimes = 3 and freePickTimes = null start the parcel as 1, 3, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(freeImTimes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(freeImTimes!!)
        }

        if(freePickTimes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(freePickTimes!!)
        }

        if(freeChatUpTimes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(freeChatUpTimes!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserPropInfo> {
        // Each value is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): UserPropInfo {
            // Kotlin evaluates arguments left to right, so each flag read is followed at once by
            // its own value read.
            return UserPropInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserPropInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPropInfo> = Creator()
    }
}
