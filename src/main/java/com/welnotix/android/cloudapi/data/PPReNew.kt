package com.welnotix.android.cloudapi.data

/**
 * Every field is nullable. Equality compares pick_id, income and free together.
 */
data class PPReNew(
    var pick_id: String?,
    var income: Int?,
    var free: Boolean?
)
