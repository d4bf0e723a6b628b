/*
 * Three nullable lists, two of Int and one of String, null until assigned.
 */
package com.welnotix.android.cloudapi.data

class ReviewModeData {
    var audit_modes: List<Int>? = null
    var pick_audio_list: List<Int>? = null
    var limited_funcs: List<String>? = null
}
