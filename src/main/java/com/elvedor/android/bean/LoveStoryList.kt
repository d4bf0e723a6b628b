/*
 * BaseResult response carrying a nullable, mutable list of LoveStoryInfo summaries.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class LoveStoryList : BaseResult(){
    var data : MutableList<LoveStoryInfo>? = null
}
