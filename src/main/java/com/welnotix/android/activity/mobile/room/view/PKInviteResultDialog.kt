/*
 * Shows a bottom-sheet dialog for setting up a multi-host PK, where the user either invites three
 * other hosts or cancels a pending invitation. show(manager, isAdd) fetches the current invite
 * state, and getInviteInfo decides the mode (isAdd) and the stored invite before showing the
 * dialog or rebuilding its view. initView wires three InviteStarPKItemView slots, indexed 2 to 4,
 * back to this fragment, and fills them from the stored invite's members. The slots report check
 * and invite outcomes through the StarCheckListener callbacks, which enable the button or switch
 * it to cancel mode. Broadcasts through DataChangeNotification also trigger refetches and
 * dismissal, and the dialog unregisters from them when dismissed or when its view is destroyed.
 */
package com.welnotix.android.activity.mobile.room.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.InvitePKData
import com.welnotix.android.cloudapi.result.InviteInfo
import com.welnotix.android.cloudapi.result.PKWaitResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R

class PKInviteResultDialog : BaseDialogFragment(), InviteStarPKItemView.StarCheckListener, OnDataChangeObserver {
    /**
     * Latest invite whose status is 0 to 3 and that has members; null when there is no such invite
     * or the fetch failed. initView fills the slots from it.
     */
    var inViteResult : InviteInfo? = null
    /**
     * Maps a slot index (2, 3 or 4, set in initView) to its item view, so that members can be
     * bound by position.
     */
    var starData: MutableMap<Int, InviteStarPKItemView> = mutableMapOf()
    /**
     * True means invite mode, where the button sends invites to all slots. False means cancel
     * mode, where the button opens the cancel confirmation.
     */
    var isAdd: Boolean = true
    /**
     * Ids of the slots that reported a successful check through onResult; the button is enabled
     * only when it holds all three.
     */
    var resultSet = mutableSetOf<String>()
    /**
     * Ids of the slots whose invite succeeded through onInviteResullt; reaching three switches the
     * dialog to cancel mode.
     */
    var resultInviteSet = mutableSetOf<String>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.AnimationDialog)
        // With no dimming and a transparent background, only the inflated layout is visible over
        // the room.
        window?.setDimAmount(0f)
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DisplayUtils.autoSizeInt(405)) // 设置宽度满屏
    }
     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_pk_invite_dialog, container, false)
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * When fragmentManager is null, the dialog is already showing, and only its view is rebuilt
     * from fresh data.
     */
    fun getInviteInfo(fragmentManager: FragmentManager?) {
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java).getInviteInfo(LiveCommonData.getCurrentUserId()).setTag(TAG).enqueue(object : NetCallBack<InviteInfo>() {
            override fun onRequestSuccess(result: InviteInfo?) {
                handleInviteInfo(result)
            }

            private fun handleInviteInfo(inviteInfo: InviteInfo?) {
                if(inviteInfo != null) {
                    // Only statuses 0 to 3 with a non-empty member list count as an active invite.
                    // Any other status, or an empty list, resets to invite mode. A null result
                    // leaves both isAdd and inViteResult unchanged.
                    if(inviteInfo.getStatus() == 0 || inviteInfo.getStatus() == 1 ||
                            inviteInfo.getStatus() == 2 || inviteInfo.getStatus() == 3) {
                        if(!CheckUtils.isCollectionEmpty(inviteInfo.getMembers())) {
                            isAdd = false
                            inViteResult = inviteInfo
                        } else {
                            isAdd = true
                            inViteResult = null
                        }
                    } else {
                        isAdd = true
                        inViteResult = null
                    }
                }
                // This step runs even when inviteInfo is null, so the dialog still opens or
                // refreshes with its previous state.
                if (fragmentManager == null) {
                    initView()
                } else {
                    show(fragmentManager, "PKInviteResultDialog")
                }
            }

            override fun onRequestFailure(result: InviteInfo?) {
                handleInviteFailure(result)
            }

            // The dialog still opens on failure, and the stored invite is cleared, so the slots
            // are not filled from stale members.
            private fun handleInviteFailure(result: InviteInfo?) {
                if (fragmentManager != null) {
                    show(fragmentManager, "PKInviteResultDialog")
                }
                inViteResult = null
            }
        })
    }

    /**
     * Fills the queue hint with the queue count and wait time, defaulting each to 0. A failed
     * request leaves the hint as it was.
     */
    fun getWaitTime() {
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java).getWaitTime().setTag(TAG).enqueue(object : NetCallBack<PKWaitResult>() {
            override fun onRequestSuccess(result: PKWaitResult?) {
                showWaitTime(result)
            }

            private fun showWaitTime(result: PKWaitResult?) {
                val textView = requireView().findViewById<TextView>(R.id.tvWait)
                textView?.text = "前方有${result?.count?:0}组主播正在排队，预计等待${result?.time?:"0"}分钟"
            }

            override fun onRequestFailure(result: PKWaitResult?) {
                onWaitFailure(result)
            }

            private fun onWaitFailure(result: PKWaitResult?) {

            }
        })
    }

    /**
     * Runs on view creation and again after every getInviteInfo(null), so each step here must be
     * safe to repeat on an existing view.
     */
    private fun initView() {
        // Slot indexes 2, 3 and 4 must match the indexes that inviteAll passes to sendInvite and
        // that the member loop below starts from.
        requireView().findViewById<InviteStarPKItemView>(R.id.starIdTop)!!.currIndex = 2
        requireView().findViewById<InviteStarPKItemView>(R.id.starIdNext)!!.currIndex = 3
        requireView().findViewById<InviteStarPKItemView>(R.id.starIdLast)!!.currIndex = 4
        starData[requireView().findViewById<InviteStarPKItemView>(R.id.starIdTop)!!.currIndex] = requireView().findViewById(R.id.starIdTop)
        starData[requireView().findViewById<InviteStarPKItemView>(R.id.starIdNext)!!.currIndex] = requireView().findViewById(R.id.starIdNext)
        starData[requireView().findViewById<InviteStarPKItemView>(R.id.starIdLast)!!.currIndex] = requireView().findViewById(R.id.starIdLast)
        // Makes this fragment receive onResult and onInviteResullt from each slot.
        requireView().findViewById<InviteStarPKItemView>(R.id.starIdTop)!!.checker = this
        requireView().findViewById<InviteStarPKItemView>(R.id.starIdNext)!!.checker = this
        requireView().findViewById<InviteStarPKItemView>(R.id.starIdLast)!!.checker = this
        requireView().findViewById<TextView>(R.id.tvInvite)?.setOnClickListener {
            if(isAdd) {
                inviteAll()
            } else {
                cancel()
            }
        }
        // Setting a click listener makes the view clickable. This line then disables the button in
        // invite mode until onResult sees three successful checks. In cancel mode, changeView also
        // sets it clickable.
        requireView().findViewById<TextView>(R.id.tvInvite)?.isClickable = !isAdd
        getWaitTime()
        inViteResult?.let {
            // When the current user created the invite, the queue hint stays visible and the slots
            // are bound with the room id. Otherwise the slots show confirmed users only.
            var isCurrent = it.uid == UserUtils.getUserId()
            if(!isCurrent) {
                requireView().findViewById<TextView>(R.id.tvInvite)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvWait)?.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvOhterHint)?.visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tvInvite)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvWait)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvOhterHint)?.visibility = View.GONE
            }
            // The current user is skipped and the index advances only for other members, so three
            // other members fill slots 2, 3 and 4. A fourth member would hit index 5, which has no
            // entry in starData, and would not be bound.
            var index = 2
            it.members?.forEach { user ->
                if(user.uid.toLong() == UserUtils.getUserId()) {
                    return@forEach
                }
                if(isCurrent) {
                    starData[index]?.bindUser(user, it.room_id)
                } else {
                    starData[index]?.bindConfirmedUser(user)
                }
                index++
            }
        }
        // Styles the button for the final mode chosen by getInviteInfo.
        changeView(isAdd)
        // The three keys cover queue updates, invite changes and room entry, and all of them are
        // handled in onDataChanged.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MULTI_PK_LINE_NOTIFY, this)
        //邀请
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MULTI_PK_INVITE_NOTIFY, this)
        //进房
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MULTI_PK_ENTER_ROOM, this)
    }

    /**
     * Unregisters after dismissing, so a cancel broadcast sent right after dismiss no longer
     * reaches this dialog.
     */
    override fun dismiss() {
        super.dismiss()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun onDestroyView() {
        DataChangeNotification.getInstance().unregisterObserver(this)
        super.onDestroyView()
    }

    /**
     * Sends to every slot. Each slot reports back through onInviteResullt with its own id.
     */
    private fun inviteAll() {
        requireView().findViewById<InviteStarPKItemView>(R.id.starIdTop)!!.sendInvite(2)
        requireView().findViewById<InviteStarPKItemView>(R.id.starIdNext)!!.sendInvite(3)
        requireView().findViewById<InviteStarPKItemView>(R.id.starIdLast)!!.sendInvite(4)
    }

    /**
     * Sets the intended mode, but the invite fetch can override it before the dialog is shown.
     */
    fun show(manager: FragmentManager?, isAdd: Boolean) {
        this.isAdd = isAdd
        getInviteInfo(manager)
    }

    /**
     * Does nothing when the view is not yet created, but isAdd is still updated. Invite mode uses
     * a white label on its own background; cancel mode uses grey text and forces the button fully
     * opaque and clickable.
     */
    private fun changeView(isAdd: Boolean) {
        this.isAdd = isAdd
        if(view != null) {
            if(isAdd) {
                requireView().findViewById<TextView>(R.id.tvInvite)?.setBackgroundResource(com.elvedor.android.R.drawable.lianmai_match_restart_but_bg)
                requireView().findViewById<TextView>(R.id.tvInvite).setTextColor(Color.WHITE)
                requireView().findViewById<TextView>(R.id.tvInvite).text = "确定"
            } else {
                requireView().findViewById<TextView>(R.id.tvInvite)?.setBackgroundResource(com.elvedor.android.R.drawable.shap_bg_white_22)
                requireView().findViewById<TextView>(R.id.tvInvite).text = "取消邀请"
                requireView().findViewById<TextView>(R.id.tvInvite)?.alpha = 1f
                requireView().findViewById<TextView>(R.id.tvInvite)?.isClickable = true
                requireView().findViewById<TextView>(R.id.tvInvite).setTextColor(Color.parseColor("#FFA3A3A3"))
            }
        }
    }

    /**
     * Asks for confirmation first. Only the negative button, labelled as the cancel action, calls
     * the server, and the positive button just closes the prompt.
     */
    private fun cancel() {
        UiAlertDialog(context)
            .setMessage("取消将失去和小伙伴pk的机会，\n请三思哦~")
            .setNegativeButton("取消邀请") { di, which ->
                val body = PostJsonHelper().putRoomId().putToken().create()
                RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java).cancelInvite(body).setClass(
                    BaseResult::class.java).enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        di?.dismiss()
                        // Closes the prompt and then this dialog, which also unregisters this
                        // dialog as an observer.
                        dismiss()
                        // Tells other observers that the invite changed, so they can refetch its
                        // state.
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MULTI_PK_INVITE_NOTIFY)
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        result?.serverMsg?.let {
                            PromptUtils.showToast(it)
                        }
                    }
                })
            }
            .setPositiveButton("继续邀请")
            .show()
    }

    /**
     * 结果回调
     */
    override fun onResult(id: String, isSuccess: Boolean) {
        // The id set ignores a repeated success from the same slot, so the same slot cannot be
        // counted twice.
        if (isSuccess) {
            resultSet.add(id)
        } else {
            resultSet.remove(id)
        }
        // Above 2 means all three slots passed. For example, after successes for a and b the size
        // is 2, so the button stays at 0.4 alpha and disabled. A success for c makes it 3 and
        // enables it, and a later failure for a drops it back to 2 and disables it.
        if (resultSet.size > 2) {
            requireView().findViewById<TextView>(R.id.tvInvite)?.alpha = 1f
            requireView().findViewById<TextView>(R.id.tvInvite)?.isClickable = true
        } else {
            requireView().findViewById<TextView>(R.id.tvInvite)?.alpha = 0.4f
            requireView().findViewById<TextView>(R.id.tvInvite)?.isClickable = false
        }
    }

    /**
     * Switches to cancel mode only when the set holds exactly three ids, that is, when all three
     * invites succeeded.
     */
    override fun onInviteResullt(id: String, isSuccess: Boolean) {
        if (isSuccess) {
            resultInviteSet.add(id)
        } else {
            resultInviteSet.remove(id)
        }
        if(resultInviteSet.size == 3) {
            this.isAdd = false
            changeView(false)
            // Refetches the invite so that initView rebinds the slots from the server's member
            // list.
            getInviteInfo(null)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MULTI_PK_PROGRESS_CHANGE)
            InputMethodUtils.hideKeyboardFromActivity(activity)
        }
    }

    /**
     * A queue update refetches the invite and writes the pushed count and wait time into the hint.
     * An invite change only refetches. Room entry closes the dialog if it is showing.
     */
    override fun onDataChanged(key: IssueKey?, value: Any?) {
        when (key) {
            IssueKey.ISSUE_MULTI_PK_LINE_NOTIFY ->{
                //多人PK排队时的状态
                getInviteInfo(null)
                (value as? InvitePKData)?.let {
                    requireView().findViewById<TextView>(R.id.tvWait)?.text = "前方有${it.count}组主播正在排队，预计等待${it.time}分钟"
                }
            }
            IssueKey.ISSUE_MULTI_PK_INVITE_NOTIFY ->{
                getInviteInfo(null)
            }
            IssueKey.ISSUE_MULTI_PK_ENTER_ROOM ->{
                if (dialog != null && dialog!!.isShowing) {
                    dismiss()
                }
            }
            else -> {
            }
        }
    }
}
