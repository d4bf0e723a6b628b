/*
 * BaseResult subclass whose data holds an AppStopServerInfo, null until assigned.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

/*APP停服公告*/
class AppStopServerInfoResult : BaseResult() {

    var data: AppStopServerInfo? = null
}
