package com.welnotix.android.cloudapi.data

/**
 * Every field is nullable. Equality compares all five fields together.
 */
data class PPReNew(
    var pick_id: String?,
    var income: Int?,
    var free: Boolean?,
    var extra: String? = null,
    var minute_free: Boolean? = null
)
