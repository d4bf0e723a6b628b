/*
 * BaseResult response whose nullable data wraps the ranking list in LoveStoryRank.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class LoveStoryRankResult : BaseResult(){
    var data : LoveStoryRank? = null
}
