/*
 * BaseResult response whose nullable data holds a PPTabListUserInfo.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PPDataTabListUserInfo : BaseResult() {
    var data: PPTabListUserInfo? = null
}
