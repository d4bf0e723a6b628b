/*
 * Renders a centered item with no portrait that shows the message text, a camera checkbox and a
 * call button. Tapping the bottom row flips cameraState between "1" and "0" and swaps the checkbox
 * icon. Tapping the call button asks the server for the user's prop info. If free pick times
 * remain, the camera choice is saved to preferences, a call source is set and the click goes to
 * the adapter's listener; otherwise a toast is shown. cameraState is the starting value; each item
 * keeps its own state in cameraStates, keyed by message id.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.welnotix.android.cloudapi.data.UserPropInfo
import com.welnotix.android.cloudapi.result.DataResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.im.message.PPFreePickTimePlanMessage
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.R
import com.elvedor.android.repo.RetrofitRepo

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class PPFreePickTimePlanItemProvider : BasePPMessageItemProvider<MessageContent>() {

    /**
     * The work happens in the callback after the server replies, not when the button is tapped.
     * The preference write, call source and listener click all wait for the reply. A failed
     * request leaves everything unchanged.
     */
    private fun checkFreePickTimes(clickListener: IViewProviderListener<UiMessage>?, uiMessage: UiMessage?){
        RetrofitRepo.PPApiService.getUserPropInfo(UserUtils.getAccessToken()).enqueue(object : RequestCallback<BaseResult>{
            override fun onRequestSuccess(result: BaseResult?) {
                var dataResult=result as DataResult<UserPropInfo>
                var propInfo=dataResult.data
                if ((propInfo?.freePickTimes ?: 0)>0) {
                    // Stores true when this item's state is "1" at the moment the reply arrives, so a
                    // toggle made while the request was pending is the value that gets saved.
                    Preferences.getEditor().putBoolean("HIDDEN_FACE_VIDEO_CALL", TextUtils.equals(stateOf(uiMessage),"1")).commit()
                    UserUtils.setCallSource("CHAT_FREE_PICK_TIME_PLAN")
                    // Forwards the click with the fixed code 16 and the UiMessage captured at bind
                    // time, so the listener acts on this item.
                    clickListener?.onViewClick(16, uiMessage);
                }else{
                    // The current foreground activity supplies the toast's context, because the
                    // callback holds no view.
                    Toast.makeText(ActivityManager.getInstance().getCurrentActivity(), "当前已无免费机会，请先充值", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onRequestFailure(result: BaseResult?) {
            }
        })
    }

    // Checkbox state, "1" or "0"; stored as HIDDEN_FACE_VIDEO_CALL before the call is placed
    private var cameraState: String? = null

    // Per-item checkbox state, keyed by message id; items not yet toggled use cameraState
    private val cameraStates = HashMap<Int?, String>()

    private fun stateOf(uiMessage: UiMessage?): String? = cameraStates[uiMessage?.message?.messageId] ?: cameraState

    /**
     * cameraState starts at "1", so a freshly created provider draws the open-camera icon first.
     */
    init {
        config.centerInHorizontal = true
        config.showPortrait = false
        cameraState="1"
    }

    /**
     * The cast is to a nullable type, so null content passes through as null instead of failing
     * the cast.
     */
    override fun bindMessageContentViewHolder(holder: ViewHolder?, parent: ViewHolder?, content: MessageContent?, message: UiMessage?, position: Int, payloads: MutableList<UiMessage>?, clickListener: IViewProviderListener<UiMessage>?) {
        var uiMessage = message
        renderMessage(holder, parent, content as PPFreePickTimePlanMessage?, uiMessage, position, payloads, clickListener)
    }

    override fun getSummarySpannable(context: Context?, content: MessageContent?): Spannable {
        return getSummary(context, content as PPFreePickTimePlanMessage?)
    }

    /**
     * Delegates to canRenderMessage, which always returns true here.
     */
    override fun onItemClick(holder: ViewHolder?, content: MessageContent?, message: UiMessage?, position: Int, payloads: MutableList<UiMessage>?, clickListener: IViewProviderListener<UiMessage>?): Boolean {
        return canRenderMessage(holder, content as PPFreePickTimePlanMessage?, message, position, payloads, clickListener)
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.rc_item_pick_time_plan_message,parent,false)
        return ViewHolder(view.context,view)
    }

    /**
     * Every view lookup depends on holder, so a null holder skips the text, the icon and the
     * listener setup alike.
     */
    protected fun renderMessage(holder: ViewHolder?, parentHolder: ViewHolder?, messageModel: PPFreePickTimePlanMessage?, message: UiMessage?, position: Int, payloads: MutableList<UiMessage>?, clickListener: IViewProviderListener<UiMessage>?) {
        var tvContent:TextView?=null
        var checkBox:ImageView?=null
        if (holder!=null){
            tvContent=holder.getView(R.id.tv_time_plan_content) as TextView?
        }
        if (tvContent!=null){
            tvContent.text=messageModel?.getText()
        }

        if (holder!=null) {
            checkBox=holder.getView(R.id.iv_checkbox) as ImageView?
        }
        LogUtils.log("PPFreePickTimePlanItemProvider", "isClose:${stateOf(message)}");

        // Only the exact value "0" selects the closed icon; "1" and null both show the open icon.
        if (TextUtils.equals(stateOf(message), "0")) {
            checkBox?.setImageResource(R.drawable.icon_closecamera_box);
        } else {
            checkBox?.setImageResource(R.drawable.icon_open_camera_box);
        }

        // The lambda captures this bind's clickListener and message, so a tap reports the item
        // bound most recently to this view.
        holder?.setOnClickListener(R.id.tv_call, View.OnClickListener {
            checkFreePickTimes(clickListener, message)
        })
        holder?.getView<LinearLayout>(R.id.ll_bottom)?.let {
            // Setting the listener again on each bind replaces the one from an earlier bind of the
            // recycled view.
            it.setOnClickListener(View.OnClickListener {
                // Example: from "1", a tap gives "0" and the closed icon, and a second tap gives
                // "1" again. A null state is not "1", so the first tap sets "1".
                if (TextUtils.equals(stateOf(message), "1")) {
                    cameraStates[message?.message?.messageId] = "0";
                    checkBox?.setImageResource(R.drawable.icon_closecamera_box)
                } else {
                    cameraStates[message?.message?.messageId] = "1"
                    checkBox?.setImageResource(R.drawable.icon_open_camera_box)
                }
            })
        }
    }

    /**
     * The is-check alone already rejects null.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent != null && messageContent is PPFreePickTimePlanMessage;
    }

    /**
     * Returns the same fixed text for every message; context and model are unused.
     */
    fun getSummary(context: Context?, messageModel: PPFreePickTimePlanMessage?): Spannable {
        return SpannableString("系统提醒");
    }

    protected fun canRenderMessage(holder: ViewHolder?, messageModel: PPFreePickTimePlanMessage?, message: UiMessage?, position: Int, payloads: MutableList<UiMessage>?, clickListener: IViewProviderListener<UiMessage>?) = true
}
