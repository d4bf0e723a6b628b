/*
 * Runs a home screen made of a collapsible header with entry buttons, banners and a recall-task
 * panel, placed above a four-page tabbed pager. It also drives the fast-match flow, permission
 * prompts and step-by-step onboarding guides. onInitFastData wires the header clicks, event-bus
 * observers, observer registrations and tabs. It then calls checkParams, whose server flags and
 * permission result come back as a NOTIFY_MATE_STATUS_CHANGE notification handled in
 * onDataChanged. Timed work goes through ppHandler messages, and the flows share state in fields
 * such as showNewPPGuideTag, matchTimeout, pick_id and tvFateMatch. A guide is shown only once a
 * bus event has set the tag and the app bar has then scrolled back to offset 0.
 */
package com.elvedor.android.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.ToastUtils
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.welnotix.android.autosize.utils.ScreenUtils
import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.viewmodel.MainViewModel
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.activity.PPLoverStoryListActivity
import com.elvedor.android.adapter.PPMainAdapter
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.bean.H5Type
import com.elvedor.android.bean.PPFRIENDTYPE
import com.elvedor.android.bean.PPFateMatchStatus
import com.elvedor.android.bean.PPFateMatchStatusResult
import com.elvedor.android.databinding.LayoutHomePeipeiBinding
import com.elvedor.android.dialog.BeautyStarDialog
import com.elvedor.android.dialog.PPPermissionDialog
import com.elvedor.android.dialog.PPRecallInviteCodeDialog
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.helper.hasPermissions
import com.elvedor.android.listener.registerOnPageChangeCallbackDls
import com.elvedor.android.manager.PPFloatManager
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.model.PPPalViewModel
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.utils.hide
import com.elvedor.android.utils.show
import com.elvedor.android.view.FirstGoodEvaluateNotifyView
import com.elvedor.android.widget.NewPPGuide24Component
import com.elvedor.android.widget.NewPPGuide26Component
import com.elvedor.android.widget.NewPPGuide33Component
import com.elvedor.android.base.hidePermissionTip
import com.welnotix.android.utils.clickDelay
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Fragment for the home page. It listens to its own TabLayout so it can restyle tab titles and
 * forward each tab change as a notification; onDataChanged receives the observer keys registered
 * in onInitFastData.
 */
@NBSInstrumented
class PPPeiPeiHomeFragment : BaseBindingFragment<LayoutHomePeipeiBinding>(),
    TabLayout.OnTabSelectedListener {

    /**
     * Holds which guide is waiting for the app bar to be fully expanded: 24, 26 or 33. 0 means
     * none; each show method resets it to 0, so a pending guide appears at most once per bus
     * event.
     */
    private var showNewPPGuideTag = 0
    /**
     * Guide instances are kept so that later clicks or bus events can call methods on them and
     * then null them out. A nulled field makes the next show build a new guide.
     */
    private var newPPGuide24: Guide? = null
    private var newPPGuide26: Guide? = null
    private var newPPGuide33: Guide? = null

    private val palModel by activityViewModels<PPPalViewModel>()

    /**
     * Tab titles by page index. The order must match the fragments list in initTab, because
     * onTabSelected and the tab strategy index this array by pager position.
     */
    private val tabs = arrayOf("推荐", "亲密", "附近", "优质")

    /**
     * Camera and microphone, the pair checked by checkHasPermission and permissionVerify.
     */
    private val wheatPermission by lazy {
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Set to 1 by onPermissions when the camera/microphone explanation path is taken.
     */
    private var isRequestPermission = 0

    private var gameFestivalDataRefresh: Boolean = false

    /**匹配的超时时间*/
    private var matchTimeout: Int = 0

    /**
     * Built on first use with currentActivity, so it must not be touched before the fragment is
     * attached.
     */
    internal val inviteGobackDialog by lazy {
        PPRecallInviteCodeDialog(currentActivity) { }
    }

    /**
     * Runs once the view binding exists. Every observer here is tied to viewLifecycleOwner and
     * stops when the view is destroyed.
     */
    override fun onInitFastData() {
        // Both keys registered here are the only ones onDataChanged acts on.
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.RECEIVE_FIRST_GOOD_EVALUATE,
            this
        )

        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.NOTIFY_MATE_STATUS_CHANGE, this)

        initTab()

        // The header gets the view lifecycle so its own observers stop together with this view.
        binding.gameHomeHead.bindLifecycle(viewLifecycleOwner)
        // Removed again in onDestroyView so the listener does not outlive the binding it writes
        // to.
        binding.layoutAppbar.addOnOffsetChangedListener(barLayoutOffsetChangedListener)

        binding.gameHomeHead.llHomeFour.setOnClickListener {
            PPLoverStoryListActivity.start(context)
        }

        // The tag set on the view decides the action. Only the exact tag string "信用分" opens the
        // credit-score page; any other tag, or no tag, does nothing.
        binding.gameHomeHead.llHomeTwo.clickDelay {
            val tag = binding.gameHomeHead.llHomeTwo.tag
            when (tag as? String) {
                "信用分" -> {
                    CommonWebActivity.start(
                        binding.gameHomeHead.llHomeTwo.context,
                        PPConstant.CREDIT_SCORE_URL,
                        H5Type.DEFAULT,
                        true,
                        R.color.transparent
                    )
                }
                else -> {}
            }
        }

        // Dismisses the pending 2-6 guide, drops it and reports step "2-6" as done. The guide
        // step is recorded even when there is no logged-in user and the page is not opened.
        binding.gameHomeHead.llHomeThree.setOnClickListener {
            //引导组件移除
            newPPGuide26?.dismiss()
            newPPGuide26?.let {
                newPPGuide26 = null
            }
            mainViewModel.advanceGuide("2-6")
            val userLogin = UserUtils.getUserInfo()
            if (userLogin==null){
                return@setOnClickListener
            }
            CommonWebActivity.start(requireContext(), PPConstant.HOME_THREE_URL)
        }

        // Shows the last stored fate-match flag first, which defaults to false. checkParams may
        // later change it through updateFateStatus or a status notification.
        binding.gameHomeHead.updateFateStatus(
            Preferences.getDefaultPreferences().getBoolean("OPEN_FATE_MATCH", false)
        )

        // Calls dismiss(true) on the 3-3 guide, drops it and asks the main screen to switch to
        // tab 2 through a notification.
        binding.gameHomeHead.llHomeOne.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackEvent("Af001b034")

            //引导组件移除
            newPPGuide33?.dismiss(true)
            newPPGuide33?.let {
                newPPGuide33 = null
            }

            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.NOTIFY_MAIN_TAB_SWITCH, 2)
        }

        LiveEventBus.get("INTIMACY_SEARCH_FATE", String::class.java)
            .observe(viewLifecycleOwner) {
            }

        LiveEventBus.get("PP_HOME_USER_INFO_REFRESH", String::class.java)
            .observe(viewLifecycleOwner) {
            }

        // A guide step arrives as a string. Steps 2-4, 2-6 and 3-3 only record a tag and expand
        // the app bar; the actual guide is shown by barLayoutOffsetChangedListener once the offset
        // reaches 0. Step 2-5 dismisses the 2-4 guide.
        LiveEventBus.get("NEW_PP_GUIDE", String::class.java)
            .observe(viewLifecycleOwner) {
                LogUtils.d("PPGuide_PeiHome", "receive state:$it")
                when (it) {
                    "2-4" -> {
                        showNewPPGuideTag = 24
                        binding.layoutAppbar.setExpanded(true)
                    }

                    "2-5" -> {
                        newPPGuide24?.dismiss()
                    }

                    "2-6" -> {
                        showNewPPGuideTag = 26
                        binding.layoutAppbar.setExpanded(true)
                    }

                    "3-3" -> {
                        showNewPPGuideTag = 33
                        binding.layoutAppbar.setExpanded(true)
                    }
                }
            }
        // loadActivityBanners in onResume fills this LiveData, so the banners refresh on every
        // resume.
        mainViewModel.bannerListLive.observe(viewLifecycleOwner) { list ->
            binding.gameHomeHead.setBanners(list)
        }
        // Runs last, after the header and its observers exist, because its callbacks write to the
        // header.
        checkParams()
    }

    override fun onInitLazyData() {

    }

    /**
     * Builds the pager with four pages: three PPPeiPeiItemFragment variants and the intimacy page.
     * It attaches the TabLayout with custom title views and styles the first tab as selected.
     */
    private fun initTab() {
        val adapter = PPMainAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.viewPager.adapter = adapter
        val fragments = listOf(
            PPPeiPeiItemFragment.newInstance(PPFRIENDTYPE.FIND),
            IntimacyHomeFragment.newInstance(),
            PPPeiPeiItemFragment.newInstance(PPFRIENDTYPE.SAME_CITY_PP),
            PPPeiPeiItemFragment.newInstance(PPFRIENDTYPE.HIGH)
        )
        // A limit equal to the page count (4) keeps every page alive instead of recreating it when
        // it scrolls out of range.
        binding.viewPager.offscreenPageLimit = fragments.size
        adapter.replaceFragments(fragments)

        // Each tab gets a custom view holding mTVUnityTitle and view_indicator_tab. updateTitle
        // looks up those same ids and returns early if either one is missing.
        val strategy =
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val view = View.inflate(
                    requireContext(),
                    R.layout.pp_unify_custom_tab, null
                )
                val title: TextView = view.findViewById(R.id.mTVUnityTitle)
                val lp = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                view.layoutParams = lp
                title.text = tabs[position]
                tab.customView = view
            }
        TabLayoutMediator(binding.tabLayout, binding.viewPager, strategy).attach()

        // This listener is added after the mediator attaches, so the first tab selection made
        // during attach is not reported here.
        binding.tabLayout.addOnTabSelectedListener(this)

        //注册状态监听并和viewPager2绑定
        binding.viewPager.registerOnPageChangeCallbackDls { }

        // If tab 0 is already selected, select() reports a reselection, which onTabReselected
        // ignores. That is why the selected style is applied directly here.
        val tab = binding.tabLayout.getTabAt(0)
        tab?.select()
        updateTitle(tab, true)

        binding.llSearch.setOnClickListener {
            PPUIManager.openSearch(requireContext())
        }

        binding.llRank.setOnClickListener {
            val rankUrl = PPConstant.RANK_URL
            CommonWebActivity.start(requireContext(), rankUrl)
            SensorsAutoTrackUtils.getInstance().trackEvent("Af001b016")
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Starts page timing and schedules the 2002 message 2 s later. onPause cancels it, so it fires
     * only if the page stays resumed for 2 s.
     */
    override fun onResume() {
        super.onResume()
        SensorsUtils.getInstance().trackPageStart("Af001")
        ppHandler.sendEmptyMessageDelayed(WHAT_SWITCH_VIDEO_SPEED_AVATAR, 2000)

        mainViewModel.loadActivityBanners()

        // Runs on every resume, so the recall data is fetched again each time the page returns to
        // the foreground.
        initFemaleRecallAct()

    }

    override fun onPause() {
        super.onPause()
        ppHandler.removeMessages(WHAT_SWITCH_VIDEO_SPEED_AVATAR)
        SensorsUtils.getInstance().trackPageEnd("Af001")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears every pending message, including fate-match, timeout and countdown, so none fires
        // after the view is gone.
        ppHandler.removeCallbacksAndMessages(null)
        binding.layoutAppbar.removeOnOffsetChangedListener(barLayoutOffsetChangedListener)
    }

    /**
     * A null tab is treated as position 0. The title text for the position is broadcast so other
     * components can react to the tab switch.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position ?: 0
        DataChangeNotification.getInstance().notifyDataChanged(
            IssueKey.PP_ISSUE_SWITCH_FRIENDS_TAB,
            tabs[position]
        )

        updateTitle(tab, true)

        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        updateTitle(tab, false)
    }

    /**
     * A selected tab shows a 20 sp title and a visible indicator; an unselected tab shows 14 sp
     * and an INVISIBLE indicator, so the layout keeps its height. Nothing happens when the custom
     * view or either child view is missing.
     */
    private fun updateTitle(tab: TabLayout.Tab?, select: Boolean) {
        val view = tab?.customView ?: return
        val title: TextView = view.findViewById(R.id.mTVUnityTitle) ?: return
        val bottomIndicator =
            view.findViewById<View?>(R.id.view_indicator_tab) ?: return
        title.isSelected = select
        if (select) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            bottomIndicator.visibility = View.VISIBLE
        } else {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            bottomIndicator.visibility = View.INVISIBLE
        }
    }

    /**
     * 检测是否开启免费急速并判断权限是否开启
     */
    private fun checkParams() {
        // Fetches the pick parameters with the user's access token. Only when open_fate_match is
        // true does it ask for camera, microphone and storage. If everything is granted, the
        // header shows fate match as on. If anything is denied, the server switch is turned off,
        // and the resulting notification updates the header.
        val token: String = UserUtils.getAccessToken()
        RetrofitRepo.PPApiService.getPickParams(token, UserUtils.getUserId().toString())
            .enqueue(object : RequestCallback<PickParamsResult?> {
                override fun onRequestSuccess(result: PickParamsResult?) {
                    // The result is force-unwrapped, so a success callback with a null result
                    // throws.
                    val data = result!!.data
                    if (data != null && data.open_fate_match) {
                        checkPermissions(
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            {
                                binding.gameHomeHead.updateFateStatus(true)
                            }, {
                                openFastMate(false)
                            })
                    }
                }

                override fun onRequestFailure(result: PickParamsResult?) {
                    // Uses the server message, or a generic network-failure text when there is no
                    // result.
                    PromptUtils.showToast(result?.serverMsg ?: "网络请求失败")
                }
            })
    }

    /**
     * 检测是否有相机,录音权限
     */
    fun checkPermissions(
        permissions: Array<String>,
        grantedAction: () -> Unit = {},
        deniedAction: () -> Unit = {},
    ) {
        // The grant action runs only when allGranted is true; a partial grant triggers neither
        // callback from onGranted. A denial always shows the explanation dialog first and then
        // runs deniedAction.
        XXPermissions.with(requireActivity())
            .permission(*permissions)
            .interceptor(object : IPermissionInterceptor {})
            .request(object : OnPermissionCallback {
                override fun onGranted(grantedPermissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        grantedAction()
                    }
                }

                override fun onDenied(deniedPermissions: MutableList<String>, doNotAskAgain: Boolean) {
                    showRequestPermission(false, deniedPermissions)
                    deniedAction()
                }
            })
    }

    /**
     * 请求权限弹窗
     */
    fun showRequestPermission(
        isVoiceCall: Boolean,
        deniedPermissions: List<String>?,
    ) {
        // Builds the explanation from the display names of the denied permissions, with empty
        // names dropped and duplicates removed, joined with "和". For example, camera and
        // microphone denied gives "我们需要<camera>和<record>权限才能正常通话". With nothing usable in the
        // list, it falls back to the microphone name only for voice calls, or to camera plus
        // microphone otherwise.
        val activity = ActivityManager.getInstance().getTopActivity() as? androidx.fragment.app.FragmentActivity ?: return
        val camera = PermissionUtils.getPermissionName(Manifest.permission.CAMERA)
        val record = PermissionUtils.getPermissionName(Manifest.permission.RECORD_AUDIO)
        val tipList: MutableList<String> = ArrayList<String>()
        deniedPermissions?.forEach { permission ->
            val tip = PermissionUtils.getPermissionName(permission)
            if (!TextUtils.isEmpty(tip)) {
                tipList.add(tip)
            }
        }
        val permissionTipList = tipList.distinct()

        val reason: String = if (permissionTipList.isEmpty()) {
            if (isVoiceCall) "我们需要" + record + "权限才能正常通话" else "我们需要" + camera + "和" + record + "权限才能正常通话"
        } else {
            "我们需要" + permissionTipList.joinToString(separator = "和")
                .toString() + "权限才能正常通话"
        }
        // The dialog is attached to the current top activity, not necessarily this fragment's
        // activity. Its second action opens this app's system settings page without waiting for a
        // result.
        PPPermissionDialog(
            activity,
            reason,
            {},
            {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
        ).show()
    }

    /**
     * Clears any earlier pending match message first, so only one FATE_MATCH_CODE message is ever
     * queued. The delay is in seconds: time 60 posts it after 60000 ms.
     */
    internal fun startFateMatch(time: Int) {
        stopFateMatch()
        binding.gameHomeHead.textFateSpeedFree.text = "速配中"
        val msg = Message.obtain()
        msg.what = FATE_MATCH_CODE
        ppHandler.sendMessageDelayed(msg, (time * 1000).toLong())
    }

    private fun stopFateMatch() {
        ppHandler.removeMessages(FATE_MATCH_CODE)
    }

    /**
     * Posts the busy-callee toast 2000 ms later. stopTimeOutCLose cancels it, and the float's
     * cancel button calls that.
     */
    private fun startTimeOutCLose() {
        stopTimeOutCLose()
        val msg = Message.obtain()
        msg.what = TIME_OUT_CLOSE_CODE
        ppHandler.sendMessageDelayed(msg, 2000)
    }

    private fun stopTimeOutCLose() {
        ppHandler.removeMessages(TIME_OUT_CLOSE_CODE)
    }

    /**
     * Returns true, and opens the beauty-star page as a side effect, only when the cached user
     * exists, has no pretty flag, and has a charm level of QUEEN, RISING_STAR or GODDESS. A
     * missing cache entry yields false.
     */
    private fun checkGoPrettyPage(): Boolean = PPUserGroupData.instance.getCachedUserInfo(
        UserUtils.getUserId().toString()
    )?.let {
        if (!it.data.isHas_pretty) {
            when (it.data.charm_level) {
                "QUEEN",
                "RISING_STAR",
                "GODDESS",
                -> {
                    CommonWebActivity.start(context, PPConstant.BEAUTY_STAR_URL)
                    true
                }
                else -> false
            }
        } else {
            false
        }
    } ?: false

    /**
     * Starts a server match behind a progress dialog. The timer and the float start only if the
     * response carries a pick_id. The timer uses matchTimeout, which still holds whatever
     * requestFateMatchStatusIng last stored.
     */
    private fun requestFateMatch() {
        PromptUtils.showProgressDialog(context, "正在加载...")
        RetrofitRepo.PPApiService.requestFateMatch()
            .enqueue(object : RequestCallback<PPFateMatchStatus?> {
                override fun onRequestSuccess(result: PPFateMatchStatus?) {
                    PromptUtils.dismissLoadingPrompt()
                    val ppPickId = result?.data?.pick_id
                    ppPickId?.let {
                        startFateMatch(matchTimeout)
                        showFastMatchFloat(it)
                    }
                }

                override fun onRequestFailure(result: PPFateMatchStatus?) {
                    if (result != null) {
                        PromptUtils.showToast(result.serverMsg)
                    }
                    PromptUtils.dismissLoadingPrompt()
                }
            })
    }

    private fun requestFateMatchStatus() {

    }

    /**
     * 检测是否开启免费急速
     */
    private fun requestFateMatchStatusIng() {
        PromptUtils.showProgressDialog(context, "正在加载...")
        // Checks the match status. It stores match_timeout for later matches, then either reports
        // that a match is already pending or opens the fate-girls web page.
        RetrofitRepo.PPApiService.getFateMatchStatus()
            .enqueue(object : RequestCallback<PPFateMatchStatusResult?> {
                override fun onRequestSuccess(result: PPFateMatchStatusResult?) {
                    PromptUtils.dismissLoadingPrompt()

                    val data = result?.data
                    data?.let {
                        val hasPending = it.has_pending
                        val freeTime = it.day_total_free_match - it.use_free_match
                        val coolingTime = it.cooling_time
                        val timeOut = it.match_timeout
                        matchTimeout = timeOut

                        if (hasPending) {
                            ToastUtils.showToast(activity, "当前正在速配中")
                        } else {
                            goFateGirls()
                        }
                    }
                }

                override fun onRequestFailure(result: PPFateMatchStatusResult?) {
                    result?.let {
                        PromptUtils.showToast(it.serverMsg)
                    }
                    PromptUtils.dismissLoadingPrompt()
                }
            })
    }

    /**
     * Re-attaches to a pick that the server still reports. Success restarts the timer and shows
     * the float; failure schedules the 2 s busy toast instead.
     */
    private fun checkPickStatus(timeout: Int, pickId: String) {
        RetrofitRepo.PPApiService.getPickStatus(pickId).enqueue(
            object : RequestCallback<BaseResult?> {
                override fun onRequestSuccess(result: BaseResult?) {
                    startFateMatch(timeout)
                    showFastMatchFloat(pickId)
                }

                override fun onRequestFailure(error: BaseResult?) {
                    startTimeOutCLose()
                }
            })
    }

    /**
     * 急速配对向服务器取消[pickId]指定的请求。
     */
    internal fun requestFateMatchCancel(pickId: String) {
        // On success the float and the match timer are cleared. requestFateMatchStatus is called
        // only for users whose cached info has the pretty flag. On failure the progress dialog is
        // closed and the server message is shown.
        PromptUtils.showProgressDialog(context, "正在加载...")
        val param = hashMapOf("pick_id" to pickId)
        RetrofitRepo.PPApiService.cancelFateMatch(param).enqueue(object : RequestCallback<BaseResult?> {
            override fun onRequestSuccess(result: BaseResult?) {
                PromptUtils.dismissLoadingPrompt()
                PPFloatManager.dismissFloat()
                stopFateMatch()
                if (hasPretty()) {
                    requestFateMatchStatus()
                }
            }

            override fun onRequestFailure(result: BaseResult?) {
                PromptUtils.dismissLoadingPrompt()
                result?.let {
                    PromptUtils.showToast(it.serverMsg)
                }
            }
        })
    }

    /**
     * Replaces any existing match float. The float's title view is kept in tvFateMatch so that its
     * tag can be read on cancel.
     */
    internal fun showFastMatchFloat(pickId: String) {
        PPFloatManager.dismissFloat()
        PPFloatManager.showMatchFloat(context) {
            tvFateMatch = it.findViewById(R.id.tv_fate_match)
            tvFateMatch?.text = "视频速配中"
            val button = it.findViewById<ImageView>(R.id.btn_cancel)
            button.setOnClickListener {
                // An unset tag becomes the string "null", so only a tag equal to "1" closes the
                // float straight away. Any other value asks for confirmation, and confirming
                // cancels the pick on the server.
                val flag = tvFateMatch?.tag.toString()
                stopTimeOutCLose()
                if (flag == "1") {
                    PPFloatManager.dismissFloat()
                } else {
                    BeautyStarDialog(
                        context,
                        "是否终止视频速配",
                        "1分钟无人接听将自动中止，如您主动中止 将消耗1次珍贵的免费速配次数",
                        "取消",
                        "确定"
                    )
                        .setGetListener { }
                        .setOpenNobleListener { requestFateMatchCancel(pickId) }
                        .show()
                }
            }
        }
    }

    /**
     * hasPermissions runs only when both camera and microphone are already granted.
     */
    private fun checkHasPermission(event: String) {
        if (hasPermissions(requireContext(), wheatPermission)) {
            hasPermissions()
        }
    }

    private fun hasPermissions() {

    }

    /**
     * 拉起Web跳转头像墙
     *
     */
    private fun goFateGirls() {
        val fateGirlsUrl = PPConstant.FATE_GIRLS_URL
        CommonWebActivity.start(context, fateGirlsUrl)
    }

    /**
     * 限时免费速配开启
     *
     */
    private fun pretty(info: PPFateMatchStatusResult) {
        val data = info.data

        if (info.isSuccess) {
            data?.let {
                binding.gameHomeHead.textFateSpeedFree.visibility = View.VISIBLE
                binding.gameHomeHead.textFateSpeedOne.visibility = View.GONE

                val hasPending = it.has_pending
                val freeTime = it.day_total_free_match - it.use_free_match
                val coolingTime = it.cooling_time
                val canFreeTime = it.can_get_free_match
                val timeOut = it.match_timeout
                val pickId = it.pick_id
                // Keeps the server pick id in the field so it is available after this call
                // returns.
                this.pick_id = pickId

                if (freeTime > 0) {
                    if (coolingTime <= 0L) {
                        binding.gameHomeHead.textFateSpeedFree.text = "免费发起"
                    } else {
                        startCountDownTime(coolingTime)
                    }
                } else if (canFreeTime) {
                    binding.gameHomeHead.textFateSpeedFree.text = "获取免费次数"
                } else {
                    binding.gameHomeHead.textFateSpeedFree.visibility = View.GONE
                    binding.gameHomeHead.textFateSpeedOne.visibility = View.VISIBLE
                }

                // A pending pick with an id is re-checked on the server; when nothing is pending,
                // any stale match float is removed.
                if (hasPending) {
                    pickId?.let {
                        checkPickStatus(timeOut, it)
                    }
                } else {
                    PPFloatManager.dismissFloat()
                }
            }
        } else {
            binding.gameHomeHead.textFateSpeedFree.visibility = View.GONE
            binding.gameHomeHead.textFateSpeedOne.visibility = View.VISIBLE
        }
    }

    private var pick_id: String? = null

    /**
     * Sends the on/off switch to the server. Only a successful response broadcasts the new state,
     * and onDataChanged turns that broadcast into the header update.
     */
    internal fun openFastMate(isOpen: Boolean) {
        RetrofitRepo.PPApiService.setFateMatchOpen(isOpen).enqueue(
            object : RequestCallback<BaseResult?> {
                override fun onRequestSuccess(result: BaseResult?) {
                    DataChangeNotification.getInstance()
                        .notifyDataChanged(IssueKey.NOTIFY_MATE_STATUS_CHANGE, isOpen)
                }

                override fun onRequestFailure(error: BaseResult?) {
                    if (error != null) {
                        PromptUtils.showToast(error.serverMsg)
                    }
                }
            })
    }

    /**
     * Requires a certified user. The confirm button posts the take-order switch directly when the
     * overlay permission is held; otherwise it asks for that permission and posts only if it is
     * granted.
     */
    private fun checkTakeOrder() {
        if (!UserUtils.isAuthenticated()) {
            PromptUtils.showToast("请先去认证中心完成真人认证、实名认证")
            return
        }
        PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context).createStepsForTitle("一键开启匹配")
            .createStepsFromText("开启后可以收到更多电话\n请确保10秒内可以接通电话").setCancelText("取消")
            .setConfirmText("一键开启")
            .setConfirmListener {
                if (com.lzf.easyfloat.permission.PermissionUtils.checkPermission(context)) {
                    postTakeOrder(true)
                } else {
                    com.lzf.easyfloat.permission.PermissionUtils.requestPermission(currentActivity, object :
                        OnPermissionResult {
                        override fun permissionResult(isOpen: Boolean) {
                            if (isOpen) {
                                postTakeOrder(true)
                            }
                        }
                    })
                }
            }
            .build().show()
    }

    /**
     * The dialog text depends on the requested state, not on anything in the response.
     */
    internal fun postTakeOrder(state: Boolean) {
        RetrofitRepo.PPApiService.setTakeOrderStatus(state).enqueue(object : RequestCallback<BaseResult?> {

            override fun onRequestSuccess(result: BaseResult?) {
                if (state) {
                    PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context).createStepsForTitle("已开启匹配")
                        .createStepsFromText("您已经开启收听，请勿关闭3种通知权限，否则将无法及时收到匹配成功们")
                        .setConfirmText("我知道了").build().show()
                } else {
                    PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context).createStepsForTitle("已取消匹配")
                        .createStepsFromText("您已经取消收听，将不会收到新的电话")
                        .setConfirmText("我知道了").build().show()
                }
            }

            override fun onRequestFailure(result: BaseResult?) {
                result?.let {
                    PromptUtils.showToast(it.serverMsg)
                }
            }

        })
    }

    /**
     * Sends the cooling time in the message bundle under "countDownTime" with zero delay, after
     * removing any countdown message still queued.
     */
    private fun startCountDownTime(times: Long) {
        stopCountDownTime()
        val msg = Message.obtain()
        msg.what = COUNTDOWN_TIME_CODE
        val data = Bundle()
        data.putLong("countDownTime", times)
        msg.data = data
        ppHandler.sendMessageDelayed(msg, 0)
    }

    private fun stopCountDownTime() {
        ppHandler.removeMessages(COUNTDOWN_TIME_CODE)
    }

    // 主线程消息处理，不持有Fragment
    private val ppHandler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                TIME_OUT_CLOSE_CODE -> {
                    PromptUtils.showToast("非常抱歉，由于对方繁忙，未接听您的请求，请稍后再试")
                }
                WHAT_SWITCH_VIDEO_SPEED_AVATAR -> {
                    removeMessages(WHAT_SWITCH_VIDEO_SPEED_AVATAR)
                }
            }
        }
    }

    /**
     * Set each time the match float is built; reading its tag decides whether cancelling needs a
     * confirmation.
     */
    private var tvFateMatch: TextView? = null

    private fun permissionVerify() {
        if (hasPermissions(requireContext(), wheatPermission)) {
            //有权限
            hasPermissions()
        } else {
            onPermissions()
        }
    }

    /**
     * shouldShowRequestPermissionRationale returns false when a permission was never requested or
     * was denied with "don't ask again". If either permission is in that state, a settings dialog
     * is shown; otherwise a toast explains the reason.
     */
    private fun onPermissions() {
        isRequestPermission = 1
        val camera = PermissionUtils.getPermissionName(Manifest.permission.CAMERA)
        val record = PermissionUtils.getPermissionName(Manifest.permission.RECORD_AUDIO)
        val reason = "我们需要" + camera + "和" + record + "权限才能进行" + camera + "和" + record + "的开关"
        val isCloseDialog = !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
        val isCloseDialog2 = !shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
        if (isCloseDialog || isCloseDialog2) {
            againShowPermissionDialog(reason)
        } else {
            PromptUtils.showToast(reason)
        }
    }

    /**
     * Opens system settings through launchStartActivity, so the permissions are checked again when
     * the user comes back.
     */
    private fun againShowPermissionDialog(reason: String) {
        PPPermissionDialog(
            requireActivity(),
            reason,
            {},
            {
                val data = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                data.data = Uri.fromParts("package", context.packageName, null)
                launchStartActivity.launch(data)
            }
        ).show()
    }

    /**
     * Launchers must be registered before the fragment is created, which is why both are field
     * initializers and not set up in a lifecycle method.
     */
    private var activityResultLauncher =
        registerForActivityResult<Array<String>, Map<String, Boolean>>(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { _: Map<String, Boolean?>? ->
            permissionVerify()
            hidePermissionTip()
        }

    private val launchStartActivity =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) {
            checkHasPermission("NO_PROMPT_PERMISSION_INTENT_SETTIONG_QUIT")
            hidePermissionTip()
        }

    /**
     * Grows viewCollapseStatus in step with the collapse. For example, with totalScrollRange 300,
     * verticalOffset -150 and a status bar height of 72, the ratio is 0.5 and the height becomes
     * 36. The scroll range is read once, on the first callback, and reused after that.
     */
    private val barLayoutOffsetChangedListener =
        object : AppBarLayout.OnOffsetChangedListener {
            private var totalScrollRange = -1
            private val statusBarHeight = ScreenUtils.getStatusBarHeight()

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (totalScrollRange < 0) {
                    totalScrollRange = appBarLayout.totalScrollRange
                }
                val statusNum = Math.abs(verticalOffset) * 1.0f / totalScrollRange
                val offset = (statusNum * statusBarHeight).toInt()
                binding.viewCollapseStatus.layoutParams = binding.viewCollapseStatus.layoutParams.apply {
                    height = offset
                }
                // An offset of 0 means the bar is fully expanded. Only then is the pending guide
                // shown, with 33 checked before 26 and 26 before 24.
                if (verticalOffset == 0) {
                    if (showNewPPGuideTag == 33) {
                        showNewPPGuide33()
                    } else if (showNewPPGuideTag == 26) {
                        showNewPPGuide26()
                    } else if (showNewPPGuideTag == 24) {
                        showNewPPGuide24()
                    }
                }
            }
        }

    /**
     * Reads the pretty flag from the cached user info; returns false when there is no cached
     * entry.
     */
    private fun hasPretty(): Boolean {
        PPUserGroupData.instance.getCachedUserInfo(UserUtils.getUserId().toString())?.let {
            LogUtils.i("hasPretty", "hasPretty:" + it.data.isHas_pretty)
            return it.data.isHas_pretty
        } ?: return false
    }

    /**
     * Returns true only for a cached user without the pretty flag whose rank_level is S, A or B.
     */
    private fun hashWrongQRG(): Boolean {
        PPUserGroupData.instance.getCachedUserInfo(UserUtils.getUserId().toString())?.let {
            val levelStr = it.data.rank_level
            LogUtils.i("hashWrongQRG", "hashWrongQRG:" + levelStr)
            return if (!hasPretty()) {
                if (levelStr == "S" || levelStr == "A" || levelStr == "B") {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } ?: return false
    }

    private fun showBeautyStarDialog() {
        BeautyStarDialog(
            context,
            "申请为“颜值之星”可领\n视频推荐、免费群发等特权",
            "",
            "取消",
            "立即申请"
        )
            .setGetListener { }
            .setOpenNobleListener {
                CommonWebActivity.start(context, PPConstant.BEAUTY_STAR_URL)
            }
            .show()
    }

    /**
     * The message codes are distinct so that removeMessages for one code leaves the others queued.
     */
    companion object {

        private const val WHAT_SWITCH_VIDEO_SPEED_AVATAR = 2002

        private const val FATE_MATCH_CODE = 99998

        private const val TIME_OUT_CLOSE_CODE = 99997

        private const val COUNTDOWN_TIME_CODE = 99999

        @JvmStatic
        fun newInstance() = PPPeiPeiHomeFragment()
    }

    /** 显示24-陪陪首页下探页引导状态 */
    private fun showNewPPGuide24() {
        // Clears the tag and dismisses any previous 2-4 guide before dropping it, so this
        // method always builds a new guide. The anchor is made visible first because it is the
        // guide's target.
        showNewPPGuideTag = 0
        newPPGuide24?.dismiss()
        newPPGuide24 = null
        binding.viewMaskAnchor.visibility = View.VISIBLE
        if (newPPGuide24 == null) {
            newPPGuide24 = GuideBuilder()
                .setTargetView(binding.viewMaskAnchor)
                .setAlpha(180)
                .setOverlayTarget(false)
                .setOutsideTouchable(true)
                .addComponent(NewPPGuide24Component())
                .createGuide()
        }
        newPPGuide24?.let {
            it.show(activity)
        }
    }

    /** 显示26-陪陪首页引导状态 */
    private fun showNewPPGuide26() {
        showNewPPGuideTag = 0
        // Reuses an existing 2-6 guide if one is still held; otherwise it builds one targeting the
        // third header entry.
        val guide = newPPGuide26 ?: GuideBuilder()
            .setTargetView(binding.gameHomeHead.llHomeThree)
            .setAlpha(180)
            .setOverlayTarget(false)
            .setOutsideTouchable(true)
            .addComponent(NewPPGuide26Component())
            .createGuide()
        newPPGuide26 = guide
        guide.let {
            it.show(activity)
        }
    }

    /** 显示33-亲密页引导状态 */
    private fun showNewPPGuide33() {
        showNewPPGuideTag = 0
        // Reuses an existing 3-3 guide if one is still held; otherwise it builds one targeting the
        // first header entry.
        val guide = newPPGuide33 ?: GuideBuilder()
            .setTargetView(binding.gameHomeHead.llHomeOne)
            .setAlpha(180)
            .setOverlayTarget(false)
            .setOutsideTouchable(true)
            .addComponent(NewPPGuide33Component())
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {}

                override fun onDismiss() {}
            })
            .createGuide()
        newPPGuide33 = guide
        guide.let {
            it.show(activity)
        }
    }

    /**
     * Requests the recall invite and task data and renders them through the panel's LiveData. The
     * invite-code entry is shown only when the user has no bound code and the entrance flag is on.
     */
    private fun initFemaleRecallAct() {
        binding.femaleRecallTask.getRecallInviteData()
        binding.femaleRecallTask.getRecallInviteTaskListData()
        binding.femaleRecallTask.femaleRecallTaskListLiveData.removeObservers(viewLifecycleOwner)
        binding.femaleRecallTask.femaleRecallLiveData.removeObservers(viewLifecycleOwner)
        binding.femaleRecallTask.femaleRecallTaskListLiveData.observe(viewLifecycleOwner) { taskDetail ->
            binding.femaleRecallTask.bindTaskInfo(taskDetail)
        }
        binding.femaleRecallTask.femaleRecallLiveData.observe(viewLifecycleOwner) {
            // The nullable flags are unwrapped with !!, so a response with any of them null throws
            // here.
            if (!it.bind_recall_invite_code!!) {
                if (it.show_bind_recall_invite_code_entrance!!) {
                    binding.llBindRecallInviteCode.show()
                    binding.llBindRecallInviteCode.clickDelay {
                        inviteGobackDialog.show()
                    }
                } else {
                    binding.llBindRecallInviteCode.hide()
                }
            } else {
                binding.llBindRecallInviteCode.hide()
            }
            // The activity window is applied only when its flag is on and time remains, for
            // example when surplus_time > 0.
            if (it.show_recall_task_window!!) {
                if (it.show_recall_task_window_surplus_time!! > 0) {
                    binding.femaleRecallTask.applyActivityInfo(it)
                }
            }

            // commit writes synchronously; the stored flag is true only when the male-list flag is
            // on and its remaining time is positive.
            if (it.show_recall_male_list!! && it.show_recall_male_list_surplus_time!! > 0) {
                Preferences.getEditor().putBoolean("female_recall_show_recall_male_list", true).commit()
            } else {
                Preferences.getEditor().putBoolean("female_recall_show_recall_male_list", false).commit()
            }
        }
    }

    /**
     * Handles the two registered keys. A status change expects a Boolean value. A first good
     * evaluation expects an IM Message, and any other value type throws a ClassCastException.
     */
    override fun onDataChanged(issueKey: IssueKey?, issueValue: Any?) {
        super.onDataChanged(issueKey, issueValue)

        issueKey ?: return
        when (issueKey) {
            IssueKey.NOTIFY_MATE_STATUS_CHANGE -> {
                binding.gameHomeHead.updateFateStatus(issueValue as Boolean)
            }
            IssueKey.RECEIVE_FIRST_GOOD_EVALUATE -> {
                // One notify view per window is kept as a tag on the decor view. A second event
                // reuses that view, hiding it and showing it again with the new message, rather
                // than adding another view.
                val rootView: View = requireActivity().window.decorView
                val notifyView = rootView.getTag(R.string.no_data)

                if (notifyView != null && notifyView is FirstGoodEvaluateNotifyView) {
                    notifyView.hide()
                    notifyView.show(issueValue as io.rong.imlib.model.Message)
                } else {
                    val notifyView = FirstGoodEvaluateNotifyView(rootView.context)
                    rootView.setTag(R.string.no_data, notifyView)
                    (rootView as ViewGroup).addView(notifyView)
                    notifyView.show(issueValue as io.rong.imlib.model.Message)
                }
            }
            else -> {
            }
        }
    }
}
