/*
 * Carries a nickname parsed from JSON, but parcelling round-trips only a marker int, never the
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

    // Only a marker value is parcelled; the nickname itself is not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RandomNicknameData> {
            override fun createFromParcel(parcel: Parcel): RandomNicknameData {
                // Consumes the marker so the parcel position matches writeToParcel; the returned
                // object keeps the empty default nickname.
                parcel.readInt()
                return RandomNicknameData()
            }

            override fun newArray(size: Int): Array<RandomNicknameData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
