/*
 * A response result whose data field carries a PPFriendsListInfo.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PPFriendsDataInfo: BaseResult() {
    var data: PPFriendsListInfo? = null
}
