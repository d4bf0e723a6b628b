/*
 * Carries a user's nickname, picture and status flags through an Android Parcel. Creator reads the
 * fields back in exactly the order writeToParcel writes them. Only authed is nullable, so it alone
 * gets a presence flag before its value. Each of the other Booleans is written as a single 1 or 0.
 */
package com.elvedor.android.bean

import android.os.Parcel
import android.os.Parcelable

data class PrettyStatusInfo(
    val nick_name: String? = null,
    val pic: String? = null,
    val authed: Boolean? = false,
    val has_crbt: Boolean = false, //是否已设置语音彩铃
    val status: String? = null,
    val has_pretty: Boolean = false,
    val open_fate_match: Boolean = false //是否已经开通缘分匹配
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(nick_name)
        parcel.writeString(pic)
        // A null authed writes just 0, true writes 1 then 1, and false writes 1 then 0.
        // createFromParcel turns these back into null, true or false.
        if(null == authed){parcel.writeInt(0)}else{
            parcel.writeInt(1)
            (if (authed) 1 else 0)?.let{parcel.writeInt(it!!.toInt())}}
        parcel.writeInt(if(has_crbt){1}else{0})
        parcel.writeString(status)
        parcel.writeInt(if(has_pretty){1}else{0})
        parcel.writeInt(if(open_fate_match){1}else{0})
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<PrettyStatusInfo> = Creator()
    }
    class Creator : Parcelable.Creator<PrettyStatusInfo> {
        override fun createFromParcel(parcel: Parcel): PrettyStatusInfo {
            return PrettyStatusInfo(parcel.readString()?.toString(),parcel.readString()?.toString(),
                if (0 == parcel.readInt()) null else (parcel.readInt() != 0),
                (parcel.readInt() != 0),parcel.readString()?.toString(),(parcel.readInt() != 0),
                (parcel.readInt() != 0)
            )
        }
        override fun newArray(size: Int): Array<PrettyStatusInfo?>{
            return arrayOfNulls(size)
        }
    }
}
