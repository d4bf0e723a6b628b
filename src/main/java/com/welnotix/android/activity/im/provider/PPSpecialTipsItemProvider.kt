/*
 * Renders a special tips chat message as one centered line of styled, optionally clickable text
 * segments, with no portrait. newView inflates the layout and stores a holder in the view's tag.
 * bindView later reads that tag, builds one span per content item (optional icon, color and click
 * action) and sets the joined text. Taps on a segment go to PageClickSpan, which chooses an action
 * from the item's page value: it either posts an observer notification or opens a web page.
 * getContentSummary builds the plain-text preview from the items' text.
 */
package com.welnotix.android.activity.im.provider

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.welnotix.android.cloudapi.result.ZoneUserInfoResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.im.message.PPSpecialTipsMessage
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.URLImageParser
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity

import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imkit.widget.AutoLinkTextView
import io.rong.imkit.widget.provider.IContainerItemProvider

/**
 * The annotation binds this provider to PPSpecialTipsMessage and sets its layout flags: no
 * portrait, centered horizontally.
 */
@ProviderTag(messageContent = PPSpecialTipsMessage::class, showPortrait = false, centerInHorizontal = true)
class PPSpecialTipsItemProvider : IContainerItemProvider.MessageProvider<PPSpecialTipsMessage>() {
    override fun newView(context: Context?, group: ViewGroup?): View {
        // The layout is inflated with no parent, so the root's layout params are not taken from
        // the list.
        val view = LayoutInflater.from(context).inflate(R.layout.rc_item_destruct_tip_message, null)
        // The holder class belongs to PPTipMessageItemProvider, and bindView casts the tag back to
        // it, so every view passed to bindView must come from this method.
        view.tag = PPTipMessageItemProvider.ViewHolder().apply {
            textView = view.findViewById<View>(android.R.id.text1) as AutoLinkTextView
            unreadView = view.findViewById<View>(R.id.tv_unread) as TextView
            sendFireLayout = view.findViewById<View>(R.id.fl_send_fire) as FrameLayout
            receiverFireLayout = view.findViewById<View>(R.id.fl_receiver_fire) as FrameLayout
            receiverFireImage = view.findViewById<View>(R.id.iv_receiver_fire) as ImageView
            receiverFireText = view.findViewById<View>(R.id.tv_receiver_fire) as TextView
        }
        return view
    }

    override fun bindView(v: View, position: Int, content: PPSpecialTipsMessage, data: UIMessage) {
        // Any exception while building or setting the text is printed and swallowed, and the
        // view's text is not updated.
        try {
            // A null content list returns at once and leaves the text view unchanged.
            val contentList = content.content ?: return
            val sBuilder = SpannableStringBuilder()
            val holder = v.tag as PPTipMessageItemProvider.ViewHolder
            for (item in contentList) {
                // the leading spaces leave room for the icon image span
                val text = if (item.icon.isNullOrEmpty()) item.text else "  ${item.text}"
                // The icon span covers only index 0, one of the two added spaces, so the drawable
                // replaces that single character.
                val itemSpan = SpannableString(text)
                if (!item.icon.isNullOrEmpty()) {
                    try {
                        // When the holder has no text view, a new unattached TextView is passed to
                        // the image parser instead.
                        val textView = holder.textView ?: TextView(v.context)
                        // Icon failures are caught for each item, so the segment still shows its
                        // text without an icon.
                        itemSpan.setSpan(
                            ImageSpan(
                                URLImageParser(
                                    textView,
                                    v.context,
                                    DisplayUtils.autoSizeInt(12)
                                ).loadDrawable(item.icon), 2
                            ), 0, 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // This default is used when item.color is empty or Color.parseColor throws on it.
                // For example, "red" parses, but "abc" throws and keeps the default.
                var color = Color.parseColor("#949499")
                if (!item.color.isNullOrEmpty()) {
                    try {
                        color = Color.parseColor(item.color)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Items without a page get only a color. Items with a page get a PageClickSpan,
                // which draws in the same color and handles taps.
                if (item.page.isNullOrEmpty()) {
                    itemSpan.setSpan(
                        ForegroundColorSpan(color), 0, itemSpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    itemSpan.setSpan(
                        PageClickSpan(item, color, data), 0, itemSpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Segments are appended in list order with no separator, so any spacing must come
                // from the item text.
                sBuilder.append(itemSpan)
            }
            holder.textView?.setBackgroundResource(R.drawable.bg_tips_message)
            holder.textView?.text = sBuilder
            // LinkMovementMethod is needed for ClickableSpan.onClick to fire on taps.
            holder.textView?.movementMethod = LinkMovementMethod.getInstance()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds one item, its resolved color and the enclosing message, whose targetId is sent as
     * groupId.
     */
    class PageClickSpan(
        private val item: PPSpecialTipsMessage.SpecialTipMessageItem,
        private val color: Int,
        private val uiMessage: UIMessage
    ) : ClickableSpan() {

        /**
         * Keeps the item's color and removes the default link underline, so clickable segments
         * look like plain colored text.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            // Any page value not listed only logs the item.
            when (item.page) {
                "DATA_CARD" -> {
                    // Tapping a card of the current user does nothing. The ids are compared as
                    // strings.
                    if (UserUtils.getUserId().toString() != item.userId) {
                        DataChangeNotification.getInstance().notifyObservers(
                            IssueKey.PP_GROUP_SHOW_USER_CARD,
                            JSONUtils.toJson2(
                                mapOf(
                                    Pair("groupId", uiMessage.targetId),
                                    Pair("userId", item.userId)
                                )
                            )
                        )
                    }
                }
                "ATTIRE_PAGE" -> {
                    CommonWebActivity.startWebActivity(widget.context, PPConstant.ATTIRE_PAGE_URL)
                }
                "PRESTIGE_PAGE" -> {
                    CommonWebActivity.startWebActivity(
                        widget.context,
                        "http://www.site.example/mobile/notice/10283"
                    )
                }
                "FAMILY_WELCOME" -> {
                    // Broadcasts a welcome request carrying the group, user id and nickname. What
                    // happens next is up to observers of PP_GROUP_SEND_WELCOME.
                    DataChangeNotification.getInstance().notifyObservers(
                        IssueKey.PP_GROUP_SEND_WELCOME,
                        JSONUtils.toJson2(
                            mapOf(
                                Pair("groupId", uiMessage.targetId),
                                Pair("userId", item.userId),
                                Pair("nickname", item.nickname)
                            )
                        )
                    )
                }
                "SMASH_EGG_GAME" -> {
                    DataChangeNotification.getInstance()
                        .notifyDataChanged(IssueKey.PP_SHOW_EGGS_GAME)
                }
                "NO_BILITY" -> {
                    // Reads the current user's cached info. Its extra field holds JSON that is
                    // parsed into ZoneUserInfoResult.
                    val userInfo =
                        RongUserInfoManager.getInstance().getUserInfo(UserUtils.getUserId().toString())
                    val extra = userInfo?.extra
                    var type = ""
                    if (!extra.isNullOrEmpty()) {
                        val zoneUserInfoResult =
                            JSONUtils.fromJsonString(extra, ZoneUserInfoResult::class.java)
                        val noBility = zoneUserInfoResult.data.no_bility
                        if (!noBility.isNullOrEmpty()) {
                            // For example, no_bility "3" gives the page URL plus "?type=3". When
                            // extra or the value is empty, the bare page URL is opened.
                            type = "?type=$noBility"
                        }
                    }
                    CommonWebActivity.startWebActivity(widget.context, PPConstant.NO_BILITY_PAGE_URL + type)
                }
                else -> {
                    LogUtils.d("SpecialTipClick", "item:$item")
                }
            }
        }
    }

    /**
     * The single-argument summary returns null. The context overload below builds the preview
     * text.
     */
    override fun getContentSummary(content: PPSpecialTipsMessage?): Spannable? {
        return null
    }

    override fun getContentSummary(context: Context, content: PPSpecialTipsMessage?): Spannable? {
        if (content == null) return null
        // Self-destructing messages show a fixed string instead of their content.
        if (content.isDestruct) return SpannableString(context.getString(R.string.rc_message_content_burn))
        val item = content.content ?: return null
        val builder = StringBuilder()
        for (it in item) {
            builder.append(it.text)
        }
        var text = builder.toString()
        // For example, items "Hello " and "world" give "Hello world". Joined text of 150
        // characters is cut to its first 100.
        if (text.length > 100) {
            text = text.substring(0, 100)
        }
        return SpannableString(text)
    }

    /**
     * Taps on the item as a whole do nothing. Only taps on clickable spans act.
     */
    override fun onItemClick(view: View?, position: Int, content: PPSpecialTipsMessage?, message: UIMessage?) {
    }
}
