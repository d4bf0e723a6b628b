/*
 * Carries one flag, false by default, telling whether a red packet exists.
 */
package com.welnotix.android.cloudapi.data

class CsRedPacketData {
    var exist: Boolean = false
}
