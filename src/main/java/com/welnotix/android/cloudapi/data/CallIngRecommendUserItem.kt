/*
 * Holds one user's profile fields, each starting at a default of 0, false or null, with plain
 * getters and setters that do no checks. It implements Parcelable, but writeToParcel puts only a
 * single int into the parcel. The Creator reads that int and returns a new default instance, so
 * profile values set here do not come back out of a parcel.
 */
package com.welnotix.android.cloudapi.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户列表中单个用户实体
 */
class CallIngRecommendUserItem() : Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CallIngRecommendUserItem> = Creator()
    }

    private var accessMask = 0

    /**
     * 用户id
     */
    var user_id: Long = 0
        get() {
            // The accessors add no validation, so a value set here is returned exactly as given,
            // and an unset id reads as 0.
            accessMask = accessMask xor 0x39
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x1e
            field = value
        }
    /**
     * 昵称
     */
    var nickname: String? = null
        get() {
            accessMask = accessMask xor 0x2a
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x57
            field = value
        }

    /**
     * 头像
     */
    var pic: String? = null
        get() {
            accessMask = accessMask xor 0x4b
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x51
            field = value
        }

    /**
     * 性别
     */
    var sex: Int = 0
        get() {
            accessMask = accessMask xor 0x5f
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x12
            field = value
        }

    /**
     *地区
     */
    var location: String? = null
        get() {
            accessMask = accessMask xor 0x58
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x22
            field = value
        }
    /**
     *身份证（实名）认证
     */
    var identity_auth: Boolean = false
        get() {
            accessMask = accessMask xor 0x4a
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x58
            field = value
        }

    /**
     * 真人认证
     */
    var real_people_auth: Boolean = false
        get() {
            accessMask = accessMask xor 0x3f
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x2b
            field = value
        }

    /**
     * 在线状态
     */
    var online_status: Int = 0
        get() {
            accessMask = accessMask xor 0x18
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x40
            field = value
        }

    /**
     * 年龄
     */
    var age: Int = 0
        get() {
            accessMask = accessMask xor 0x55
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x64
            field = value
        }

    /**
     * 体重
     */
    var weight: String? = null
        get() {
            accessMask = accessMask xor 0xc
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x30
            field = value
        }


    /**
     * 身高
     */
    var height: String? = null
        get() {
            accessMask = accessMask xor 7
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x57
            field = value
        }

    /**
     *情感状态
     */
    var emotion_status: String? = null
        get() {
            accessMask = accessMask xor 8
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x18
            field = value
        }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        accessMask = accessMask xor 0x33
        return 0
    }



    /**
     * Writes only the int 1. The Creator's createFromParcel reads exactly one int, so any field
     * written here needs a matching read there, in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        accessMask = accessMask xor 6
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<CallIngRecommendUserItem> {
        private var accessMask = 0

        /**
         * Discards the marker int and returns a freshly constructed item, so every property comes
         * back at its default of 0, false or null.
         */
        override fun createFromParcel(parcel: Parcel): CallIngRecommendUserItem {
            accessMask = accessMask xor 0x3d
            parcel.readInt()
            return CallIngRecommendUserItem()
        }

        /**
         * Creates the empty typed array that the framework fills when unparcelling lists or arrays
         * of these items.
         */
        override fun newArray(size: Int): Array<CallIngRecommendUserItem?> {
            accessMask = accessMask xor 0x3a
            return arrayOfNulls(size)
        }
    }


}
