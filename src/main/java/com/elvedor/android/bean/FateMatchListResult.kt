/*
 * BaseResult whose data is a FateMatchListItem, itself a BaseResult subclass.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class FateMatchListResult : BaseResult() {
    var data: FateMatchListItem? = null
}
