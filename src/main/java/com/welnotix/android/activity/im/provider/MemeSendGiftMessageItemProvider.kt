/*
 * Renders chat messages whose content is a GiftMessage in an IM conversation list, and supplies
 * their one-line summary text. The framework calls newView to inflate the row and store a
 * ViewHolder in its tag. It then calls bindView for each message, which casts the content and
 * hands off to updateGiftView. Gift name and picture are not carried in the message: both binding
 * and the summary look them up by gift id through Cache, so what is shown depends on that gift
 * being cached.
 */
package com.welnotix.android.activity.im.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.im.message.GiftMessage
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.elvedor.android.R

import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

@ProviderTag(messageContent = GiftMessage::class)
class MemeSendGiftMessageItemProvider : IContainerItemProvider.MessageProvider<MessageContent>() {

    /**
     * Holds only the inflated root, so child views are looked up by id on every bind.
     */
    inner class ViewHolder(val itemView: View)

    override fun newView(context: Context?, group: ViewGroup?): View {
        /**
         * Inflated without a parent, so the row is not attached to any group here.
         */
        val view = LayoutInflater.from(context).inflate(R.layout.mm_gift_message, null)
        val holder = ViewHolder(view)
        /**
         * updateGiftView casts this tag back to ViewHolder, so any view passed to bindView must
         * have been created by newView.
         */
        view.tag = holder
        return view
    }

    override fun bindView(view: View?, position: Int, content: MessageContent?, message: UIMessage?) {
        updateGiftView(view, position, content as GiftMessage?, message)
    }

    override fun getContentSummary(content: MessageContent?): Spannable? {
        return buildContentSummary(content as GiftMessage?)
    }

    override fun onItemClick(view: View?, position: Int, content: MessageContent?, message: UIMessage?) {
        handleItemClick(view, position, content as GiftMessage?, message)
    }

    fun handleItemClick(view: View?, position: Int, content: GiftMessage?, message: UIMessage?) {
    }

    fun updateGiftView(view: View?, position: Int, content: GiftMessage?, message: UIMessage?) {
        if (view == null) return
        val holder = view.tag as ViewHolder
        val itemView = holder.itemView
        // The tag cast above has already run by the time a null message or content causes the
        // early return.
        if (message == null || content == null) return

        val giftCount: Long = content.giftCount
        // If the gift id is not in the cache, the method returns before any child view is updated.
        val g: GiftListResult.Gift = Cache.getGift(content.giftId)
                ?: return

        // Sent gifts use the left-hand layout, received gifts the right-hand one
        if (message.messageDirection == Message.MessageDirection.SEND) {
            val sendGiftLayout =
                itemView.findViewById<RoundRelativeLayout>(R.id.layoutSendGift)
            // Both layouts get their visibility set on every bind, so a row last bound for the
            // opposite direction has its stale layout hidden.
            sendGiftLayout.visibility = View.VISIBLE
            val receiveGiftLayout =
                itemView.findViewById<RoundRelativeLayout>(R.id.layoutReceiveGift)
            receiveGiftLayout.visibility = View.GONE
            ImageUtils.loadImage(
                itemView.findViewById<ImageView>(R.id.livGift),
                g.picUrl,
                R.drawable.default_room_user
            )
            val giftName = itemView.findViewById<TextView>(R.id.ltvGiftName)
            giftName.text = g.name
            val giftNum = itemView.findViewById<TextView>(R.id.ltvGiftNum)
            // With giftCount 3, this shows the fixed prefix followed by x3.
            giftNum.text = "数量 x$giftCount"
        } else {
            val receiveGiftLayout =
                itemView.findViewById<RoundRelativeLayout>(R.id.layoutReceiveGift)
            receiveGiftLayout.visibility = View.VISIBLE
            val sendGiftLayout =
                itemView.findViewById<RoundRelativeLayout>(R.id.layoutSendGift)
            sendGiftLayout.visibility = View.GONE
            ImageUtils.loadImage(
                itemView.findViewById<ImageView>(R.id.rivGift),
                g.picUrl,
                R.drawable.default_room_user
            )
            val giftName = itemView.findViewById<TextView>(R.id.rtvGiftName)
            giftName.text = g.name
            val giftNum = itemView.findViewById<TextView>(R.id.rtvGiftNum)
            giftNum.text = "数量 x$giftCount"
        }
    }

    fun buildContentSummary(data: GiftMessage?): Spannable? {
        var contentStr = "[礼物消息]"
        // Non-positive ids and gifts not found in the cache keep the generic placeholder label.
        if (data != null && data.giftId > 0L) {
            val g: GiftListResult.Gift? = Cache.getGift(data.giftId)
            if (g != null) {
                // A gift named Rose with count 3 gives "Rosex3", with no space between the name
                // and the count.
                contentStr = g.name + "x" + data.giftCount
            }
        }

        // Returned as a plain SpannableString with no spans attached.
        return SpannableString(contentStr)
    }
}
