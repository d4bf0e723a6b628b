/*
 * Renders a LoveDocumentMessage as a centered card with both pictures, nicknames, sex labels, a
 * date and a number. A button on the card passes taps to the chat list's listener. The init block
 * adjusts the inherited config once per instance, isMessageViewType and onCreateViewHolder select and
 * inflate the card, and bindMessageContentViewHolder fills it on every bind. During binding the nickname and
 * sex fields may swap sides, so the left side does not always show the sender.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welnotix.android.framework.support.im.message.LoveDocumentMessage
import com.welnotix.android.framework.utils.ImageUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 手记的cell
 */
@NBSInstrumented
class LoveDocumentItemProvider : BasePPMessageItemProvider<LoveDocumentMessage?>() {

    override fun isMessageViewType(message: MessageContent?): Boolean {
        return message is LoveDocumentMessage
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.createViewHolder(parent.context, parent, R.layout.layout_love_document_im_item)
    }

    /**
     * 消息快照 summary
     */
    override fun getSummarySpannable(context: Context?, messageContent: LoveDocumentMessage?): Spannable {
        // The preview text is always empty, whatever the message holds.
        return SpannableString("");
    }

    init {
        // Set once per provider instance, so every cell this provider binds uses the same layout
        // settings.
        config.showPortrait = false
        config.centerInHorizontal = true
    }

    override fun bindMessageContentViewHolder(holder: ViewHolder?, second: ViewHolder?, content: LoveDocumentMessage?, message: UiMessage?, position: Int, list: MutableList<UiMessage?>?, listener: IViewProviderListener<UiMessage?>?) {

        // A null UiMessage is not checked here; it is passed unchanged to the click listener.
        if (content == null || holder == null) {
            return;
        }

        val ivFromPic = holder.getView<ImageView>(R.id.iv_from_pic)
        val ivToPic = holder.getView<ImageView>(R.id.iv_to_pic)

        val tvFromNikename = holder.getView<TextView>(R.id.tv_from_nikename)
        val tvToNikename = holder.getView<TextView>(R.id.tv_to_nikename)

        val tvFromSex = holder.getView<TextView>(R.id.tv_from_sex)
        val tvToSex = holder.getView<TextView>(R.id.tv_to_sex)

        val tvDate = holder.getView<TextView>(R.id.tv_date)
        val tvNumber = holder.getView<TextView>(R.id.tv_number)

        // One options object serves both pictures: each is center-cropped and shows a plain color
        // if loading fails. Both URLs are requested at the resized size 98.
        val options: RequestOptions = RequestOptions()
                .error(R.color.color_F5F5F5)
                .centerCrop()
        Glide.with(holder.itemView.context).load(ImageUtils.getResizedUrl(content.from_pic, 98)).apply(options).into(ivFromPic)
        Glide.with(holder.itemView.context).load(ImageUtils.getResizedUrl(content.to_pic, 98)).apply(options).into(ivToPic)

        tvDate.text = content.date
        tvNumber.text = holder.context.getString(R.string.love_document_number, content.number)


        // 同性别时按原顺序显示；性别不同时，性别为1（先生）的一方显示在左侧
        var fromSex: Int
        var toSex: Int

        fromSex = content.from_sex;
        toSex = content.to_sex;
        var fromNikename: String?;
        var toNikename: String?
        var leftSex: Int = fromSex
        var rightSex: Int = toSex

        // The else branch is taken only when from_sex is not 1 and to_sex is 1. For example,
        // from_sex 2 and to_sex 1 put to_nickname on the left with leftSex 1, so the left label
        // reads 先生 and the right one reads 女士.
        if (fromSex == 1 && toSex == 1 || (fromSex != 1 && toSex != 1) || fromSex == 1) {
            fromNikename = content.from_nickname
            toNikename = content.to_nickname
        } else {
            fromNikename = content.to_nickname
            toNikename = content.from_nickname
            leftSex = toSex
            rightSex = fromSex
        }

        // Missing nicknames show as empty text.
        tvFromNikename.text = fromNikename ?: ""
        tvToNikename.text = toNikename ?: ""

        // Any sex value other than 1, including unknown codes, is labelled 女士.
        tvFromSex.text = if (leftSex == 1) "先生" else "女士"
        tvToSex.text = if (rightSex == 1) "先生" else "女士"

        // Registered again on every bind, so a recycled button always reports the message
        // currently bound.
        holder.setOnClickListener(R.id.btn_license, View.OnClickListener { v ->
            notifyClick(listener, message, v)
        })
    }

    /**
     * 确定按钮的回调
     */
    private fun notifyClick(listener: IViewProviderListener<UiMessage?>?, uiMessage: UiMessage?, view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        // Same hook order as the other providers, with the fixed code 6 passed alongside the
        // UiMessage.
        listener?.onViewClick(6, uiMessage)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onItemClick(holder: ViewHolder?, message: LoveDocumentMessage?, uiMessage: UiMessage?, position: Int, list: MutableList<UiMessage?>?, listener: IViewProviderListener<UiMessage?>?): Boolean {
        return true;
    }

}
