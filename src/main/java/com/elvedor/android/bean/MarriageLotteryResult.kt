/*
 * BaseResult response whose nullable data holds one MarriageLotteryData draw.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class MarriageLotteryResult : BaseResult(){
    var data : MarriageLotteryData? = null
}
