/*
 * Binds chat message rows for the conversation list on top of the library adapter, adjusting each
 * row after the parent class has filled it in. bindView first calls super.bindView and then fixes
 * the resend warning, avatar frame visibility, bubble margins and the time label. It loads the
 * sender's avatar frame and, in group chats only, builds a styled sender line. That line joins a
 * grey nickname, an optional nobility icon and an optional family or newcomer badge, and familyId
 * decides which family roles count.
 */
package com.welnotix.android.activity.im.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.faceunity.utils.DensityUtil
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan
import com.welnotix.android.widget.live.chat.spannable_event.RoundBackgroundTextSpan
import com.elvedor.android.R

import io.rong.imkit.model.UIMessage
import io.rong.imkit.resend.ResendManager
import io.rong.imkit.widget.adapter.MessageListAdapter
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class PPConversationAdapter(mContext: Context?) : MessageListAdapter(mContext) {
    private val logTag = "PPConversationAdapter"
    /**
     * Only group messages whose object name is in this list get a sender name line; every other
     * type hides it.
     */
    private val nameVisibleMessageTypes = listOf(
        "RC:TxtMsg",// 文本
        "RC:ImgMsg",//图片
        "RC:HQVCMsg",//语音
        "pp:GiftMsgv2",//礼物
        "PP:FamilyRedPacketMsgXxl",//家族福包
        "DataCardMsg",
    )

    var showAvatarFrame = UserUtils.isStar()
    /**
     * Compared with each sender's family_id; while it is null, no patriarch, deputy or elder badge
     * can match.
     */
    var familyId: String? = null
    private val margin = DensityUtil.dp2px(4.0f)

    /**
     * Exposes the parent adapter's backing list; no copy is made here.
     */
    val messageList: MutableList<UIMessage>?
        get() = mList

    override fun bindView(v: View?, position: Int, uiMessage: UIMessage?) {
        // Must run first, because the visibility of the icon views and the holder stored in the
        // view tag both come from the parent binding.
        super.bindView(v, position, uiMessage)
        if (uiMessage != null) {
            if (v != null) {
                val holder = v.tag as ViewHolder
                // A message that is neither sending nor failed, but is still queued in
                // ResendManager, is shown with the warning icon instead of a spinner.
                if (uiMessage.sentStatus != Message.SentStatus.SENDING
                    && uiMessage.sentStatus != Message.SentStatus.FAILED
                    && ResendManager.getInstance().needResend(uiMessage.messageId)
                ) {
                    holder.progressBar.visibility = View.GONE
                    holder.warning.visibility = View.VISIBLE
                }

                val flAvatarLeft = findViewById(v, R.id.fl_avatar_left) as FrameLayout
                val flAvatarRight = findViewById(v, R.id.fl_avatar_right) as FrameLayout
                var ivAvatarFrameLeft = findViewById(v, R.id.view_avatar_frame_left) as ImageView
                var ivAvatarFrameRight = findViewById(v, R.id.view_avatar_frame_right) as ImageView
                val tvAvatarName = findViewById(v, R.id.rc_title) as TextView
                // The frame containers and frame images copy the avatar icon visibility, so a
                // frame never shows where the parent hid the avatar.
                flAvatarLeft.visibility = holder.leftIconView.visibility
                ivAvatarFrameLeft.visibility = holder.leftIconView.visibility
                flAvatarRight.visibility = holder.rightIconView.visibility
                ivAvatarFrameRight.visibility = holder.rightIconView.visibility

                // Without a content view the method returns early, which also skips the avatar
                // frame and the sender name.
                val view = holder.contentView ?: return
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                // Personal cards fill the row with no side margins, while every other bubble gets
                // the 4dp margin on both sides.
                if (uiMessage.objectName == "MM:PersonalCard") {
                    layoutParams.leftMargin = 0
                    layoutParams.rightMargin = 0
                } else {
                    layoutParams.leftMargin = margin
                    layoutParams.rightMargin = margin
                }
                // The top margin is reset on every bind because row views are reused. Without the
                // reset, a gift-style spacing would stay on later plain messages.
                layoutParams.topMargin = 0
                if (uiMessage.conversationType == Conversation.ConversationType.GROUP) {
                    if (uiMessage.objectName == "pp:GiftMsgv2" ||
                        uiMessage.objectName == "DataCardMsg" ||
                        uiMessage.objectName == "PP:FamilyRedPacketMsgXxl"
                    ) {
                        layoutParams.topMargin = margin
                    }
                }
                view.layoutParams = layoutParams

                // Messages whose sent time equals exactly this constant have their time label
                // hidden.
                if (uiMessage.sentTime == 1617206400000L) {
                    holder.time.visibility = View.GONE
                }

                if (uiMessage.messageDirection === Message.MessageDirection.SEND) {
                    // From here on, ivAvatarFrameLeft means "the sender's frame view": the right
                    // frame for outgoing messages, the left one otherwise.
                    ivAvatarFrameLeft = ivAvatarFrameRight
                }
                val userinfo = UserUtils.getZoneUserInfo(uiMessage.senderUserId)
                val avatarFrameUrl = userinfo?.data?.avatar_frame
                // A missing or empty frame URL clears the image, so a reused row does not keep
                // another user's frame. The frame loads only when that side's view is visible.
                if (avatarFrameUrl.isNullOrEmpty()) {
                    ivAvatarFrameLeft.setImageDrawable(null)
                } else {
                    if (ivAvatarFrameLeft.visibility == View.VISIBLE) {
                        ImageUtils.loadImage(ivAvatarFrameLeft, avatarFrameUrl, -1)
                    }
                }

                showSenderName(uiMessage, userinfo, tvAvatarName)
            }
        }
    }

    /**
     * 显示消息发送者信息
     */
    private fun showSenderName(
        message: UIMessage,
        userinfo: ZoneUserInfoResult?,
        tvAvatarName: TextView
    ) {
        // Applies only to group conversations; in other chats the title view is not touched here.
        if (message.conversationType !== Conversation.ConversationType.GROUP) {
            return
        }

        Log.i("ConAdapter", "data:${message.objectName}, ${message.senderUserId}")
        val enableShowNameMessageType = nameVisibleMessageTypes.contains(message.objectName)
        //发送者为 2339 或消息类型不在列表中时不显示用户名
        if (message.senderUserId == "2339" || !enableShowNameMessageType) {
            tvAvatarName.visibility = View.GONE
            return
        }

        tvAvatarName.visibility = View.VISIBLE
        // With no cached profile, the raw sender ID is shown without styling or badges.
        if (userinfo == null) {
            tvAvatarName.text = message.senderUserId
            return
        }
        val nameText = SpannableStringBuilder()
        //显示用户名
        val nickname = userinfo.data.nick_name
        // An empty or null nickname falls back to the sender ID, and either one is then passed to
        // StringUtils.truncate with a limit of 8.
        val newNickName =
            StringUtils.truncate(if (nickname.isNullOrEmpty()) message.senderUserId else nickname, 8)
        val nameSpan = buildNameSpan(newNickName)
        //显示勋章
        val nobilitySpan = buildNobilityBadge(tvAvatarName.context, userinfo.data.no_bility)
        //显示家族身份
        val familySpan = buildFamilyBadge(userinfo)

        // Outgoing rows read family, nobility, then name; incoming rows mirror this as name,
        // nobility, then family. A space is added only next to a badge that exists.
        if (message.messageDirection === Message.MessageDirection.SEND) {
            if (familySpan != null) {
                nameText.append(familySpan)
                nameText.append(" ")
            }
            if (nobilitySpan != null) {
                nameText.append(nobilitySpan)
                nameText.append(" ")
            }
            nameText.append(nameSpan)
        } else {
            nameText.append(nameSpan)
            if (nobilitySpan != null) {
                nameText.append(" ")
                nameText.append(nobilitySpan)
            }
            if (familySpan != null) {
                nameText.append(" ")
                nameText.append(familySpan)
            }
        }
        tvAvatarName.text = nameText
    }

    private fun buildNameSpan(newNickName: String?): SpannableString {
        // Grey colour and an 11dp size (the true flag means dip units) cover the whole string.
        val nameSpan = SpannableString(newNickName)
        nameSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#7C7C7C")),
            0,
            nameSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        nameSpan.setSpan(
            AbsoluteSizeSpan(11, true),
            0,
            nameSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return nameSpan
    }

    private fun buildFamilyBadge(userinfo: ZoneUserInfoResult): SpannableString? {
        val familyRole = userinfo.data.family_role
        val targetFamilyId = userinfo.data.family_id.toString()
        // The first match wins. Family roles count only when the user's family_id, as a string,
        // equals this adapter's familyId. Next comes any non-empty official value. Otherwise a
        // newcomer badge is tried, and a null role means no badge.
        val (role, bgColor) = when {
            //族长
            "PATRIARCH" == familyRole && targetFamilyId == familyId -> "族长" to Color.parseColor("#FF7A00")
            //副族长
            "DEPUTY" == familyRole && targetFamilyId == familyId -> "副族长" to Color.parseColor("#FFC738")
            //长老
            "ELDERS" == familyRole && targetFamilyId == familyId -> "长老" to Color.parseColor("#FFC738")
            //官方
            !userinfo.data.official.isNullOrEmpty() -> "官方" to Color.parseColor("#6ADE93")
            //萌新
            else -> {
                val registerTime = userinfo.data.timestamp
                LogUtils.d(logTag, "registerTime:${registerTime}")
                // timestamp is treated as epoch milliseconds. 2*24*3600*1000 = 172,800,000, which
                // fits in an Int. For example, a user registered 86,400,000 ms ago gets the
                // newcomer badge.
                if (System.currentTimeMillis() - registerTime < 2 * 24 * 3600 * 1000)
                    "萌新" to Color.parseColor("#6ADE93")
                else null to 0
            }
        }

        if (role.isNullOrEmpty()) return null

        // Badge text is 8dp, drawn by RoundBackgroundTextSpan in white on the role colour, with
        // size values scaled through DisplayUtils.autoSizeInt.
        var badgeSpan = SpannableString(role)
        badgeSpan.setSpan(
            AbsoluteSizeSpan(8, true),
            0,
            badgeSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        badgeSpan.setSpan(
            RoundBackgroundTextSpan(
                DisplayUtils.autoSizeInt(16 * 2),
                Rect(0, 0, 0, 0),
                DisplayUtils.autoSizeInt(8).toFloat(),
                Color.WHITE,
                bgColor
            ),
            0,
            badgeSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return badgeSpan
    }

    private fun buildNobilityBadge(context: Context, nobilityLevel: String?): SpannableString? {
        Log.i(logTag, "nobility:${nobilityLevel}")
        // Only LEVEL_1 to LEVEL_3 produce an icon; any other value, including null, returns null.
        val level = when (nobilityLevel) {
            "LEVEL_1" -> 1
            "LEVEL_2" -> 2
            "LEVEL_3" -> 3
            else -> null
        }
        val nobilitySpan = level?.let {
            val badgeRes = when (it) {
                1 -> R.drawable.pp_icon_nobility1
                2 -> R.drawable.pp_icon_nobility2
                3 -> R.drawable.pp_icon_nobility3
                else -> R.drawable.pp_icon_nobility1
            }
            val badgeTxt = "徽章"
            // If the drawable cannot be loaded, the whole method returns null rather than a
            // text-only badge.
            val drawable = ContextCompat.getDrawable(context, badgeRes) ?: return null
            // The two placeholder characters are fully covered by the image span, so only the
            // square icon, autoSizeInt(24) on each side, is drawn, centred vertically by
            // CenterVerticalImageSpan.
            val badgeSpan = SpannableString(badgeTxt)
            val badgeSize =
                DisplayUtils.autoSizeInt(12 * 2)
            drawable.setBounds(0, 0, badgeSize, badgeSize)
            val imageSpan = CenterVerticalImageSpan(drawable)
            badgeSpan.setSpan(
                imageSpan, 0, badgeSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            badgeSpan
        }
        return nobilitySpan
    }
}
