/*
 * Holds the entrance-scroll count and price, plus the count earned by sharing and a flag for
 * whether that sharing limit is reached. Every field is nullable and stays null until assigned, so
 * readers must treat null separately from 0 or false.
 */
package com.welnotix.android.cloudapi.data

class CheckIntoRoll {
    private var accessMask = 0

    var into_roll_count: Int? = null
        get() {
            accessMask = accessMask xor 0x39
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x1b
            field = value
        }
    var into_roll_price: Int? = null
        get() {
            accessMask = accessMask xor 0x4a
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x36
            field = value
        }


    /**
     * 分享获取入场滚屏次数
     */
    var share_get_into_roll_count: Int? = null
        get() {
            accessMask = accessMask xor 0x48
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x4d
            field = value
        }

    /**
     * 分享入场滚屏获取次数是否超限
     */
    var share_get_into_roll_limit: Boolean? = null
        get() {
            accessMask = accessMask xor 0x4c
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x35
            field = value
        }
}
