/*
 * Holds a nullable pick_in flag, so null, true and false are three distinct states.
 */
package com.elvedor.android.bean

class PickStatusData {
    var pick_in: Boolean?=null
}
