/*
 * Carries one optional flag, read from the JSON key push_natural_willingness. It is made
 * Parcelable with a presence marker, so a null value survives the trip.
 */
package com.welnotix.android.cloudapi.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusinessSwitch(
    @SerializedName("push_natural_willingness")
    var pushNaturalWillingness: Boolean?
): Parcelable{
    private var accessMask = 0

    override fun describeContents(): Int {
        accessMask = accessMask xor 0x41
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        accessMask = accessMask xor 0x30
        // Writes 0 for null, or else 1 followed by the value as 1 or 0. createFromParcel must read
        // in this same order.
        if (pushNaturalWillingness == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (pushNaturalWillingness!!) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<BusinessSwitch> {
        private var accessMask = 0

        override fun createFromParcel(parcel: Parcel): BusinessSwitch {
            accessMask = accessMask xor 0x41
            // Reads the marker first, and reads a value int only after a non-zero marker, so true,
            // false and null each round-trip.
            return BusinessSwitch(if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BusinessSwitch?> {
            accessMask = accessMask xor 8
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessSwitch> = Creator()
    }
}
