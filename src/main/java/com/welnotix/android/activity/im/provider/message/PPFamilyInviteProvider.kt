/*
 * Displays an invitation to join a family, together with its summary line. bindMessageContentViewHolder and
 * onItemClick cast the generic content to FamilyInviteMessage and hand off to bindFamilyInvite and
 * onFamilyInviteClick. bindFamilyInvite fills the avatar, name, member count and description from
 * the message. A click opens a web page whose address is built from the family id.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.welnotix.android.framework.support.im.message.FamilyInviteMessage
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class PPFamilyInviteProvider : BasePPMessageItemProvider<MessageContent>() {

    init {
        // Set on every construction, before any item is bound.
        config.showSummaryWithName = true
    }

    override fun bindMessageContentViewHolder(
        ivProviderVH: ViewHolder,
        helper: ViewHolder,
        content: MessageContent,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        // Both the parameter and the cast target are non-null, so null content or any other
        // content type throws here.
        bindFamilyInvite(ivProviderVH, helper, content as FamilyInviteMessage, uiMessage, position, list, listener)
    }

    override fun onItemClick(
        ivProviderVH: ViewHolder,
        content: MessageContent?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ): Boolean {
        return onFamilyInviteClick(ivProviderVH, content as FamilyInviteMessage?, uiMessage, position, list, listener)
    }

    override fun getSummarySpannable(context: Context?, content: MessageContent?): Spannable? {
        return buildSummary(context, content as FamilyInviteMessage?)
    }

    override fun onCreateMessageContentViewHolder(group: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(group.context)
        val view = inflater.inflate(R.layout.layout_family_invite_message_provider, group, false)
        return ViewHolder(view.context, view)
    }

    protected fun bindFamilyInvite(
        holder: ViewHolder,
        helper: ViewHolder,
        content: FamilyInviteMessage,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        // The !! throws if the inflated layout has no image_avatar view.
        val imageView = holder.getView<ImageView>(R.id.image_avatar)!!
        ImageUtils.loadImage(imageView, content.family_avatar, 0)
        holder.setText(R.id.text_family_name, content.family_name)
        // The count is formatted with the default locale, so a count of 12 is shown as "12人".
        holder.setText(R.id.text_family_count, String.format("%d人", content.family_count))
        holder.setText(R.id.text_desc, content.text)
    }

    protected fun onFamilyInviteClick(
        holder: ViewHolder,
        content: FamilyInviteMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ): Boolean {
        val familyId = content?.family_id
        // A missing id still returns true, so the click counts as handled even though no page
        // opens.
        if (familyId == null) return true
        // The id is appended directly to the base address; id 42 gives FAMILY_URL followed by
        // "42".
        val url = PPConstant.FAMILY_URL + familyId
        CommonWebActivity.start(holder.context, url)
        // Every click is consumed, whether or not a page was started.
        return true
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content != null && content is FamilyInviteMessage
    }

    fun buildSummary(context: Context?, content: FamilyInviteMessage?): Spannable? {
        // Null content gets a generic invitation text; otherwise the family name is appended to
        // the invitation prefix.
        if (content == null) return SpannableString("邀请你加入家族")
        return SpannableString("邀请你加入" + content.family_name)
    }
}
