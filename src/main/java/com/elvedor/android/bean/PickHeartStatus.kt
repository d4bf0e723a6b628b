/*
 * Holds a pick status as a nullable string, which is null until set.
 */
package com.elvedor.android.bean

class PickHeartStatus {
    var pick_status: String?=null
}
