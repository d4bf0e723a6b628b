/*
 * Response wrapper that adds a nullable PPPickStarItemInfo payload to the fields of BaseResult.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PickStarListInfo : BaseResult() {
    var data: PPPickStarItemInfo? = null
}
