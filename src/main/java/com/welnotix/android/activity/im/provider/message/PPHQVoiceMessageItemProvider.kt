/*
 * Renders high-quality voice messages in a chat list, using the sender's zone profile for the
 * bubble and text colour. bindMessageContentViewHolder looks up that profile and picks a background and a
 * colour. It then sizes the duration label in proportion to the clip length and sets the play
 * animation and status icons from the message direction and download state. onItemClick passes
 * taps to the list listener instead of playing audio here. isMessageViewType filters which contents this
 * provider takes, and getSummarySpannable gives the conversation list a fixed voice label.
 */
package com.welnotix.android.activity.im.provider.message

import com.welnotix.android.framework.utils.UserUtils
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult
import com.welnotix.android.framework.support.im.MessageReplace
import com.welnotix.android.utils.MessageBgCache
import com.elvedor.android.R
import com.elvedor.android.view.VoicePlayAnimView
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider
import io.rong.imkit.manager.PPAudioRecordManager
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.common.NetUtils
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage
import java.util.Locale

/**
 * Replaces the IM kit's HQ voice message provider with a voice bubble themed by the sender.
 */
@MessageReplace(HQVoiceMessageItemProvider::class)
class PPHQVoiceMessageItemProvider : BasePPMessageItemProvider<HQVoiceMessage>() {
    /**
     * Both flags are set on the config inherited from the base provider, at construction, before
     * any row is bound.
     */
    init {
        config.showSummaryWithName = true
        config.showReadState = true
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rc_item_hq_voice_message_override, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        messageHolder: ViewHolder?,
        message: HQVoiceMessage?,
        uiMessage: UiMessage?,
        position: Int,
        payloadViewHolders: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        // If any argument is null the row is left unbound; after these guards the rest of the
        // method can use non-null values.
        holder ?: return
        uiMessage ?: return
        message ?: return

        // --- App-specific: Get ZoneUserInfoResult for bubble theming ---
        val userInfo: ZoneUserInfoResult? = UserUtils.getZoneUserInfo(uiMessage.getSenderUserId())
        // With no profile, bubble, mirror and fontColor are all null; the default colours below
        // cover a null fontColor.
        val bubble = userInfo?.let { it.data.chat_bubble }
        val mirror = userInfo?.let { it.data.mirror }
        val fontColor = userInfo?.let { it.data.font_color }

        val isSendMessage = uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND

        val voiceBgLayout = holder.getView<LinearLayout>(R.id.rc_voice_bg)
        // Sent rows draw the mirror drawable with the flag true and received rows draw the bubble
        // drawable with false, so each side gets its own variant from the shared cache.
        voiceBgLayout.background = if (isSendMessage) {
            MessageBgCache.getInstance().getBubbleDrawable(mirror, true)
        } else {
            MessageBgCache.getInstance().getBubbleDrawable(bubble, false)
        }

        // The inch mark goes on the side that reads last: a 5-second clip shows 5" in
        // left-to-right locales and "5 in right-to-left ones.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            holder.setText(R.id.rc_duration, String.format("\"%s", message.getDuration()))
        } else {
            holder.setText(R.id.rc_duration, String.format("%s\"", message.getDuration()))
        }

        val voiceView = holder.getView<VoicePlayAnimView>(R.id.rc_voice)
        val sendVoiceView = holder.getView<VoicePlayAnimView>(R.id.rc_voice_send)
        // A non-empty font_color must be a string that Color.parseColor accepts, because it throws
        // on anything else. If the colour is empty or missing, sent rows fall back to white and
        // received rows to dark grey. Only the animation view for the row's direction is tinted.
        if (isSendMessage) {
            if (fontColor == null || fontColor.isEmpty()) {
                holder.setTextColor(R.id.rc_duration, Color.WHITE)
                sendVoiceView.setColor(Color.WHITE)
            } else {
                holder.setTextColor(R.id.rc_duration, Color.parseColor(fontColor))
                sendVoiceView.setColor(Color.parseColor(fontColor))
            }
        } else {
            if (fontColor == null || fontColor.isEmpty()) {
                holder.setTextColor(R.id.rc_duration, Color.parseColor("#ff333333"))
                voiceView.setColor(Color.parseColor("#ff333333"))
            } else {
                holder.setTextColor(R.id.rc_duration, Color.parseColor(fontColor))
                voiceView.setColor(Color.parseColor(fontColor))
            }
        }

        // The width bounds are 20 dp and 180 dp, rounded to pixels. At density 2 they are 40 and
        // 360 px. If the max voice duration were 60, the integer step would be 320 / 60 = 5 px per
        // second, so a 10-second clip gets 40 + 5 * 10 = 90 px.
        val density = holder.getContext().getResources().getDisplayMetrics().density
        val minWidth = (20 * density + 0.5f).toInt()
        val maxWidth = (180 * density + 0.5f).toInt()
        val maxDuration = PPAudioRecordManager.getInstance().getMaxVoiceDuration()
        val currentDuration = holder.getView<TextView>(R.id.rc_duration)
        val params = currentDuration.getLayoutParams() as LinearLayout.LayoutParams
        params.width = minWidth + ((maxWidth - minWidth) / maxDuration) * message.getDuration()

        // Every indicator's visibility is set in each branch because view holders are reused for
        // other rows. Sent rows never show the unread, error or progress marks.
        if (isSendMessage) {
            holder.setVisible(R.id.rc_voice, false)
            holder.setVisible(R.id.rc_voice_send, true)
            currentDuration.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            // The 12 is in raw pixels and is not scaled by density like the widths above.
            params.setMarginEnd(12)
            params.setMarginStart(0)
            if (uiMessage.isPlaying) {
                sendVoiceView.start()
            } else {
                sendVoiceView.stopWave()
            }
            holder.setVisible(R.id.rc_voice_unread, false)
            holder.setVisible(R.id.rc_voice_download_error, false)
            holder.setVisible(R.id.rc_download_progress, false)
        } else {
            holder.setVisible(R.id.rc_voice, true)
            holder.setVisible(R.id.rc_voice_send, false)
            currentDuration.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
            params.setMarginStart(12)
            params.setMarginEnd(0)
            if (uiMessage.isPlaying) {
                voiceView.start()
            } else {
                voiceView.stopWave()
            }
            // A local path means the audio is present, so only the unread dot remains, shown until
            // the received status is marked listened. Without a local path, a state other than 1
            // on a live network shows progress for state 2 and the unread dot for any other state.
            // State 1, or no network, shows the download error.
            if (message.getLocalPath() != null) {
                holder.setVisible(R.id.rc_voice_download_error, false)
                holder.setVisible(R.id.rc_download_progress, false)
                holder.setVisible(R.id.rc_voice_unread, !uiMessage.getMessage().getReceivedStatus().isListened())
            } else if (uiMessage.state != 1 && NetUtils.isNetWorkAvailable(holder.getContext())) {
                if (uiMessage.state == 2) {
                    holder.setVisible(R.id.rc_voice_unread, false)
                    holder.setVisible(R.id.rc_voice_download_error, false)
                    holder.setVisible(R.id.rc_download_progress, true)
                } else {
                    holder.setVisible(R.id.rc_voice_unread, true)
                    holder.setVisible(R.id.rc_voice_download_error, false)
                    holder.setVisible(R.id.rc_download_progress, false)
                }
            } else {
                holder.setVisible(R.id.rc_voice_unread, false)
                holder.setVisible(R.id.rc_voice_download_error, true)
                holder.setVisible(R.id.rc_download_progress, false)
            }
        }
        // The params object was changed in place above; setting it back makes the new width and
        // margin take effect.
        currentDuration.setLayoutParams(params)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        message: HQVoiceMessage?,
        uiMessage: UiMessage?,
        position: Int,
        payloadViewHolders: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ): Boolean {
        // Playback is left to the listener, which gets the fixed code -7 along with the message.
        // The click counts as handled only when a listener exists.
        if (listener != null) {
            listener.onViewClick(-7, uiMessage)
            return true
        }
        return false
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        // Destruct voice messages are not taken by this provider.
        return content is HQVoiceMessage && !content.isDestruct()
    }

    override fun getSummarySpannable(context: Context, message: HQVoiceMessage?): Spannable {
        // The summary ignores the message and is the same localized voice label for every clip.
        return SpannableString(context.getString(R.string.rc_conversation_summary_content_voice))
    }
}
