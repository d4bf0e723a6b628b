/*
 * Holds one place's details and flattens them into an Android Parcel so they can pass between
 * components. writeToParcel and Creator.createFromParcel must write and read the same fields in
 * the same order, because the parcel carries no field names. Nullable numbers, the condition and
 * the interacts list each get a leading 1 or 0 presence flag, so the reader can restore null.
 * Nested PlaceCondition and InteractsData values write themselves inline and are read back through
 * their own CREATOR objects.
 */
package com.elvedor.android.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PlaceInfo(
    var place_id: Int?=null,
    var name: String?=null,
    var label: String?=null,
    var condition: PlaceCondition?=null,
    var preview: String?=null,
    var background: String?=null,
    var foreground: String?=null,
    var music: String?=null,
    var unlock: Boolean=false,
    var gift_pick_price: Int?=null,
    var interacts: MutableList<InteractsData>?=null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format. For example, place_id 5 writes 1 then 5, while a
     * null place_id writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        if(null == place_id){parcel.writeInt(0)}else{
        parcel.writeInt(1)
        place_id?.let{parcel.writeInt(it)}}
        parcel.writeString(name)
        parcel.writeString(label)
        if(null == condition){parcel.writeInt(0)}else{
        parcel.writeInt(1)
            condition?.writeToParcel(parcel,p1)}
        parcel.writeString(preview)
        parcel.writeString(background)
        parcel.writeString(foreground)
        parcel.writeString(music)
        parcel.writeInt(if(unlock){1}else{0})
        if(null == gift_pick_price){parcel.writeInt(0)}else {
            parcel.writeInt(1)
            gift_pick_price?.let{parcel.writeInt(it!!)}}
        // A present list writes 1, then its size, then each item. An empty list writes 1 and 0 and
        // reads back as an empty list rather than null.
        if(null == interacts){parcel.writeInt(0)}else {
            parcel.writeInt(1)
            parcel.writeInt(interacts!!.size)
            for (interact in interacts!!) {
                interact.writeToParcel(parcel, p1)
            }
        }
    }

    companion object{
        /**
         * Android looks up a static field named CREATOR when unparcelling, and JvmField exposes it
         * as a plain static field.
         */
        @JvmField val CREATOR: Parcelable.Creator<PlaceInfo> = Creator()
    }
    class Creator : Parcelable.Creator<PlaceInfo> {
        override fun createFromParcel(parcel: Parcel): PlaceInfo {
            return PlaceInfo(
                if (0 == parcel.readInt()) null else parcel.readInt()?.toInt(),
                parcel.readString()?.toString(),
                parcel.readString()?.toString(),
                if (0 == parcel.readInt()) null else parcelableCreator<PlaceCondition>().createFromParcel(parcel),
                parcel.readString()?.toString(),
                parcel.readString()?.toString(),
                parcel.readString()?.toString(),
                parcel.readString()?.toString(),
                (parcel.readInt() != 0),
                if (0 == parcel.readInt()) null else parcel.readInt(),
                ( if(0 != parcel.readInt()){
                    // The count is read before the items to match the size written ahead of them
                    // in writeToParcel.
                    arrayListOf<InteractsData>().apply {
                        val n =parcel.readInt()
                        if (n != 0) {
                            for (i in 0 until n) {
                                add(InteractsData.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                 }else{null})
            )
        }
        override fun newArray(size: Int): Array<PlaceInfo?>{
            return arrayOfNulls(size)
        }
    }
}
