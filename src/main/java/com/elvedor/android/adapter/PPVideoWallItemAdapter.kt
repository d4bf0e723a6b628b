/*
 * An endless RecyclerView adapter that shows a video wall of gift and egg-smash messages, each row
 * built as one styled text line with an avatar. Messages are stored in a sparse map keyed by
 * adapter position, and getItemCount reports Int.MAX_VALUE, so any position can be bound;
 * positions with no stored message show as empty rows. addMessages appends after the highest index
 * used so far, putMessage writes at a given index while stepping past instant messages, and
 * removeMessagesUpTo drops old keys. bindMessage clears the row and then dispatches on
 * business_type. Taps on avatars or names open PersonInfoActivity, except when the name is masked
 * as "***".
 */
package com.elvedor.android.adapter

import android.content.Context
import android.content.Intent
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

class PPVideoWallItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keys are adapter positions and need not be contiguous, since putMessage can skip ahead and
     * removeMessagesUpTo leaves gaps; getMessageCount counts entries, not positions.
     */
    private val messageCache = LinkedHashMap<Int, PPVideoWallMessage>()
    /**
     * One past the highest key written by addMessages or putMessage; removeMessagesUpTo never
     * lowers it, so later appends continue after removed keys.
     */
    private var maxIndex = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only returns holders from createItemViewHolder, so the cast matches
        // what is created.
        bindMessage(holder as BaseViewHolder<PPVideoWallMessage>, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    /**
     * Reports an effectively endless list; any position without a cached message binds as an empty
     * row.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE

    /**
     * Appends in order from maxIndex: with maxIndex 3 and two messages, they go to keys 3 and 4
     * and maxIndex becomes 5.
     */
    fun addMessages(messages: List<PPVideoWallMessage>) {
        for (msg in messages) {
            messageCache[maxIndex] = msg
            maxIndex++
        }
        notifyDataSetChanged()
    }

    /**
     * Starts at index and moves forward past any slot whose message has instantMessage true, so
     * those are never overwritten; an empty slot or a non-instant message is replaced. With
     * instant messages at 5 and 6, index 5 lands at 7 and maxIndex becomes at least 8.
     */
    fun putMessage(index: Int, message: PPVideoWallMessage) {
        var i = index
        while (messageCache[i]?.instantMessage == true) {
            i++
        }
        messageCache[i] = message
        if (i >= maxIndex) {
            maxIndex = i + 1
        }
        notifyDataSetChanged()
    }

    fun getMessageCount(): Int = messageCache.size

    fun getMessage(index: Int): PPVideoWallMessage? = messageCache[index]

    /**
     * Removes every key not above index, using the iterator's remove so the map is not changed
     * under a live loop. No notify is sent, so visible rows keep their old content until rebound.
     */
    fun removeMessagesUpTo(index: Int) {
        val iterator = messageCache.entries.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().key <= index) {
                iterator.remove()
            }
        }
    }

    /**
     * viewType is ignored; every row uses the same layout.
     */
    fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PPVideoWallMessage> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pp_item_video_wall, parent, false)
        return BaseViewHolder(view)
    }

    fun bindMessage(holder: BaseViewHolder<PPVideoWallMessage>, position: Int) {
        // A recycled row is emptied first, so with no message, or an unknown business_type, it
        // shows nothing of an earlier bind.
        holder.findViewById<TextView>(R.id.text_content).text = null
        holder.findViewById<ImageView>(R.id.image_avatar).setOnClickListener(null)
        ImageUtils.clearImage(holder.findViewById(R.id.image_avatar))
        ImageUtils.clearImage(holder.findViewById(R.id.image_avatar_frame))
        val message = messageCache[position] ?: return
        // Only these two business_type values produce content, and they must match exactly as
        // written; any other value leaves the row cleared.
        when (message.business_type) {
            "SNED_GIFT" -> bindSendGiftMessage(holder, message)
            "SMASH_EGG" -> bindSmashEggMessage(holder, message)
        }
    }

    /**
     * Builds an optional prefix, sender nobility icon and name, the word for giving, receiver
     * nobility icon and name, then the gift count and name followed by three clapping-hand icons.
     */
    private fun bindSendGiftMessage(holder: BaseViewHolder<PPVideoWallMessage>, message: PPVideoWallMessage) {
        val avatarImage = holder.findViewById<RoundedImageView>(R.id.image_avatar)
        val avatarFrame = holder.findViewById<ImageView>(R.id.image_avatar_frame)
        val textContent = holder.findViewById<TextView>(R.id.text_content)

        // 解析可见名称
        val fromName = resolveFromName(message)
        // Truncation runs after masking; the mask "***" is three characters and passes through
        // unchanged.
        val fromNameTrimmed = truncateName(fromName)
        val toName = resolveToName(message)
        val toNameTrimmed = truncateName(toName)

        // 加载头像
        val avatarUrl = if (fromName == "***") Cache.getDefaultAvatar() else message.from_img
        ImageUtils.loadImage(avatarImage, avatarUrl, R.drawable.icon_room_avatar)
        val frameUrl = message.avatar_frame
        if (!frameUrl.isNullOrEmpty()) {
            ImageUtils.loadImage(avatarFrame, frameUrl, -1)
        } else {
            avatarFrame.setImageDrawable(null)
        }
        avatarImage.setOnClickListener {
            // A masked sender passes null, which makes startPersonInfoActivity return without
            // opening anything.
            startPersonInfoActivity(it.context, if (fromName == "***") null else message.from_id)
        }

        val giftCount = message.gift_count ?: 1
        val giftName = message.gift_name ?: "礼物"
        // A null time counts as 0, so the prefix only appears when time is present and at least
        // 20.
        val hasFreeze = (message.time ?: 0L) >= 20

        val ssb = SpannableStringBuilder()

        // 霸气锁屏前缀
        if (hasFreeze) {
            val prefixText = "霸气锁屏！"
            val prefixSpannable = SpannableString(prefixText)
            prefixSpannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFFFFFFF")),
                0,
                prefixSpannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.append(prefixSpannable)
        }

        // 赠送者爵位 + 名字
        createNobilitySpan(holder.itemView.context, message.from_no_bility)?.let { ssb.append(it) }
        val fromNameSpannable = SpannableString(fromNameTrimmed)
        // The clickable span draws the name in yellow; with a null id a tap does nothing.
        fromNameSpannable.setSpan(
            NameClickSpan(holder.itemView.context, if (fromName == "***") null else message.from_id),
            0,
            fromNameTrimmed.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(fromNameSpannable)

        // "赠送"文字
        val giftTextSpannable = SpannableString("赠送")
        giftTextSpannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFFFFFF")),
            0,
            giftTextSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(giftTextSpannable)

        // 接收者爵位 + 名字
        createNobilitySpan(holder.itemView.context, message.to_no_bility)?.let { ssb.append(it) }
        val toNameSpannable = SpannableString(toNameTrimmed)
        toNameSpannable.setSpan(
            NameClickSpan(holder.itemView.context, if (toName == "***") null else message.to_id),
            0,
            toNameTrimmed.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(toNameSpannable)

        // 礼物信息 + 鼓掌 emoji
        val bodyText = "$giftCount" + "个" + giftName + "，掌声响起来 [鼓掌][鼓掌][鼓掌]"
        val bodySpannable = SpannableString(bodyText)
        bodySpannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFFFFFF")),
            0,
            bodySpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 查找鼓掌标记并替换为 emoji ImageSpan
        var searchStart = bodyText.lastIndexOf("[鼓掌][鼓掌][鼓掌]")
        // One drawable instance, sized 16 by 16 auto-scaled units, is shared by all three spans.
        val handEmoji = ContextCompat.getDrawable(holder.itemView.context, R.drawable.icon_clapping_hands)!!
        handEmoji.setBounds(0, 0, DisplayUtils.autoSizeInt(16), DisplayUtils.autoSizeInt(16))
        bodySpannable.setSpan(ImageSpan(handEmoji), searchStart, searchStart + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        searchStart += 4
        bodySpannable.setSpan(ImageSpan(handEmoji), searchStart, searchStart + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        searchStart += 4
        bodySpannable.setSpan(ImageSpan(handEmoji), searchStart, searchStart + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        ssb.append(bodySpannable)

        textContent.text = ssb
        // Without LinkMovementMethod the TextView would not deliver clicks to the NameClickSpan
        // ranges.
        textContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Builds a fixed opening, an optional nobility icon, then "name used prop and got gift×count",
     * with the name clickable and the gift name and count in yellow.
     */
    private fun bindSmashEggMessage(holder: BaseViewHolder<PPVideoWallMessage>, message: PPVideoWallMessage) {
        val avatarImage = holder.findViewById<RoundedImageView>(R.id.image_avatar)
        val avatarFrame = holder.findViewById<ImageView>(R.id.image_avatar_frame)
        val textContent = holder.findViewById<TextView>(R.id.text_content)

        // A missing nickname becomes the mask, which also selects the default avatar and disables
        // both click targets.
        val name = message.nickname ?: "***"
        val avatarUrl = if (name == "***") Cache.getDefaultAvatar() else message.pic
        ImageUtils.loadImage(avatarImage, avatarUrl, R.drawable.icon_room_avatar)
        val frameUrl = message.avatar_frame
        if (!frameUrl.isNullOrEmpty()) {
            ImageUtils.loadImage(avatarFrame, frameUrl, -1)
        } else {
            avatarFrame.setImageDrawable(null)
        }
        avatarImage.setOnClickListener {
            startPersonInfoActivity(it.context, if (name == "***") null else message.user_id)
        }

        val giftCount = message.gift_count ?: 1
        val giftName = message.gift_name ?: "礼物"
        val propName = message.prop_name ?: ""

        val ssb = SpannableStringBuilder()
        ssb.append("欧皇降临！恭喜")

        createNobilitySpan(holder.itemView.context, message.no_bility)?.let { ssb.append(it) }

        val bodyText = "${name}在砸蛋中使用${propName}获得${giftName}×${giftCount}"
        // Offsets are counted back from the end, because the name and prop name vary in length.
        // For name "Ann", prop "锤", gift "花", count 2, the text has 15 characters, giftCountStart
        // is 14 and giftNameStart is 12.
        val giftNameStart = bodyText.length - "$giftCount".length - "×".length - giftName.length
        val giftCountStart = bodyText.length - "$giftCount".length
        val bodySpannable = SpannableString(bodyText)

        // The body starts with the name, so its span runs from 0 to name.length.
        bodySpannable.setSpan(
            NameClickSpan(holder.itemView.context, if (name == "***") null else message.user_id),
            0,
            name.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        bodySpannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFFE250")),
            giftNameStart,
            giftNameStart + giftName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        bodySpannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFFE250")),
            giftCountStart,
            giftCountStart + "$giftCount".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ssb.append(bodySpannable)
        textContent.text = ssb
        textContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A null id does nothing; any exception from building or starting the intent is printed, not
     * thrown.
     */
    private fun startPersonInfoActivity(context: Context, userId: Int?) {
        if (userId == null) return
        try {
            val intent = Intent(context, PersonInfoActivity::class.java)
            intent.putExtra("POSITION", 0)
            intent.putStringArrayListExtra("EXTRA_USER_ID", arrayListOf(userId.toString()))
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns "***" if from_id, to_id or from_name is missing. The real sender name is shown when
     * the current user is the receiver, when show_info_ids is null, or when that list contains
     * from_id; otherwise it is masked.
     */
    private fun resolveFromName(message: PPVideoWallMessage): String {
        val fromId = message.from_id ?: return "***"
        val toId = message.to_id ?: return "***"
        val fromName = message.from_name ?: return "***"
        val currentUserId = UserUtils.getUserId()

        // Both ids are compared as strings, so the check does not depend on the type UserUtils
        // returns.
        if (toId.toString() == currentUserId.toString()) return fromName

        val showInfoIds = message.show_info_ids ?: return fromName
        for (id in showInfoIds) {
            if (id == fromId) return fromName
        }
        return "***"
    }

    /**
     * Mirrors resolveFromName for the receiver: the real name shows when the current user is the
     * sender, when show_info_ids is null, or when it contains to_id.
     */
    private fun resolveToName(message: PPVideoWallMessage): String {
        val fromId = message.from_id ?: return "***"
        val toId = message.to_id ?: return "***"
        val toName = message.to_name ?: return "***"
        val currentUserId = UserUtils.getUserId()

        if (fromId.toString() == currentUserId.toString()) return toName

        val showInfoIds = message.show_info_ids ?: return toName
        for (id in showInfoIds) {
            if (id == toId) return toName
        }
        return "***"
    }

    /**
     * Keeps the first six UTF-16 characters, so "abcdefgh" becomes "abcdef...", while a name of
     * six or fewer characters is unchanged.
     */
    private fun truncateName(name: String): String {
        return if (name.length > 6) name.substring(0, 6) + "..." else name
    }

    /**
     * Only LEVEL_1 to LEVEL_3 map to an icon; null, empty or other values return null and the
     * caller appends nothing. The two placeholder characters are covered by an ImageSpan, so the
     * icon is drawn at 20 by 20 auto-scaled units in their place.
     */
    private fun createNobilitySpan(context: Context, nobilityId: String?): SpannableString? {
        if (nobilityId.isNullOrEmpty()) return null
        val resId = when (nobilityId) {
            "LEVEL_1" -> R.drawable.pp_icon_nobility1
            "LEVEL_2" -> R.drawable.pp_icon_nobility2
            "LEVEL_3" -> R.drawable.pp_icon_nobility3
            else -> 0
        }
        if (resId == 0) return null
        val span = SpannableString("xx")
        val drawable = ContextCompat.getDrawable(context, resId)!!
        drawable.setBounds(0, 0, DisplayUtils.autoSizeInt(20), DisplayUtils.autoSizeInt(20))
        span.setSpan(ImageSpan(drawable), 0, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * Opens the same profile screen as startPersonInfoActivity, using the Context captured when
     * the row was bound; a null userId makes the click a no-op.
     */
    private class NameClickSpan(
        private val context: Context,
        private val userId: Int?
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            userId?.let {
                try {
                    val intent = Intent(context, PersonInfoActivity::class.java)
                    intent.putExtra("POSITION", 0)
                    intent.putStringArrayListExtra("EXTRA_USER_ID", arrayListOf(it.toString()))
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Runs after super so the yellow color and removed underline replace the default link
         * styling.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#FFFFE250")
            ds.isUnderlineText = false
        }
    }
}
