/*
 * Extends Rong's message list adapter and changes only the binding. After the base binding it
 * hides the right-hand avatar, and shows the warning icon for failed messages that `ResendManager`
 * reports as needing a resend. It also copies the left avatar's visibility onto the `imgLive`
 * view, gated by `liveIconAllowed`.
 */
package com.welnotix.android.activity.im.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.R
import io.rong.imkit.RongContext
import io.rong.imkit.model.UIMessage
import io.rong.imkit.resend.ResendManager
import io.rong.imkit.widget.adapter.MessageListAdapter
import io.rong.imlib.model.Message

class MemeConversationAdapter(context: Context?) : MessageListAdapter(context) {

    /**
     * While false, which is the default, `imgLive` stays hidden on every bound row.
     */
    var liveIconAllowed: Boolean = false

    /**
     * `UserUtils.isStar()` is read once, when the adapter is constructed.
     */
    var liveEntryEnabled: Boolean = UserUtils.isStar()

    override fun newView(context: Context?, position: Int, group: ViewGroup?): View {
        return super.newView(context, position, group)

    }

    override fun bindView(v: View?, position: Int, data: UIMessage?) {
        // The base binding runs first, so the tag holder and the default visibilities exist before
        // these overrides change them.
        super.bindView(v, position, data)
        if (v != null) {
            // This relies on the base adapter having stored its `ViewHolder` as the view tag.
            val holder = v.tag as ViewHolder
            holder.rightIconView?.visibility = View.GONE
            if (data == null) {
                throw NullPointerException()
            }
            // Only a FAILED message that needs a resend swaps the progress bar for the warning.
            // Every other status keeps what the base binding set.
            if (data.sentStatus != Message.SentStatus.SENDING) {
                if (data.sentStatus == Message.SentStatus.FAILED) {
                    val model = ResendManager.getInstance().needResend(data.messageId)
                    if (model) {
                        holder.progressBar.visibility = View.GONE
                        holder.warning.visibility = View.VISIBLE
                    }
                }
            }
            RongContext.getInstance().getConversationProviderTag(data.conversationType.getName())
            // The left avatar's visibility comes from the base binding. `imgLive` is visible only
            // when that avatar is VISIBLE and `liveIconAllowed` is true.
            var tmpView: View = holder.leftIconView
            val leftImgVisibility = tmpView.visibility
            tmpView = findViewById<View>(v, R.id.imgLive)
            tmpView.visibility =
                if (leftImgVisibility == View.VISIBLE && liveIconAllowed) View.VISIBLE else View.GONE
        }
    }

}
