/*
 * Shows a centred card with a user's avatar and a button that sends a server request asking that
 * user for their WeChat contact. bindUser stores the target id and fills the avatar. A tap on
 * text_get then runs requestWechat, which posts getWxAskFor and either dismisses the dialog on
 * success or shows the server message on failure. Show, dismiss, cancel and tap each report an
 * analytics event, keyed by the screen or by targetUserId.
 */
package com.welnotix.android.activity.im.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.R

/**
 * Width is the screen width minus an auto-sized 80 margin, and the height wraps the content.
 */
class GetWechatDialog(context: Context?) : BaseDialog(
    context, R.layout.dialog_get_wechat,
    DisplayUtils.getScreenWidth() - DisplayUtils.autoSizeInt(80), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
) {
    private val tag = "GetWechatDialog"
    private var targetUserId: String = ""
    init {
        // Runs only when the dialog is cancelled, for example by the back key or a touch outside
        // it, and not on a plain dismiss() call.
        setOnCancelListener {
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Aftc009b002", targetUserId)
        }
        setOnShowListener(GetWechatShowListener)
        setOnDismissListener(GetWechatDismissListener)

        findViewById<TextView>(R.id.text_get).setOnClickListener {
            // The click event is tracked even when requestWechat returns early because no user has
            // been bound.
            requestWechat()
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Aftc009b001", targetUserId)
        }
    }

    /**
     * Returns this so it can be chained before show(). Until it is called, targetUserId stays
     * empty and a tap only shows the failure toast.
     */
    fun bindUser(targetUserId: String, avatar: String?): GetWechatDialog {
        this.targetUserId = targetUserId
        ImageUtils.loadImage(findViewById<RoundedImageView>(R.id.image_avatar), avatar, R.drawable.img_room_def)
        return this
    }

    private fun requestWechat() {
        if (TextUtils.isEmpty(targetUserId)) {
            PromptUtils.showToast("获取微信失败")
            return
        }
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java).getWxAskFor(targetUserId)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                // Success closes the dialog. The failure branch below leaves it open so the user
                // can try again.
                override fun onRequestSuccess(result: BaseResult) {
                    PromptUtils.showToast("已成功发起索要申请，去找ta聊一聊吧")
                    dismiss()
                }

                override fun onRequestFailure(result: BaseResult) {
                    PromptUtils.showToast(result.serverMsg)
                    // Besides the toast, this one server code also broadcasts
                    // ISSUE_SHOW_LIVE_PAY_DLG so that the pay dialog is shown.
                    if (result.code == 100007) {
                        // 跳充值页
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG)
                    }
                }
            })
    }
}
