/*
 * Holds an event with narrator details, a description and a list of options, and passes it between
 * Android components as a Parcel. writeToParcel writes the fields in a fixed order and the Parcel
 * constructor reads them back in that same order. Each option is written and read in place by
 * SpecialEventOption's own parcel methods.
 */
package com.elvedor.android.bean

import android.os.Parcel
import android.os.Parcelable

data class SpecialEvent(
        var id: String? = null,
        var narrator_name: String? = null,
        var narrator_avatar: String? = null,
        var desc: String? = null,
        var options: List<SpecialEventOption>? = null
) : Parcelable {

    /**
     * Reads in the order they were written. The list comes as a presence flag (0 means null), then
     * a count, then that many options, so an empty list comes back empty rather than null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else mutableListOf<SpecialEventOption>().apply { for (i in 0 until parcel.readInt()) add(SpecialEventOption.CREATOR.createFromParcel(parcel)) })

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(narrator_name)
        parcel.writeString(narrator_avatar)
        parcel.writeString(desc)
        options?.let { parcel.writeInt(1); parcel.writeInt(it.size);it.forEach { it.writeToParcel(parcel, flags) } }
                ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<SpecialEvent> {
        override fun createFromParcel(parcel: Parcel): SpecialEvent = SpecialEvent(parcel)

        override fun newArray(size: Int): Array<SpecialEvent?> = arrayOfNulls(size)
    }
}
