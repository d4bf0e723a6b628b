/*
 * Itself a BaseResult, it holds a round id and a list of AccostUserInfo users.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class FateMatchListItem : BaseResult() {
    var round_id: String? = null
    var user_list: List<AccostUserInfo>? = null
}
