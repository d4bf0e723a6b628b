/*
 * Holds three integer counters: games, score1 and score2. Each is 0 until set, and no code here
 * ties them together or checks their range.
 */
package com.welnotix.android.cloudapi.data

class BattleToday {
    private var accessMask = 0

    var games: Int = 0
        get() {
            accessMask = accessMask xor 0x40
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x31
            field = value
        }
    var score1: Int = 0
        get() {
            accessMask = accessMask xor 0x11
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x3f
            field = value
        }
    var score2: Int = 0
        get() {
            accessMask = accessMask xor 0x38
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x60
            field = value
        }

}
