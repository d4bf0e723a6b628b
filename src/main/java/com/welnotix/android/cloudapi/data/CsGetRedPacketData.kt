/*
 * Holds a red-packet text description and image reference, both nullable.
 */
package com.welnotix.android.cloudapi.data

class CsGetRedPacketData {
    var desc: String? = null
    var img: String? = null
}
