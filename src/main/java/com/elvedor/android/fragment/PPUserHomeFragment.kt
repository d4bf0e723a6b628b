/*
 * Shows a four-tab member list with a header of entry shortcuts, a search bar and an animated
 * lottery entry, and reacts to app-wide events. It registers as a DataChangeNotification observer
 * in onInitFastData and removes itself in onDestroyView. Those events drive a daily VIP float, tab
 * switching, a good-evaluation notice and a male fast-match float. The fast-match state is saved
 * in Preferences so onResume can restore the float for 30 seconds. A main-thread Handler runs a
 * delayed system-pick request, at most one pending at a time, and permission launchers decide
 * whether the matching web pages open.
 */
package com.elvedor.android.fragment

import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.viewmodel.MainViewModel
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.activity.PPLoverStoryListActivity
import com.elvedor.android.adapter.PPMainAdapter
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.base.hidePermissionTip
import com.elvedor.android.base.hasPermission
import com.elvedor.android.base.hasPermissions
import com.elvedor.android.bean.H5Type
import com.elvedor.android.bean.PPFRIENDTYPE
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.databinding.LayoutHomeUser2Binding
import com.elvedor.android.dialog.MarriageLotteryDialog
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.listener.registerOnPageChangeCallbackDls
import com.elvedor.android.manager.PPFloatManager
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.model.PPMineViewModel
import com.elvedor.android.model.PPPalViewModel
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.utils.ClientParamsHelper
import com.elvedor.android.utils.HCTimeFormatUtil
import com.elvedor.android.view.FirstGoodEvaluateNotifyView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.rong.imlib.model.Message
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 *@desc: 配对首页-会员列表
 */
class PPUserHomeFragment : BaseBindingFragment<LayoutHomeUser2Binding>(),
    TabLayout.OnTabSelectedListener, OnDataChangeObserver {
    //推荐-亲密-同城-颜值
    val tabs = arrayOf("推荐", "亲密", "附近", "颜值")
    /**
     * Both permission launchers request this whole array, and the matching entry points check all
     * of it before opening a page.
     */
    private val wheatPermission = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.RECORD_AUDIO,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
    )

    /**
     * Activity-scoped, so it is shared with other fragments of the host activity; it supplies the
     * reload and refresh events and the banner list.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Its show-pretty-tab flag can remove the fourth page after setup.
     */
    private val palModel by activityViewModels<PPPalViewModel>()

    /**
     * Gate for doSystemPick: a reload event sets it false and a refresh event sets it true. It
     * starts true so the first onResume can schedule a request.
     */
    private var isAddHandler = true

    /**
     * Only message code 10001 triggers requestSystemPick, so a delayed empty message with that
     * code is the schedule. hasMessages and removeMessages with the same code are used to dedupe
     * and cancel it.
     */
    private val ppHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            if (msg.what == 10001) {
                requestSystemPick()
            }
        }
    }

    /**
     * Lazy because viewLifecycleOwner can only be read once the view exists; it is first touched
     * in initTab and then created only once.
     */
    private val mPageAdapter by lazy {
        PPMainAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
    }

    //是否请求系统推荐，默认：true请求
    private val openSysPick: Boolean by lazy {
        // A missing config map or key yields true. Otherwise parseBoolean applies, so only "true"
        // in any letter case enables it; "yes" gives false.
        val value = Cache.getPropertiesList()?.get("pp_open_sys_pick") ?: return@lazy true
        java.lang.Boolean.parseBoolean(value)
    }

    //请求系统推荐数据间隔时间，默认：10000
    private val sysPickDelayTime: Long by lazy {
        // Milliseconds before the system-pick request; the key's value is read as a decimal
        // integer string, and without the key it is 10000.
        val value = Cache.getPropertiesList()?.get("pp_sys_pick_time") ?: return@lazy 10000L
        value.toLong()
    }

    //是否针对指定渠道请求系统推荐数据
    private val isSysPickChannel: Boolean by lazy {
        // Read once per fragment instance and reused by every doSystemPick call.
        Cache.isSysPickChannel()
    }

    /**
     * Every observer added here is removed together in onDestroyView. initTab runs before the
     * pretty-tab observer is attached, because that observer removes an adapter item by index.
     */
    override fun onInitFastData() {
        DataChangeNotification.getInstance().addObserver(IssueKey.CHAT_UP_SEND_SUCCESS, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_SWITCH_MAIN_TAB_USER, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.RECEIVE_FIRST_GOOD_EVALUATE, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.RECEIVE_MALE_SITE_MATCH_BEGIN, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.RECEIVE_MALE_SITE_MATCH_END, this)
        initTab()
        binding.gameHomeHead.bindLifecycle(viewLifecycleOwner)
        binding.llSearch.setOnClickListener {
            PPUIManager.openSearch(requireContext())
            SensorsAutoTrackUtils.getInstance().trackEvent("Af001b004")
        }
        binding.svgaMarriageLottery.setOnClickListener {
            val dialog=MarriageLotteryDialog()
            dialog.show(childFragmentManager,"MarriageLottery")
        }
        // Sends index 2 to whoever switches the main tabs.
        binding.gameHomeHead.llHomeOne.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackEvent("Af001b034")
            //切换到主页第三个Tab
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.NOTIFY_MAIN_TAB_SWITCH, 2)
        }
        binding.gameHomeHead.llHomeTwo.setOnClickListener {
            // The credit-score page opens only when the header view's tag equals that exact
            // string; any other tag makes the click do nothing.
            val tagStr = binding.gameHomeHead.llHomeTwo.tag
            if (tagStr == "信用分") {
                CommonWebActivity.start(it.context, PPConstant.CREDIT_SCORE_URL, H5Type.DEFAULT, true, R.color.transparent)
            }
        }
        binding.gameHomeHead.llHomeThree.setOnClickListener {
            // Clicks are ignored while no user info is cached.
            if (UserUtils.getUserInfo() == null) return@setOnClickListener
            CommonWebActivity.start(requireContext(), PPConstant.HOME_ENTRY_THREE_URL)
        }
        binding.gameHomeHead.llHomeFour.setOnClickListener {
            PPLoverStoryListActivity.start(context)
        }
        // Hidden at start; the click listener is still attached in case the view is shown later.
        binding.ivBlindBoxFriend.visibility=View.GONE
        binding.ivBlindBoxFriend.setOnClickListener {
            CommonWebActivity.start(context,PPConstant.BLIND_BOX_FRIEND_URL)
        }

        // Reload cancels a pending system pick and blocks new ones until the next refresh event.
        mainViewModel.reloadEvent.observe(viewLifecycleOwner, {
            isAddHandler = false
            //取消系统推荐的延迟操作
            if (ppHandler.hasMessages(10001)) {
                ppHandler.removeMessages(10001)
            }
        })

        // Refresh re-enables scheduling; the hasMessages check plus the one in doSystemPick keep
        // at most one pending request.
        mainViewModel.getRefreshEvent().observe(viewLifecycleOwner, {
            isAddHandler = true
            //只会添加一条系统推荐操作
            if (!ppHandler.hasMessages(10001)) {
                doSystemPick()
            }
        })

        // When false, the fourth page (index 3) is dropped and the first tab is selected and
        // restyled explicitly.
        palModel.getShowPrettyTab().observe(viewLifecycleOwner, {
            if (!it) {
                mPageAdapter.removeFragment(3)
                var tab = binding.tabLayout.getTabAt(0)
                tab?.select()
                updateTitle(tab, true)
            }
        })

        // Any value other than "MARRIAGE_MATCHING" opens the lot-matching page with from=home.
        // When a permission is missing, the matching launcher's result callback decides what
        // happens next.
        LiveEventBus.get("INTIMACY_SEARCH_FATE", String::class.java).observe(viewLifecycleOwner) {
            //婚恋配对
            if (it == "MARRIAGE_MATCHING") {
                if (hasPermissions(requireContext(), wheatPermission)) {
                    CommonWebActivity.start(this.context, PPConstant.MARRIAGE_MATCHING_URL, H5Type.LOT_MATCHING)
                } else {
                    requestMarriageMatchPermission.launch(wheatPermission)
                }
            }
            //配对速配-免费速配
            else {
                if (hasPermissions(requireContext(), wheatPermission)) {
                    CommonWebActivity.start(
                        this.context,
                        PPConstant.LOT_MATCHING_URL + "?from=home",
                        H5Type.LOT_MATCHING
                    )
                } else {
                    requestMatchPermission.launch(wheatPermission)
                }

            }
        }

        mainViewModel.bannerListLive.observe(viewLifecycleOwner, { banners ->
            binding.gameHomeHead.setBanners(banners)
        })
        // A null person info counts as not risky. The task-count expression is evaluated but its
        // value is not used.
        mineViewModel.personInfo.observe(viewLifecycleOwner, {
            isRiskUser = it?.risk_user ?: false
            it?.finish_task_count
        })
    }

    private var isRiskUser = false

    private val mineViewModel by activityViewModels<PPMineViewModel>()

    /**
     * The fate indicator is on when either count is positive, and null counts count as 0. For
     * example, fate 0 and free 1 gives true, while both 0 gives false.
     */
    private fun getClientParams() {
        ClientParamsHelper.requestClientParams { data ->
            val fateCount = data.fate_speed_match_times ?: 0
            val todayFree = data.free_times ?: 0
            binding.gameHomeHead.updateFateStatus(fateCount > 0 || todayFree > 0)
        }
    }

    /**
     * Dispatches the five issues registered in onInitFastData; any other issue is ignored.
     */
    override fun onDataChanged(issue: IssueKey?, o: Any?) {
        super.onDataChanged(issue, o)
        when (issue) {
            IssueKey.CHAT_UP_SEND_SUCCESS -> {
                // Only for users with neither VIP level. The last-show timestamp is stored per
                // user id, so the first successful chat-up of a calendar day shows the float and
                // later ones that day hide it. A missing timestamp defaults to 0, which is never
                // the same day as now, so the first ever send shows it.
                if (!UserUtils.isVip() && !UserUtils.isNobilityVip()) {
                    val timeStamp = Preferences.getDefaultPreferences().getLong("show_vip_float_${UserUtils.getUserId()}", 0L);
                    val nowTime = System.currentTimeMillis()
                    val isShow = HCTimeFormatUtil.isSameDay(Date(timeStamp), nowTime).not()
                    if (isShow) {
                        Preferences.getDefaultPreferences().edit().putLong("show_vip_float_${UserUtils.getUserId()}", nowTime)
                            .apply()
                        binding.buyVipsFloat.show()
                    } else {
                        binding.buyVipsFloat.hide()
                    }
                }
            }
            IssueKey.ISSUE_SWITCH_MAIN_TAB_USER -> {
                // A non-Int payload selects tab 0. When the first tab ends up selected, the guide
                // event is posted so it fires after the selection has been laid out.
                binding.tabLayout.getTabAt(if (o is Int) o else 0)?.select()
                val titleTab = binding.tabLayout.getTabAt(0)
                if (titleTab?.isSelected == true) {
                    binding.tabLayout.post {
                        LiveEventBus.get("NEW_PP_GUIDE", String::class.java).post("1-1")
                    }
                }
            }
            IssueKey.RECEIVE_FIRST_GOOD_EVALUATE -> {
                // One notify view is kept on the decor view as a tag under R.string.no_data. It is
                // reused by hiding it and showing the new message, or created and added on first
                // use; the payload must be a Message.
                val rootView = requireActivity().window.decorView
                val views =
                    rootView.getTag(R.string.no_data) as? FirstGoodEvaluateNotifyView
                if (views != null) {
                    views.hide()
                    views?.show(o as Message)
                } else {
                    val view = FirstGoodEvaluateNotifyView(rootView.context)
                    rootView.setTag(R.string.no_data, view)
                    (rootView as ViewGroup).addView(view)
                    view.show(o as Message)
                }
            }
            // Stores the matching flag, the can-stop flag, the start time and the pick id (payload
            // must be a String) so onResume can restore the float.
            IssueKey.RECEIVE_MALE_SITE_MATCH_BEGIN -> {
                Preferences.getDefaultPreferences().edit().putBoolean("MALE_SITE_MATCHING", true).apply()
                Preferences.getDefaultPreferences().edit().putBoolean("MALE_SITE_MATCH_CAN_STOP", true).apply()
                Preferences.getDefaultPreferences().edit().putLong("MALE_SITE_MATCH_TIME",System.currentTimeMillis()).apply()
                Preferences.getDefaultPreferences().edit().putString("MALE_MATCH_PICKID",o as String).apply()
                showMaleFastMatchFloat(o)
            }
            // Clears only the flag and the pick id; the start time and can-stop flag stay as
            // written.
            IssueKey.RECEIVE_MALE_SITE_MATCH_END -> {
                Preferences.getDefaultPreferences().edit().putBoolean("MALE_SITE_MATCHING", false).apply()
                Preferences.getDefaultPreferences().edit().putString("MALE_MATCH_PICKID","").apply()
                PPFloatManager.dismissFloat()
            }
            else -> {
            }
        }
    }

    /**
     * Dismisses any existing float first, so only one is shown. The cancel button asks for
     * confirmation, then sends the cancel request with this pick id; success only logs and failure
     * shows the server message. This path leaves the saved match state and the float untouched.
     */
    private fun showMaleFastMatchFloat(pickId:String) {
        PPFloatManager.dismissFloat()
        PPFloatManager.showFloat(context) {
            val btnCancelMatch = it.findViewById<ImageView>(R.id.btn_cancel)
            btnCancelMatch.setOnClickListener {
                PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context).createStepsFromText("是否确认中止速配").setConfirmText("确认")
                    .setCancelText("取消")
                    .setConfirmListener { index ->
                       RetrofitRepo.PPApiService.cancelMaleSiteMatch(pickId).enqueue(object : RequestCallback<BaseResult> {
                            override fun onRequestSuccess(result: BaseResult?) {
                                result?.let {
                                    android.util.Log.i("FateMatch","FateMatch Cancelled:${result.serverMsg}")
                                }
                            }

                            override fun onRequestFailure(result: BaseResult?) {
                                result?.let {
                                    PromptUtils.showToast(it.serverMsg)
                                }
                            }
                        })
                    }.canceledOnTouchOutside(true).build().show()
            }
        }
    }

    /**
     * On later visits the person info is reloaded with true before super.onResume. Every resume
     * re-arms the system pick, refreshes client params and banners, and checks the stored fast
     * match. For example, a match started 20 s ago brings the float back with the stored pick id,
     * while one started 40 s ago clears the flag and the id.
     */
    override fun onResume() {
        val firstLoad = isFirstVisible
        if (!firstLoad){
            mineViewModel.resumeRefreshData()
        }
        super.onResume()
        binding.svgaMarriageLottery.startAnimation()
        SensorsUtils.getInstance().trackPageStart("Af001")
        doSystemPick()
        getClientParams()
        mainViewModel.loadActivityBanners()
        //男性快速匹配效果
        if (Preferences.getBoolean("MALE_SITE_MATCHING", false)) {
            val matchTime  = Preferences.getLong("MALE_SITE_MATCH_TIME", 0L)
            if (System.currentTimeMillis()-matchTime <= 30000) {
                // An empty or missing stored pick id skips the float even within the window.
                Preferences.getString("MALE_MATCH_PICKID","").takeIf {
                    it.isNullOrEmpty().not()
                }?.let {
                    showMaleFastMatchFloat(it)
                }
            } else {
                Preferences.getDefaultPreferences().edit().putBoolean("MALE_SITE_MATCHING", false).apply()
                Preferences.getDefaultPreferences().edit().putString("MALE_MATCH_PICKID","").apply()
            }
        }
    }

    /**
     * removeCallbacksAndMessages(null) drops any pending system pick, so doSystemPick in the next
     * onResume schedules it again. The float is also dismissed here and restored on resume if
     * still within the window.
     */
    override fun onPause() {
        super.onPause()
        binding.svgaMarriageLottery.pauseAnimation()
        ppHandler.removeCallbacksAndMessages(null)
        SensorsUtils.getInstance().trackPageEnd("Af001")
        PPFloatManager.dismissFloat()
    }

    /**
     * Removes every observer registration made in onInitFastData at once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RetrofitManager.unregister("PPUserFragment")
        DataChangeNotification.getInstance().removeObserver(this)
    }

    override fun onInitLazyData() {
    }

    //初始化Tab
    private fun initTab() {
        // The page order must match the tabs array, because tab titles, tracking codes and the
        // broadcast label are all indexed by position. The offscreen limit of 4 keeps every page
        // alive.
        binding.viewPager.adapter = mPageAdapter
        val tabFrags = listOf<Fragment>(
            PPUserItemFragment.newInstance(PPFRIENDTYPE.RECOMMEND),
            IntimacyHomeFragment.newInstance(),
            PPUserItemFragment.newInstance(PPFRIENDTYPE.SAME_CITY),
            PrettyHomeFragment.newInstance(),
        )
        binding.viewPager.offscreenPageLimit = tabFrags.size
        mPageAdapter.replaceFragments(tabFrags)

        // Each tab gets a custom view; updateTitle later looks up mTVUnityTitle and
        // view_indicator_tab inside it.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabView = View.inflate(this.requireContext(), R.layout.pp_unify_custom_tab, null)
            val tabTitle = tabView.findViewById<TextView>(R.id.mTVUnityTitle)
            tabView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            tabTitle.text = tabs[position]
            tab.customView = tabView
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(this)
        binding.viewPager.registerOnPageChangeCallbackDls {
            setIdleCallback2 {
                onTrackSelect(it)
                // Broadcasts the label of the newly selected page, for example the third label for
                // position 2.
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_ISSUE_SWITCH_FRIENDS_TAB, tabs[it])
            }
            setDraggingCallback2 {
                onTrackScroll(it)
            }
        }

        // The configured default index may be out of range, in which case getTabAt returns null
        // and tab 0 is used. Attaching the mediator already selects tab 0, and selecting it again
        // fires onTabReselected rather than onTabSelected, so the title is styled explicitly here.
        var tabFirst = binding.tabLayout.getTabAt(getTabDefaultIndex())
        if (tabFirst == null) {
            tabFirst = binding.tabLayout.getTabAt(0)
        }
        tabFirst?.select()
        updateTitle(tabFirst, true)

        binding.layoutAppbar.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            // The scroll range is read on the first callback only, once the layout has measured
            // it.
            private var appBarScrollRange = -1
            private var statusHeight = ImmersionBar.getStatusBarHeight(this@PPUserHomeFragment)
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (appBarScrollRange < 0) {
                    appBarScrollRange = appBarLayout.totalScrollRange
                }
                // The ratio runs from 0 when expanded to 1 when fully collapsed, so the strip
                // grows to the status bar height. For example, a range of 300, an offset of -150
                // and a status height of 60 give a ratio of 0.5 and 30 px.
                val ratio: Float = Math.abs(verticalOffset) * 1.0f / appBarScrollRange
                val collapseHeight: Int = (ratio * statusHeight).toInt()
                // bindingNull is used so callbacks arriving after the view is gone return early.
                val bar = bindingNull?.viewCollapseStatus?.layoutParams ?: return
                bar.height = collapseHeight
                bindingNull?.viewCollapseStatus?.setLayoutParams(bar)
            }
        })

        //婚恋集市入口特效SVGA
        SVGAParser.shareParser().decodeFromAssets("svga/marriage_lottery_entry.svga", object : SVGAParser.ParseCompletion {
            //加载成功
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // Decoding finishes asynchronously, so the view may already be destroyed; the
                // exposure event is tracked only after a successful decode.
                bindingNull?.svgaMarriageLottery?. let {
                    val mSVGADrawable = SVGADrawable(videoItem)
                    it.setImageDrawable(mSVGADrawable)
                    it.setLoops(0) //设置循环次数 0为无限循环
                    it.startAnimation()
                    //埋点曝光
                    SensorsAutoTrackUtils.getInstance().trackViewElementClick(null,"Af001b034")
                }
            }
            //加载失败
            override fun onError() {
            }
        })
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Styles the tab and forwards the selection to auto-tracking.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        updateTitle(tab, true)
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        updateTitle(tab, false)
    }

    /**
     * A selected tab gets 20sp text and a visible indicator, and an unselected one gets 14sp and
     * an INVISIBLE indicator that keeps its layout space. A tab without a custom view or either
     * child view is left unchanged.
     */
    private fun updateTitle(tab: TabLayout.Tab?, isSelect: Boolean = false) {
        tab?.customView?.let {
            val titleTab = it.findViewById<TextView>(R.id.mTVUnityTitle)
            val indicate = it.findViewById<View>(R.id.view_indicator_tab)
            titleTab ?: return
            indicate ?: return
            titleTab.isSelected = isSelect
            if (isSelect) {
                titleTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                indicate.visibility = View.VISIBLE
            } else {
                titleTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                indicate.visibility = View.INVISIBLE
            }
        }
    }

    //通知后台请求系统推荐
    fun requestSystemPick() {
        RetrofitRepo.PPApiService.systemPick(UserUtils.getAccessToken(), -1L, "RECOMMEND_LIST").enqueue(object : Callback<String> {
            override fun onFailure(call: Call<String>, t: Throwable) {
            }

            override fun onResponse(call: Call<String>, response: Response<String>) {
            }
        })

    }

    //推荐系统数据
    private fun doSystemPick() {
        // True while a system-pick message is already queued, which keeps duplicates out.
        val isRunTask = ppHandler?.let {
            ppHandler.hasMessages(10001)
        } ?: false

        // Every condition must hold: not isPeiPei, scheduling enabled, config switch on, channel
        // eligible and nothing pending.
        if (!isPeiPei() && isAddHandler && openSysPick
            && isSysPickChannel && !isRunTask) {
            ppHandler?.sendEmptyMessageDelayed(10001, sysPickDelayTime)
        }
    }

    /**
     * Positions 0 to 3 each track their own code; any other position tracks nothing.
     */
    fun onTrackSelect(position: Int) {
        when (position) {
            0 -> SensorsAutoTrackUtils.getInstance().trackEvent("Af001b001")
            1 -> SensorsAutoTrackUtils.getInstance().trackEvent("Af001b032")
            2 -> SensorsAutoTrackUtils.getInstance().trackEvent("Af001b002")
            3 -> SensorsAutoTrackUtils.getInstance().trackEvent("Af001b003")
        }
    }

    /**
     * Same position mapping as onTrackSelect but with the scroll event codes.
     */
    fun onTrackScroll(position: Int) {
        when (position) {
            0 -> SensorsAutoTrackUtils.getInstance().trackEvent("Af001b017")
            1 -> SensorsAutoTrackUtils.getInstance().trackEvent("Af001b033")
            2 -> SensorsAutoTrackUtils.getInstance().trackEvent("Af001b018")
            3 -> SensorsAutoTrackUtils.getInstance().trackEvent("Af001b019")
        }
    }

    /**
     * The config value is JSON mapping channel to tab index; for example {"x":2} with channel x
     * gives 2. A missing channel, an empty value or null JSON gives 0, and any exception is caught
     * and also gives 0.
     */
    private fun getTabDefaultIndex(): Int {
        try {
            val tabDefaultIndex = Cache.getPropertiesList()["user_home_tab_index"]
            if (!tabDefaultIndex.isNullOrEmpty()) {

                val mapType = object : TypeToken<Map<String, Int>>() {}.type
                val map: Map<String, Int>? = JSONUtils.fromJson(tabDefaultIndex, mapType)
                map?.let {
                    return it[EnvironmentUtils.Config.getChannel()] ?: 0
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    //速配结果
    private val requestMatchPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (hasPermissions(requireContext(), wheatPermission)) {
                CommonWebActivity.start(this.context, PPConstant.LOT_MATCHING_URL + "?from=home", H5Type.LOT_MATCHING)
            }
            if (!hasPermission(requireContext(),
                    android.Manifest.permission.CAMERA) || !hasPermission(requireContext(),
                    android.Manifest.permission.RECORD_AUDIO)
            ) {
                val cameraName = PermissionUtils.getPermissionName(android.Manifest.permission.CAMERA)
                val recordAudio = PermissionUtils.getPermissionName(android.Manifest.permission.RECORD_AUDIO)
                PromptUtils.showToast("我们需要${cameraName}和${recordAudio}权限才能进行${cameraName}和${recordAudio}的开关")
            }
            hidePermissionTip()
        }

    //结婚配对结果
    private val requestMarriageMatchPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (hasPermissions(requireContext(), wheatPermission)) {
                CommonWebActivity.start(this.context, PPConstant.MARRIAGE_MATCHING_URL, H5Type.LOT_MATCHING)
            }
            if (!hasPermission(requireContext(),
                    android.Manifest.permission.CAMERA) || !hasPermission(requireContext(),
                    android.Manifest.permission.RECORD_AUDIO)
            ) {
                val cameraName = PermissionUtils.getPermissionName(android.Manifest.permission.CAMERA)
                val recordAudio = PermissionUtils.getPermissionName(android.Manifest.permission.RECORD_AUDIO)
                PromptUtils.showToast("我们需要${cameraName}和${recordAudio}权限才能进行${cameraName}和${recordAudio}的开关")
            }
            hidePermissionTip()
        }

    /**
     * Takes no arguments; the fragment needs no bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance() = PPUserHomeFragment()
    }


}
