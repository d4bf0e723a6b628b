/*
 * Requests the limited-time gift bag info from its helper, with showing enabled and the activity
 * flag off.
 */
package com.elvedor.android.im

import com.elvedor.android.helper.LimitTimeGiftBagHelper

/**
 * 支付实时对话框操作
 */
internal object PPPrivateConversationFragmentPayLiveDialogAction : () -> Unit {
    override operator fun invoke() {
        LimitTimeGiftBagHelper.instance.passiveShow(true)
    }
}
