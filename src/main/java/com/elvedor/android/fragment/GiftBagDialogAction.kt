/*
 * Action that fetches limited-time gift bag info with dialog display enabled.
 */
package com.elvedor.android.fragment

import com.elvedor.android.helper.LimitTimeGiftBagHelper

object GiftBagDialogAction : () -> Unit {
    override fun invoke() {
        LimitTimeGiftBagHelper.instance.passiveShow(true)
    }
}
