/*
 * Response result: summed share income, inviter count and a nullable list of
 * FemaleRecallInviteInfo records.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class FemaleRecallInviteListResult : BaseResult() {
    var sum_share_income: Int? = 0
    var inviter_count: Int? = 0
    var detail_list: List<FemaleRecallInviteInfo>? = null
}
