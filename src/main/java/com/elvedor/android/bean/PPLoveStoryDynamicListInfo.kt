/*
 * Response wrapper whose data lists banner groups, and each group is itself a list of banners.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult
import java.util.ArrayList

class PPLoveStoryDynamicListInfo:BaseResult() {
    var data: ArrayList<PPLoveStoryDynamicBannerInfo>? = null

}
