/*
 * Carries a relation id, level and intimacy value. toString prints those three fields but leaves
 * out sent_time, which defaults to 0.
 */
package com.welnotix.android.cloudapi.data

class IntimateData {
    var relation_id: String? = null
    var level: Int? = null
    var intimate_val: Long? = null

    var sent_time: Long = 0

    override fun toString(): String {
        return "IntimateData(relation_id=$relation_id, level=$level, intimate_val=$intimate_val)"
    }
}
