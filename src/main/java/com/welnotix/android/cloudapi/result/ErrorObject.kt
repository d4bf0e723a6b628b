/*
 * Ban-notice error data that Android can hand between components as a Parcelable. The Parcel
 * constructor reads the seven constructor fields in the same order that writeToParcel writes them,
 * so both lists must always change together. The nullable Long and Boolean fields go through
 * writeValue and readValue, so a null written on one side arrives as null.
 */
package com.welnotix.android.cloudapi.result

import android.os.Parcel
import android.os.Parcelable

/**
 *  封禁提示弹窗  error对象
 */
data class ErrorObject(
    var type: String?,//封禁类型
    var reason: String?,//封禁原因
    var explain: String?,//封禁解释
    var banned_end_time: Long?,//封禁结束时间
    var title: String? = null,//弹窗标题
    var show_rule: Boolean? = null,//是否显示违规处罚制度
    var limit_end_time: Long? = null//限制结束时间
) : Parcelable {
    /**
     * The as? casts give null when the stored value is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Long::class.java.classLoader) as? Long
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(reason)
        parcel.writeString(explain)
        parcel.writeValue(banned_end_time)
        parcel.writeString(title)
        parcel.writeValue(show_rule)
        parcel.writeValue(limit_end_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    /** 送礼超限时还可花费的柠檬 (read from a gift answer, not parcelled) */
    var can_spend_coin: Long? = null

    /**
     * Android looks up this CREATOR when it rebuilds ErrorObject instances and arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ErrorObject> {
        override fun createFromParcel(parcel: Parcel): ErrorObject {
            return ErrorObject(parcel)
        }

        override fun newArray(size: Int): Array<ErrorObject?> {
            return arrayOfNulls(size)
        }
    }

}
