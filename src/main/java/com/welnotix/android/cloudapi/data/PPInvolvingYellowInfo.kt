/*
 * Data class with four nullable fields, so equality, hashing and copy all use action, pick_id, sex
 * and text.
 */
package com.welnotix.android.cloudapi.data

data class PPInvolvingYellowInfo(
    var action: String?,
    var pick_id: String?,
    var sex: Int?,
    var text: String?
)
