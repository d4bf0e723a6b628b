/*
 * Renders a personal-card message in group chats. The kit selects this provider through
 * isMessageViewType, inflates pp_group_personal_card in onCreateMessageContentViewHolder, and bindMessageContentViewHolder forwards to
 * bindPersonalCard, which fills the avatar, a stats line, a signature and the verification tags
 * from the message's PersonInfoData. onItemClick calls notifyShowUserCard, which puts the group
 * and user ids in a map, passes the map through JSONUtils.a and hands the result to
 * DataChangeNotification under PP_GROUP_SHOW_USER_CARD. The summary text is always empty.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.im.message.PPGroupPersonalCardMessage
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.elvedor.android.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent

class PPGroupPersonalCardProvider :BasePPMessageItemProvider<MessageContent>(){
    override fun bindMessageContentViewHolder(
        convertHolder: ViewHolder,
        parentHolder: ViewHolder?,
        content: MessageContent,
        item: UiMessage,
        pos: Int,
        dataList: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>?
    ) {

        // The nullable cast lets null content through; bindPersonalCard then skips the user-info
        // binding.
        bindPersonalCard(convertHolder, parentHolder, content as PPGroupPersonalCardMessage?, item, pos, dataList, listener)
    }



    override fun onItemClick(
        convertHolder: ViewHolder,
        content: MessageContent,
        item: UiMessage,
        pos: Int,
        dataList: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>?,
    ): Boolean {
        // Always true, whether or not a notification was posted.
        return notifyShowUserCard(convertHolder, content as PPGroupPersonalCardMessage?, item, pos, dataList, listener)
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pp_group_personal_card,parent,false)
        val context = view.context
        return ViewHolder(context, view)
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is PPGroupPersonalCardMessage
    }

    override fun getSummarySpannable(context: Context?, content: MessageContent?): Spannable? {
        return buildSummary(context, content as PPGroupPersonalCardMessage?)
    }

    protected fun bindPersonalCard(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        message: PPGroupPersonalCardMessage?,
        item: UiMessage?,
        pos: Int,
        dataList: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>?,
    ) {

        // Same group-only top margin as the gift provider, with the same requirement that the
        // layout params be FrameLayout.LayoutParams.
        if(item?.conversationType == Conversation.ConversationType.GROUP){
            val groupLayoutParams = holder.convertView.layoutParams as FrameLayout.LayoutParams
            groupLayoutParams.topMargin = DisplayUtils.dpToPx(5)
            holder.convertView.layoutParams = groupLayoutParams
        }

        // With no message or no contentInfoData, the card views keep whatever they showed before.
        message?.contentInfoData?.let { bindUserInfo(holder, it) }
    }

    protected fun notifyShowUserCard(
        holder: ViewHolder,
        message: PPGroupPersonalCardMessage?,
        item: UiMessage?,
        pos: Int,
        dataList: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>?,
    ):Boolean{
        // A null message, null data or null id gives a null userId, which returns early without
        // notifying.
        val userId = message?.contentInfoData?.id?.toString()

        if(userId.isNullOrEmpty()){

            return true
        }

        val groupId = item?.targetId

        // Nothing is posted when targetId is null or when userId equals UserUtils.getUserId().toString().
        // For example, group "g1" and user "42" produce the map {groupId=g1, userId=42}.
        if(groupId != null&&UserUtils.getUserId().toString()!=userId){
            val data = mapOf(Pair("groupId", groupId), Pair("userId", userId))
            val value = JSONUtils.toJson2(data)
            DataChangeNotification.getInstance().notifyObservers(IssueKey.PP_GROUP_SHOW_USER_CARD, value)
        }
        return true
    }



    fun buildSummary(
        context: Context?,
        message: PPGroupPersonalCardMessage?,
    ): Spannable {
        // Returns an empty preview for every message, and both arguments are ignored.
        return SpannableString("")
    }


    /**
     * Binds one PersonInfoData to the card views. Every tag view gets its visibility set in both
     * branches, so recycled holders are fully refreshed.
     */
    private fun bindUserInfo(holder: ViewHolder, data: PersonInfoData) {
        val rivAvatar: RoundedImageView = holder.getView(R.id.mRIVAvatar)
        ImageUtils.displayImage(rivAvatar, data.pic, R.drawable.img_room_def)

        val stringBuffer = StringBuffer()
        // Age always comes first, and each of height, weight and vocation is appended only when it
        // is non-null. For example: "25岁 | 170 | 60 | X".
        stringBuffer.append("${data.age}岁")
        val height = data.height
        height?.let { stringBuffer.append(" | $it") }
        val weight = data.weight
        weight?.let { stringBuffer.append(" | $it") }
        val vocation = data.vocation
        vocation?.let { stringBuffer.append(" | $it") }
        holder.setText(R.id.mTVData, stringBuffer.toString())
        val autograph = data.autograph
        // Only a null autograph shows the default signature; an empty string is shown as it is.
        holder.setText(R.id.mTVSign, autograph ?: "我很神秘，但我还是想和你交个朋友")

        // Comparing with == true treats a null flag as false, which hides the tag.
        if (data.identity_auth == true) {
            holder.setHoldVisible(R.id.image_real_name_tag, true)
        } else {
            holder.setHoldVisible(R.id.image_real_name_tag, false)

        }
        if (data.real_people_auth == true) {
            holder.setHoldVisible(R.id.image_real_person_tag, true)
        } else {
            holder.setHoldVisible(R.id.image_real_person_tag, false)

        }
    }


}
