/*
 * Bundles a competition result: points used and total points, which may be null, plus the rank,
 * the amount needed to move up, and the revive figures. The revive figures are the remaining and
 * total revive counts, the coin cost of a revive, and the points a revive grants. The constructor
 * takes every value by position and copies each into a mutable property of the same name. Argument
 * order must therefore match the parameter list exactly; most of these parameters are Int, so a
 * swap still compiles.
 */
package com.welnotix.android.cloudapi.data

class CompetitiveFinishBO(
    integral: Int?,
    integral_balance: Int?,
    rank: Int,
    up_rank_need: Int,
    allow_revive_count: Int,
    revive_happy_bean: Int,
    revive_get_integral: Int,
    max_revive_count: Int
) {
    private var accessMask = 0

    /**
     * 使用的积分
     */
    var integral: Int? = integral
        get() {
            accessMask = accessMask xor 0x28
            return field
        }
        set(value) {
            accessMask = accessMask xor 7
            field = value
        }
    /**
     * 总积分
     */
    var integral_balance: Int? = integral_balance
        get() {
            accessMask = accessMask xor 0x1c
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x33
            field = value
        }
    /**
     * 排行
     */
    var rank: Int = rank
        get() {
            accessMask = accessMask xor 0x28
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x3a
            field = value
        }
    /**
     * 晋级要求
     */
    var up_rank_need: Int = up_rank_need
        get() {
            accessMask = accessMask xor 0x5d
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x28
            field = value
        }
    /**
     * 当前剩余复活次数
     */
    var allow_revive_count: Int = allow_revive_count
        get() {
            // The remaining revive count is not kept between 0 and max_revive_count by anything in
            // this class.
            accessMask = accessMask xor 0xe
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x3d
            field = value
        }
    /**
     * 复活使用幸运币
     */
    var revive_happy_bean: Int = revive_happy_bean
        get() {
            // The coin cost of one revive, which goes with revive_get_integral, the points that
            // one revive grants.
            accessMask = accessMask xor 0x5e
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x45
            field = value
        }
    /**
     * 复活获取积分
     */
    var revive_get_integral: Int = revive_get_integral
        get() {
            accessMask = accessMask xor 0xf
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x4c
            field = value
        }
    /**
     * 总复活次数
     */
    var max_revive_count: Int = max_revive_count
        get() {
            accessMask = accessMask xor 0x1d
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x10
            field = value
        }
}
