/*
 * Binds one room feed entry (an announcement, follow prompt, broadcast, share prompt or other
 * message) into the holder's message text view and its rounded background. The constructor
 * prepares the text view once so its spans can be tapped. setSpans does each bind: it gets the
 * composed text from bindMessageText, installs a click listener that branches on the runtime type
 * of the message object, sets the corner radius after layout and the background colour by message
 * type, and finally empties the builder. Any exception during a bind is caught and logged, so a
 * failure can leave the view partly updated instead of ending the bind with a crash.
 */
package com.welnotix.android.activity.mobile.room.holder

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.activity.mobile.room.FeedAdapter
import com.welnotix.android.cloudapi.LiveAPI
import com.welnotix.android.cloudapi.data.Finance
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.data.NoticeRecomm
import com.welnotix.android.cloudapi.result.RoomAnnouncementResult
import com.welnotix.android.cloudapi.result.RoomStarResult
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.EmoticonUtils
import com.welnotix.android.utils.FollowedStarUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.LinkMovementClickMethod
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.elvedor.android.R
import com.elvedor.android.wxapi.dialog.ShareSelectDialog
import pl.droidsonroids.gif.MessageTextView

class AnnouncementHolder(view: View): FeedAdapter.CommonViewHolder(view) {
    init {
        // A transparent highlight colour keeps a tapped span from being tinted, and the link
        // movement method is what lets clickable spans in the text receive touches.
        containerView.findViewById<MessageTextView>(R.id.tvMessage)?.apply {
            val color = containerView.findViewById<MessageTextView>(R.id.tvMessage).context.resources.getColor(R.color.transparent)
            setHighlightColor(color)
        }
        containerView.findViewById<MessageTextView>(R.id.tvMessage)?.apply {
            movementMethod = LinkMovementClickMethod.getInstance()
        }
    }
    /*公告*/
    fun setSpans(builders: Array<SpannableStringBuilder>?, msg: Any) {
        // A null array means there is nothing to bind, so the view keeps whatever the previous
        // bind left in it.
        if (builders == null) {
            return
        }
        try {
            val messageView = containerView.findViewById<MessageTextView>(R.id.tvMessage)

            val builder = bindMessageText(builders, messageView)
            // The length is read now because the builder is cleared at the end of this method, and
            // the broadcast branch uses this count to scan the full text for emoticons.
            val builderCount: Int = builder.length
            val hasAnnouncementExtra: Boolean = msg is Message.FollowMessageModel
            // A new listener is set on every bind and replaces the one left by whatever item this
            // recycled view showed before. Because it captures msg, it always acts on the current
            // entry.
            containerView.findViewById<MessageTextView>(R.id.tvMessage).setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    val context = view.context
                    when (msg) {
                        is RoomAnnouncementResult.AnnouncementContent -> {
                            // An announcement without a URL is not a click target, so the tap is
                            // ignored and nothing is tracked.
                            if (TextUtils.isEmpty(msg.url)) {
                                return
                            }
                            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(view, "A087b011", msg.url)
                            val intent = Intent(context, BannerActivity::class.java)
                            intent.putExtra("click_url", msg.url)
                            intent.putExtra("title", "么么活动")
                            context.startActivity(intent)
                            SensorsAutoTrackUtils.getInstance().trackElementClick("A087b011")
                        }
                        is Message.FollowMessageModel -> {
                            // The star of the current room is the default. When stage_room_id is
                            // positive, the star id carried in the message is used instead: 0
                            // keeps the current star, while 5 switches to msg.data.star.id.
                            var starId = LiveCommonData.getStarId()
                            if (msg.data.stage_room_id > 0) {
                                starId = msg.data.star.id
                            }
                            // A star that is already followed, or the user's own id, sends no
                            // command. Otherwise a loading prompt is shown and the follow is
                            // dispatched through the command center, with the remaining fields
                            // taken from the current room's data.
                            if (!FollowedStarUtils.isFollowedOrSelf(starId)) {
                                PromptUtils.showLoadingPrompt(context, R.string.committing)
                                val command = Command(CommandID.ADD_FAV_STAR, context, starId,
                                        LiveCommonData.getAnchorName(),
                                        LiveCommonData.getDefaultPicUrl(),
                                        LiveCommonData.getDefaultPicUrl(), LiveCommonData.getApiType()
                                    , LiveCommonData.getStarFollowersCount(), LiveCommonData.isVisible(), Finance())
                                CommandCenter.getInstance().sendCommand(command)
                                SensorsAutoTrackUtils.getInstance().trackElementClick("A087b046")
                            }
                        }
                        is Message.BroadCastModel -> {
                            // Taps are ignored while recording or while the gift panel is open.
                            if (LiveCommonData.isRecording() || LiveCommonData.isGiftOpen()) {
                                return
                            }
                            // A broadcast whose room id equals the current user's id only shows a
                            // toast and does not navigate.
                            if (msg.data.roomId == LiveCommonData.getCurrentUserId()) {
                                PromptUtils.showToast("您正在该直播间")
                                return
                            }

                            // While audio is open, the user only sees a notice that can be
                            // dismissed, and no room fetch happens.
                            if (LiveCommonData.isAudioOpen()){
                                var dialog = StandardPromptDialog(context, null)
                                dialog.setPositiveButtonVisible(true)
                                dialog.setCanceledOnTouchOutside(true)
                                dialog.setPromptText(context.resources.getString(R.string.hint_is_on_line_now))
                                dialog.setPositiveButtonText(context.resources.getString(R.string.just_know_about_text))
                                dialog.show()
                                return
                            }

                            val roomId = msg.data.roomId
                            // The room's star and room data are fetched asynchronously. Navigation
                            // happens only in the success callback, and a null result or a request
                            // failure each show a toast instead.
                            LiveAPI.fetchRoomStars(roomId)
                                .enqueue(object : RequestCallback<RoomStarResult> {
                                    override fun onRequestSuccess(result: RoomStarResult?) {
                                        if (result != null) {
                                            val user = result.data.user
                                            val room = result.data.room
                                            // Only the room id, star id, avatar, room picture,
                                            // nickname and extension type are filled in. The other
                                            // fields are passed as zero, empty or null.
                                            val starRoomInfo =
                                                StarRoomInfo(
                                                    true, roomId,
                                                    user.id, user.picUrl,
                                                    room.appPicUrl,
                                                    user.nickName, 0, 0, "", 0, 0, 0, 0, 0, null,
                                                    room.extension_type
                                                )
                                            // The preview id is set to the current user's id
                                            // before the room activity is started.
                                            starRoomInfo.setPreviewId(LiveCommonData.getCurrentUserId())
                                            ShowUtils.startRoomActivity(context, starRoomInfo, BroadCastRoomActivity::class.java)
                                        } else {
                                            PromptUtils.showToast("获取房间信息失败")
                                        }
                                    }

                                    override fun onRequestFailure(result: RoomStarResult?) {
                                        PromptUtils.showToast("获取信息异常，跳转失败")
                                    }
                                })

                        }
                        is Message.ShareMessageModel -> {
                            // The share dialog opens only when the message's id differs from the
                            // current user's id.
                            if (msg.data.id != UserUtils.getUserId()) {
                                ShareSelectDialog.showShareDialog()
                                SensorsAutoTrackUtils.getInstance().trackElementClick("A087b038")
                            }
                        }
                    }
                }

            })
            // lineCount is only meaningful after the text has been laid out, so the radius is
            // chosen in a posted runnable: multi-line text gets radius 8 and a single line gets
            // 13.
            containerView.findViewById<MessageTextView>(R.id.tvMessage).post {
                val messageView = containerView.findViewById<MessageTextView>(R.id.tvMessage)
                if (messageView.lineCount > 1) {
                    containerView.findViewById<RoundRelativeLayout>(R.id.msgBg).delegate.setCornerRadius(8)
                } else {
                    containerView.findViewById<RoundRelativeLayout>(R.id.msgBg).delegate.setCornerRadius(13)
                }
            }

            // An announcement uses its msg_bg_color only when that value is longer than six
            // characters, so "#80FF0000" is used while "FF0000" falls back to the default. An
            // unparseable value makes parseColor throw, and the catch then applies the same
            // default colour as an int literal.
            if (msg is RoomAnnouncementResult.AnnouncementContent) {
                //公告
                var backColor = "#3D000000"
                val msgBgColor = msg.msg_bg_color
                if (msgBgColor != null && msgBgColor.length > 6) {
                    backColor = msgBgColor
                }
                try {
                    containerView.findViewById<RoundRelativeLayout>(R.id.msgBg).delegate.setBackgroundPressColor(Color.parseColor(backColor))
                    containerView.findViewById<RoundRelativeLayout>(R.id.msgBg).delegate.setBackgroundColor(Color.parseColor(backColor))
                } catch (e: Exception) {
                    e.printStackTrace()
                    containerView.findViewById<RoundRelativeLayout>(R.id.msgBg).delegate.setBackgroundPressColor(0x3D000000)
                    containerView.findViewById<RoundRelativeLayout>(R.id.msgBg).delegate.setBackgroundColor(0x3D000000)
                }

            } else if (msg is Message.BroadCastModel || msg is NoticeRecomm) {
                //广播
                val messageView1 =  containerView.findViewById<MessageTextView>(R.id.tvMessage)
                // Emoticons are loaded over the whole builder, from 0 to builderCount, with the
                // white_color_80p colour, before the text is set as a spannable buffer. Broadcast
                // and recommendation entries then get one fixed colour for both the normal and
                // pressed states.
                EmoticonUtils.loadEmoticons(messageView1.context, containerView.findViewById<MessageTextView>(R.id.tvMessage), builder, 0, builderCount, containerView.findViewById<MessageTextView>(R.id.tvMessage).context.resources.getColor(R.color.white_color_80p), R.string.app_name, false)
                messageView1?.apply { setText(builder, TextView.BufferType.SPANNABLE) }

                containerView.findViewById<RoundRelativeLayout>(R.id.msgBg).delegate.setBackgroundColor(Color.parseColor("#E0FE8700"))
                containerView.findViewById<RoundRelativeLayout>(R.id.msgBg).delegate.setBackgroundPressColor(Color.parseColor("#E0FE8700"))
            } else {
                // Every other message type gets the same default background as an announcement
                // without a usable colour.
                containerView.findViewById<RoundRelativeLayout>(R.id.msgBg).delegate.setBackgroundColor(0x3D000000)
                containerView.findViewById<RoundRelativeLayout>(R.id.msgBg).delegate.setBackgroundPressColor(0x3D000000)
            }
            //注意此处做了清空操作
            builder.clearSpans()
            // Clearing runs last, after every use of builder in this method. The posted runnable
            // reads only the view's line count, not the builder.
            builder.clear()
        } catch (e: Exception) {
            // The exception is logged at debug level under the tag RoomMessageListAdapter and is
            // not rethrown.
            LogUtils.d("RoomMessageListAdapter", Log.getStackTraceString(e))
        }
    }
}
