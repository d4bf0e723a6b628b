/*
 * BaseResult that carries EngagementInviteData as data, null until assigned.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class EngagementInviteResult : BaseResult() {
    var data: EngagementInviteData? = null
}
