package com.welnotix.android.activity.im.provider

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.welnotix.android.activity.im.ImConversationListActivity
import com.welnotix.android.activity.im.imScreenKey
import com.welnotix.android.activity.im.provider.message.*
import com.welnotix.android.activity.im.provider.message.notification.SystemInfoNotificationProvider
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.framework.modules.live.LiveIntentBuilder
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.activity.im.requestCodeBack
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.provider.BaseConversationProvider
import io.rong.imkit.model.UIConversation
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent

/**
 * 私信相关的公共入口: the row providers handed to the IM service at init, the unread badges of
 * the screens, and the jump from a chat into the live room of its target.
 */
object ImProviderManager {

    /** Told when a jump into a live room starts, has opened the room, and is over. */
    interface GoLiveRoomListener {
        fun start()
        fun success()
        fun end()
    }

    /** Conversation rows of the IM conversation list. */
    @JvmStatic
    fun getConversationProviders(): List<BaseConversationProvider> = listOf(BaseConversationProvider())

    /** The app's message rows; the ones marked MessageReplace take the place of the kit's own. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getMessageProviders(): List<IMessageProvider<out MessageContent>> = listOf<IMessageProvider<*>>(
        PPTextMessageItemProvider(), PPImageMessageItemProvider(), PPHQVoiceMessageItemProvider(),
        PPRecallNotificationMessageItemProvider(), RichContentMessageItemProvider(),
        ActivityTemplateItemProvider(), LoveDocumentItemProvider(), MemorialGiftItemProvider(),
        PPAskForGiftItemProvider(), PPCallHelperItemProvider(), PPCallReturnPhoneProvider(),
        PPChamberlainRedPacketProvider(), PPDataCardProvider(), PPEvaluateItemProvider(),
        PPFamilyInviteProvider(), PPFamilyRedPacketProvider(), PPFreePickTimePlanItemProvider(),
        PPFreePickTipMessageItemProvider(), PPFunnyGameProvider(), PPGiftMessageItemProvider(),
        PPGroupPersonalCardProvider(), PPInviteOpenLoveHouseItemProvider(),
        PPPhraseReviewMessageItemProvider(), PPPraiseItemProvider(), PPRelationLevelTipItemProvider(),
        PPReportMessageItemProvider(), PPSavingsJarMessageItemProvider(),
        PPSpecialTipsCountItemProvider(), PPSpecialTipsItemProvider(), PPSpecialTipsTextItemProvider(),
        PPTipMessageItemProvider(), PPToVideoItemProvider(), SystemInfoNotificationProvider()
    ) as List<IMessageProvider<out MessageContent>>

    /** Asks the IM client for the total unread count; it comes back as ISSUE_CHAT_UNREADCOUNT. */
    @JvmStatic
    fun refreshUnreadCount() {
        ImHelper.refreshUnreadCount()
    }

    /** Shows the unread count carried by an ISSUE_CHAT_UNREADCOUNT notification. */
    @JvmStatic
    fun showBadge(count: Any?, badge: TextView?) {
        loadUnReadCount((count as? Number)?.toInt() ?: 0, badge)
    }

    /** Hides the badge at 0, else shows the count, "99+" above 99. */
    @JvmStatic
    fun loadUnReadCount(count: Int, badge: TextView?) {
        badge ?: return
        if (count <= 0) {
            badge.visibility = View.GONE
            return
        }
        badge.text = if (count > 99) "99+" else count.toString()
        badge.visibility = View.VISIBLE
    }

    @JvmStatic
    fun showUnreadCount(badge: TextView?, conversation: Conversation?) {
        loadUnReadCount(conversation?.unreadMessageCount ?: 0, badge)
    }

    @JvmStatic
    fun updateUnreadCount(badge: TextView?, conversation: UIConversation?, context: Context?) {
        loadUnReadCount(conversation?.unReadMessageCount ?: 0, badge)
    }

    @JvmStatic
    fun updateUnreadCount(badge: TextView?, conversation: BaseUiConversation?, context: Context?) {
        loadUnReadCount(conversation?.mCore?.unreadMessageCount ?: 0, badge)
    }

    /** True for text that holds only whitespace (not for empty text). */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = !text.isNullOrEmpty() && text.isBlank()

    /** Opens the conversation list as the half-screen panel over the room. */
    @JvmStatic
    fun startConversationList(context: Context?) {
        context ?: return
        val intent = Intent(context, ImConversationListActivity::class.java)
        intent.putExtra(imScreenKey, requestCodeBack)
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Opens the live room of userId (a star's room id is his user id), with the extra info for
     * the room when given.
     */
    @JvmStatic
    fun goToLiveRoom(context: Context?, userId: Long, listener: GoLiveRoomListener?,
                     roomExtraInfo: StarRoomInfo.RoomExtraInfo?) {
        listener?.start()
        if (context == null || userId <= 0) {
            listener?.end()
            return
        }
        val intent = Intent(context, BroadCastRoomActivity::class.java)
        val builder = LiveIntentBuilder(intent).setLive(true).setRoomId(userId).setStarId(userId)
        if (roomExtraInfo != null) {
            builder.setRoomExtraInfo(roomExtraInfo)
        }
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        listener?.success()
        listener?.end()
    }

    @JvmStatic
    fun enterLiveRoom(context: Context?, userId: Long, listener: GoLiveRoomListener?,
                      roomExtraInfo: StarRoomInfo.RoomExtraInfo?) {
        goToLiveRoom(context, userId, listener, roomExtraInfo)
    }
}
