/*
 * Holds one ban log entry of four nullable strings and passes it between Android components as a
 * Parcelable; the companion object is the CREATOR used to rebuild it.
 */
package com.welnotix.android.cloudapi.result

import android.os.Parcel
import android.os.Parcelable

data class BanLogItem(
    var log_id: String?,
    var type: String?,
    var reason: String?,
    var explain: String?
): Parcelable {
    /**
     * Must read fields in exactly the order writeToParcel writes them; reordering either side
     * swaps values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(log_id)
        parcel.writeString(type)
        parcel.writeString(reason)
        parcel.writeString(explain)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BanLogItem> {
        override fun createFromParcel(parcel: Parcel): BanLogItem {
            return BanLogItem(parcel)
        }

        override fun newArray(size: Int): Array<BanLogItem?> {
            return arrayOfNulls(size)
        }
    }
}
