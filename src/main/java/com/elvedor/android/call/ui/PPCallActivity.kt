/*
 * Hosts the screen of a one-to-one call. It picks the fragment shown in flRoot from the state of
 * PPCallManager's liveRoom, then swaps that fragment or forwards work to it as call UI events
 * arrive. onCreate registers the activity as the room's uiListener and as an observer of five
 * issue keys, and onDestroy removes both registrations. The current fragment, payCallDialog and
 * the new-user benefit dialog and timer are shared state: onEvent, onDataChanged and the network
 * callbacks all read and replace them. A separate path runs on resume and on coupon notifications
 * to show either a new-user gift dialog or a countdown float.
 */
package com.elvedor.android.call.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.cloudapi.data.PPBalanceNotEnough
import com.welnotix.android.cloudapi.data.PPBalanceNotEnoughKeep
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.elvedor.android.R
import com.elvedor.android.base.BaseBindingActivity
import com.elvedor.android.bean.BalanceNotEnoughBean
import com.elvedor.android.bean.NewUserCallCouponGiftBagInfo
import com.elvedor.android.bean.NewUserCallCouponGiftBagResult
import com.elvedor.android.bean.isAudience
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.call.bean.PPCallUiEvent
import com.elvedor.android.call.bean.PPInitCall
import com.elvedor.android.call.logic.CallUiEventListener
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.call.ui.fragment.CallReceiveDialogFragment
import com.elvedor.android.call.ui.fragment.CallReceiveNormalFragment
import com.elvedor.android.call.ui.fragment.CallingBaseFragment
import com.elvedor.android.call.ui.fragment.CallingDefaultFragment
import com.elvedor.android.call.ui.fragment.CallingEngagementFragment
import com.elvedor.android.call.ui.fragment.CallingWaitingFragment
import com.elvedor.android.call.ui.vm.EnterEngagementScenesPageAnim
import com.elvedor.android.call.ui.vm.PPCallingEngagementViewModel
import com.elvedor.android.databinding.ActivityCallPpNewBinding
import com.elvedor.android.dialog.PPCallPayDialog
import com.elvedor.android.dialog.PPNewUserBenefitDialog
import com.elvedor.android.helper.LimitTimeGiftBagHelper
import com.elvedor.android.manager.PPFloatManager
import com.elvedor.android.repo.RetrofitRepo
import com.sensetime.utils.cache.BeautyDataHelper

/**
 * Acts both as the room's CallUiEventListener, reached through onEvent, and as a
 * DataChangeNotification observer, reached through onDataChanged, so events from both sources end
 * up in the same fragment and dialog state.
 */
class PPCallActivity : BaseBindingActivity<ActivityCallPpNewBinding>(), OnDataChangeObserver, CallUiEventListener {

    /**
     * Assigned in initFragment and replaced on page-change events. Every handler that calls
     * fragment-specific methods first checks this field's runtime type.
     */
    private lateinit var fragment: Fragment//被显示的Fragment
    /**
     * Scoped to the activity. Invites are disabled while a pay dialog covers a resumed engagement
     * page, and every pay dialog's dismiss listener enables them again.
     */
    private val engagementViewModel by viewModels<PPCallingEngagementViewModel>()

    /**
     * Read from the "free_times" extra, defaulting to 0, and passed to CallReceiveDialogFragment.
     */
    private var free_times: Int? = 0

    private var newUserBenefitDialog: PPNewUserBenefitDialog? = null
    /**
     * At most one timer is kept here, and a running one is cancelled before it is replaced.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Null means no pay dialog exists. Each dialog's dismiss listener sets it back to null, and
     * several handlers test for null to decide whether to build a new dialog.
     */
    private var payCallDialog: PPCallPayDialog? = null

    /**
     * Starts true and becomes false after ShowRechargeDialog first shows a dialog. After that, the
     * event still builds and stores a dialog but does not show it.
     */
    var isFist: Boolean = true

    /**
     * True when the launching intent carried PPCallActivityFrom=true, which makes onCreate query
     * the pick's pay state.
     */
    private var ppCallActivityFrom: Boolean=false

    override fun onCreate(savedInstanceState: Bundle?) {
        orientation()
        super.onCreate(savedInstanceState)
        val liveRoom = PPCallManager.instance.liveRoom
        LogUtils.print("PPCallActivity", "onCreate 11:${liveRoom == null}")
        // Without a live room there is no call to display, so the activity finishes before any
        // listener or observer is registered.
        if(liveRoom == null){
            finish()
            return
        }else{
            ppCallActivityFrom = intent.getBooleanExtra("PPCallActivityFrom", false)
            // Only launches flagged by the extra ask the server for pay state, which may open the
            // pay dialog immediately.
            if(ppCallActivityFrom) {
                requestPayState()
            }
            LogUtils.print("PPCallActivity", "onCreate 222:${ppCallActivityFrom}")
            // From here on, room events reach onEvent. onDestroy clears this reference.
            liveRoom.setUiListener(this)
            LiveCommonData.setCallPageActive(true)
            // All five keys are handled in onDataChanged, and onDestroy removes them together
            // through removeObserver(this).
            DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_LIVE_PAY_BUTTOM, this)
            DataChangeNotification.getInstance().registerObserver(IssueKey.PP_ISSUE_PICK_RENEW, this)
            DataChangeNotification.getInstance().registerObserver(IssueKey.ACTIVE_CALL_COUPON_GIFT_BAG, this)
            DataChangeNotification.getInstance().registerObserver(IssueKey.NEW_USER_BENEFIT_GIFT_DISMISS, this)
            DataChangeNotification.getInstance().registerObserver(IssueKey.NEW_USER_BENEFIT_GIFT_COUNTDOWN_ENDED, this)
        }
    }

    /**
     * Asks the server for the pay state of the current pick and opens a pay dialog on success.
     * pickId is null when the room, initCall or pickInviteData is missing, and the request is
     * still sent with it.
     */
    private fun requestPayState() {
        val liveRoom = PPCallManager.instance.liveRoom
        val pickId = liveRoom?.initCall?.pickInviteData?.pick_id
        LogUtils.print("PPCallActivity", "onCreate 444:${pickId}")
        RetrofitRepo.PPApiService.getPickPayState(pickId)
            .enqueue(object : RequestCallback<BalanceNotEnoughBean> {
                override fun onRequestFailure(result: BalanceNotEnoughBean?) {
                   logPayStateFailure(result)
                }

                override fun onRequestSuccess(result: BalanceNotEnoughBean?) {
                    showPayDialog(result,pickId)
                }
                // Builds a new pay dialog and overwrites any earlier payCallDialog reference. The
                // recharge callback fetches limited-time gift info with a dialog, and dismissing
                // the dialog clears the reference and enables invites again.
                private fun showPayDialog(result: BalanceNotEnoughBean?, pickId: String?) {
                    val data = result?.data as BalanceNotEnoughBean.BalanceNotEnoughData
                    val type = data.type
                    val surplus_time = data.surplus_time
                    payCallDialog = PPCallPayDialog().apply {
                        setRechargeType("RECHARGE_TYPE_LIVE") {
                            LimitTimeGiftBagHelper.instance.passiveShow(isLive = true)
                        }
                        onDismissListener = {
                            payCallDialog = null
                            engagementViewModel.setInvitesDisabled(false)
                        }
                    }
                    // The countdown is set from the server's pickId, surplus_time and type before
                    // the dialog is shown.
                    payCallDialog?.setCountdownTimeNew(PPBalanceNotEnoughKeep(pickId, surplus_time,type))
                    payCallDialog?.show(supportFragmentManager, "PPCallPayDialog")
                }

                private fun logPayStateFailure(result: BalanceNotEnoughBean?) {
                    LogUtils.print("PPCallActivity", "onCreate 555:")
                }

            })
    }

    /**
     * Once isRequestedOrientation is true, every later orientation request is ignored, so the
     * orientation chosen for the call stays fixed.
     */
    override fun setRequestedOrientation(requestedOrientation: Int){
        //强制方向后，禁止修改
        if(isRequestedOrientation())return
        super.setRequestedOrientation(requestedOrientation)
    }

    /**
     * Sets up the immersive bar, shows the first fragment, and saves the beauty parameters
     * whenever the beauty control reports a change.
     */
    override fun initViews() {
        ImmersionBar.with(this).init()
        initFragment()
        binding.beautyControlView.setListener { BeautyDataHelper.saveParameters() }
    }

    override fun onResume() {
        super.onResume()
        // Keeps the screen on only while the call screen is in the foreground, because onPause
        // clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Checks the coupon again on every resume. checkShowCallCoupon does nothing unless this
        // activity is on top.
        checkShowCallCoupon(true)
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that later getIntent() calls read its extras rather than those
        // of the launching intent.
        setIntent(intent)
    }

    override fun beforeBackPressed(): Boolean {
        // Tells observers to check the visibility of the beauty face UI before back handling
        // continues, and always returns true.
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_ISSUE_PRIVATE_CHAT_CHECK_BEAUTIFUL_FACE_VISIBLE)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.log("PPCallActivity","onDestroy")
        // Uses dismissAllowingStateLoss because the state may already be saved by the time the
        // activity is destroyed.
        payCallDialog?.dismissAllowingStateLoss()
        payCallDialog = null
        newUserBenefitDialog?.dismiss()
        newUserBenefitDialog = null

        binding.beautyControlView.setListener(null)

        // Detaches from the room so room events no longer reach this activity. The safe call
        // covers a room that is already gone.
        PPCallManager.instance.liveRoom?.setUiListener(null)
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * 初始化要显示的Fragment
     */
    private fun initFragment() {
        // Defaults to 0 when the extra is absent.
        free_times = this.getIntent().getIntExtra("free_times", 0)

        val liveRoom = PPCallManager.instance.liveRoom
        if (liveRoom == null) {
            finish()
            return
        }

        // An active Zego room means the call is already connected: the engagement page is shown
        // when placeInfo exists, and the default calling page otherwise. Before that, the page
        // depends on initCall. For example, ReceiveCallNormal in normal call mode gives
        // CallReceiveNormalFragment, and in any other mode gives
        // CallReceiveDialogFragment(free_times).
        fragment = if (liveRoom.isZegoRoomActive()) {
            //房间内显示 engagement 页面
            val placeInfo = liveRoom.placeInfo
            if (placeInfo != null) {
                CallingEngagementFragment.newInstance(placeInfo)
            } else CallingDefaultFragment()
        } else {
            when (liveRoom.initCall) {
                is PPInitCall.LaunchCall -> CallingWaitingFragment.newInstance(true)
                is PPInitCall.ReceiveCallNormal ->{
                    if (isAudience()) {
                        CallReceiveNormalFragment()
                    } else {
                        CallReceiveDialogFragment(free_times!!)
                    }}
                is PPInitCall.ReceiveCallPrettyMatch -> CallReceiveDialogFragment(free_times!!)
                is PPInitCall.ReceiveCallSystemLaunch ->CallReceiveDialogFragment(free_times!!)
                is PPInitCall.MatchLaunchCall -> CallingDefaultFragment()
                is PPInitCall.ReceiveFateMatch -> CallingDefaultFragment()
            }
        }

        // commit() only schedules the replace, so the new fragment is not resumed yet. This is why
        // the event handlers check isResumed before calling into it.
        supportFragmentManager.beginTransaction().replace(R.id.flRoot, fragment).commit()
        LogUtils.d("PPCallActivity", "show:${fragment.javaClass.simpleName}")

    }

    /**
     * Does nothing without a room. Otherwise it records a tracking event with the other user's id,
     * which may be null, and then reveals the beauty control view.
     */
    fun showBeautyControlView() {
        val liveRoom = PPCallManager.instance.liveRoom
        if (liveRoom == null) return

        val target_user_id = liveRoom.initCall?.user?.user_id
        SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af008b012", target_user_id)
        binding.beautyControlView.visibility = View.VISIBLE
    }

    /**
     * Most events are forwarded only when the current fragment is of the expected type and is
     * resumed. Events that fail either check are dropped without any retry.
     */
    override fun onEvent(event: PPCallUiEvent) {
        LogUtils.print("PPCallActivity", "PPCallActivity:${event}")
        when (event) {
            is PPCallUiEvent.DestroyUiEvent -> {
                finish()
            }
            is PPCallUiEvent.EnterCallWaitingPage -> {
                // Swaps to the waiting page and passes canFinish from the event.
                fragment = CallingWaitingFragment.newInstance(event.canFinish)
                supportFragmentManager.beginTransaction().replace(R.id.flRoot, fragment).commit()
                LogUtils.d("PPCallActivity", "show:${fragment.javaClass.simpleName}")
            }
            is PPCallUiEvent.EnterCallingPage -> {
                fragment = CallingDefaultFragment()
                supportFragmentManager.beginTransaction().replace(R.id.flRoot, fragment).commit()
                LogUtils.d("PPCallActivity", "show:${fragment.javaClass.simpleName}")
            }
            is PPCallUiEvent.ShowTargetUserRejectDialog -> {
                // The reject dialog appears only on a resumed waiting page.
                if (fragment is CallingWaitingFragment) {
                    val callingWaitingFragment = fragment as CallingWaitingFragment
                    if (callingWaitingFragment.isResumed) {
                        callingWaitingFragment.showTargetUserRejectDialog(event.data)
                    }
                }
            }
            is PPCallUiEvent.ShowRechargeDialog -> {
                // A dialog that is already showing ends the whole onEvent call here, so the
                // closing log line is skipped.
                if (payCallDialog != null && payCallDialog!!.dialog != null && payCallDialog!!.dialog!!.isShowing) {
                    return
                } else {
                    payCallDialog = PPCallPayDialog().apply {
                        setRechargeType("RECHARGE_TYPE_LIVE") {
                            LimitTimeGiftBagHelper.instance.passiveShow(isLive = true)
                        }
                        onDismissListener = {
                            payCallDialog = null
                            engagementViewModel.setInvitesDisabled(false)
                        }
                    }
                    LogUtils.print("PPCallPayDialog", "PPCallPayDialog show 111")
                    // Only the first ShowRechargeDialog in this activity's life shows the dialog.
                    // Later events leave a built but unshown dialog in payCallDialog.
                    val shown = isFist
                    if (isFist) {
                        payCallDialog?.show(supportFragmentManager, "PPCallPayDialog")
                        isFist = false
                    }
                    // While an engagement page is resumed and the dialog was shown, invites stay
                    // disabled until the dialog's dismiss listener enables them again.
                    if (shown && fragment is CallingEngagementFragment) {
                        val callingEngagementFragment = fragment as CallingEngagementFragment
                        if (callingEngagementFragment.isResumed) {
                            engagementViewModel.setInvitesDisabled(true)
                        }
                    }
                }
            }
            is PPCallUiEvent.ShowBalanceNotEnoughTips -> {
                LogUtils.print("ShowBalanceNotEnoughTips", "ShowBalanceNotEnoughTips 111")
                // The fragment gets either the real tips or a placeholder PPBalanceNotEnough(-1,
                // ""). A null surplus counts as 0 and falls into the under-120 branch. For
                // example, surplus -5 dismisses and drops the dialog. Surplus 90 with no dialog
                // raises ShowRechargeDialog and switches the fragment to the placeholder. Surplus
                // 200 changes nothing in the first block.
                var showBalanceNotEnough = event.data
                var surplusTime = event.data.surplus_time ?: 0
                if (surplusTime < 0) {
                    // Clears the recharge callback before dismissing, then drops the reference so
                    // a later event builds a fresh dialog.
                    payCallDialog?.setRechargeType(null, null)
                    payCallDialog?.dismissAllowingStateLoss()
                    payCallDialog = null
                } else if (surplusTime < 120) {//开始本地弹起付费窗口
                    if (payCallDialog == null) {
                        // This is a recursive call into the ShowRechargeDialog branch above, which
                        // assigns payCallDialog but shows it only while isFist is true.
                        onEvent(PPCallUiEvent.ShowRechargeDialog)
                        showBalanceNotEnough = PPBalanceNotEnough(-1, "")
                    }
                }

                // A showing dialog takes the real countdown, and the fragment is switched to the
                // placeholder so it does not also display the tips.
                if (payCallDialog != null && payCallDialog!!.dialog != null && payCallDialog!!.dialog!!.isShowing) {

                    payCallDialog?.setCountdownTime(event.data)
                    showBalanceNotEnough = PPBalanceNotEnough(-1, "")
                }

                // The tips reach only a resumed default calling page.
                if (fragment is CallingDefaultFragment) {
                    val callingDefaultFragment = fragment as CallingDefaultFragment
                    if (callingDefaultFragment.isResumed) {
                        callingDefaultFragment.showBalanceNotEnoughTips(showBalanceNotEnough)
                    }
                }
            }
            is PPCallUiEvent.ShowBalanceNotEnoughKeepTips -> {
                // In normal call mode, the keep data goes to the default calling page. In the
                // other mode, only types 0 and 1 open a pay dialog, reusing an existing one, and
                // other types are ignored.
                if (isAudience()) {
                    LogUtils.print("ShowBalanceNotEnoughTips", "ShowBalanceNotEnoughKeepTips 时间 00000:" + event.data.surplus_time)
                    if (fragment is CallingDefaultFragment) {
                        val callingDefaultFragment = fragment as CallingDefaultFragment
                        if (callingDefaultFragment.isResumed) {
                            callingDefaultFragment.setShowBalanceNotEnoughKeep(event.data)
                        }
                    }
                } else {
                    LogUtils.print("ShowBalanceNotEnoughTips", "ShowBalanceNotEnoughKeepTips 时间 111:" + event.data.surplus_time)
                    if (event.data.type == 0 || event.data.type == 1) {
                        LogUtils.print("ShowBalanceNotEnoughTips", "AAAAAA AAAA："+event.data.surplus_time)
                        if (payCallDialog == null) {
                            LogUtils.print("ShowBalanceNotEnoughTips", "AAAAAA CCC")
                            payCallDialog = PPCallPayDialog().apply {
                                LogUtils.print("ShowBalanceNotEnoughTips", "AAAAAA DDD")
                                setRechargeType("RECHARGE_TYPE_LIVE") {
                                    LimitTimeGiftBagHelper.instance.passiveShow(isLive = true)
                                }
                                onDismissListener = {
                                    payCallDialog = null
                                    engagementViewModel.setInvitesDisabled(false)
                                }
                            }
                        }
                        // show is called before setCountdownTimeNew, and only when the dialog is
                        // not already added.
                        if (payCallDialog?.isAdded == false) {
                            payCallDialog?.show(supportFragmentManager, "PPCallPayDialog")
                        }
                        payCallDialog?.setCountdownTimeNew(event.data)
                    }
                }
                LogUtils.print("ShowBalanceNotEnoughTips", "ShowBalanceNotEnoughTips 2222")
            }
            is PPCallUiEvent.ShowReceiveGiftView -> {
                // CallingBaseFragment is checked here, so the gift streak reaches whichever
                // calling page is current, provided it extends that class.
                if (fragment is CallingBaseFragment<*>) {
                    val callingBaseFragment = fragment as CallingBaseFragment<*>
                    if (callingBaseFragment.isResumed) {
                        callingBaseFragment.checkShowReceiveGiftStreakView(event.data)
                    }
                }
            }
            is PPCallUiEvent.ShowReceiveEngagementScenesDialog -> {
                // The invite dialog for engagement scenes lives on the default calling page, so
                // this and the next three events work only there.
                if (fragment is CallingDefaultFragment) {
                    val callingDefaultFragment = fragment as CallingDefaultFragment
                    if (callingDefaultFragment.isResumed) {
                        callingDefaultFragment.showReceiveEngagementScenesDialog(event.pickId, event.placeInfo)
                    }
                }
            }
            is PPCallUiEvent.DismissEngagementReceiveDialog -> {
                if (fragment is CallingDefaultFragment) {
                    val callingDefaultFragment = fragment as CallingDefaultFragment
                    if (callingDefaultFragment.isResumed) {
                        callingDefaultFragment.dismissReceiveEngagementScenesDialog()
                    }
                }
            }
            is PPCallUiEvent.ShowEngagementInvitingWindow -> {
                if (fragment is CallingDefaultFragment) {
                    val callingDefaultFragment = fragment as CallingDefaultFragment
                    if (callingDefaultFragment.isResumed) {
                        callingDefaultFragment.showEngagementInvitingWindow(event.placeInfo)
                    }
                }
            }
            is PPCallUiEvent.DismissEngagementInvitingWindow -> {
                if (fragment is CallingDefaultFragment) {
                    val callingDefaultFragment = fragment as CallingDefaultFragment
                    if (callingDefaultFragment.isResumed) {
                        callingDefaultFragment.dismissEngagementInvitingWindow()
                    }
                }
            }
            is PPCallUiEvent.EnterEngagementScenesPage -> {
                // A null placeInfo ignores the event. Otherwise the entry animation plays over
                // flRoot, and the fragment is swapped only when the animation calls back.
                val placeInfo = event.placeInfo ?: return
                val enterAnim = EnterEngagementScenesPageAnim(this)
                enterAnim.show(binding.flRoot, placeInfo) {
                    // The callback can arrive after the activity has started finishing, and
                    // committing a fragment transaction after its state is saved would throw.
                    if (isFinishing || isDestroyed) return@show
                    fragment = CallingEngagementFragment.newInstance(placeInfo)
                    supportFragmentManager.beginTransaction().replace(R.id.flRoot, fragment).commit()
                }
            }
            is PPCallUiEvent.ShowEngagementInteractDialog -> {
                val interact = event.interact ?: return
                if (fragment is CallingEngagementFragment) {
                    // This local val shadows the field only inside this branch.
                    val fragment = fragment as CallingEngagementFragment
                    if (fragment.isResumed) {
                        fragment.showEngagementInteractDialog(interact)
                    }
                }
            }
            is PPCallUiEvent.ShowEngagementSpecialEventDialog -> {
                val specialEvent = event.specialEvent ?: return
                if (fragment is CallingEngagementFragment) {
                    val fragment = fragment as CallingEngagementFragment
                    if (fragment.isResumed) {
                        fragment.showEngagementSpecialEventDialog(specialEvent)
                    }
                }
            }
            is PPCallUiEvent.DismissEngagementSpecialEventDialog -> {
                if (fragment is CallingEngagementFragment) {
                    val fragment = fragment as CallingEngagementFragment
                    if (fragment.isResumed) {
                        fragment.dismissEngagementSpecialEventDialog()
                    }
                }
            }
        }
        // Reached only when no branch returned early.
        LogUtils.d("PPCallActivity", "onEvent:${event}")
    }

    /**
     * Handles the five keys registered in onCreate, and ignores any other key.
     */
    override fun onDataChanged(key: IssueKey?, value: Any?) {
        LogUtils.print("PPCallActivity", "onCreate 333")
        when (key) {
            IssueKey.PP_ISSUE_PICK_RENEW -> {
                // Renewing a pick clears the balance warning, but only in normal call mode and
                // only on a resumed default calling page.
                if (isAudience()) {
                    if (fragment is CallingDefaultFragment) {
                        val callingDefaultFragment = fragment as CallingDefaultFragment
                        if (callingDefaultFragment.isResumed) {
                            callingDefaultFragment.setClearBalanceNotEnoughUI()
                        }
                    }
                }
            }
            IssueKey.ISSUE_SHOW_LIVE_PAY_BUTTOM -> {
                // Reuses an existing dialog if there is one, otherwise builds a new one, and then
                // shows it either way.
                if (payCallDialog == null) {
                    payCallDialog = PPCallPayDialog().apply {
                        LogUtils.print("ShowBalanceNotEnoughTips", "AAAAAA DDD")
                        setRechargeType("RECHARGE_TYPE_LIVE") {
                            LimitTimeGiftBagHelper.instance.passiveShow(isLive = true)
                        }
                        onDismissListener = {
                            payCallDialog = null
                            engagementViewModel.setInvitesDisabled(false)
                        }
                    }
                }
                payCallDialog?.show(supportFragmentManager, "PPCallPayDialog")
            }
            IssueKey.ACTIVE_CALL_COUPON_GIFT_BAG,
            IssueKey.NEW_USER_BENEFIT_GIFT_DISMISS -> checkShowCallCoupon(true)
            // An ended countdown removes the float. checkShowCallCoupon(false) skips the network
            // request.
            IssueKey.NEW_USER_BENEFIT_GIFT_COUNTDOWN_ENDED -> checkShowCallCoupon(false)
            else -> {}
        }
    }

    /**
     * Runs only while this activity is the top activity. With show=false it removes the float.
     * With show=true it stops for isPeiPei() or when the stored type is empty or "DONE"; otherwise
     * it fetches the gift bag for that type. A failed request posts COUNTDOWN_ENDED, which comes
     * back through onDataChanged as checkShowCallCoupon(false).
     */
    private fun checkShowCallCoupon(show: Boolean) {
        if (ActivityManager.getInstance().topActivity != this) {
            return
        }

        if (!show) {
            PPFloatManager.dismissFloat()
            return
        }

        if (isPeiPei()) {
            return
        }

        val type = Preferences.getDefaultPreferences().getString("NEWUSER_BENEFIT_SHOW_TYPE", "")
        if (type.isNullOrEmpty() || type == "DONE") { // 无需显示
            return
        }
        RetrofitRepo.PPApiService.getNewUserCallCouponGiftBag(type).enqueue(object : RequestCallback<NewUserCallCouponGiftBagResult> {
            override fun onRequestFailure(result: NewUserCallCouponGiftBagResult?) {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.NEW_USER_BENEFIT_GIFT_COUNTDOWN_ENDED)
            }

            override fun onRequestSuccess(result: NewUserCallCouponGiftBagResult?) {
                if (isFinishing || isDestroyed) return
                val data = result?.data ?: return
                // remaining_time is added to the current time in milliseconds, and
                // showCallCouponFloat counts down to the stored sum. For example, now=1,000,000
                // and remaining_time=60,000 store an end time of 1,060,000.
                Preferences.getDefaultPreferences().edit().putLong("NEWUSER_BENEFIT_END_TIME", System.currentTimeMillis() + data.remaining_time).apply()
                // True when this type was already recorded as shown and the
                // NEWUSER_BENEFIT_SHOW_DIALOG flag is false. So the first response for a new type
                // shows the dialog and records the type, and a later check for the same type shows
                // only the float.
                val bool = (Preferences.getDefaultPreferences().getString("NEWUSER_BENEFIT_SHOWED_DIALOG", "") == data.type)
                        && (!Preferences.getDefaultPreferences().getBoolean("NEWUSER_BENEFIT_SHOW_DIALOG", false))
                if (bool) {
                    // 显示倒计时浮窗
                    showCallCouponFloat(data)
                    return
                } else {
                    // 需重置
                    Preferences.getDefaultPreferences().edit().putBoolean("NEWUSER_BENEFIT_SHOW_DIALOG", false).apply()
                    Preferences.getDefaultPreferences().edit().putString("NEWUSER_BENEFIT_SHOWED_DIALOG", data.type).apply()
                    // 弹出 "限时礼包弹框"
                    PPFloatManager.dismissFloat()
                    newUserBenefitDialog = PPNewUserBenefitDialog(this@PPCallActivity, data)
                    newUserBenefitDialog!!.show()
                }
            }

        })
    }

    /**
     * Removes any current float before deciding, so at most one float exists. No float appears
     * while the benefit dialog is showing, or when data is null or remaining_time is zero or less.
     */
    private fun showCallCouponFloat(data: NewUserCallCouponGiftBagInfo?) {
        // 浮窗显示时 防止重复显示
        PPFloatManager.dismissFloat()
        if (newUserBenefitDialog != null) {
            if (newUserBenefitDialog!!.checkIsShowing()) {
                return
            }
        }
        if (data == null || data.remaining_time <= 0) {
            PPFloatManager.dismissFloat()
            return
        }
        PPFloatManager.showFloat(this@PPCallActivity) { view: View ->
            view.apply {
                val bg = findViewById<ImageView>(R.id.iv_float_benafit)
                val time = findViewById<TextView>(R.id.tv_new_benefit_time)
                // 显示浮窗 显示倒计时，海报
                ImageUtils.loadImage(bg, data.window_icon, R.drawable.app_icon)
                // Cancelling the old timer keeps two timers from writing the same text view and
                // from both running onFinish.
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                }
                // Counts down from the stored end time, ticking every 1000 ms. For example, an end
                // time of 1,060,000 read at 1,000,500 gives 59,500 ms, which is about 60 ticks. A
                // stored 0 gives a negative length, and the timer then finishes at once.
                countDownTimer = object : CountDownTimer(
                        Preferences.getDefaultPreferences().getLong("NEWUSER_BENEFIT_END_TIME", 0) - System.currentTimeMillis(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        time.text = TimeUtils.formatDuration(millisUntilFinished)
                    }

                    // Marks the benefit "DONE" so later checks stop at the type test, resets the
                    // end time to 0, and posts COUNTDOWN_ENDED so the float is removed.
                    override fun onFinish() {
                        PPFloatManager.dismissFloat()
                        Preferences.getDefaultPreferences().edit().putString("NEWUSER_BENEFIT_SHOW_TYPE", "DONE").apply()
                        Preferences.getDefaultPreferences().edit().putLong("NEWUSER_BENEFIT_END_TIME", 0).apply()
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.NEW_USER_BENEFIT_GIFT_COUNTDOWN_ENDED)
                    }
                }
                countDownTimer!!.start()
                // Tapping the float removes it and opens a new benefit dialog with the same data,
                // replacing the stored dialog reference.
                setOnClickListener {
                    // 点击浮窗 移除浮窗
                    PPFloatManager.dismissFloat()
                    // 点击浮窗 弹出 "限时礼包弹框"
                    newUserBenefitDialog = PPNewUserBenefitDialog(this@PPCallActivity, data)
                    newUserBenefitDialog!!.show()
                }
            }
        }
    }

}
