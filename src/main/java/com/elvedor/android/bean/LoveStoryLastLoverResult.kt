/*
 * BaseResult response whose nullable data holds the LoveStoryLastLoverInfo wrapper.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class LoveStoryLastLoverResult : BaseResult(){
    var data: LoveStoryLastLoverInfo? = null
}
