/*
 * Four mutable Int counters, each defaulting to 0 when not assigned.
 */
package com.welnotix.android.cloudapi.data

class SessionRisingPourings {
    var NEW_HAND: Int = 0
    var STANDARD: Int = 0
    var ADVANCED: Int = 0
    var MANITO: Int = 0
}
