/*
 * Binds each row of a RecyclerView list of conversations. The rows come from the
 * ConversationListResult held in mResult. onExtendBindView turns the adapter position into a list
 * index and hands the Conversation to bindItem. bindItem first resets the row's optional views,
 * then fills them according to the conversation's tag and type, and sets the click handlers. A
 * click opens the matching screen, clears the stored unread count, notifies unread-count observers
 * and sends tracking events. A long press opens a dialog whose confirm button removes the
 * conversation from the in-memory list, local storage and the IM layer before redrawing the list.
 */
package com.welnotix.android.adapter

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.activity.HomePublicActivity
import com.welnotix.android.activity.friend.ConversationActivity
import com.welnotix.android.cloudapi.FriendAPI
import com.welnotix.android.cloudapi.data.Conversation
import com.welnotix.android.cloudapi.result.ConversationListResult
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.storage.abatis.AppDataManager
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.StandardDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.EmoticonUtils
import com.welnotix.android.widget.live.LevelSpanUtils
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder
import com.elvedor.android.R
import org.json.JSONObject

/**
 * The typeStar value is what mode is compared against; every row uses the same single layout,
 * whatever its type.
 */
class MessageListNewAdapter : BaseRecyclerViewAdapter() {
    val typeNormal = 1
    val typeStar = 2
    /**
     * List mode; compared with typeStar and 0 when binding star items.
     */
    var mode = 0

    /**
     * viewType is ignored, so every row inflates the same universal line layout, wrapped in the
     * ViewHolder below.
     */
    override fun onExtendCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_recycler_universal_line_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Answers true for every type, so the base adapter's full-item check never sets any row apart.
     */
    override fun isFullItem(type: Int): Boolean {
        return true
    }

    /**
     * The translated index from getDataPosition, not the raw adapter position, is used both to
     * index dataList and as the position passed on. mResult must be a ConversationListResult, or
     * the cast throws.
     */
    override fun onExtendBindView(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getDataPosition(position)
        val conversation = (mResult as ConversationListResult).dataList[item] as Conversation
        bindItem((holder as ViewHolder).context, holder.starHolder, conversation, item)
    }

    /**
     * Rows are recycled, so the optional views start hidden and each branch below shows only what
     * it needs. Tags 10 and 9 get fixed icons and titles. Tags 1 and 2 get the sender's avatar,
     * name and message, plus level and time views that depend on type.
     */
    private fun bindItem(context: Context, viewHolder: StarItemHolder, conversation: Conversation, position: Int) {
        viewHolder.messageCountText.visibility = View.GONE
        viewHolder.idText.visibility = View.GONE
        viewHolder.levelText.visibility = View.GONE
        viewHolder.micImage.visibility = View.GONE
        viewHolder.timeText.visibility = View.GONE
        // Tag 10 keeps idText hidden. Tag 9 below is the same kind of fixed row but also shows
        // idText.
        if (conversation.tag == 10) {
            viewHolder.coverImage.setImageResource(R.drawable.ic_system_banner)
            viewHolder.titleText.setText(R.string.banner_message)
            viewHolder.messageText.text = conversation.message
        }
        if (conversation.tag == 9) {
            viewHolder.idText.visibility = View.VISIBLE
            viewHolder.coverImage.setImageResource(R.drawable.ic_system_operation)
            viewHolder.titleText.setText(R.string.operation_message)
            viewHolder.messageText.text = conversation.message
        }
        // Called after the reset above, so the badge stays hidden unless the count is positive.
        bindUnreadCount(conversation, viewHolder)

        if (conversation.tag == 1 || conversation.tag == 2) {
            // The avatar is requested at 40 auto-sized units square, with default_user_bg as the
            // placeholder.
            ImageUtils.loadImageSized(viewHolder.coverImage, conversation.pic, DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), R.drawable.default_user_bg)
            viewHolder.titleText.text = Html.fromHtml(conversation.fromName)
            var message = conversation.message
            // A message ending in "aac" is replaced by a text naming the sender, for example
            // fromName followed by the send_an_audio_msg string.
            if (message.endsWith("aac")) {
                message = conversation.fromName + context.getString(R.string.send_an_audio_msg)
            }
            val spanStr = SpannableStringBuilder(message)
            // Emoticon spans are added in place across the whole builder (0 to its length) before
            // it is assigned to messageText.
            EmoticonUtils.loadEmoticons(context, viewHolder.messageText, spanStr, 0, spanStr.length, context.resources.getColor(R.color.default_text), com.elvedor.android.R.array.all_expression, false)
            viewHolder.messageText.text = spanStr
            // Type 2 takes its level from beanCount through the star level table. Every other type
            // takes it from spendCoin through the user level table.
            if (conversation.type == 2) {
                val result = LevelUtils.getStarLevelInfo(conversation.beanCount)
                var level = result.level.toInt()
                // For star live messages the stored starLevel replaces the level computed from
                // beanCount.
                if (conversation.isStarLiveMessage) {
                    level = conversation.starLevel.toInt()
                }
                // In star mode, the icon depends on isStarLiveMessage and is sized to 14
                // auto-sized units each way. In any other mode, img_star keeps its existing layout
                // size.
                if (mode == typeStar) {
                    if (conversation.isStarLiveMessage) {
                        viewHolder.micImage.setImageResource(R.drawable.icon_mobile_star)
                    } else {
                        viewHolder.micImage.setImageResource(R.drawable.icon_mobile_star_other)
                    }
                    val params = viewHolder.micImage.layoutParams
                    params.width = DisplayUtils.autoSizeInt(14)
                    params.height = DisplayUtils.autoSizeInt(14)
                    viewHolder.micImage.layoutParams = params

                } else {
                    viewHolder.micImage.setImageResource(R.drawable.img_star)
                }
                setLevelSpan(context, viewHolder.levelText, level, true)
                viewHolder.levelText.visibility = View.VISIBLE
                viewHolder.micImage.visibility = View.VISIBLE


                // A live conversation in mode 0 shows no time. Otherwise the time is shown only
                // when timeStamp is positive, so a zero stamp stays hidden from the reset.
                if (conversation.isLive && mode == 0) {
                    viewHolder.timeText.visibility = View.GONE
                } else {
                    if (conversation.timeStamp > 0) {
                        viewHolder.timeText.visibility = View.VISIBLE
                        viewHolder.timeText.text = TimeUtils.formatSmartTime(conversation.timeStamp)
                    }
                }
                // Any positive friendState hides the time again, whatever the check above decided.
                if (conversation.friendState > 0) {
                    viewHolder.timeText.visibility = View.GONE
                    context.resources.getString(R.string.add_friend)
                    if (conversation.friendState == 2) {
                        context.resources.getString(R.string.applying_button)
                    }
                }
            } else {
                // Non-star rows always show the formatted time, with no check on timeStamp.
                val result = LevelUtils.getUserLevelInfo(conversation.spendCoin)
                val level = result.level.toInt()
                setLevelSpan(context, viewHolder.levelText, level, false)
                viewHolder.micImage.visibility = View.GONE
                viewHolder.timeText.visibility = View.VISIBLE
                viewHolder.timeText.text = TimeUtils.formatSmartTime(conversation.timeStamp)
            }
        }
        /**
         * Click handlers only for regular messages, or star live messages that have a message state.
         */
        if (!conversation.isStarLiveMessage || conversation.messageState) {
            // The listener is set again on every bind, so it captures the conversation and context
            // of the row's current item.
            viewHolder.rootView.setOnClickListener(object : View.OnClickListener {

                override fun onClick(view: View?) {
                    // Tags the clicked view with a fixed element id for auto-tracking before any
                    // navigation.
                    SensorsAutoTrackUtils.getInstance().setViewElementId(view, "A049b007")

                    // Each tag branch starts its activity first and then builds its tracking
                    // event. A JSON failure is caught and printed, so it cannot stop the
                    // navigation.
                    if (conversation.tag == 10) {
                        val intent0 = Intent(context, HomePublicActivity::class.java)
                        intent0.putExtra("intent_id", 5)
                        context.startActivity(intent0)
                        try {
                            val jsonObject = JSONObject()
                            // The user id is added only when it is positive; otherwise the event
                            // carries only its type.
                            if (UserUtils.getUserId() > 0) {
                                jsonObject.put("user_memeid", UserUtils.getUserId().toString())
                            }
                            jsonObject.put("type", SensorsConfig.MessageCenterType.BANNER_MESSAGE.value)
                            SensorsUtils.trackEvent("message_center", jsonObject)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (conversation.tag == 9) {
                        // Tag 9 clears the unread count stored under 9, then opens
                        // ConversationActivity with the operation_message title and the fixed id
                        // 101L instead of the conversation's own fields.
                        AppDataManager.getInstance(context).clearConversationUnreadCount(UserUtils.getUserId(), 9);
                        val intent0 = Intent(context, ConversationActivity::class.java)
                        intent0.putExtra("from_user_name", BaseApplication.getApplication().getString(R.string.operation_message))
                        intent0.putExtra("from_user_id", 101L)
                        context.startActivity(intent0)
                        try {
                            val jsonObject = JSONObject()
                            if (UserUtils.getUserId() > 0) {
                                jsonObject.put("user_memeid", UserUtils.getUserId().toString())
                            }
                            jsonObject.put("type", SensorsConfig.MessageCenterType.OPERATION_MESSAGE.value)
                            SensorsUtils.trackEvent("message_center", jsonObject)

                            val jsonObject1 = JSONObject()
                            if (UserUtils.getUserId() > 0) {
                                jsonObject1.put("user_memeid", UserUtils.getUserId().toString())
                            }
                            // The title is the text shown in messageText, which for tag 9 was set
                            // from conversation.message during binding.
                            jsonObject1.put("title", viewHolder.messageText.text.toString())
                            jsonObject1.put("type", SensorsConfig.OperationMessageType.MESSAGE_CHECK.value)
                            SensorsUtils.trackEvent("operation_message", jsonObject1)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (conversation.tag == 1 || conversation.tag == 2) {
                        // Tags 1 and 2 pass the sender's name, fid, picture and role type to
                        // ConversationActivity. Tag 2 also sends a star_live_open event.
                        val intent = Intent(context, ConversationActivity::class.java)
                        intent.putExtra("from_user_name", conversation.fromName)
                        intent.putExtra("from_user_id", conversation.fid)
                        intent.putExtra("from_user_pic_url", conversation.pic)
                        intent.putExtra("from_user_role_type", conversation.type)
                        context.startActivity(intent)
                        if (conversation.tag == 2) {
                            try {
                                val jsonObject = JSONObject()
                                if (UserUtils.getUserId() > 0) {
                                    jsonObject.put("user_memeid", UserUtils.getUserId().toString())
                                }
                                jsonObject.put("type", SensorsConfig.StarLiveOpenType.LIVE_OPEN_NOTICE.value)
                                SensorsUtils.trackEvent("star_live_open", jsonObject)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    // Runs after every tag branch. It clears the stored count by cid, notifies
                    // observers of the unread-count key and zeroes the in-memory count. A later
                    // bind then no longer shows the badge for this conversation.
                    val appDataManager = AppDataManager.getInstance(context)
                    appDataManager.clearConversationUnreadCount(UserUtils.getUserId(), conversation.cid)
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.IM_NOTIFY_MSG_UNREAD_COUNT);
                    conversation.unReadCount = 0;
                    try {
                        val jsonObject = JSONObject()
                        if (UserUtils.getUserId() > 0) {
                            jsonObject.put("user_memeid", UserUtils.getUserId().toString())
                        }
                        // The type field is set only for tags 1 and 2. For tags 9 and 10 this
                        // second message_center event has no type field; their typed event was
                        // sent in the branch above.
                        if (conversation.tag == 1) {
                            jsonObject.put("type", SensorsConfig.MessageCenterType.FRIEND_CHAT.value)
                        } else if (conversation.tag == 2) {
                            jsonObject.put("type", SensorsConfig.MessageCenterType.STAR_LIVE_OPEN.value)
                        }
                        SensorsUtils.trackEvent("message_center", jsonObject)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })
            // Returning true consumes the long press. Conversations with tag 3 never get
            // the delete dialog.
            viewHolder.rootView.setOnLongClickListener{
                if ( conversation.tag != 3){
                    showDeleteDialog(context,conversation)
                }
                true
            }
        } else {
            // Clears both listeners so a recycled row does not keep the handlers of the
            // conversation it showed before.
            viewHolder.rootView.setOnClickListener(null)
            viewHolder.rootView.setOnLongClickListener(null)
        }
    }

    /**
     * Counts above 99 show "99+" (150 becomes "99+"). Counts from 1 to 99 show as they are (7
     * becomes "7"). Zero or negative counts change nothing, so the badge keeps the GONE state set
     * at the start of bindItem.
     */
    private fun bindUnreadCount(conversation: Conversation, holder: StarItemHolder) {
        val count = conversation.unReadCount
        if (count > 0 && count > 99) {
            holder.messageCountText.text = "99+"
            holder.messageCountText.visibility = View.VISIBLE
        } else if (count > 0) {
            holder.messageCountText.text = count.toString()
            holder.messageCountText.visibility = View.VISIBLE
        }
    }

    /**
     * Builds a span through LevelSpanUtils: the star variant takes an extra argument of 10, and
     * the user variant also receives the target view. The span covers a placeholder text. This
     * method also makes the view visible, so callers need not do it.
     */
    private fun setLevelSpan(context: Context, view: TextView, level: Int, isStar: Boolean) {
        val textSize = DisplayUtils.autoSizeInt(14)
        val despCp: Any?
        if (isStar) {
            despCp = LevelSpanUtils.createStarLevelSpan(context, level, textSize, 10)
        } else {
            despCp = LevelSpanUtils.createLevelSpan(context, level, view, textSize)
        }
        val spanStr = SpannableStringBuilder("level")
        // The end index 5 equals the length of "level", so the span covers the whole placeholder.
        spanStr.setSpan(despCp, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spanStr
        view.visibility = View.VISIBLE
    }

    /**
     * On confirm, the conversation is removed from the in-memory list, from local storage by cid
     * and from ImHelper by cid as a string. The full refresh comes last, so the redrawn list no
     * longer contains it.
     */
    private fun showDeleteDialog(context: Context, conversation: Conversation) {
        val dialog = StandardDialog(context)
        dialog.setTitle(R.string.im_apply_operate)
        dialog.setMainContentText(R.string.im_conversation_delete_hint)
        dialog.setConfirmText(R.string.delete)
        dialog.setConfirmListener{
            mResult.dataList.remove(conversation)
            AppDataManager.getInstance(context).deleteSingleConversation(UserUtils.getUserId(),conversation.cid)
            ImHelper.removeConversation2(conversation.cid.toString())
            notifyDataSetChanged()
        }
        dialog.show()

    }

    /**
     * Does nothing when there is no access token. Otherwise it disables the view until the request
     * answers, which blocks repeat taps. On success it sets friendState to 2 and redraws only the
     * row at position.
     */
    private fun addFriend(conversation: Conversation, view: View, position: Int) {
        val token = UserUtils.getAccessToken()
        if (!StringUtils.isEmpty(token)) {


            view.isEnabled = false
            FriendAPI.applyFriend(token, conversation.fid, "").enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(dataResult: BaseResult) {
                    PromptUtils.showToast(R.string.success_to_add_friend_wait_to_check)
                    view.isEnabled = true
                    conversation.friendState = 2
                    notifyItemChanged(position)
                }

                override fun onRequestFailure(dataResult: BaseResult) {
                    // Codes 30602, 30601, 30609 and 30413 each show their own toast. Any other
                    // code goes to AppUtils.handleResultCode, and the generic failure toast
                    // appears only when that returns false.
                    if (dataResult.code == 30602) {
                        PromptUtils.showToast(R.string.already_be_friends)
                    } else if (dataResult.code == 30601) {
                        PromptUtils.showToast(R.string.only_normal_friend_can_be_add)
                    } else if (dataResult.code == 30609) {
                        PromptUtils.showToast(R.string.nobody_can_add_friend)
                    } else if (dataResult.code == 30413) {
                        PromptUtils.showToast(R.string.add_friend_for_not_permission)
                    } else {

                        if (!AppUtils.handleResultCode(dataResult.code)) {
                            PromptUtils.showToast(R.string.fail_to_add_friend)
                        }
                    }
                    // Re-enabled on every failure path, so the view is never left disabled after a
                    // reply.
                    view.isEnabled = true
                }
            })
        }
    }

    /**
     * Wraps the item view in a StarItemHolder and looks up outerLine once at creation.
     */
    class ViewHolder(itemView: View) : UltimateRecyclerviewViewHolder<Any>(itemView) {
        val starHolder: StarItemHolder
        var outerLine: View

        init {
            starHolder = StarItemHolder(itemView)
            // The cast requires the message view's parent to supply MarginLayoutParams, or
            // creation throws. Setting the left margin to zero here applies once per holder, not
            // on every bind.
            val params = starHolder.messageText.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = 0
            starHolder.messageText.layoutParams = params
            outerLine = itemView.findViewById(R.id.outerLine);
        }
    }
}
