/*
 * Shows a centered dialog nudging the user to open a private chat with one person, filled either
 * from a Conversation or from an IntimacyMaxPei record. Callers construct it and call one bind
 * method, then show it. The bind method stores the chat target, fills in avatar, name and prompt,
 * and returns the dialog for chaining. Only the OK button uses the stored target, and only the
 * cancel button calls closeListener.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import com.welnotix.android.cloudapi.data.IntimacyMaxPei
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.R
import com.elvedor.android.databinding.LayoutUserRetainDialogBinding
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

class UserRetainDialog(context: Context, private val closeListener: () -> Unit) :
    BaseBindingDialog<LayoutUserRetainDialogBinding>(context, -1, -2, Gravity.CENTER) {

    /**
     * This stays null until a bind method runs, and also when user_id is null. In either case OK
     * only dismisses.
     */
    private var targetId:String?=null

    init {
        binding.bgRoot.setOnClickListener {
            dismiss()
        }
        binding.textCancel.setOnClickListener {
            dismiss()
            closeListener()
        }
        binding.imageClose.setOnClickListener {
            dismiss()
        }
        binding.textOk.setOnClickListener {
            dismiss()
            targetId?.let { id->
                RongIM.getInstance().startPrivateChat(context, id, "")
            }
        }
    }

    fun bindConversation(conversation: Conversation):UserRetainDialog{
        targetId=conversation.targetId
        ImageUtils.loadImage(binding.imageAvatar, conversation.portraitUrl, R.drawable.default_room_user)
        binding.textName.text= StringUtils.truncate(conversation.conversationTitle,8)
        binding.textContent.text="你还没有回复ta的消息，不去\n看看嘛？"
        return this
    }

    fun bindIntimacy(pei:IntimacyMaxPei):UserRetainDialog{
        targetId=pei.user_id?.toString()
        ImageUtils.loadImage(binding.imageAvatar, pei.pic, R.drawable.default_room_user)
        binding.textName.text= StringUtils.truncate(pei.nick_name?:"",8)
        binding.textContent.text="您的密友正在线上，是否找她\n聊聊天？"
        return this
    }
}
