/*
 * Builds and shows an invitation prompt that greets the current user and writes a two-line message
 * naming the inviter, with parts of it in bold. showInvite fills the views, shows the dialog and
 * returns it. Each button calls its optional listener and then dismisses.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.activity.mobile.room.ON_STATE
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.R

class ShenHaoInviteDialog(context:Context?, layoutResID:Int = R.layout.layout_shenhao_invite_dialog
) : BaseDialog(context, layoutResID){

    fun showInvite(data: Message.BigrInviteInfo,
                   cancelListener:DialogInterface.OnClickListener? = null,
                   agreeListener:DialogInterface.OnClickListener? = null):ShenHaoInviteDialog{
        findViewById<TextView>(R.id.tvNickName)?.apply {
            val userInfo = UserUtils.getUserInfo().data
            text = "Dear" + userInfo.nickName
        }

        val nickName = StringUtils.truncate(data.bigr_nickname, 8)
        val promptStr = "神豪 $nickName\n邀请您到 专属神豪厅\n${if (data.invite_type == ON_STATE){
            "视频互动"
        }else{
            "语音连麦"
        }}，是否接受邀请？"

        val spannableString = SpannableString(promptStr)
        // The text starts with two characters and a space, so the name begins at offset 3. The
        // span [2, endPosition) covers the space and the name: a 4-character name gives [2, 7),
        // and offset 7 is the newline.
        val endPosition = nickName.length + 3
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 2, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Counted from the newline at endPosition, this bolds the second line's first space and
        // the five characters after it. With endPosition 7 that is [12, 18).
        spannableString.setSpan(StyleSpan(Typeface.BOLD), endPosition + 3+2, endPosition + 3+8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.tvInviteInfo).apply {
            text = spannableString
        }

        findViewById<ImageView>(R.id.imgAgree).apply {
            setOnClickListener {
                // Agree reports which=0 and cancel which=1, with this dialog as the
                // DialogInterface. The dialog dismisses even when no listener was given.
                agreeListener?.onClick(this@ShenHaoInviteDialog, 0)
                dismiss()
            }
        }
        findViewById<ImageView>(R.id.imgCancel).apply {
            setOnClickListener {
                cancelListener?.onClick(this@ShenHaoInviteDialog, 1)
                dismiss()
            }
        }
        show()
        return this
    }
}
