/*
 * BaseResult response carrying the total wish count; data stays null until set.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class LoveStoryTotalWishCountResult : BaseResult(){
    var data : LoveStoryTotalWishCount? = null
}
