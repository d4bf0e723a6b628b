/*
 * Data about whether a pick was illegal; illegal and pick_end_type are the only non-null fields.
 */
package com.welnotix.android.cloudapi.data

data class PPPickIllegalInfo(
        var illegal: Boolean,
        var text: String?,
        var pick_end_type: String,
        var pick_id: String?,
        var impress_labels: List<String>? //印象标签
)
