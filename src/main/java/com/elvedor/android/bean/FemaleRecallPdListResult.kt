/*
 * Response result with a total count and a nullable list of plain string items.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class FemaleRecallPdListResult : BaseResult() {
    var total: Int? = 0
    var items: List<String>? = null
}
