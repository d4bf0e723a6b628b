/*
 * Shows one received command message in the log upload fragment, choosing the text by the
 * command's name; the online command first calls removeCallbacksAndMessages on the fragment's mH.
 */
package com.welnotix.android.fragment

import com.welnotix.android.framework.utils.okhttp.ui.LogUploadFragment
import com.welnotix.android.sdk.lib.util.onlineCmd
import com.welnotix.android.sdk.lib.util.statusReplyCmd
import io.rong.imlib.model.MessageContent
import io.rong.message.CommandMessage

internal class LogUploadFragmentOnReceivedRunnable(
    private val content: MessageContent,
    private val fragment: LogUploadFragment
) : Runnable {

    override fun run() {
        (content as CommandMessage).also {
            if (it.name == onlineCmd) {
                fragment.mH.removeCallbacksAndMessages(null)
                fragment.addMsg("当前用户在线，可以执行指令...\n${(content as CommandMessage).data}")
            } else if (it.name == statusReplyCmd) {
                fragment.addMsg("用户回传：${(content as CommandMessage).data}")
            } else {
                // Any other command name is shown with its name above its data.
                fragment.addMsg("${(content as CommandMessage).name}   \n  ${(content as CommandMessage).data}")
            }
        }
    }
}
