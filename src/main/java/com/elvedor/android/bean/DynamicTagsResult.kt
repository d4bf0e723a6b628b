/*
 * BaseResult whose data is a nullable list of DynamicTag entries.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class DynamicTagsResult : BaseResult() {
    var data: List<DynamicTag>? = null
}
