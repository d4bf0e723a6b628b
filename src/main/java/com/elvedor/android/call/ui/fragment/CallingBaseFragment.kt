/*
 * Provides the shared base for call screens: it shows the gift picker, drives the gift track
 * layout and the two streak pop-up windows, and turns camera and microphone on and off after a
 * permission check. Subclasses supply the view binding and the gift animation container, while the
 * call room is read from PPCallManager each time it is needed. Lifecycle callbacks set up the
 * track layout when the view is created, set a LiveMessageParseUtils flag while the screen is
 * resumed, dismiss the gift dialog on stop, and release every view-bound helper in onDestroyView.
 */
package com.elvedor.android.call.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.activity.mobile.room.view.GiftTrackLayout
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.result.PPGiftItem
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.LiveMessageParseUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.widget.dialog.PPGiftPacketDialog
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.base.hidePermissionTip
import com.elvedor.android.base.showPermissionTip
import com.elvedor.android.call.logic.PPCallLiveRoom
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.call.ui.vm.PPCallingEngagementViewModel
import com.elvedor.android.dialog.GiftStreakPopWindow
import com.elvedor.android.utils.FloatPermission

/**
 * 通话基类
 */
abstract class CallingBaseFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    /**
     * 获取礼物动画容器
     */
    abstract fun getGiftAnimRoot(): ViewGroup

    /**
     * 礼物轨道View
     */
    private var giftTrackLayout: GiftTrackLayout? = null

    /**
     * 与Activity共享的ViewModel
     */
    protected val callEngagementViewModel: PPCallingEngagementViewModel by activityViewModels()

    /**
     * 礼物弹窗
     */
    protected val giftDialog by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so the dialog must be touched from the main
        // thread only. The recipient and pick id come from the call's initCall data at first
        // access, and fall back to empty strings when there is no room or invite data.
        val to = callLiveRoom?.initCall?.user?.user_id?.toString() ?: ""
        val pickId = callLiveRoom?.initCall?.pickInviteData?.pick_id ?: ""
        PPGiftPacketDialog.newInstance(0, to, pickId).apply {
            // Each gift the user sends from the dialog goes to checkShowGiftStreakView, so the
            // sender's streak window follows the dialog's results.
            setResultListener { checkShowGiftStreakView(it) }
        }
    }

    /**
     * 发的连击动画
     */
    private val sendGiftStreakPopWindow: GiftStreakPopWindow by lazy {
        // requireContext throws if the fragment is detached, so the first access must come while
        // it is attached; onDestroyView's release call also creates the window if it was never
        // shown.
        GiftStreakPopWindow(requireContext())
    }

    /**
     * 收的连击动画
     */
    private val receiveGiftStreakPopWindow: GiftStreakPopWindow by lazy {
        GiftStreakPopWindow(requireContext())
    }

    /**
     * onDestroyView removes all of this handler's callbacks and messages, so work that subclasses
     * post here does not run after the view is gone.
     */
    protected val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 获取当前通话房间
     */
    protected val callLiveRoom: PPCallLiveRoom?
        get() = PPCallManager.instance.liveRoom

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FLAG_SECURE stops the window contents from appearing in screenshots and screen
        // recordings while a call is on screen.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        //弹幕礼物容器
        val trackLayout = this.giftTrackLayout ?: GiftTrackLayout(view.context)
        // An existing layout is reused, otherwise a new one is created. Its tracks are cleared, it
        // is attached to the subclass's container, and kept in the field so onDestroyView can
        // detach and release it.
        trackLayout.stopTracks()
        getGiftAnimRoot().addView(trackLayout)
        giftTrackLayout = trackLayout

        //刷新监听
        callEngagementViewModel.refreshMessageListener()
    }

    override fun onResume() {
        super.onResume()
        // The flag is true only between onResume and onPause.
        LiveMessageParseUtils.showSvgaGift = true
    }

    override fun onPause() {
        super.onPause()
        LiveMessageParseUtils.showSvgaGift = false
    }

    override fun onStop() {
        super.onStop()
        // Touching giftDialog here builds it even if it was never opened; dismissAllowingStateLoss
        // avoids a state-loss exception after state has been saved.
        giftDialog.dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token clears every pending callback and message on the handler.
        mainHandler.removeCallbacksAndMessages(null)
        giftTrackLayout?.let {
            val parent: ViewParent? = it.parent
            if (parent is ViewGroup) {
                parent.removeView(it)
            }
            it.releaseTracks()
        }
        // Clearing the field makes the next onViewCreated build a fresh layout rather than reuse a
        // released one.
        giftTrackLayout = null
        sendGiftStreakPopWindow.dismissNow()
        receiveGiftStreakPopWindow.dismissNow()
    }

    fun checkShowReceiveGiftStreakView(model: Message.SendGiftModel) {
        LogUtils.d("CallingFragment", "receiveGiftStreakShow:" + model)
        // Only gifts from the call partner are shown. If the partner's user_id is 1001, a gift
        // from 1001 passes and one from 2002 returns early. With no room the id is 0L.
        val oneId = callLiveRoom?.initCall?.user?.user_id ?: 0L
        val twoId = model.data.from.id
        LogUtils.d("CallingFragment", "oneId:$oneId, twoId:$twoId")
        if (oneId != twoId) {
            return
        }
        // Only the gift id (narrowed to Int), name, image URL and count are copied from the
        // message; every other field is zero, null or false.
        val item = PPGiftItem(
            0,
            model.data.gift.id.toInt(),
            model.data.gift.name,
            0,
            0,
            0,
            model.data.gift.imgURL,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            model.data.gift.count.toInt(),
            null,
            false,
            false,
            null,
            null,
            false
        )
        // The first gift opens the window, anchored bottom-left with the 415 offset argument, and
        // passes true to enqueueGift. Gifts that arrive while it is visible pass false to the same
        // window.
        if (!receiveGiftStreakPopWindow.isShowing) {
            receiveGiftStreakPopWindow.setAvatar(model.data?.from?.pic ?: "")
            receiveGiftStreakPopWindow.showAtLocation(
                binding.root,
                Gravity.BOTTOM or Gravity.LEFT,
                0,
                DisplayUtils.dpToPx(415)
            )
            receiveGiftStreakPopWindow.enqueueGift(item, true)
        } else {
            receiveGiftStreakPopWindow.enqueueGift(item, false)
        }
    }

    internal fun checkShowGiftStreakView(ppGiftItem: PPGiftItem) {
        // This mirrors the receive path but takes the avatar from UserUtils.getPicUrl() and uses offset
        // argument 370, so the sent and received windows sit at different heights.
        if (!sendGiftStreakPopWindow.isShowing) {
            sendGiftStreakPopWindow.setAvatar(UserUtils.getPicUrl())
            sendGiftStreakPopWindow.showAtLocation(
                binding.root,
                Gravity.BOTTOM or Gravity.LEFT,
                0,
                DisplayUtils.dpToPx(370)
            )
            sendGiftStreakPopWindow.enqueueGift(ppGiftItem, true)
        } else {
            sendGiftStreakPopWindow.enqueueGift(ppGiftItem, false)
        }
    }

    /**
     * 打开/关闭 摄像头
     */
    protected fun switchCamera(open: Boolean) {
        // When opening, the interceptor shows a camera tip before the system request and onGranted
        // hides it. Full grant passes true to the room's acceptCall, and partial grant or denial
        // shows a prompt. Closing passes false with no permission check.
        if (open) {
            XXPermissions.with(this)
                .interceptor(object : IPermissionInterceptor {
                    override fun launchPermissionRequest(
                        activity: Activity,
                        allPermissions: MutableList<String>,
                        callback: OnPermissionCallback?
                    ) {
                        showPermissionTip(currentActivity, *arrayOf(Permission.CAMERA))
                        super.launchPermissionRequest(activity, allPermissions, callback)
                    }
                })
                .permission(Permission.CAMERA)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        hidePermissionTip()
                        if (allGranted) {
                            callLiveRoom?.acceptCall(true)
                        } else {
                            PromptUtils.showToast("无相机权限，无法打开摄像头")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        hidePermissionTip()
                        PromptUtils.showToast("无相机权限，无法打开摄像头")
                    }
                })
        } else {
            callLiveRoom?.acceptCall(false)
        }
    }

    /**
     * 打开/关闭 麦克风
     */
    protected fun switchMic(open: Boolean) {
        // The same flow as switchCamera, but for RECORD_AUDIO: full grant passes true to the
        // room's declineCall, and closing passes false directly.
        if (open) {
            XXPermissions.with(this)
                .permission(Permission.RECORD_AUDIO)
                .interceptor(object : IPermissionInterceptor {
                    override fun launchPermissionRequest(
                        activity: Activity,
                        allPermissions: MutableList<String>,
                        callback: OnPermissionCallback?
                    ) {
                        showPermissionTip(currentActivity, *arrayOf(Permission.RECORD_AUDIO))
                        super.launchPermissionRequest(activity, allPermissions, callback)
                    }
                })
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        hidePermissionTip()
                        if (allGranted) {
                            callLiveRoom?.declineCall(true)
                        } else {
                            PromptUtils.showToast("无麦克风权限，无法打开麦克风")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        hidePermissionTip()
                        PromptUtils.showToast("无麦克风权限，无法打开麦克风")
                    }
                })
        } else {
            callLiveRoom?.declineCall(false)
        }
    }

    /**
     * 跳转到消息会话列表
     */
    protected fun toConversationListPage() {
        // The method returns when the fragment is detached. The non-null activity is captured for
        // the block given to FloatPermission, which opens the float window and then starts
        // MainActivity with SWITCH_PAGE set to 3.
        val activity = activity ?: return
        FloatPermission.checkRequestPermission(activity) {
            callLiveRoom?.openFloatWindow()
            activity.startActivity(Intent(activity, MainActivity::class.java).apply {
                putExtra("SWITCH_PAGE", 3)
            })
        }
    }

    /**
     * 收起通话为悬浮窗
     */
    protected fun collapseAction() {
        // Same detach check and permission wrapper as toConversationListPage, but it only opens
        // the float window without changing pages.
        val activity = activity ?: return
        FloatPermission.checkRequestPermission(activity) {
            callLiveRoom?.openFloatWindow()
        }
    }
}
