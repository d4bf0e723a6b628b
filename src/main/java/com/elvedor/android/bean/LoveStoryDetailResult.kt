/*
 * BaseResult response whose nullable data carries one LoveStoryDetail.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class LoveStoryDetailResult : BaseResult(){
    var data : LoveStoryDetail? = null
}
