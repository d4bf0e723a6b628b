/*
 * Response result pairing a total count with a nullable list of income entries.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class FemaleRecallIncomeDetailResult : BaseResult() {
    var total: Int? = 0
    var items: List<FemaleRecallIncomeInfo>? = null
}
