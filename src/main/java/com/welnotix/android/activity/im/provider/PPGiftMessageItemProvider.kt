/*
 * Renders gift messages inside the RongCloud IM conversation list and builds their text summaries.
 * newView inflates the row layout and stores a ViewHolder in the view's tag. bindView reads that
 * tag back, picks the left or right preview and background by message direction, then fills the
 * text. A positive familyId selects the family variant, which lists recipients. Otherwise the
 * regular variant names the recipient and shows the intimacy gain parsed from the extra JSON. The
 * two getContentSummary overloads delegate to builders that either look the gift up in Cache or
 * trim the message content.
 */
package com.welnotix.android.activity.im.provider

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.im.message.GiftMessage
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.R

import io.rong.imkit.emoticon.AndroidEmoji
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.imlib.model.Message

import org.json.JSONObject

/**
 * The ProviderTag annotation binds this provider to GiftMessage content, so the IM kit routes
 * every GiftMessage row here.
 */
@ProviderTag(messageContent = GiftMessage::class)
class PPGiftMessageItemProvider : IContainerItemProvider.MessageProvider<GiftMessage>() {

    /**
     * Looks up the four child views once per inflated layout, so rebinding a recycled row does not
     * search the view tree again.
     */
    inner class ViewHolder(var view: View) {
        val giftPreviewLeft: ImageView = view.findViewById(R.id.image_gift_preview_left)
        val giftPreviewRight: ImageView = view.findViewById(R.id.image_gift_preview_right)
        val giftText: TextView = view.findViewById(R.id.text_gift_text)
        val intimacyText: TextView = view.findViewById(R.id.text_add_intimacy)
    }

    override fun bindView(view: View?, position: Int, content: GiftMessage?, message: UIMessage?) {
        bindGiftView(view, position, content, message)
    }

    /**
     * This context overload returns null when the message or its content is null, and the burn
     * string for destructing messages.
     */
    override fun getContentSummary(context: Context, content: GiftMessage?): Spannable? {
        return buildMessageSummary(context, content)
    }

    override fun getContentSummary(content: GiftMessage?): Spannable {
        return buildGiftSummary(content)
    }

    override fun onItemClick(view: View?, position: Int, content: GiftMessage?, message: UIMessage?) {
        onGiftClick(view, position, content, message)
    }

    override fun newView(context: Context?, group: ViewGroup?): View {
        // The layout is inflated without a parent, and the ViewHolder is stored as the tag that
        // bindGiftView later casts back.
        val view = LayoutInflater.from(context).inflate(R.layout.pp_gift_message, null)
        view.tag = ViewHolder(view)
        return view
    }

    open fun bindGiftView(view: View?, position: Int, message: GiftMessage?, uiMessage: UIMessage?) {
        if (view == null) return
        // The cast assumes the view came from newView; any other view throws ClassCastException
        // here.
        val holder = view.tag as ViewHolder
        holder.view
        // When uiMessage or message is null nothing is rebound, so a recycled row keeps whatever
        // it showed before.
        if (uiMessage != null) {
            if (message == null) return
            // Sent messages use the left preview and background, and received ones use the right;
            // exactly one preview stays visible.
            if (uiMessage.messageDirection == Message.MessageDirection.SEND) {
                holder.view.setBackgroundResource(R.drawable.bg_pp_im_gift_message_left)
                holder.giftPreviewLeft.visibility = View.VISIBLE
                holder.giftPreviewRight.visibility = View.GONE
                ImageUtils.loadImage(holder.giftPreviewLeft, message.giftUrl, R.drawable.default_room_user)
            } else {
                holder.view.setBackgroundResource(R.drawable.bg_pp_im_gift_message_right)
                holder.giftPreviewLeft.visibility = View.GONE
                holder.giftPreviewRight.visibility = View.VISIBLE
                ImageUtils.loadImage(holder.giftPreviewRight, message.giftUrl, R.drawable.default_room_user)
            }
            if (message.familyId > 0) {
                bindFamilyGiftText(message, holder, uiMessage)
            } else {
                bindGiftText(message, holder, uiMessage)
            }
        }
    }

    open fun onGiftClick(view: View?, position: Int, message: GiftMessage?, uiMessage: UIMessage?) {

    }

    /**
     * Joins the name and the count into one string, with the name grey at 14dp and the count pink
     * at 16dp. For example, "Rose" with count 3 gives "Rose  ×3", where the first 6 characters are
     * grey.
     */
    private fun bindFamilyGiftText(message: GiftMessage, holder: ViewHolder, uiMessage: UIMessage?) {
        // 礼物名称  ×礼物数量
        val giftInfo = "${message.giftName}  "
        val giftCount = String.format("×%d", message.giftCount)
        val giftStr = giftInfo + giftCount
        val spannableString = SpannableString(giftStr)
        // 设置礼物名称和数量的颜色
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, giftInfo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF3285")), giftInfo.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 设置礼物名称和数量的字号
        spannableString.setSpan(AbsoluteSizeSpan(14, true), 0, giftInfo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(16, true), giftInfo.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.giftText.text = spannableString
        // With no recipient ids the second line is cleared, so a recycled row does not keep stale
        // text.
        val toUserIdList = message.toUserIdList
        if (!toUserIdList.isNullOrEmpty()) {
            val sb = StringBuilder()
            // 送给×人 @用户名
            val aim = String.format("送给%d人 ", toUserIdList.size)
            sb.append(aim)
            toUserIdList.forEach {
                // Names are looked up by user id, and the raw id is used when the name is missing
                // or empty. For example, ids "7" and "9" with no names give "送给2人  @7  @9 ".
                var name = message.toUserNameList?.get(it)
                if (name.isNullOrEmpty()) {
                    name = it
                }
                sb.append(String.format(" @%s ", name))
            }
            holder.intimacyText.text = sb.toString()
            holder.intimacyText.setTextColor(Color.BLACK)
        } else {
            holder.intimacyText.text = ""
        }
    }

    /**
     * The placeholder is replaced only when giftId is positive and Cache knows the gift. For
     * example, name "Rose" with count 2 becomes "Rosex2", with no space.
     */
    fun buildGiftSummary(message: GiftMessage?): Spannable {
        var summary = "[礼物消息]"
        if (message != null && message.giftId > 0) {
            val gift = Cache.getGiftById(message.giftId)
            if (gift != null) {
                summary = gift.name + "x" + message.giftCount
            }
        }

        return SpannableString(summary)
    }

    fun buildMessageSummary(context: Context, message: GiftMessage?): Spannable? {
        if (message != null) {
            if (message.isDestruct) {
                return SpannableString(context.getString(R.string.rc_message_content_burn))
            }
            var content = message.content
            if (content != null) {
                // Content is cut to its first 100 characters before emoji conversion, which bounds
                // the summary length.
                if (content.length > 100) {
                    content = content.substring(0, 100)
                }
                return SpannableString(AndroidEmoji.ensure(content))
            } else {
                return null
            }
        } else {
            return null
        }
    }

    private fun bindGiftText(message: GiftMessage, holder: ViewHolder, uiMessage: UIMessage?) {
        val giftCount = message.giftCount
        // The intimacy gain is price times count. For example, a price of 10 with count 3 shows
        // "增加30亲密度"; a price of zero or one that cannot be parsed clears the text.
        val price = parsePrice(message.extra)
        if (price > 0) {
            holder.intimacyText.text = String.format("增加%d亲密度", price * giftCount)
        } else {
            holder.intimacyText.text = ""
        }
        // A giftId of 0 uses fixed text. Otherwise the recipient is the conversation target for
        // sent messages and the current user for received ones. Their name comes from
        // RongUserInfoManager, and an empty name falls back to the unnamed "送出" form.
        val giftInfo = if (message.giftId == 0L) {
            "送出 \n搭讪礼物"
        } else {
            var userId = if (uiMessage!!.messageDirection == Message.MessageDirection.SEND) {
                uiMessage.message.targetId ?: ""
            } else UserUtils.getUserId().toString()
            val userName = if (userId.isEmpty()) "" else RongUserInfoManager.getInstance().getUserInfo(userId)?.name ?: ""
            if (userName.isEmpty()) "送出 \n${message.giftName}" else "送给@$userName\n${message.giftName}"
        }
        val giftCountText = String.format("×%d", giftCount)
        val giftStr = giftInfo + giftCountText
        val spannableString =
            SpannableString(giftStr)
        // Same styling as the family variant. The newline inside giftInfo puts the gift name and
        // count on a second line.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, giftInfo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF3285")), giftInfo.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(14, true), 0, giftInfo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(16, true), giftInfo.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.giftText.text = spannableString
    }

    /**
     * Reads the "price" key from the extra JSON. It returns 0 for null or empty input, malformed
     * JSON, a missing key or any non-positive value.
     */
    private fun parsePrice(extra: String?): Int {
        if (extra.isNullOrEmpty()) return 0
        try {
            val jsonObject = JSONObject(extra)
            val price = jsonObject.optInt("price", 0)
            return if (price <= 0) 0 else price
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }
}
