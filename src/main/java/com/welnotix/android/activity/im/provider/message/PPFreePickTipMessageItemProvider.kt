/*
 * Renders a centered tip item with no portrait and sets its call button label on each draw. The
 * call check runs inside onItemClick through canRenderMessage. For a message whose freeTime is
 * zero or more, it fetches the user's person info. For a user with sex 1, it either posts an
 * ON_CALL event when free pick times remain, or it sets freeTime to -1, shows a toast, and dims
 * and relabels the button. Once freeTime is -1, later binds of that message return before any
 * request. Every path reports true.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.framework.support.im.message.PPFreePickTipMessage
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R
import com.elvedor.android.repo.RetrofitRepo

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class PPFreePickTipMessageItemProvider : BasePPMessageItemProvider<MessageContent>() {

    init {
        config.centerInHorizontal = true
        config.showPortrait = false;
    }

    override fun bindMessageContentViewHolder(holder: ViewHolder, parentHolder: ViewHolder, content: MessageContent?, message: UiMessage, position: Int, mutableList: MutableList<UiMessage>?, clickListener: IViewProviderListener<UiMessage>?) {
        // The cast is to the non-null PPFreePickTipMessage type, unlike onItemClick, which casts
        // to a nullable one.
        renderMessage(holder, parentHolder, content as PPFreePickTipMessage, message, position, mutableList, clickListener)
    }

    override fun getSummarySpannable(context: Context, content: MessageContent?): Spannable {
        return getSummary(context, content as PPFreePickTipMessage?)
    }

    override fun onItemClick(holder: ViewHolder, content: MessageContent?, message: UiMessage, position: Int, mutableList: MutableList<UiMessage>?, clickListener: IViewProviderListener<UiMessage>?): Boolean {
        return canRenderMessage(holder, content as PPFreePickTipMessage?, message, position, mutableList, clickListener)
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.rc_item_tip_free_pick_message, parent, false)
        return ViewHolder(view.context, view)
    }

    /**
     * Writes the call button's label and alpha from the message's freeTime.
     */
    protected fun renderMessage(holder: ViewHolder, parentHolder: ViewHolder, messageModel: PPFreePickTipMessage?, message: UiMessage, position: Int, mutableList: MutableList<UiMessage>?, clickListener: IViewProviderListener<UiMessage>?) {
        val callView = holder.getView<TextView>(R.id.rc_tv_call)
        callView.tag = messageModel
        if (messageModel != null && messageModel.freeTime < 0) {
            callView.alpha = 0.3f
            callView.text = "通话券已用完"
        } else {
            callView.alpha = 1f
            callView.text = "立即拨打"
        }
    }

    /**
     * Called on each bind. A null model or a negative freeTime returns at once, so the server is
     * asked only while freeTime is zero or more.
     */
    protected fun canRenderMessage(holder: ViewHolder, messageModel: PPFreePickTipMessage?, message: UiMessage, position: Int, payloads: MutableList<UiMessage>?, clickListener: IViewProviderListener<UiMessage>?): Boolean {
        if (messageModel == null) {
            return true
        }
        if (messageModel.freeTime <0) {
            return true
        }

        // The method returns true before any reply arrives. The request carries the user id and
        // access token, and the failure callback does nothing.
        RetrofitRepo.PPApiService.getPersonInfo(UserUtils.getAccessToken(), UserUtils.getUserId()).enqueue(object : RequestCallback<PersonInfoResult> {
            override fun onRequestSuccess(result: PersonInfoResult?) {
                // A result of any other type, or null data, ends the callback. Users whose sex is
                // not 1 get neither a call nor a toast.
                if (result is PersonInfoResult) {
                    var data = result?.data ?: return
                    if (data.sex == 1) {
                        if (data.free_pick_times > 0) {
                            // The call source is set before the event is posted, so observers of
                            // ON_CALL see it already in place.
                            UserUtils.setCallSource("CHAT5_TIP")
                            // Posts an empty String on the ON_CALL channel of LiveEventBus for its
                            // observers.
                            LiveEventBus.get("ON_CALL", String::class.java).post("")
                        } else {
                            // Setting freeTime to -1 makes the early return above skip the request
                            // on later binds of this same message object.
                            messageModel?.freeTime = -1
                            PromptUtils.showToast("拨打失败，你没有免费通话券")
                            // The button is faded to 30% opacity and given the used-up label, and
                            // it keeps both until something sets them again.
                            if (holder.getView<View>(R.id.rc_tv_call).tag === messageModel) {
                                holder.getView<View>(R.id.rc_tv_call)
                                    .alpha = 0.3f
                                holder.getView<TextView>(R.id.rc_tv_call)
                                    .text = "通话券已用完"
                            }
                        }
                    }
                }
            }

            override fun onRequestFailure(result: PersonInfoResult?) {
            }
        })

        return true
    }

    /**
     * The is-check alone already rejects null.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent != null && messageContent is PPFreePickTipMessage
    }

    /**
     * Returns the same fixed text for every message.
     */
    fun getSummary(context: Context?, messageModel: PPFreePickTipMessage?): Spannable {
        return SpannableString("系统提醒")
    }
}
