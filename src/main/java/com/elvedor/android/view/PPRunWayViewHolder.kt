/*
 * Renders one marquee message into an inflated layout made of an avatar and a single colored text
 * line, and leaves placement, animation and dismissal to subclasses through the abstract hooks.
 * bindMessage picks a renderer from the message type. Each renderer loads an avatar, builds the
 * sentence in a StringBuilder, then applies ForegroundColorSpan ranges worked out from the lengths
 * of the pieces it appended. The send-gift path first resolves both names, masks them as *** when
 * hidden and truncates them, then replaces the trailing tags with clapping-hand images.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.cloudapi.data.PPRunWayMessage
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.R

/**
 * 跑马灯通用视图，按消息类型渲染送礼与砸蛋内容。
 */
abstract class PPRunWayViewHolder(context: Context) {
    /**
     * Inflated without a parent, so the view stays detached until it is added to a container;
     * isAttached reads exactly that parent link.
     */
    private val rootView = LayoutInflater.from(context).inflate(R.layout.layout_pp_run_way, null)
    private val avatarView: RoundedImageView = rootView.findViewById(R.id.image_avatar)
    private val contentText: TextView = rootView.findViewById(R.id.text_content)

    /**
     * 供子类获取跑马灯根布局。
     */
    protected fun getRootView(): View = rootView

    abstract fun addToContainer(layout: FrameLayout)

    abstract fun showAnim(listener: () -> Unit)

    abstract fun setDismissListener(listener: () -> Unit)

    /**
     * 判断当前视图是否已经挂载在父容器上。
     */
    fun isAttached(): Boolean = rootView.parent != null

    /**
     * 根据消息类型渲染跑马灯内容。
     */
    fun bindMessage(message: PPRunWayMessage) {
        // Only these two type strings render anything; any other type leaves the avatar and text
        // exactly as the previous bind set them.
        when (message.type) {
            "SNED_GIFT" -> showSendGiftMessage(message)
            "SMASH_EGG" -> showSmashEggMessage(message)
        }
    }

    /**
     * 渲染砸蛋提示，显示锤子类型与礼物名称。
     */
    private fun showSmashEggMessage(message: PPRunWayMessage) {
        // A missing user or nickname becomes ***; unlike the send-gift path, this nickname is not
        // truncated, so long names go straight into the sentence.
        val nickname = message.user?.nickname ?: "***"
        val avatar = if (nickname == "***") {
            Cache.getDefaultAvatar()
        } else {
            message.user?.pic
        }
        ImageUtils.loadImage(avatarView, avatar, R.drawable.icon_room_avatar)
        // An unknown or null egg type yields an empty hammer name; the spans still line up because
        // every offset comes from piece lengths, not fixed positions.
        val eggName = when (message.egg_type) {
            "INTERMEDIATE_EGG" -> "中级锤"
            "ADVANCED_EGG" -> "高级锤"
            "ELEMENTARY_EGG" -> "初级锤"
            else -> ""
        }
        val giftName = message.gift?.name ?: "礼物"
        val giftCount = message.giftCount ?: 1
        val beforeString = "欧皇降临！恭喜"
        val midString = "在砸蛋中使用"
        val afterString = "获得"
        val tailString = "x$giftCount"
        val builder = StringBuilder()
            .append(beforeString)
            .append(nickname)
            .append(midString)
            .append(eggName)
            .append(afterString)
            .append(giftName)
            .append(tailString)
        val content = SpannableString(builder.toString())
        content.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFFFFFF")),
            0,
            beforeString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFFE250")),
            beforeString.length,
            beforeString.length + nickname.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Measured back from the end so the hammer name's length never matters; e.g. giftName 玫瑰
        // with giftCount 3 gives tail x3, so the gold span starts 4 chars before the end.
        val giftNameStart = builder.length - tailString.length - giftName.length
        // This one white range covers midString, the hammer name and afterString together.
        content.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFFFFFF")),
            beforeString.length + nickname.length,
            giftNameStart,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFFE250")),
            giftNameStart,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentText.text = content
    }

    /**
     * 渲染送礼提示，排列昵称、礼物与掌声表情。
     */
    private fun showSendGiftMessage(message: PPRunWayMessage) {
        // 解析并截断发送者昵称，避免过长显示。
        val sender = truncateName(resolveSenderName(message))
        // 解析并截断接收者昵称，避免过长显示。
        val receiver = truncateName(resolveReceiverName(message))
        // 根据发送者决定是否使用默认头像。
        val avatar = if (sender == "***") Cache.getDefaultAvatar() else message.from?.pic
        // 加载头像，使用房间头像资源作为占位图。
        ImageUtils.loadImage(
            avatarView,
            avatar,
            R.drawable.icon_room_avatar
        )
        // 取礼物数量，默认按 1 处理。
        val giftCount = message.giftCount ?: 1
        // 取礼物名字，避免空值。
        val giftName = message.gift?.name ?: "礼物"
        // 拼接送礼文案。
        val beforeString = sender
        // The white span below hard-codes 2 as this word's length, so changing the word means
        // changing the offsets that follow.
        val midString = "赠送"
        val afterString1 = receiver
        val afterString2 = "$giftCount"
        val afterString3 = "个$giftName，掌声响起来 "
        val appendString = "[鼓掌][鼓掌][鼓掌]"
        val builder = StringBuilder()
            .append(beforeString)
            .append(midString)
            .append(afterString1)
            .append(afterString2)
            .append(afterString3)
            .append(appendString)
        val content = SpannableString(builder.toString())
        // 发送者使用金色。
        content.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFFE250")),
            0,
            sender.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // “赠送”保持白色，衔接发送者与接收者文案。
        content.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFFFFFF")),
            sender.length,
            sender.length + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 接收者使用金色。
        val server = sender.length + 2
        // Worked offsets: sender Alice (5) makes server 7, and receiver Bob (3) makes winter 10;
        // the white tail then runs from 10 to the end, tags included.
        val winter = server + receiver.length
        content.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFFE250")),
            server,
            winter,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 剩余尾部文本保持白色。
        content.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFFFFFF")),
            winter,
            content.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Takes the first [ in the whole text as the start of appendString, so the image positions
        // are correct only when no [ appears earlier in the names or gift name.
        var index = content.indexOf("[", 0, false)
        // 通过资源 ID 获取图片
        val drawable = ContextCompat.getDrawable(rootView.context, R.drawable.icon_clapping_hands)!!
        // 设置图片的边界，以便正确绘制
        drawable.setBounds(
            0,
            0,
            DisplayUtils.autoSizeInt(16),
            DisplayUtils.autoSizeInt(16)
        )
        // 创建一个 ImageSpan 对象
        val drawImage0 = ImageSpan(drawable)
        // 设置 span，替换标签部分
        content.setSpan(drawImage0, index, index + appendString.length / 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // appendString is 12 chars, so each step is 4, the length of one [鼓掌] tag; the three spans
        // together cover index to index+12 and each draws the icon over one tag.
        index += appendString.length / 3
        // 创建一个 ImageSpan 对象
        val drawImage1 = ImageSpan(drawable)
        // 设置 span，替换标签部分
        content.setSpan(
            drawImage1,
            index,
            index + appendString.length / 3,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        index += appendString.length / 3
        // 创建一个 ImageSpan 对象
        val drawImage2 = ImageSpan(drawable)
        // 设置 span，替换标签部分
        content.setSpan(
            drawImage2,
            index,
            index + appendString.length / 3,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        contentText.text = content
    }

    /**
     * 解析送礼发送者昵称，不可公开显示时返回星号。
     */
    private fun resolveSenderName(message: PPRunWayMessage): String {
        // Any missing sender, receiver, id or sender nickname masks the name outright, before any
        // visibility rule runs.
        val from = message.from ?: return "***"
        val fromUserId = from.user_id ?: return "***"
        val to = message.to ?: return "***"
        val toUserId = to.user_id ?: return "***"
        val fromNickname = from.nickname ?: return "***"
        // Ids are compared as strings so values of differing types can still match; the current
        // user always sees the real name on gifts they sent or received.
        val myUserId = UserUtils.getUserId()
        if (fromUserId.toString() == myUserId.toString() ||
            toUserId.toString() == myUserId.toString()
        ) {
            return fromNickname
        }
        // With no show_nickname list every name is visible; with a list, the name is shown only if
        // the sender's id is in it.
        val allowed = message.show_nickname ?: return fromNickname
        return if (allowed.any { it == fromUserId }) {
            fromNickname
        } else {
            "***"
        }
    }

    /**
     * 解析送礼接收者昵称，不可公开显示时返回星号。
     */
    private fun resolveReceiverName(message: PPRunWayMessage): String {
        // Same checks as the sender path, except that it needs the receiver's nickname and tests
        // toUserId against the list.
        val from = message.from ?: return "***"
        val fromUserId = from.user_id ?: return "***"
        val to = message.to ?: return "***"
        val toUserId = to.user_id ?: return "***"
        val toNickname = to.nickname ?: return "***"
        val myUserId = UserUtils.getUserId()
        if (fromUserId.toString() == myUserId.toString() ||
            toUserId.toString() == myUserId.toString()
        ) {
            return toNickname
        }
        val allowed = message.show_nickname ?: return toNickname
        return if (allowed.any { it == toUserId }) {
            toNickname
        } else {
            "***"
        }
    }

    /**
     * 将超过限制的昵称用省略号截断。
     */
    private fun truncateName(text: String): String {
        // Six chars at most, then an ellipsis: abcdefgh becomes abcdef..., while *** (3 chars)
        // passes unchanged, which keeps the default-avatar check on sender working.
        val limit = 6
        if (text.length > limit) {
            return text.substring(0, limit) + "..."
        }
        return text
    }
}
