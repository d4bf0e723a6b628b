/*
 * Adds a list of PickStarInfo to BaseResult; it stays null until assigned.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PPSearchResultInfo : BaseResult() {
    var data: List<PickStarInfo>? = null
}
