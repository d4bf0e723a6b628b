/*
 * Holds a user's outcome for a chosen event option and passes it through a Parcel. It writes three
 * strings and then three nullable ints, each with a flag, and the Parcel constructor reads them
 * back in the same order.
 */
package com.elvedor.android.bean

import android.os.Parcel
import android.os.Parcelable

data class SpecialEventResult(
        var id: String? = null,
        var user_id: String? = null,
        var option_name: String? = null,
        var result: Int? = null,
        var free_call_times: Int? = null,
        var intimacy_value: Int? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt())

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(user_id)
        parcel.writeString(option_name)
        // Each nullable Int becomes a presence flag plus a value: null writes only 0, and 7 writes
        // 1 and then 7. The reader must check the flag before reading a value, or every later
        // field shifts.
        result?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        free_call_times?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        intimacy_value?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<SpecialEventResult> {
        override fun createFromParcel(parcel: Parcel): SpecialEventResult = SpecialEventResult(parcel)

        override fun newArray(size: Int): Array<SpecialEventResult?> = arrayOfNulls(size)
    }
}
