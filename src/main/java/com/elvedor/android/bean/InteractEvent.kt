/*
 * Carries one interaction-event push (user id, popup text, free-call flag, intimacy value, income)
 * as a Parcelable so it can travel between Android components. writeToParcel and
 * CREATOR.createFromParcel must stay field-for-field in step: each nullable number is written as
 * an int marker (0 absent, 1 present) followed by its value, while desc goes straight through
 * writeString.
 */
package com.elvedor.android.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 互动事件推送
 */
data class InteractEvent (
    /**
     * 用户id
     */
    var user_id: Long? = null,

    /**
     * 弹窗描述
     */
    var desc: String? = null,

    /**
     * 是否为限免
     */
    var free_call: Int? = null,

    /**
     * 亲密度数值
     */
    var intimacy_value: Int? = null,

    /**
     * 实际到账价格
     */
    var income: Int? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is user_id, desc, free_call, intimacy_value, income, and createFromParcel
     * reads in the same order. Changing one side alone misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(user_id!!)
        }
        parcel.writeString(desc)
        if (free_call == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(free_call!!)
        }
        if (intimacy_value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(intimacy_value!!)
        }
        if (income == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(income!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<InteractEvent> {
        override fun createFromParcel(parcel: Parcel): InteractEvent {
            // For example, user_id = 5 with free_call = null reads marker 1, long 5, desc, then
            // marker 0 with no value, so intimacy_value's marker comes next.
            return InteractEvent(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InteractEvent?> {
            return arrayOfNulls(size)
        }
    }
}
