/*
 * BaseResult response whose nullable data carries the NewPPGuideData flags.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class NewPPGuideResult : BaseResult(){
    var data : NewPPGuideData? = null
}
