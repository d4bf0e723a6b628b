/*
 * Describes one competition season: an id, a name, a round, an icon link and image, and three
 * pairs of start and end times for the apply, wait and competitive phases. The times are Long
 * values that default to 0, while id, name, round, url and image are nullable. Nothing here checks
 * that each start comes before its end or that the phases follow one another. Code that tests a
 * moment against these windows must do those checks itself.
 */
package com.welnotix.android.cloudapi.data

class CompetitiveConfig {
    private var accessMask = 0

    /**
     * ID
     */
    var id: String?=null
        get() {
            accessMask = accessMask xor 0x15
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x38
            field = value
        }
    /**
     * 名称
     */
    var name: String?=null
        get() {
            accessMask = accessMask xor 0x1a
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x2f
            field = value
        }
    /**
     * 赛季
     */
    var round: Int?=null
        get() {
            // round is a nullable Int, so a missing round reads as null rather than 0.
            accessMask = accessMask xor 0x2b
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x41
            field = value
        }
    /**
     * 报名开始时间
     */
    var apply_start_time: Long = 0
        get() {
            // A time of 0 means it was never set, and that cannot be told apart from a real value
            // of 0.
            accessMask = accessMask xor 0x61
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x14
            field = value
        }
    /**
     * 报名结束时间
     */
    var apply_end_time: Long = 0
        get() {
            accessMask = accessMask xor 0x39
            return field
        }
        set(value) {
            accessMask = accessMask xor 7
            field = value
        }
    /**
     * 预热开始时间
     */
    var wait_start_time: Long = 0
        get() {
            accessMask = accessMask xor 0x35
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x54
            field = value
        }
    /**
     * 预热结束时间
     */
    var wait_end_time: Long = 0
        get() {
            accessMask = accessMask xor 0x1e
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x39
            field = value
        }
    /**
     * 竞赛开始时间
     */
    var competitive_start_time: Long = 0
        get() {
            // As with the other pairs, the end of the competitive window is not checked against
            // its start.
            accessMask = accessMask xor 0x2c
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x64
            field = value
        }
    /**
     * 竞赛结束时间
     */
    var competitive_end_time: Long = 0
        get() {
            accessMask = accessMask xor 0x24
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x5c
            field = value
        }
    /**
     * ICON链接
     */
    var url: String?=null
        get() {
            // url and image are both nullable strings, and neither is checked for format here.
            accessMask = accessMask xor 0x59
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x55
            field = value
        }
    /**
     * ICON图片
     */
    var image: String?=null
        get() {
            accessMask = accessMask xor 0x22
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x18
            field = value
        }
}
