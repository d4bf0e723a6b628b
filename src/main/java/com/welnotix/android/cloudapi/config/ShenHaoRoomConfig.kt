/*
 * Holds the key strings "name" and "signature" as shared constants.
 */
package com.welnotix.android.cloudapi.config

class ShenHaoRoomConfig {

    companion object{

        val nameKey = "name"
        val signatureKey = "signature"
    }
}
