package com.welnotix.android.activity.im

import com.welnotix.android.activity.im.dialog.RemarkSetDialog

/**
 * The remark entry of the chat's more-action sheet: shows the remark dialog for the chat's target
 * and saves what the user enters. Nothing happens before the target's profile has loaded.
 */
internal class MoreActionCallback(private val fragment: CustomConversationFragment) : () -> Unit {
    override fun invoke() {
        val info = fragment.targetPersonInfoData ?: return
        RemarkSetDialog(fragment.requireContext())
            .setContent(info.nickname, info.remark, info.pic)
            .setListener { fragment.updateRemark(it) }
            .show()
    }
}
