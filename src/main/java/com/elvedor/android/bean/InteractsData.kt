/*
 * Holds one interaction record (name, avatar, call duration, intimacy value, interact id and
 * return gift) as a Parcelable. Strings are written directly. Each nullable int and the gift is
 * first preceded by an int presence marker, 0 for absent and 1 for present. The gift's own bytes
 * come from PPGiftItem's writeToParcel and are read back through PPGiftItem.CREATOR.
 */
package com.elvedor.android.bean

import android.os.Parcel
import android.os.Parcelable

import com.welnotix.android.cloudapi.result.PPGiftItem

data class InteractsData (
    /**
     * 昵称
     */
    var name: String? = null,
    /**
     * 头像
     */
    var image: String? = null,
    /**
     * 时长
     */
    var call_duration: Int? = null,
    /**
     * 金币
     */
    var intimacy_value: Int? = null,
    /**
     * 互动id
     */
    var interact_id: Int? = null,
    /**
     * 回赠
     */
    var gift: PPGiftItem? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel: name, image, call_duration, intimacy_value,
     * interact_id, gift. Any mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
        if (call_duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(call_duration!!)
        }
        if (intimacy_value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(intimacy_value!!)
        }
        if (interact_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(interact_id!!)
        }
        if (gift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Whatever PPGiftItem writes here can only be read by PPGiftItem.CREATOR at this same
            // position, right after the marker 1.
            gift!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<InteractsData> {
        override fun createFromParcel(parcel: Parcel): InteractsData {
            return InteractsData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else PPGiftItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InteractsData?> {
            return arrayOfNulls(size)
        }
    }
}
