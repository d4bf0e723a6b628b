/*
 * BaseResult response whose nullable data lists PPActivityBannerInfo entries.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PPActivityListInfo : BaseResult() {
    var data: ArrayList<PPActivityBannerInfo>? = null
}
