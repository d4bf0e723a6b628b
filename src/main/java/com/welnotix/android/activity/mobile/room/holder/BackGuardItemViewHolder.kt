/*
 * Binds a chat feed message into a text view, picking a background drawable from the sender's
 * guard status or level and showing or hiding a side icon by view type. The constructor prepares
 * the text view for clickable spans. bindMessage composes the text through bindMessageText,
 * applies it along with a rounded background, and then empties the builder.
 */
package com.welnotix.android.activity.mobile.room.holder

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import com.welnotix.android.activity.mobile.room.FeedAdapter
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.AudienceUtils
import com.welnotix.android.widget.LinkMovementClickMethod
import com.elvedor.android.R
import pl.droidsonroids.gif.MessageTextView

class BackGuardItemViewHolder(view: View): FeedAdapter.CommonViewHolder(view) {

    var messageText: MessageTextView? = containerView.findViewById<MessageTextView>(R.id.id_live_message_text_bg)
    var messageBgIcon: ImageView? = containerView.findViewById<ImageView>(R.id.id_live_message_bg_icon)
    init {
        messageText?.apply {
            setHighlightColor(context.resources.getColor(android.R.color.transparent))
            movementMethod = LinkMovementClickMethod.getInstance()
        }
    }

    fun bindMessage(builders: Array<SpannableStringBuilder>?, viewType: Int, o: Any?) {
        if (builders == null) {
            return
        }

        // Removes any listener that an earlier bind left on this recycled view.
        messageText?.apply { setOnClickListener(null) }


        //消息背景框
        var messageBackgroundRes = R.drawable.bg_feed_item_default
        // Guard status takes priority over level, and levels are checked from the highest
        // threshold down. Level 27 gets the level_135 drawable, while level 16 or any message that
        // is not a receive message keeps the default.
        if(o is Message.ReceiveModel){
            val level = o.level
            if (o.from.isGuard || AudienceUtils.isGuard(o.from.id, LiveCommonData.getGuardListResult())) {
                messageBackgroundRes = R.drawable.bg_feed_item_guard
            } else if (level >= 30) {
                messageBackgroundRes = R.drawable.bg_feed_item_level_179
            } else if (level >= 26) {
                messageBackgroundRes = R.drawable.bg_feed_item_level_135
            } else if (level >= 17) {
                messageBackgroundRes = R.drawable.bg_feed_item_level_66
            }
        }

        // View types 6 and 10 show the icon, each with its own image. Every other type hides it,
        // so a recycled view loses an icon set by an earlier bind.
        when (viewType) {
            6 -> {
                messageBgIcon?.visibility = View.VISIBLE
                messageBgIcon?.setImageResource(R.drawable.love_group_chat_tip)
            }
            10 -> {
                messageBgIcon?.visibility = View.VISIBLE
                messageBgIcon?.setImageResource(R.drawable.football)
            }
            else -> messageBgIcon?.visibility = View.GONE
        }

        // Requires the text view to exist; the non-null assertion throws otherwise, whereas the
        // other uses in this method tolerate null.
        val builder = bindMessageText(builders, messageText!!)

        messageText?.let {
            it.text = builder
            setBackBackgroundRadius(it,messageBackgroundRes )
        }

        //注意此处做了清空操作
        builder.clearSpans()
        // The builder is cleared only after it has been assigned to the view and the background
        // radius has been applied.
        builder.clear()
    }

}
