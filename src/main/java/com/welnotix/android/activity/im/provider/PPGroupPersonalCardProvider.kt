/*
 * Renders group personal-card chat messages for the Rong IM kit. newView inflates the card layout
 * and stores a ViewHolder in the view's tag. bindCardContent later reads that tag and fills the
 * avatar, profile line, signature and verification badges from the message's PersonInfoData. A tap
 * resolves the card's user id and the conversation target id; when the card belongs to someone
 * other than the current user, it broadcasts both as JSON through DataChangeNotification under
 * PP_GROUP_SHOW_USER_CARD. newView must run for a view before it is bound, since binding silently
 * returns when the tag is absent.
 */
package com.welnotix.android.activity.im.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.im.message.PPGroupPersonalCardMessage
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.elvedor.android.R
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.imlib.model.MessageContent

/**
 * The tag ties this provider to PPGroupPersonalCardMessage, so the kit hands it only that content
 * type, which is why the overrides cast MessageContent down without checking.
 */
@ProviderTag(messageContent = PPGroupPersonalCardMessage::class)
class PPGroupPersonalCardProvider : IContainerItemProvider.MessageProvider<MessageContent>() {
    override fun bindView(v: View?, position: Int, content: MessageContent?, message: UIMessage?) {
        bindCardContent(v, position, content as PPGroupPersonalCardMessage?, message)
    }

    override fun getContentSummary(content: MessageContent?): Spannable {
        return buildSummary(content as PPGroupPersonalCardMessage?)
    }

    override fun onItemClick(view: View?, position: Int, content: MessageContent?, message: UIMessage?) {
        openUserCard(view, position, content as PPGroupPersonalCardMessage?, message)
    }

    override fun newView(context: Context?, group: ViewGroup?): View {
        // The view is inflated without a parent, and the holder is cached in its tag so each later
        // bind reuses the same view lookups.
        val view = LayoutInflater.from(context).inflate(R.layout.pp_group_personal_card, null)
        val holder = ViewHolder(view, context)
        view.tag = holder
        return view
    }

    fun bindCardContent(v: View?, position: Int, content: PPGroupPersonalCardMessage?, message: UIMessage?) {
        val cardData = content?.getContentInfoData() ?: return
        // Missing card data, or a view without a holder, leaves the view untouched.
        val holder = v?.tag ?: return
        fillCard(holder as ViewHolder, cardData)
    }

    fun buildSummary(content: PPGroupPersonalCardMessage?): Spannable {
        return SpannableString("")
    }

    fun openUserCard(view: View?, position: Int, content: PPGroupPersonalCardMessage?, message: UIMessage?) {
        if (content == null) return
        val cardData = content.getContentInfoData() ?: return
        val targetUserId = cardData.getId()?.toString()
        // A card without a user id does nothing; the id is compared below as a string against the
        // current user's id.
        if (targetUserId.isNullOrEmpty()) return

        // The message's target id serves as the group id; without it no event is sent.
        val groupId = message?.getTargetId() ?: return

        // Tapping one's own card sends nothing.
        if (UserUtils.getUserId().toString() != targetUserId) {
            val jsonStr = JSONUtils.toJson2(
                mapOf(
                    "groupId" to groupId,
                    "userId" to targetUserId
                )
            )
            // Observers registered under this key receive the JSON string, for example groupId
            // "g1" and userId "42".
            DataChangeNotification.getInstance().notifyObservers(
                IssueKey.PP_GROUP_SHOW_USER_CARD,
                jsonStr
            )
        }
    }

    private fun fillCard(holder: ViewHolder, data: PersonInfoData) {
        val avatar = data.getPic()
        ImageUtils.loadImage(holder.avatarImage, avatar, R.drawable.img_room_def)

        // Builds the profile line from age, height, weight and vocation, skipping null fields. For
        // example, age 25.0, height 170, no weight and vocation teacher give "25岁 | 170 |
        // teacher". Age is truncated by toInt, so 25.9 shows as 25.
        val sb = StringBuffer()
        if (data.getAge() != null) {
            sb.append("${data.getAge()?.toInt()}岁")
        }
        if (data.getHeight() != null) {
            sb.append(" | ${data.getHeight()}")
        }
        if (data.getWeight() != null) {
            sb.append(" | ${data.getWeight()}")
        }
        data.getVocation()?.let {
            sb.append(" | $it")
        }
        holder.dataText.text = sb

        // A null signature falls back to a fixed default text.
        val autograph = data.getAutograph() ?: "我很神秘，但我还是想和你交个朋友"
        holder.signText.text = autograph

        // Both branches set visibility so a recycled view never keeps a badge from the previous
        // card; INVISIBLE keeps the badge's layout space.
        if (data.getIdentity_auth() == true) {
            holder.realNameTag.visibility = View.VISIBLE
        } else {
            holder.realNameTag.visibility = View.INVISIBLE
        }

        if (data.getReal_people_auth() == true) {
            holder.realPersonTag.visibility = View.VISIBLE
        } else {
            holder.realPersonTag.visibility = View.INVISIBLE
        }
    }

    /**
     * Caches the card's child views once per inflated layout, so binding never searches the view
     * tree.
     */
    class ViewHolder(view: View, context: Context?) {
        var context: Context? = context
        val avatarImage: RoundedImageView = view.findViewById(R.id.mRIVAvatar)
        val dataText: TextView = view.findViewById(R.id.mTVData)
        val signText: TextView = view.findViewById(R.id.mTVSign)
        val realNameTag: ImageView = view.findViewById(R.id.image_real_name_tag)
        val realPersonTag: ImageView = view.findViewById(R.id.image_real_person_tag)
    }
}
