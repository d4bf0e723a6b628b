/*
 * Backs an endless RecyclerView of video-wall messages stored in a sparse map keyed by adapter
 * position. appendMessages, putMessage and removeMessagesUpTo edit that map, and only the first
 * two refresh the list. onBindViewHolder clears a row and then picks a binder by business_type.
 * Each binder builds a SpannableStringBuilder from nobility badge images, clickable names,
 * coloured gift text and image spans. Names go through getFromDisplayName/getToDisplayName, and a
 * masked "***" name shows the default avatar and makes clicks do nothing.
 */
package com.elvedor.android.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.cloudapi.data.PPVideoWallMessage
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.R
import com.elvedor.android.activity.PersonInfoActivity
import com.zhpan.bannerview.BaseViewHolder

/**
 * 视频墙用户消息适配器
 */
class PPVideoWallItemUserAdapter : RecyclerView.Adapter<BaseViewHolder<PPVideoWallMessage>>() {

    /**
     * Maps adapter position to message and may have holes, because putMessage can write ahead and
     * removeMessagesUpTo drops low keys.
     */
    private val dataCache = mutableMapOf<Int, PPVideoWallMessage>()
    /**
     * One past the highest position ever written; appendMessages writes from here, and nothing in
     * this class lowers it, removeMessagesUpTo included.
     */
    private var maxPosition: Int = 0

    /**
     * 追加消息
     */
    fun appendMessages(messages: List<PPVideoWallMessage>) {
        // With maxPosition 5 and three messages, they land at 5, 6 and 7 and maxPosition becomes
        // 8.
        messages.forEach {
            dataCache[maxPosition] = it
            maxPosition++
        }
        notifyDataSetChanged()
    }

    /**
     * 添加消息
     */
    fun putMessage(position: Int, message: PPVideoWallMessage) {
        var newPosition = position

        // A slot holding an instant message is never overwritten; the message moves on to the
        // first empty or non-instant slot and replaces whatever is there. With 3 and 4 holding
        // instant messages, putting at 3 stores at 5.
        while (dataCache[newPosition]?.instantMessage == true) {
            ++newPosition
        }

        dataCache[newPosition] = message
        // Only raises maxPosition, so later appends continue after this slot; a write below it
        // leaves it unchanged.
        if (newPosition >= maxPosition) {
            maxPosition = newPosition + 1
        }

        notifyDataSetChanged()
    }

    /**
     * 获取消息总数
     */
    fun getMessageCount(): Int {
        // Counts stored entries, not maxPosition, so holes and removed positions are not counted.
        return dataCache.size
    }

    /**
     * 获取消息
     */
    fun getMessage(position: Int): PPVideoWallMessage? {
        // Null for a position never filled or already removed.
        return dataCache[position]
    }

    /**
     * 删除消息
     */
    fun removeMessagesUpTo(position: Int) {
        // Drops every key up to and including position; with keys 0..9 and position 4, keys 5..9
        // remain. No notify call follows, so rows on screen keep their content until rebound.
        val iterator = dataCache.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().key <= position) {
                iterator.remove()
            }
        }
    }

    /**
     * Effectively endless list; only positions present in dataCache get content bound in
     * onBindViewHolder, and any other position shows an empty row.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE

    /**
     * Every row uses the same layout, whatever the message type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PPVideoWallMessage> =
        BaseViewHolder<PPVideoWallMessage>(LayoutInflater.from(parent.context).inflate(R.layout.pp_item_video_wall_user, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<PPVideoWallMessage>, position: Int) {
        // A recycled row is emptied first, so a position with no message shows nothing of an
        // earlier one.
        holder.findViewById<TextView>(R.id.text_content).text = null
        // Clearing the listener keeps an empty row's avatar from opening the previous occupant's
        // profile.
        holder.findViewById<ImageView>(R.id.image_avatar).setOnClickListener(null)
        ImageUtils.clearImage(holder.findViewById(R.id.image_avatar))
        ImageUtils.clearImage(holder.findViewById(R.id.image_avatar_frame))
        // A missing message or an unmatched business_type leaves the row in the cleared state.
        dataCache[position]?.run {
            when (business_type) {
                "SNED_GIFT" -> bindSendGiftMessage(holder, this)
                "SMASH_EGG" -> bindSmashEggMessage(holder, this)
            }
        }
    }

    /**
     * Builds the line as fixed prefix, sender badge, then a sentence starting with the nickname
     * and ending in the gift name, a multiplication sign and the count.
     */
    private fun bindSmashEggMessage(holder: BaseViewHolder<PPVideoWallMessage>, message: PPVideoWallMessage) {
        val avatarView: RoundedImageView = holder.findViewById(R.id.image_avatar)
        val avatarFrameView = holder.findViewById<ImageView>(R.id.image_avatar_frame)
        val nicknameView: TextView = holder.findViewById(R.id.text_content)

        // 发送者名字（名字为空时换成***，并不跳转主页)
        val nickname = message.nickname ?: "***"
        // 头像
        val avatarUrl = if (nickname == "***") Cache.getDefaultAvatar() else message.pic
        // A masked nickname gets the cached default avatar instead of the message's picture; the
        // drawable is the placeholder.
        ImageUtils.loadImage(avatarView, avatarUrl, R.drawable.icon_room_avatar)
        // 头像框
        val avatarFrameUrl = message.avatar_frame
        // The frame is loaded only for a non-empty URL and is otherwise cleared so a recycled
        // frame does not linger.
        if (!avatarFrameUrl.isNullOrEmpty()) {
            ImageUtils.loadImage(avatarFrameView, avatarFrameUrl, -1)
        } else {
            avatarFrameView.setImageDrawable(null)
        }
        // A masked name passes a null id, which startPersonInfo ignores.
        avatarView.setOnClickListener { startPersonInfo(it.context, if (nickname == "***") null else message.user_id) }

        // 礼物个数
        val giftCount = (message.gift_count ?: 1).toString()
        // 礼物名称
        val giftName = message.gift_name ?: "礼物"
        // 道具名称
        val propName = message.prop_name ?: ""
        // 消息文本内容
        val builder = SpannableStringBuilder()

        // Span offsets below are relative to content, so this prefix and the badge do not shift
        // them.
        builder.append("欧皇降临！恭喜")

        // 发送者皇家贵族标识
        builder.append(buildNobilityBadge(holder.itemView.context, message.no_bility) ?: "")

        // 发送者，开始
        val content = "${nickname}在砸蛋中使用${propName}获得${giftName}×${giftCount}"
        // 礼物起始索引
        val giftNameStartIndex = content.length - giftCount.length - "×".length - giftName.length
        // 礼物数量起始索引
        val giftCountStartIndex = content.length - giftCount.length
        // Gift indexes are counted back from the end of content. With giftName "Rose" and
        // giftCount "3" in a content of length 20, the count starts at 19 and the name at 20-1-1-4
        // = 14. The name span runs from 0 because content begins with the nickname.
        val spannableContent = SpannableString(content)
        spannableContent.setSpan(NameClickSpan(holder.itemView.context, if (nickname == "***") null else message.user_id),
            0,
            nickname.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Colours only the gift name range.
        spannableContent.setSpan(ForegroundColorSpan(Color.parseColor("#FF8C73FF")),
            giftNameStartIndex,
            giftNameStartIndex + giftName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Colours only the count digits.
        spannableContent.setSpan(ForegroundColorSpan(Color.parseColor("#FF8C73FF")),
            giftCountStartIndex,
            giftCountStartIndex + giftCount.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(spannableContent)
        // 发送者，结束

        nicknameView.text = builder
        // Without LinkMovementMethod the NameClickSpan would never receive taps.
        nicknameView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Builds optional prefix, sender badge and name, a fixed verb, receiver badge and name, then
     * count, gift name and three clap images.
     */
    private fun bindSendGiftMessage(holder: BaseViewHolder<PPVideoWallMessage>, message: PPVideoWallMessage) {
        val avatarView: RoundedImageView = holder.findViewById(R.id.image_avatar)
        val avatarFrameView = holder.findViewById<ImageView>(R.id.image_avatar_frame)
        val nicknameView: TextView = holder.findViewById(R.id.text_content)
        // 发送者名字（不可展示时为***，并不跳转主页)
        val fromName = getFromDisplayName(message).truncateName()
        // 接收者名字
        val toName = getToDisplayName(message).truncateName()
        // 头像
        val avatarUrl = if (fromName == "***") Cache.getDefaultAvatar() else message.from_img
        // A masked sender name shows the cached default avatar instead of from_img.
        ImageUtils.loadImage(avatarView, avatarUrl, R.drawable.icon_room_avatar)
        // 头像框
        val avatarFrameUrl = message.avatar_frame
        if (!avatarFrameUrl.isNullOrEmpty()) {
            ImageUtils.loadImage(avatarFrameView, avatarFrameUrl, -1)
        } else {
            avatarFrameView.setImageDrawable(null)
        }
        // The avatar click uses the same masking as the name, so a hidden sender opens nothing.
        avatarView.setOnClickListener { startPersonInfo(it.context, if (fromName == "***") null else message.from_id) }

        // 礼物个数
        val giftCount = message.gift_count ?: 1
        // 礼物名称
        val giftName = message.gift_name ?: "礼物"
        // message.time defaults to 0; at 20 or more the fixed prefix below is prepended.
        val comboCount = message.time ?: 0L
        // 消息文本内容
        val builder = SpannableStringBuilder()

        // 是否霸气锁屏
        if (comboCount >= 20) {
            // "霸气锁屏！"
            val content = "霸气锁屏！"
            // The prefix gets the same dark colour as the verb and the tail.
            val spanContent = SpannableString(content)
            spanContent.setSpan(ForegroundColorSpan(Color.parseColor("#FF333333")),
                0,
                spanContent.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(spanContent)
        }

        // 发送者皇家贵族标识
        builder.append(buildNobilityBadge(holder.itemView.context, message.from_no_bility) ?: "")
        // 发送者，开始
        val fromNameSpan = fromName.createClickableText(NameClickSpan(holder.itemView.context, if (fromName == "***") null else message.from_id))
        // A masked "***" still gets a NameClickSpan, so it is drawn in the name colour, but its
        // null id makes taps do nothing.
        builder.append(fromNameSpan)
        // 赠送给
        val sendContent = "赠送给"
        // Passing only a colour adds no click span, so the verb is plain coloured text.
        val sendSpan = sendContent.createClickableText(color = "#FF333333")
        builder.append(sendSpan)
        // 发送者，结束

        // 接收者皇家贵族标识
        builder.append(buildNobilityBadge(holder.itemView.context, message.to_no_bility) ?: "")
        // 接收者，开始
        val toNameSpan = toName.createClickableText(NameClickSpan(holder.itemView.context,
            if (toName == "***") null else message.to_id))
        // The receiver name follows the same masking and click rule as the sender name.
        builder.append(toNameSpan)
        // 接收者，结束

        // 个数x礼物 + 掌声 [鼓掌][鼓掌][鼓掌]
        val singContent = "${giftCount}个${giftName}，掌声响起来 [鼓掌][鼓掌][鼓掌]"
        // The whole tail is coloured first; the image spans then cover the tag characters.
        val singSpan = SpannableString(singContent)
        singSpan.setSpan(ForegroundColorSpan(Color.parseColor("#FF333333")), 0, singSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // lastIndexOf finds the tag run at the end even if giftName contains the same text.
        val startIndex = singContent.lastIndexOf("[鼓掌][鼓掌][鼓掌]")
        val handDrawable = ContextCompat.getDrawable(holder.itemView.context, R.drawable.icon_clapping_hands)!!
        // ImageSpan draws at the drawable's bounds, so each image is 16dp square; all three spans
        // share this one drawable.
        handDrawable.setBounds(0, 0, DisplayUtils.dpToPx(16), DisplayUtils.dpToPx(16))
        val imageOneSpan = ImageSpan(handDrawable)
        // Each "[鼓掌]" tag is 4 chars ('[', two characters, ']') and the three tags are adjacent,
        // so image spans start at +0, +4 and +8 from the first tag.
        singSpan.setSpan(imageOneSpan, startIndex, startIndex + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val imageTwoSpan = ImageSpan(handDrawable)
        singSpan.setSpan(imageTwoSpan, startIndex + 4, startIndex + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val imageThreeSpan = ImageSpan(handDrawable)
        singSpan.setSpan(imageThreeSpan, startIndex + 8, startIndex + 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(singSpan)
        nicknameView.text = builder
        nicknameView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 启动个人信息
     */
    private fun startPersonInfo(context: Context, userId: Int?) {
        // A null id returns with no navigation, which is how masked names stay unclickable.
        userId ?: return
        val stringUserId = userId.toString()
        // Any exception from building or starting the intent is printed and swallowed, so a failed
        // tap does not crash the list.
        try {
            val intent = Intent(context, PersonInfoActivity::class.java)
            // The profile screen receives POSITION 0 and a one-element list holding the id as a
            // string.
            intent.putExtra("POSITION", 0)
            intent.putStringArrayListExtra("EXTRA_USER_ID", arrayListOf(stringUserId))
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取发送者（from）展示名称
     */
    private fun getFromDisplayName(message: PPVideoWallMessage): String {
        // 名字
        val fromId = message.from_id ?: return "***"
        // Any missing sender id, receiver id or sender name masks the sender.
        val toId = message.to_id ?: return "***"
        val fromName = message.from_name ?: return "***"
        val selfId = UserUtils.getUserId()
        // Ids are compared as strings; the receiver always sees the sender's name.
        if (toId.toString() == selfId.toString()) {
            return fromName
        }
        // 没有展示名单时直接展示
        val showInfoIds = message.show_info_ids ?: return fromName
        showInfoIds.forEach {
            if (it.toInt() == fromId) {
                return fromName
            }
        }
        // Reached when a list exists and the sender is not on it.
        return "***"
    }

    /**
     * 获取接收者（to）展示名称
     */
    private fun getToDisplayName(message: PPVideoWallMessage): String {
        // 名字
        val fromId = message.from_id ?: return "***"
        val toId = message.to_id ?: return "***"
        val toName = message.to_name ?: return "***"
        val selfId = UserUtils.getUserId()
        // Mirror of getFromDisplayName: the sender always sees the receiver's name.
        if (fromId.toString() == selfId.toString()) {
            return toName
        }
        // 没有展示名单时直接展示
        val showInfoIds = message.show_info_ids ?: return toName
        showInfoIds.forEach {
            if (it.toInt() == toId) {
                return toName
            }
        }
        return "***"
    }

    /**
     * 截取名字前6个字符
     */
    private fun String.truncateName(): String {
        // Counts UTF-16 chars: "abcdefgh" becomes "abcdef...", while six or fewer stay as is, so
        // "***" survives for the later masking checks.
        if (this.length > 6) {
            return "${substring(0, 6)}..."
        }
        return this
    }

    /**
     * 构建可点击的文本
     */
    private fun String.createClickableText(clickableSpan: ClickableSpan? = null, color: String? = null): SpannableString {
        // Each span given covers the whole string; with neither, the text is returned unstyled.
        val spannableString = SpannableString(this)
        if (clickableSpan != null) {
            spannableString.setSpan(clickableSpan, 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (color != null) {
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor(color)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    /**
     * 构建皇家贵族徽章
     */
    private fun buildNobilityBadge(context: Context, nitility: String?): SpannableString? {
        // An empty, null or unknown level yields null, which callers append as "".
        if (nitility.isNullOrEmpty()) {
            return null
        }
        val resId = when (nitility) {
            "LEVEL_1" -> R.drawable.pp_icon_nobility1
            "LEVEL_2" -> R.drawable.pp_icon_nobility2
            "LEVEL_3" -> R.drawable.pp_icon_nobility3
            else -> 0
        }
        if (resId == 0) {
            return null
        }
        // The two placeholder characters are drawn as the badge image, not as text.
        val span = SpannableString("xx")
        val drawable = ContextCompat.getDrawable(context, resId)!!
        // The badge is 20dp square, larger than the 16dp clap images.
        drawable.setBounds(0, 0, DisplayUtils.dpToPx(20), DisplayUtils.dpToPx(20))
        val imageSpan = ImageSpan(drawable)
        span.setSpan(imageSpan, 0, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * Same navigation as startPersonInfo, but fired from a tap on a text range and with its own
     * link styling.
     */
    private class NameClickSpan(private val context: Context, private val userId: Int?) : ClickableSpan() {

        override fun onClick(widget: View) {
            // A masked name carries a null id, so the tap is ignored.
            userId ?: return
            val stringUserId = userId.toString()
            try {
                val intent = Intent(context, PersonInfoActivity::class.java)
                intent.putExtra("POSITION", 0)
                intent.putStringArrayListExtra("EXTRA_USER_ID", arrayListOf(stringUserId))
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // The default link styling is applied first, then the colour is replaced and the
            // underline removed.
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#FF8C73FF")
            ds.isUnderlineText = false
        }
    }
}
