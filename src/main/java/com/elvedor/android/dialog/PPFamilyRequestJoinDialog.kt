/*
 * Shows a family's avatar, name and member count and lets the user join it. Tapping confirm sends
 * a join request for the family id. On success it shows a toast, opens the family's group chat on
 * the top activity, broadcasts a user-info refresh and closes; on failure it shows the server
 * message and stays open. Tapping the avatar opens the family detail page in a web activity, using
 * the configured base URL plus the id. Views are bound once in init, and the queue controller
 * methods forward to show, dismiss and isShowing.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager

import com.alibaba.security.common.utils.UIUtils
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.DialogQueueManager
import com.elvedor.android.PPAPIService
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

import kotlinx.android.synthetic.main.pp_dialog_family_request_join.*

// 加入家族对话框
class PPFamilyRequestJoinDialog(context: Context, var familyId: String?, var familyName: String?, var avatar: String?, private var memberQuantity:String?) :
    BaseDialog(
        context,
        R.layout.pp_dialog_family_request_join,
        DisplayUtils.getScreenWidth() - UIUtils.dip2px(context, 80f),
        WindowManager.LayoutParams.WRAP_CONTENT
    ), View.OnClickListener, DialogQueueManager.DialogController {
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mTVConfirm -> {
                joinFamily()
            }
            R.id.mIvAvatar -> {

                // The id is appended by plain string concatenation, so a null familyId becomes the
                // text null in the URL.
                CommonWebActivity.startCommonWebActivity(context, PPConstant.familyDetailUrl + familyId)
            }
        }
    }

    private fun joinFamily() {
        // A null familyId is sent as an empty string, and the reply is parsed as a plain
        // BaseResult, so only success or failure is used.
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .joinFamily(familyId ?: "").setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("加入成功")
                    // The chat opens on whichever activity is on top, not on the dialog's context,
                    // and uses the family id as the group target. If there is no top activity,
                    // this step is skipped but the refresh and dismiss still run.
                    ActivityManager.getInstance().topActivity?.let {
                        RongIM.getInstance()
                            .startConversation(it, Conversation.ConversationType.GROUP, familyId, "")
                    }
                    // Broadcasts the user-info refresh key to registered observers before the
                    // dialog closes.
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_REFRESH_USER_INFO)
                    dismiss()
                }

                override fun onRequestFailure(result: BaseResult?) {
                    // The dialog stays open after a failure so confirm can be tapped again; a null
                    // result or null server message falls back to the generic text.
                    PromptUtils.showToast(result?.serverMsg ?: "操作失败")
                }
            })
    }

    private fun bindViews() {
        ImageUtils.loadImage(mIvAvatar, avatar, R.drawable.default_room_user)
        mTvFamilyName.text = familyName
        tvFamilyMemberQuantity.text = memberQuantity
    }

    fun setClickListeners() {
        mTVConfirm.setOnClickListener(this)
        mIvAvatar.setOnClickListener(this)
    }

    override fun doShowAction(config: DialogLevelConfig) {
        show()
    }

    override fun doDismissAction() {
        dismiss()
    }

    override fun checkIsShowing(): Boolean {
        return isShowing
    }

    init {
        bindViews()
        setClickListeners()
    }
}
