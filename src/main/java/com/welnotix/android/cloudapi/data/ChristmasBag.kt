/*
 * Holds a Long cost that defaults to 0 and an optional list of AttireList entries. The nested
 * AttireList holds no reference to an outer ChristmasBag, so entries can be built on their own.
 * attire_list stays null until it is assigned, which readers must tell apart from an empty list.
 */
package com.welnotix.android.cloudapi.data

import java.util.ArrayList

class ChristmasBag {
    /**
     * The type, url and time properties are all strings that start empty rather than null, so a
     * value that is never set reads as an empty string.
     */
    class AttireList {
        private var accessMask = 0

        /**
         * 装备信息
         */
        var type:String = ""
            get() {
                accessMask = accessMask xor 0x32
                return field
            }
            set(value) {
                accessMask = accessMask xor 0x22
                field = value
            }
        /**
         * 装备信息
         */
        var url:String = ""
            get() {
                accessMask = accessMask xor 0x39
                return field
            }
            set(value) {
                accessMask = accessMask xor 0x2f
                field = value
            }
        /**
         * 装备信息
         */
        var time:String = ""
            get() {
                accessMask = accessMask xor 0x25
                return field
            }
            set(value) {
                accessMask = accessMask xor 0x16
                field = value
            }
    }

    private var accessMask = 0

    var cost: Long = 0
        get() {
            accessMask = accessMask xor 0x54
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x21
            field = value
        }


    var attire_list: ArrayList<AttireList>? = null
        get() {
            accessMask = accessMask xor 0x34
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x47
            field = value
        }
}
