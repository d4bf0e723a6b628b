/*
 * Shows a small menu of actions the current user may take on one family member, and carries out
 * the chosen action against the PP API. On creation the dialog fetches the family's list from
 * getFamilyMuteList, then buildOperateList turns the viewer's role, the target's role and whether
 * the target appears in that list into the operation type strings shown by the adapter. A tap
 * routes the type string through handleOperate, which calls a request method directly, asks for
 * confirmation first, opens the profile, or closes. The request methods share familyId and
 * familyMemberInfo, toast the outcome and dismiss on success only. The class also implements
 * DialogQueueManager.DialogController so a queue can show and hide it.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.DialogQueueManager
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.adapter.PPFamilyMemberOperateAdapter
import com.elvedor.android.bean.FamilyMemberOperate
import com.elvedor.android.bean.FamilyMemberRole
import com.elvedor.android.bean.PPFamilyMemberDataInfo
import com.elvedor.android.bean.PPFamilyMemberInfo
import com.elvedor.android.manager.PPUIManager
import kotlinx.android.synthetic.main.pp_dialog_family_member_operate.*

class PPFamilyMemberOperateDialog(
    context: Context,
    var familyId: String,
    var familyMemberInfo: PPFamilyMemberInfo
) : BaseDialog(
    context, R.layout.pp_dialog_family_member_operate,
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
), DialogQueueManager.DialogController {
    val adapter: PPFamilyMemberOperateAdapter = PPFamilyMemberOperateAdapter()
    // The viewer's role counts only inside the viewer's own family: if familyId matches
    // UserUtils.getFamilyId() the stored role title is used, otherwise TOURIST, which
    // buildOperateList maps to the basic list. It is computed once at construction, so a role
    // change while the dialog is open is not reflected.
    val roleTitle: String =
        if (familyId == UserUtils.getFamilyId().toString()) UserUtils.getFamilyRole() else FamilyMemberRole.TOURIST.title
    // Fallback list of only LOOK_INFO and CANCEL. It is used when the viewer may not manage the
    // target, when the viewer has no managing role, and when the list request fails.
    private val operateTypes =
        arrayListOf(FamilyMemberOperate.LOOK_INFO.type, FamilyMemberOperate.CANCEL.type)

    // Property initializers and this block run in declaration order, so adapter, roleTitle and
    // operateTypes are set before initView uses them; moving the block above them would leave
    // adapter null.
    init {
        initView()
    }

    fun initView() {
        mRVMemberOperate.layoutManager = LinearLayoutManager(context)
        mRVMemberOperate.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The items are the operation type strings themselves, so the tapped position maps
                // straight to an action.
                handleOperate(adapter.data[position])

            }

        })
        // The menu starts empty and is filled only when this request returns, on success or
        // failure.
        loadMemberList()
    }

    // Dispatches on the type string by equality. Setting a role goes straight to the server, while
    // removing a role or kicking out first shows a PPFamilyOperateConfirmDialog whose onConfirm
    // runs the request; this dialog stays open underneath until that request succeeds. CANCEL and
    // any unrecognised type just dismiss.
    private fun handleOperate(action: String) {
        if (action == FamilyMemberOperate.SET_DEPUTY.type) {
            // A role is set by sending its title. Cancelling a deputy or elder sends DEFAULT's
            // title through the same call rather than a separate endpoint.
            requestRoleChange(FamilyMemberRole.DEPUTY.title, "设置成功")
        } else if (action == FamilyMemberOperate.CANCEL_DEPUTY.type) {
            val listener = object : PPFamilyOperateConfirmDialog.OnOperateConfirmClickListener {
                override fun onConfirm() {
                    requestRoleChange(FamilyMemberRole.DEFAULT.title, "取消成功")
                }
            }
            val mPPFamilyOperateConfirmDialog = PPFamilyOperateConfirmDialog(
                context,
                "确认取消Ta的副族长职位吗",
                familyMemberInfo.pic,
                familyMemberInfo.getFormatNickName(),
                listener
            )
            mPPFamilyOperateConfirmDialog.show()
        } else if (action == FamilyMemberOperate.SET_ELDERS.type) {
            requestRoleChange(FamilyMemberRole.ELDERS.title, "设置成功")
        } else if (action == FamilyMemberOperate.CANCEL_ELDERS.type) {
            val listener = object : PPFamilyOperateConfirmDialog.OnOperateConfirmClickListener {
                override fun onConfirm() {
                    requestRoleChange(FamilyMemberRole.DEFAULT.title, "取消成功")
                }
            }
            val mPPFamilyOperateConfirmDialog = PPFamilyOperateConfirmDialog(
                context,
                "确认取消Ta的长老职位吗",
                familyMemberInfo.pic,
                familyMemberInfo.getFormatNickName(),
                listener
            )
            mPPFamilyOperateConfirmDialog.show()
        } else if (action == FamilyMemberOperate.KICK_OUT_FAMILY.type) {
            val listener = object : PPFamilyOperateConfirmDialog.OnOperateConfirmClickListener {
                override fun onConfirm() {
                    requestKickOut()
                }
            }
            val mPPFamilyOperateConfirmDialog = PPFamilyOperateConfirmDialog(
                context,
                "确认将Ta踢出家族吗",
                familyMemberInfo.pic,
                familyMemberInfo.getFormatNickName(),
                listener
            )
            mPPFamilyOperateConfirmDialog.show()
        } else if (action == FamilyMemberOperate.LOOK_INFO.type) {
            // Opening the profile needs no request, so the dialog closes at once.
            PPUIManager.openPersonInfo(arrayListOf(familyMemberInfo.id), context)
            dismiss()
        } else if (action == FamilyMemberOperate.MUTE.type) {
            muteMember()
        } else if (action == FamilyMemberOperate.UN_MUTE.type) {
            unmuteMember()
        } else {
            dismiss()
        }

    }

    // Shared by all four role actions; only the role title and toast text differ. On success it
    // posts ISSUE_FAMILY_MEMBER_INFO_CHANGE so observers of member info can reload, then
    // dismisses. On failure it shows the server's message, falling back to a generic text, and
    // leaves the dialog open so the user may retry.
    private fun requestRoleChange(role: String, successMsg: String) {
        RetrofitManager
            .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .setFamilyRole(familyId, familyMemberInfo.id, role)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast(successMsg)
                    DataChangeNotification.getInstance()
                        .notifyDataChanged(IssueKey.ISSUE_FAMILY_MEMBER_INFO_CHANGE)
                    dismiss()
                }

                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "操作失败")
                }

            })
    }

    // Same success and failure handling as requestRoleChange, with the kick-out endpoint and its
    // own toast.
    private fun requestKickOut() {
        RetrofitManager
            .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .kickFamilyMember(familyId, familyMemberInfo.id)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("踢出成功")
                    DataChangeNotification.getInstance()
                        .notifyDataChanged(IssueKey.ISSUE_FAMILY_MEMBER_INFO_CHANGE)
                    dismiss()
                }

                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "操作失败")
                }

            })
    }

    // On success it toasts and dismisses but posts no data-change notification, unlike the role
    // and kick-out requests.
    private fun muteMember() {
        RetrofitManager
            .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .muteFamilyChat(familyId, familyMemberInfo.id, 60)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("禁言成功")
                    dismiss()
                }

                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "操作失败")
                }

            })
    }

    // Mirrors muteMember against the mute-removal endpoint, with the same handling on success and
    // failure.
    private fun unmuteMember() {
        RetrofitManager
            .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .removeFamilyMute(familyId, familyMemberInfo.id)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("成功解除禁言")
                    dismiss()

                }

                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "操作失败")
                }

            })
    }

    private fun loadMemberList() {
        RetrofitManager
            .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getFamilyMuteList(familyId)
            .setClass(PPFamilyMemberDataInfo::class.java)
            .enqueue(object : RequestCallback<PPFamilyMemberDataInfo> {
                override fun onRequestSuccess(result: PPFamilyMemberDataInfo?) {
                    // A null at any step along result, data or list passes null on, which
                    // buildOperateList treats as nobody being in the list.
                    val list = result?.data?.list
                    adapter.setList(buildOperateList(list))
                }

                // On failure a message is shown and only the basic operations are offered.
                override fun onRequestFailure(result: PPFamilyMemberDataInfo?) {
                    PromptUtils.showToast("操作失败")
                    adapter.setList(operateTypes)
                }

            })
    }

    // Offered operations depend on the viewer's role and the target member's role
    private fun buildOperateList(list: ArrayList<PPFamilyMemberInfo>?): List<String> {
        // Membership by id in the fetched list decides the toggle: if the target's id is present
        // the menu offers UN_MUTE, otherwise MUTE. A null or empty list always gives MUTE.
        val muteType: String =
            if (list?.any { it.id == familyMemberInfo.id } == true) FamilyMemberOperate.UN_MUTE.type else FamilyMemberOperate.MUTE.type
        // Worked case: a patriarch viewing an elder whose id is in the list gets SET_DEPUTY,
        // CANCEL_ELDERS, KICK_OUT_FAMILY, LOOK_INFO, UN_MUTE, CANCEL. Roles are compared as title
        // strings, so any title not matched below, including TOURIST, falls to else.
        when (roleTitle) {
            FamilyMemberRole.PATRIARCH.title -> {
                // Any target holding the patriarch title, the viewer included, only gets the basic
                // list.
                if (familyMemberInfo.family_role == FamilyMemberRole.PATRIARCH.title) {
                    return operateTypes
                } else {
                    // Each role item toggles: a target already holding that role is offered the
                    // cancel form, and anyone else the set form.
                    val deputyItem =
                        if (familyMemberInfo.family_role == FamilyMemberRole.DEPUTY.title) FamilyMemberOperate.CANCEL_DEPUTY.type else FamilyMemberOperate.SET_DEPUTY.type
                    val oldItem =
                        if (familyMemberInfo.family_role == FamilyMemberRole.ELDERS.title) FamilyMemberOperate.CANCEL_ELDERS.type else FamilyMemberOperate.SET_ELDERS.type
                    return arrayListOf(
                        deputyItem,
                        oldItem,
                        FamilyMemberOperate.KICK_OUT_FAMILY.type,
                        FamilyMemberOperate.LOOK_INFO.type,
                        muteType,
                        FamilyMemberOperate.CANCEL.type
                    )
                }

            }
            FamilyMemberRole.DEPUTY.title -> {
                // A deputy cannot act on anyone at their own level or above, and is never offered
                // deputy items.
                return if (familyMemberInfo.family_role == FamilyMemberRole.PATRIARCH.title
                    || familyMemberInfo.family_role == FamilyMemberRole.DEPUTY.title
                ) {
                    operateTypes
                } else {
                    val oldItem =
                        if (familyMemberInfo.family_role == FamilyMemberRole.ELDERS.title) FamilyMemberOperate.CANCEL_ELDERS.type else FamilyMemberOperate.SET_ELDERS.type
                    arrayListOf(
                        oldItem,
                        FamilyMemberOperate.KICK_OUT_FAMILY.type,
                        FamilyMemberOperate.LOOK_INFO.type,
                        muteType,
                        FamilyMemberOperate.CANCEL.type
                    )
                }
            }
            FamilyMemberRole.ELDERS.title -> {
                // Elders may act only on members whose title matches none of patriarch, deputy or
                // elders. They get no role items, only kick-out and mute.
                return if (familyMemberInfo.family_role == FamilyMemberRole.PATRIARCH.title
                    || familyMemberInfo.family_role == FamilyMemberRole.DEPUTY.title
                    || familyMemberInfo.family_role == FamilyMemberRole.ELDERS.title
                ) {
                    operateTypes
                } else {
                    arrayListOf(
                        FamilyMemberOperate.KICK_OUT_FAMILY.type,
                        FamilyMemberOperate.LOOK_INFO.type,
                        muteType,
                        FamilyMemberOperate.CANCEL.type
                    )
                }
            }
            else -> {
                return operateTypes
            }
        }
    }

    // The queue's level config is not used, so showing is unconditional.
    override fun doShowAction(config: DialogLevelConfig) {
        show()
    }

    override fun doDismissAction() {
        dismiss()
    }

    // Lets the queue manager check whether this dialog is still on screen.
    override fun checkIsShowing(): Boolean = isShowing

}
