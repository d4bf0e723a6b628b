/*
 * Renders a relation-level-up tip as a centered chat item with no portrait. The generic provider
 * callbacks cast the content to RelationLevelTipMessage and hand it to bindLevelTip,
 * onLevelTipClick and buildSummary. Binding picks one of two layouts based on isHasNewPermission:
 * a long background with a permission row, or a short background with a slogan. It then loads two
 * avatars and writes the level sentence and a two-size intimacy value. The conversation summary
 * reuses the same level sentence.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welnotix.android.framework.support.im.message.RelationLevelTipMessage
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.R
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 亲密值等级提升提示消息的Provider
 */
class PPRelationLevelTipItemProvider : BasePPMessageItemProvider<MessageContent>() {

    /**
     * These flags are set in init so the base class lays out every item of this type centered and
     * without a portrait before any binding happens.
     */
    init {
        config.centerInHorizontal = true
        config.showPortrait = false
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        extraHolder: ViewHolder?,
        content: MessageContent?,
        message: UiMessage?,
        position: Int,
        messageList: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // isMessageViewType accepts only RelationLevelTipMessage, so content routed here is expected to be
        // that type. A different non-null type would throw ClassCastException at this cast.
        bindLevelTip(
            holder,
            extraHolder,
            content as RelationLevelTipMessage?,
            message,
            position,
            messageList,
            listener
        )
    }

    override fun onItemClick(
        holder: ViewHolder?,
        content: MessageContent?,
        message: UiMessage?,
        position: Int,
        messageList: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return onLevelTipClick(
            holder,
            content as RelationLevelTipMessage?,
            message,
            position,
            messageList,
            listener
        )
    }

    override fun getSummarySpannable(context: Context?, content: MessageContent?): Spannable? {
        return buildSummary(context, content as RelationLevelTipMessage?)
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_relation_level_tip_im_item, parent, false)
        return ViewHolder(parent.context, view)
    }

    protected fun bindLevelTip(
        holder: ViewHolder?,
        extraHolder: ViewHolder?,
        content: RelationLevelTipMessage?,
        uiMessage: UiMessage?,
        position: Int,
        messageList: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Returns without touching any view when one of these is null. uiMessage is required
        // because its targetId selects the second avatar.
        if (holder == null || content == null || uiMessage == null) {
            return
        }
        val rootView = holder.getView(R.id.ll_root) as LinearLayout?
        if (content.isHasNewPermission) {
            rootView?.setBackgroundResource(R.drawable.bg_intimacy_level_upgrade_im_long)
            holder.setVisible(R.id.text_slogan, false)
            holder.setVisible(R.id.rl_permission, true)
            holder.setText(R.id.text_permission, content.getPermissionText())
            val iv = holder.getView(R.id.image_permission) as ImageView?
            if (iv != null) {
                ImageUtils.loadImage(
                    iv, content.getPermissionImgUrl()
                )
            }
        } else {
            rootView?.setBackgroundResource(R.drawable.bg_intimacy_level_upgrade_im_sort)
            holder.setVisible(R.id.text_slogan, true)
            holder.setVisible(R.id.rl_permission, false)
        }
        // One avatar comes from UserUtils.getUserPic and the other from the user info looked up by
        // the message's targetId. Both use default_room_user as the placeholder.
        var imageView = holder.getView(R.id.image_female_avatar) as ImageView?
        if (imageView != null) {
            ImageUtils.displayImage(
                imageView,
                UserUtils.getPicUrl(),
                R.drawable.default_room_user
            )
        }
        imageView = holder.getView(R.id.image_male_avatar) as ImageView?
        if (imageView != null) {
            // getZoneUserInfo, its data and its pic may each be null. The safe calls then pass a
            // null URL to the loader, which leaves only the placeholder to show.
            val otherInfo = UserUtils.getZoneUserInfo(uiMessage.targetId)
            ImageUtils.displayImage(
                imageView,
                otherInfo?.data?.pic,
                R.drawable.default_room_user
            )
        }
        var textView = holder.getView(R.id.text_intimacy_text) as TextView?
        if (textView != null) {
            // String.format uses the default locale. For example, intimateLevel 5 yields the
            // sentence ending in "5级".
            textView.text = String.format(
                "恭喜密友等级提升至%d级",
                content.intimateLevel
            )
        }
        textView = holder.getView(R.id.text_intimacy_value) as TextView?
        if (textView != null) {
            // Builds the value and the unit at different sizes. For example, intimateVal 120
            // becomes "120" at 28dp followed by "℃" at 14dp; the true flag makes the sizes dip
            // rather than pixels.
            val intimacyVal = SpannableStringBuilder()
            var span = SpannableString(content.intimateVal.toString())
            span.setSpan(
                AbsoluteSizeSpan(28, true), 0, span.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            intimacyVal.append(span)
            span = SpannableString("℃")
            span.setSpan(
                AbsoluteSizeSpan(14, true), 0, span.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            intimacyVal.append(span)
            textView.text = intimacyVal
        }
    }

    protected fun onLevelTipClick(
        holder: ViewHolder?,
        content: RelationLevelTipMessage?,
        uiMessage: UiMessage?,
        position: Int,
        messageList: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Forwards the click to the listener with the fixed code 5 and the message. Returning true
        // marks the click as consumed.
        listener?.onViewClick(5, uiMessage)
        return true
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        // Only RelationLevelTipMessage content is accepted, which is what makes the casts in the
        // other callbacks hold.
        return content != null && content is RelationLevelTipMessage
    }

    /**
     * Returns the same sentence as the bubble when content is present, and an empty
     * SpannableString when content is null, so callers never receive null.
     */
    fun buildSummary(context: Context?, content: RelationLevelTipMessage?): Spannable {
        if (content != null) {
            val spannable = SpannableString(
                String.format(
                    "恭喜密友等级提升至%d级",
                    content.intimateLevel
                )
            )
            return spannable
        } else {
            return SpannableString("")
        }
    }
}
