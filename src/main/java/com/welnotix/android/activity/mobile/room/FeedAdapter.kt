/*
 * Backs a RecyclerView of chat-room feed items kept in a LinkedList of ChatItemModel, capped at
 * RoomConstant.maxRoomLevel entries with the oldest dropped first. getItemViewType picks a
 * RoomConstant channel type from the runtime class of each item's tag. createItemViewHolder maps
 * that type to a layout and holder, and bindItemViewHolder repeats the same type choice to cast
 * the holder and pass it the item's spans and tag. addMessage and replaceAllData must run on the
 * main thread and refresh the whole list with notifyDataSetChanged. CommonViewHolder gives every
 * holder shared helpers for rounded message backgrounds and animated span text.
 */
package com.welnotix.android.activity.mobile.room

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.activity.mobile.room.holder.AnnouncementHolder
import com.welnotix.android.activity.mobile.room.holder.BackGuardItemViewHolder
import com.welnotix.android.activity.mobile.room.holder.FollowStarViewHolder
import com.welnotix.android.activity.mobile.room.holder.ItemViewHolder
import com.welnotix.android.activity.mobile.room.holder.TemplateItemViewHolder
import com.welnotix.android.cloudapi.data.FollowStarMessage
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.data.MessageTemplate
import com.welnotix.android.cloudapi.data.NoticeRecomm
import com.welnotix.android.cloudapi.result.RoomAnnouncementResult
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.widget.common.span.UrlImageSpan
import com.welnotix.android.widget.live.chat.mobile_spannable_string.ChatItemModel
import com.elvedor.android.R

import java.util.LinkedList

import kotlinx.android.extensions.LayoutContainer

import pl.droidsonroids.gif.GifSpan
import pl.droidsonroids.gif.MessageTextView

class FeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val tag: String = "FeedAdapter"
    /**
     * Oldest items sit at the head, so poll() in trimToLimit removes them first and new messages
     * are appended at the tail.
     */
    private val dataList = LinkedList<ChatItemModel>()
    var sourceLabel = ""
    var uiHandler = Handler()

    /**
     * The cast holds because createItemViewHolder is declared to return CommonViewHolder for every
     * view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItemViewHolder(holder as CommonViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    /**
     * Each RoomConstant channel type gets its own layout and holder class; any other value,
     * including the 0 that getItemViewType returns for unmatched tags, falls back to
     * ItemViewHolder.
     */
    fun createItemViewHolder(viewGroup: ViewGroup, viewType: Int): CommonViewHolder {
        LogUtils.debug(tag, "onCreateViewHolder viewType = $viewType")
        if (viewType == RoomConstant.chatChannelType) {
            return BackGuardItemViewHolder(inflateLayout(R.layout.layout_message_bg_item, viewGroup))
        } else if (viewType == RoomConstant.gameChannelType) {
            return FollowStarViewHolder(inflateLayout(R.layout.layout_message_followstar_item, viewGroup))
        } else if (viewType == RoomConstant.guestChannelType) {
            return TemplateItemViewHolder(inflateLayout(R.layout.layout_message_template_bg_item, viewGroup))
        } else if (viewType == RoomConstant.vipChannelType) {
            return AnnouncementHolder(inflateLayout(R.layout.layout_announcement_msg, viewGroup))
        }
        return ItemViewHolder(inflateLayout(R.layout.layout_message_item, viewGroup))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun getItem(pos: Int): ChatItemModel {
        val min = Math.min(
            pos,
            dataList.size
        )
        return dataList[min]
    }

    /**
     * The holder cast in each branch relies on getItemViewType returning the same type here as it
     * did when the holder was created for this position.
     */
    fun bindItemViewHolder(holder: CommonViewHolder, pos: Int) {
        val chatItemModel = getItem(
            pos
        )
        chatItemModel.isHighlighted = true
        val builder = chatItemModel.getSpans()
        val tag = chatItemModel.tag
        LogUtils.debug(
            this.tag, "onBindViewHolder type =" + getItemViewType(
                pos
            ) + " content = " + tag + " index =" + pos
        )
        val type = getItemViewType(
            pos
        )
        // The chat frame is derived from the tag: a ReceiveModel carries its own chatFrame, a
        // MessageTemplate with source 11 uses 5, a JoinGroupTipString uses 6, and everything else
        // keeps 0.
        if (type == RoomConstant.chatChannelType) {
            // background frame style of the chat item
            var chatFrame = 0
            if (tag is Message.ReceiveModel) {
                val chatReceiveModel = tag
                chatFrame = chatReceiveModel.chatFrame
            } else if (tag is MessageTemplate) {
                val messageTemplate = tag
                if (messageTemplate.source == 11) {
                    chatFrame = 5
                }
            } else if (tag is Message.JoinGroupTipString) {
                chatFrame = 6
            }
            (holder as BackGuardItemViewHolder).bindMessage(
                builder,
                chatFrame,
                tag
            )
        } else if (type == RoomConstant.gameChannelType) {
            (holder as FollowStarViewHolder).bindMessages(builder)
        } else if (type == RoomConstant.guestChannelType) {
            (holder as TemplateItemViewHolder).bindTemplate(
                builder,
                (tag as MessageTemplate?)!!
            )
        } else if (type == RoomConstant.vipChannelType) {
            (holder as AnnouncementHolder).setSpans(
                builder,
                tag!!
            )
        } else {
            (holder as ItemViewHolder).bindMessages(
                builder,
                tag!!
            )
        }
    }

    /**
     * Removes the excess from the head; for example, with maxRoomLevel 100 and 103 items, excess
     * is 3 and the three oldest are polled, while 100 or fewer items return unchanged.
     */
    private fun trimToLimit() {
        val excess = dataList.size - RoomConstant.maxRoomLevel
        if (excess <= 0) {
            return
        }
        for (i in 0..excess - 1) {
            dataList.poll()
        }
    }

    /**
     * Trimming both before and after the add keeps the list at or under maxRoomLevel once the call
     * returns, even if it was already over the limit.
     */
    fun addMessage(data: ChatItemModel) {
        checkMainThread()
        trimToLimit()
        dataList.add(data)
        trimToLimit()
        notifyDataSetChanged()
    }

    fun getLastItem(): ChatItemModel {
        return dataList.peekLast()
    }

    /**
     * The list is cleared and the change reported before the new items are added, then trimmed so
     * that only the newest maxRoomLevel of replaceData remain.
     */
    fun replaceAllData(replaceData: ArrayList<ChatItemModel>) {
        checkMainThread()
        trimToLimit()
        dataList.clear()
        notifyDataSetChanged()
        dataList.addAll(replaceData)
        trimToLimit()
        notifyDataSetChanged()
    }

    /**
     * Guards every mutation of dataList, because the list is also read by RecyclerView on the main
     * thread during layout.
     */
    private fun checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("must be called on the main thread")
        }
    }

    /**
     * The type depends only on the tag's class: for example, a MessageTemplate with model 2 is
     * guestChannelType, one with model 0 and source 11 is chatChannelType, and one with model 0
     * and source 3 is 0.
     */
    override fun getItemViewType(index: Int): Int {
        val chatItemModel = dataList[index]
        val tag = chatItemModel.tag
        return if (tag is Message.ReceiveModel) {
            RoomConstant.chatChannelType
        } else if (tag is MessageTemplate) {
            if (tag.model > 0) {
                RoomConstant.guestChannelType
            } else {
                if (tag.source == 11) {
                    RoomConstant.chatChannelType
                } else {
                    0
                }
            }
        } else if (tag is Message.JoinGroupTipString) {
            RoomConstant.chatChannelType
        } else if (tag is FollowStarMessage) {
            RoomConstant.gameChannelType
        } else if (tag is RoomAnnouncementResult.AnnouncementContent) {
            RoomConstant.vipChannelType
        } else if (tag is Message.FollowMessageModel) {
            RoomConstant.vipChannelType
        } else if (tag is Message.ShareMessageModel) {
            RoomConstant.vipChannelType
        } else if (tag is Message.BroadCastModel) {
            RoomConstant.vipChannelType
        } else if (tag is NoticeRecomm) {
            RoomConstant.vipChannelType
        } else 0
    }

    /**
     * Returns 0 rather than -1 when the list is empty.
     */
    fun getLastIndex(): Int {
        return Math.max(
            0,
            dataList.size - 1
        )
    }

    fun inflateLayout(layoutId: Int, parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(
            layoutId,
            parent,
            false
        )
    }

    /**
     * Uses equals on ChatItemModel and returns -1 when the item is not in the list.
     */
    fun indexOfItem(msg: ChatItemModel): Int {
        return dataList.indexOf(msg)
    }

    /**
     * Serves as the base for all feed holders; implementing LayoutContainer exposes rootView as
     * containerView for synthetic view lookups inside subclasses.
     */
    open class CommonViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView),
        LayoutContainer {

        override val containerView: View
            get() = rootView
        /**
         * The work is posted so that it runs after layout, when lineCount is known. mutate() keeps
         * the radius change from reaching other users of the same drawable resource. A single line
         * gets a scaled 16 radius and several lines get 8. Before Jelly Bean the resource is set
         * as-is with no radius change.
         */
        fun setBackBackgroundRadius(view: TextView?, id: Int) {
            view?.post {
                val mContext: Context = BaseApplication.mContext
                val drawable = mContext.resources.getDrawable(id)?.mutate()
                if (drawable != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        if (drawable is GradientDrawable) {
                            val lineCount = view.lineCount
                            if (lineCount <= 1) {
                                drawable.cornerRadius = DisplayUtils.autoSizeFloat(16f)
                            } else {
                                drawable.cornerRadius = DisplayUtils.autoSizeFloat(8f)
                            }
                        }
                        view.background = drawable
                    } else {
                        view.setBackgroundResource(id)
                    }
                }
            }
        }

        /**
         * Joins the non-null builders into one, in order. GIF spans are numbered with one counter
         * across all builders, so the third GIF overall gets index 2. Every UrlImageSpan is
         * attached to the target view so it can draw into it. The view's text, color and update
         * delay are then set from the joined result.
         */
        fun bindMessageText(spans: Array<SpannableStringBuilder>, mMessageText: MessageTextView): SpannableStringBuilder {
            val builder = SpannableStringBuilder()
            var i = 0
            spans
                    .filterNotNull()
                    .forEach {
                        val gifSpans = it
                                .getSpans(0, it.length, GifSpan::class.java)
                        if (gifSpans?.isNotEmpty() == true) {
                            gifSpans.forEach { gifSpan ->
                                gifSpan.updateView(mMessageText, i++)
                            }
                        }
                        val spans1 = it
                                .getSpans(0, it.length, UrlImageSpan::class.java)
                        if (spans1?.isNotEmpty() == true) {
                            spans1.forEach { urlImageSpan ->
                                urlImageSpan.setTextView(mMessageText)
                            }
                        }
                        builder.append(it)
                    }
            mMessageText.setText(builder, TextView.BufferType.SPANNABLE)
            mMessageText.setTextColor(Color.parseColor("#B3FFFFFF"))
            mMessageText.setDelayUpdateTime(64L)
            return builder
        }
    }

}
