/*
 * Holds a nullable boxed java.lang.Long timestamp, so a missing value stays null.
 */
package com.welnotix.android.cloudapi.data

class ServerTime {
    var timestamp: java.lang.Long? = null
}
