/*
 * Holds one selectable option of a SpecialEvent with a nullable price, and writes itself to a
 * Parcel in the order its Parcel constructor reads.
 */
package com.elvedor.android.bean

import android.os.Parcel
import android.os.Parcelable

data class SpecialEventOption(
        var id: String? = null,
        var name: String? = null,
        var price: Int? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt())

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // The argument is evaluated first, so a price of 5 writes 1 and then 5, while a null price
        // writes a single 0, which the constructor reads as the flag.
        parcel.writeInt(price?.let { parcel.writeInt(1);it } ?: 0)
    }

    companion object CREATOR : Parcelable.Creator<SpecialEventOption> {
        override fun createFromParcel(parcel: Parcel): SpecialEventOption = SpecialEventOption(parcel)

        override fun newArray(size: Int): Array<SpecialEventOption?> = arrayOfNulls(size)
    }
}
