/*
 * Response wrapper whose nullable data holds the friend tab counts.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PPFriendsTabDataInfo : BaseResult() {
    var data: PPFriendsTabInfo? = null
}
