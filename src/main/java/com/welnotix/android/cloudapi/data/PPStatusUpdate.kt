/*
 * Pairs a pick_id with a call_status, both nullable strings, as plain data.
 */
package com.welnotix.android.cloudapi.data

data class PPStatusUpdate(
    var pick_id: String?,
    var call_status: String?
)
