/*
 * Builds a guide dialog from a PPPickEvaluateLeadMessage and picks its texts, image and main
 * button action by the message's action_type. Callers construct it, call initDialog, then show the
 * instance it returns. Types 0 and 1 act on the message's target_id, type 2 opens a payment
 * dialog, and any other value dismisses at once. Touching outside and the back key do nothing, so
 * only the close icon or the main button can end it.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.support.im.message.PPPickEvaluateLeadMessage
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.welnotix.android.utils.clickDelay
import com.elvedor.android.R
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.databinding.DialogGoodEvaluateGuideBinding
import com.elvedor.android.utils.hideView
import com.elvedor.android.utils.showView
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

class PPGoodEvaluateDialog(context: Context) :
    BaseBindingDialog<DialogGoodEvaluateGuideBinding>(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    /**
     * Must run before show, because it fills the views and attaches the click handlers; it returns
     * this so the call can be chained with show.
     */
    fun initDialog(msg: PPPickEvaluateLeadMessage): PPGoodEvaluateDialog {

        setCanceledOnTouchOutside(false)

        binding.ivClose.clickDelay {
            dismiss()
        }

        when (msg.action_type) {
            //好评通话 可免费通话
            0 -> {
                // The colour span covers the whole word, from 0 to tip.length, and is applied
                // before appending; SPAN_EXCLUSIVE_EXCLUSIVE keeps the appended suffix uncoloured,
                // so only the middle word is highlighted.
                val tip = SpannableString("免费通话")
                tip.setSpan(ForegroundColorSpan(Color.parseColor("#F71B82")), 0, tip.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val showTip = SpannableStringBuilder("恭喜您获得一次").append(tip).append("机会")

                binding.tvContent.text = showTip
                binding.tvDesc.text = "收到了对方的高度赞美，Ta表示很喜欢刚才的通话，想和你继续认识一下~"

                binding.tvFreeCall.showView()

                binding.tvCall.text = "再次拨打电话"
                binding.tvCall.clickDelay {
                    // A target_id of zero or less makes the tap do nothing and leaves the dialog
                    // open.
                    if (msg.target_id <= 0) return@clickDelay
                    // The call source is set before the call starts.
                    UserUtils.setCallSource("USER_INFO_FREE_PLAN")
                    PPCallManager.instance.launchCall(msg.target_id, false, "IM")
                    dismiss()
                }
            }
            //好评聊天 可免费聊天
            1 -> {
                val tip = SpannableString("免费聊天")
                tip.setSpan(ForegroundColorSpan(Color.parseColor("#F71B82")), 0, tip.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val showTip = SpannableStringBuilder("恭喜您获得一次").append(tip).append("机会")

                binding.tvContent.text = showTip
                binding.tvDesc.text = "收到了对方的高度赞美，Ta表示很喜欢刚才的通话，想和你继续认识一下~"

                binding.tvFreeCall.hideView()

                binding.tvCall.text = "立即免费聊天"
                binding.tvCall.clickDelay {
                    if (msg.target_id <= 0) return@clickDelay
                    // The greeting is sent first and the private conversation with the same id is
                    // opened afterwards; the dialog closes only after both steps.
                    ImHelper.sendTextMessage(msg.target_id.toString(), "你好，和你聊天很开心，可以多了解一下你吗？")
                    RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, msg.target_id.toString(), "")
                    dismiss()
                }
            }
            //余额不足 聊天中断，引导充值
            2 -> {
                binding.tvTitle.text = "聊天中断啦～"
                binding.tvContent.text = "充值后就可以畅快聊天啦"

                binding.ivGuide.setImageResource(R.drawable.icon_call_disconnect_not_enough)

                binding.tvDesc.text = "愉快的聊天被打断了，对方再次表示很喜欢和你聊天，并希望能够和你多聊一会！对方当前还在线哦，抓紧时间!"
                // The cast requires tvDesc to sit in a RelativeLayout, or it throws. Margins are
                // 34, 8 and 33 dp for left, top and right, with no bottom margin, and the params
                // are assigned back so the new margins take effect.
                val params = binding.tvDesc.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(DisplayUtils.dpToPx(34), DisplayUtils.dpToPx(8), DisplayUtils.dpToPx(33), 0)
                binding.tvDesc.layoutParams = params

                binding.tvFreeCall.hideView()

                binding.tvCall.text = "立即充值"
                binding.tvCall.clickDelay {
                    // The payment dialog is shown before this one dismisses, and both use the same
                    // context.
                    PPUnifyPayDialog(context, false, false).show()
                    dismiss()
                }
            }
            else -> binding.root.post { dismiss() }
        }

        return this
    }

    // 屏蔽返回键
    override fun onBackPressed() {
    }
}
