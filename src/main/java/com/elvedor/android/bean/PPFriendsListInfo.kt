/*
 * Response body that carries an optional list of friend entries on top of BaseResult.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PPFriendsListInfo : BaseResult() {
    var items: List<PPFriendsInfo>? = null
}
