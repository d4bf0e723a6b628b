/*
 * Response result wrapping a nullable list of FemaleRecallMaleListInfo entries in its data field.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class FemaleRecallMaleListResult : BaseResult() {
    var data: List<FemaleRecallMaleListInfo>? = null
}
