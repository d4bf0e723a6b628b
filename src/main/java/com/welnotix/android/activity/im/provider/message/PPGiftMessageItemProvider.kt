/*
 * Renders gift messages in the Rong IM chat list. The kit picks this provider through
 * isMessageViewType, inflates pp_gift_message in onCreateMessageContentViewHolder, then calls bindMessageContentViewHolder, which casts
 * the content and forwards it to bindGiftMessage. bindGiftMessage sets the bubble background and
 * gift image by message direction, then picks one of two layouts: a recipient list when familyId
 * is above zero, or a detail view with intimacy gains, a "send to" line and a return-gift button.
 * The return-gift state comes from the message's expansion map through isRebateSent, and taps on
 * that button go back out through the listener; getSummarySpannable supplies the conversation
 * preview.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.welnotix.android.framework.support.im.message.GiftMessage
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

class PPGiftMessageItemProvider : BasePPMessageItemProvider<MessageContent>() {

    override fun bindMessageContentViewHolder(
        convertHolder: ViewHolder,
        parentHolder: ViewHolder?,
        content: MessageContent,
        item: UiMessage,
        pos: Int,
        dataList: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // The cast needs isMessageViewType to have routed only GiftMessage content here; any other
        // type throws ClassCastException.
        bindGiftMessage(convertHolder, parentHolder, content as GiftMessage, item, pos, dataList, listener)
    }

    override fun onItemClick(
        convertHolder: ViewHolder,
        content: MessageContent,
        item: UiMessage,
        pos: Int,
        dataList: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // The result is always true, because canBindGift ignores its arguments and returns true.
        return canBindGift(convertHolder, content as GiftMessage, item, pos, dataList, listener)
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pp_gift_message,parent,false)
        val context = view.context

        return ViewHolder(context, view)
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is GiftMessage
    }

    override fun getSummarySpannable(context: Context?, content: MessageContent?): Spannable? {
        // Null content is allowed here; buildSummary then falls back to its placeholder text.
        return buildSummary(context, content as GiftMessage?)
    }

    /**
     * Each direction branch sets both preview views, one GONE and one VISIBLE, so a holder
     * recycled from the other direction never shows a stale image.
     */
    fun bindGiftMessage(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        message: GiftMessage,
        item: UiMessage,
        pos: Int,
        dataList: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>?,
    ) {
        // Only group conversations get the extra top margin (DisplayUtils.dpToPx(5)). The cast requires
        // convertView's layout params to be FrameLayout.LayoutParams, otherwise it throws
        // ClassCastException.
        if(item.conversationType == Conversation.ConversationType.GROUP){
            val groupLayoutParams = holder.convertView.layoutParams as FrameLayout.LayoutParams
            groupLayoutParams.topMargin = DisplayUtils.dpToPx(5)
            holder.convertView.layoutParams = groupLayoutParams
        }
        // Sent messages get the left-hand background and the left preview image; received messages
        // get the right-hand ones. The gift URL goes through ImageUtils.a together with
        // DisplayUtils.dpToPx(50), and default_room_user is passed as the fallback drawable.
        if(item.messageDirection== Message.MessageDirection.SEND){
            holder.itemView.setBackgroundResource(R.drawable.bg_pp_im_gift_message_left)
            holder.getView<View>(R.id.image_gift_preview_right)?.visibility = View.GONE
            holder.getView<View>(R.id.image_gift_preview_left)?.let {
                val vScreenshotRight = it as ImageView
                vScreenshotRight.visibility = View.VISIBLE
                ImageUtils.displayImage(vScreenshotRight, ImageUtils.getResizedUrl(message.giftUrl,DisplayUtils.dpToPx(50)), R.drawable.default_room_user)
            }

        }else{
            holder.itemView.setBackgroundResource(R.drawable.bg_pp_im_gift_message_right)
            holder.getView<View>(R.id.image_gift_preview_left)?.visibility = View.GONE
            holder.getView<View>(R.id.image_gift_preview_right)?.let {
                val vScreenshotRight = it as ImageView
                vScreenshotRight.visibility = View.VISIBLE
                ImageUtils.displayImage(vScreenshotRight, ImageUtils.getResizedUrl(message.giftUrl,DisplayUtils.dpToPx(50)), R.drawable.default_room_user)
            }

        }

        // A familyId above zero selects the recipient-list layout; zero or a negative value
        // selects the single-gift detail layout.
        if(message.familyId > 0){
            bindRecipientList(message,holder,item)
        }else{
            bindGiftDetails(message,holder,item,listener)
        }
    }



    /**
     * Returns "[礼物消息]" when the message or its content is null; context is not used.
     */
    fun buildSummary(
        context: Context?,
        message: GiftMessage?,
    ): Spannable {
        return SpannableString(message?.content ?: "[礼物消息]")
    }

    /**
     * Fills text_add_intimacy, text_gift_text and the return-gift button for a gift that is not a
     * family gift.
     */
    private fun bindGiftDetails(
        message: GiftMessage,
        holder: ViewHolder,
        item: UiMessage,
        listener: IViewProviderListener<UiMessage>?
    ) {
        val giftCount: Long = message.giftCount
        val extraValue = message.extraValue
        val first = extraValue.first
        val second = extraValue.second
        // extraValue.first and extraValue.second are per-gift amounts, each multiplied by
        // giftCount. For example, first=3, second=2, count=5 gives "增加15亲密度、10真爱值". The "、"
        // separator appears only when both amounts are positive, and the field is cleared when
        // both are zero.
        if (first == null || first != 0 || second == null || second != 0) {
            val builder = StringBuilder()
            builder.append("增加")
            if (first > 0) {
                val friendly = String.format("%d亲密度", first * giftCount)
                builder.append(friendly)
                if (second > 0) {
                    builder.append("、")
                }
            }
            if (second > 0) {
                val love = String.format("%d真爱值", second * giftCount)
                builder.append(love)
            }
            holder.setText(R.id.text_add_intimacy, builder.toString())
        } else {
            holder.setText(R.id.text_add_intimacy, "")
        }
        // A giftId of 0 always shows the fixed "送出 \n搭讪礼物" text, with no name lookup.
        var content = ""
        content = if (message.giftId == 0L) {
            "送出 \n搭讪礼物"
        } else {
            //私聊送给某个人
            val sendTo =
                if (item.messageDirection == Message.MessageDirection.SEND) item.targetId
                    ?: "" else UserUtils.getUserId().toString()
            var nickName = ""
            // The target is targetId for sent messages and UserUtils.getUserId().toString() for received
            // ones. The nickname is looked up only when that string is non-empty; missing user
            // info or a missing name leaves it empty.
            if (sendTo.isNotEmpty()) {
                val userInfo =
                    RongUserInfoManager.getInstance().getUserInfo(sendTo)
                nickName = userInfo?.name ?: ""
            }
            // An empty nickname gives "送出 \n<gift>". Otherwise the text is "送给@<nick>\n<gift>". In
            // both cases the count suffix is appended afterwards.
            if (nickName.isEmpty()) "送出 \n" + message.giftName else "送给@" + nickName + "\n" + message.giftName
        }
        // With giftCount 3 the suffix is "×3". The span boundary, content.length - suffix.length,
        // separates the label from the count.
        val suffix = String.format("×%d", giftCount)
        content += suffix
        val nameSpanableStr = SpannableString(content)
        // The label gets #333333 at 14dp and the suffix gets #FF3285 at 16dp. In AbsoluteSizeSpan,
        // the true flag means the sizes are in dip.
        nameSpanableStr.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, content.length - suffix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        nameSpanableStr.setSpan(ForegroundColorSpan(Color.parseColor("#FF3285")), content.length - suffix.length, nameSpanableStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        nameSpanableStr.setSpan(AbsoluteSizeSpan(14, true), 0, content.length - suffix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        nameSpanableStr.setSpan(AbsoluteSizeSpan(16, true), content.length - suffix.length, nameSpanableStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.setText(R.id.text_gift_text, nameSpanableStr)
        // If the layout has no text_memorial_rebate view, this whole block is skipped.
        val textMemorialRebate = holder.getView<View>(R.id.text_memorial_rebate) as TextView?

        textMemorialRebate?.let {
            if (item.messageDirection == Message.MessageDirection.RECEIVE) {
                val memorialDayState = message.memorialDayState
                val memorialDayId = message.memorialDayId
                // The button shows only on received messages whose memorialDayState is null or
                // empty and whose memorialDayId is non-empty. Every other case hides it, so a
                // recycled view never keeps an old button.
                if (memorialDayState.isNullOrEmpty() && !memorialDayId.isNullOrEmpty()) {
                    textMemorialRebate.visibility = View.VISIBLE
                    // Once the gift has been returned, the button is disabled and its click
                    // listener is removed, so a recycled view cannot fire a stale click.
                    if (isRebateSent(item)) {
                        textMemorialRebate.isEnabled = false
                        textMemorialRebate.text = "已回赠"
                        textMemorialRebate.setTextColor(Color.WHITE)
                        textMemorialRebate.setOnClickListener(null)
                    } else {
                        textMemorialRebate.isEnabled = true
                        textMemorialRebate.text = "回赠"
                        textMemorialRebate.setTextColor(Color.parseColor("#FF2582"))
                        // The tap passes code 8 and the item to the listener. When listener is
                        // null, the tap does nothing.
                        textMemorialRebate.setOnClickListener {
                            listener?.onViewClick(8, item)
                        }
                    }
                } else {
                    textMemorialRebate.visibility = View.GONE
                }
            } else {
                textMemorialRebate.visibility = View.GONE
            }
        }
    }


    /**
     * Shows the gift name and count, plus a list of recipients, for family gifts.
     */
    private fun bindRecipientList(message: GiftMessage, holder: ViewHolder, item: UiMessage,) {
        val giftCount: Long = message.getGiftCount()
        var content = ""
        // Two spaces separate the name from the count. For example, gift "G" with count 2 gives "G
        // ×2", styled the same way as in bindGiftDetails.
        content += message.getGiftName() + "  "
        val suffix: String = String.format("×%d", giftCount)
        content += suffix
        val nameSpanableStr = SpannableString(content)
        nameSpanableStr.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, content.length - suffix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        nameSpanableStr.setSpan(ForegroundColorSpan(Color.parseColor("#FF3285")), content.length - suffix.length, nameSpanableStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        nameSpanableStr.setSpan(AbsoluteSizeSpan(14, true), 0, content.length - suffix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        nameSpanableStr.setSpan(AbsoluteSizeSpan(16, true), content.length - suffix.length, nameSpanableStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.setText(R.id.text_gift_text, nameSpanableStr)
        // Each recipient id is looked up in toUserNameList, and the raw id is used when no name is
        // found. For example, ids n1 and n2 with only n1 named "A" give "送给2人  @A  @n2 ".
        holder.getView<View>(R.id.text_memorial_rebate)?.visibility = View.GONE
        val results = message.getToUserIdList()
        if (!results.isNullOrEmpty()) {
            val builder = StringBuilder()
            builder.append(String.format("送给%d人 ", results.size))
            for (result in results) {
                var userName = message.toUserNameList?.get(result)
                if (userName == null||userName.isEmpty()) {
                    userName = result
                }
                builder.append(String.format(" @%s ", userName))
            }
            holder.setText(R.id.text_add_intimacy, builder.toString())
            holder.setTextColor(R.id.text_add_intimacy, Color.BLACK)
        } else {
            holder.setText(R.id.text_add_intimacy, "")
        }

    }


    /**
     * Reads whether the return gift was already sent. A null or empty expansion map, or a missing
     * key, means not sent.
     */
    private fun isRebateSent(message: UiMessage): Boolean {
        val expansion = message.expansion
        Log.i("MemorialGift","checkSent:$expansion")
        if (expansion.isNullOrEmpty()) {
            return false
        }
        // The key ends with the value of UserUtils.getUserId(), so each value keeps a separate flag in the
        // same expansion map.
        val key = "memorialDayGiftSent_" + UserUtils.getUserId()
        val flag = expansion[key] ?: return false
        // Kotlin's toBoolean returns true only for "true", ignoring case; any other stored string
        // counts as not sent.
        return flag.toBoolean()
    }


    /**
     * Ignores every parameter and always returns true.
     */
    protected fun canBindGift(
        holder: ViewHolder,
        imMessage: GiftMessage,
        item: UiMessage,
        pos: Int,
        dataList: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>?): Boolean {
        return true
    }
}
