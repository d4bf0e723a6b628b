/*
 * Carries a nickname parsed from JSON; parcelling round-trips a marker int followed by the
 * nickname.
 */
package com.welnotix.android.cloudapi.result

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RandomNicknameData() : Parcelable {
    /**
     * Gson fills this from the random_nickname key; the empty default stays if the key is absent.
     */
    @SerializedName("random_nickname") var randomNickname: String = ""

    // A marker value is parcelled, followed by the nickname itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeString(randomNickname)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RandomNicknameData> {
            override fun createFromParcel(parcel: Parcel): RandomNicknameData {
                // Consumes the marker so the parcel position matches writeToParcel, then
                // restores the nickname.
                parcel.readInt()
                return RandomNicknameData().apply { randomNickname = parcel.readString() ?: "" }
            }

            override fun newArray(size: Int): Array<RandomNicknameData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
