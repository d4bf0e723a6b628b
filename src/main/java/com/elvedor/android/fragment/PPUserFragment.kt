/*
 * Shows a four-tab friend list pager with a matching-animation button, and schedules a delayed
 * system pick request while the screen is visible. onInitFastData wires the views, builds the
 * pager and tabs through onInitTab, and observes two events on the activity-scoped view model:
 * loadMoreEvent cancels the pending pick and blocks new ones, and finishEvent allows them again
 * and restarts the timer. The timer is a single WHAT_SYSTME_PICK message on a main-looper Handler,
 * posted by onResume and removed by onPause. onResume also refreshes the matching button from
 * client params, and the selected tab index is saved under "LAST_SELECT_TAB" and restored the next
 * time the tabs are built.
 */
package com.elvedor.android.fragment

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.storage.environment.SecretFileUtil
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.viewmodel.RefreshMMCircleViewModel
import com.elvedor.android.PPAPIService
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.adapter.PPMainAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.base.hasPermission
import com.elvedor.android.base.hasPermissions
import com.elvedor.android.bean.H5Type
import com.elvedor.android.bean.PPFRIENDTYPE
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.listener.registerOnPageChangeCallbackDls
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.view.PPVideoWallHomeView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers itself as the TabLayout selection listener, so onTabSelected and onTabUnselected
 * receive every tab change and keep the title styling and the saved index in step.
 */
class PPUserFragment : LocalFragment(), TabLayout.OnTabSelectedListener {
    companion object {
        fun newInstance(): PPUserFragment {
            return PPUserFragment()
        }
    }

    /**
     * The order must match the order of the pages added in onInitTab and the index cases in
     * onTrackScroll and onTrackSelect, because the mediator labels tab n with tabs[n].
     */
    val tabs = arrayOf(
        PPFRIENDTYPE.RECOMMEND.title,
        PPFRIENDTYPE.NEW_PICK_STAR.title,
        PPFRIENDTYPE.SAME_CITY.title,
        PPFRIENDTYPE.CHATED.title
    )
    /**
     * Filled with the four item pages in onInitTab and handed to the adapter; its size also sets
     * the pager's offscreen limit.
     */
    val fragments = ArrayList<Fragment>()
    /**
     * The same string tags the client-params request and is passed to RetrofitManager.unregister
     * in onDestroyView.
     */
    val TAG = "PPUserFriendsFragment"
    /**
     * Scoped to the hosting activity, so other fragments there share these events; requireActivity
     * means first access must happen while attached, which is in onInitFastData.
     */
    val model: RefreshMMCircleViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RefreshMMCircleViewModel::class.java)
    }

    /** 摄像头和录音 */
    private var wheatPermission = arrayOf(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
    )
    /**
     * Registered as a field initializer so the launcher exists before the fragment is created; the
     * granted map goes to onPermissionResult.
     */
    val requestPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onPermissionResult(it)
    }

    /**
     * Gate for scheduling: cleared by loadMoreEvent, set by finishEvent, and read by doSystemPick
     * before posting.
     */
    private var isAddHandler = true
    /** 系统选妃延迟 */
    val DELAY_TIME = 10 * 1000L
    val WHAT_SYSTME_PICK = 10001
    /**
     * Runs on the main looper, so requestSystemPick starts on the UI thread; messages with any
     * other what are ignored.
     */
    private val ppHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == WHAT_SYSTME_PICK) requestSystemPick()
        }
    }

    /**
     * Opens the matching page whatever the outcome, then re-checks both permissions directly
     * instead of reading the map; a toast is shown only if either one is still missing.
     */
    private fun onPermissionResult(map: Map<String, Boolean>) {
        CommonWebActivity.startWebActivity(context, PPConstant.fateUrl + "?from=home", H5Type.LOT_MATCHING)
        if (hasPermission(requireContext(), Manifest.permission.CAMERA) && hasPermission(requireContext(), Manifest.permission.RECORD_AUDIO)) {
            return
        }
        val cameraName = PermissionUtils.getPermissionName(Manifest.permission.CAMERA)
        val recordAudioName = PermissionUtils.getPermissionName(Manifest.permission.RECORD_AUDIO)
        // Built from the display names PermissionUtils returns for both permissions, so the
        // wording follows those names.
        val message = "我们需要${cameraName}和${recordAudioName}权限才能进行${cameraName}和${recordAudioName}的开关"
        PromptUtils.showToast(message)
    }

    override fun getLayoutId(): Int {
        return R.layout.pp_fragment_home_page
    }

    override fun onInitFastData() {
        // The view is taken with !!, so this must run only while the fragment's view exists.
        view!!.findViewById<PPVideoWallHomeView>(R.id.view_video_wall_home).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.layoutRoot).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        onInitTab()
        view!!.findViewById<ImageView>(R.id.llRank).setImageResource(R.drawable.pp_icon_user_ranking_list)
        view!!.findViewById<ImageView>(R.id.llSearch).visibility = View.VISIBLE
        view!!.findViewById<LinearLayout>(R.id.llRight).setOnClickListener {
            CommonWebActivity.startWebActivity(requireContext(), PPConstant.rankUrl)
        }

        view!!.findViewById<ImageView>(R.id.llSearch).setOnClickListener {
            PPUIManager.openSearch(requireContext())
        }

        // Tracks the click first; with both permissions it opens the matching page directly,
        // otherwise the launcher asks and onPermissionResult opens the page afterwards.
        view!!.findViewById<LottieAnimationView>(R.id.mLottieMatching)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b005")
            if (hasPermissions(requireContext(), wheatPermission)) {
                CommonWebActivity.startWebActivity(context, PPConstant.fateUrl + "?from=home", H5Type.LOT_MATCHING)
            } else {
                requestPermission.launch(wheatPermission)
            }
        }

        // 添加监听，停止计时
        model.loadMoreEvent.observe(this) {
            // Cleared before removing the message so that a later onResume does not reschedule
            // until finishEvent arrives.
            isAddHandler = false
            if (ppHandler.hasMessages(WHAT_SYSTME_PICK)) {
                ppHandler.removeMessages(WHAT_SYSTME_PICK)
            }
        }

        // 添加监听，开始计时
        model.finishEvent.observe(this) {
            // Must be set before doSystemPick, which checks it; the hasMessages test keeps a
            // second pick from being queued behind a pending one.
            isAddHandler = true
            if (!ppHandler.hasMessages(WHAT_SYSTME_PICK)) {
                doSystemPick()
            }
        }
    }

    override fun onInitLazyData() {

    }

    override fun onResume() {
        super.onResume()
        // Any pick still pending is removed first, so at most one is pending after this call.
        ppHandler.removeMessages(WHAT_SYSTME_PICK)
        // Posts only when isPeiPei() is false and isAddHandler is true.
        doSystemPick()
        // 触发屏幕展示事件
        SensorsUtils.getInstance().trackScreenStart("Af001")
        // Called on every resume, so the button's visibility and animation are refreshed each time
        // the screen returns.
        getClientParams()
    }

    /**
     * Reached only from the handler, so each scheduled message sends one request with the fixed
     * arguments -1L and "RECOMMEND_LIST".
     */
    private fun requestSystemPick() {
        val baseUrl = APIConfig.getPPAPIHost()
        val accessToken = UserUtils.getAccessToken()
        RetrofitManager.getApiService(baseUrl, PPAPIService::class.java)
            .getPickSystemMessage(accessToken, -1L, "RECOMMEND_LIST")
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {

                }

                override fun onFailure(call: Call<String>, t: Throwable) {

                }
            })
    }

    /**
     * One-shot: nothing re-posts after the message fires, so each resume or finishEvent produces
     * at most one request 10 seconds later.
     */
    private fun doSystemPick() {
        if (!isPeiPei() && isAddHandler) {
            ppHandler.sendEmptyMessageDelayed(WHAT_SYSTME_PICK, DELAY_TIME)
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving early cancels the pick; for example, a resume at 0 s and a pause at 4 s sends no
        // request.
        ppHandler.removeMessages(WHAT_SYSTME_PICK)
        view!!.findViewById<LottieAnimationView>(R.id.mLottieMatching).pauseAnimation()
        SensorsUtils.getInstance().trackScreenEnd("Af001")
    }

    /**
     * With push enabled the button is hidden and no request is made; otherwise the button stays in
     * its current state until a callback shows it.
     */
    fun getClientParams() {
        if (UserUtils.isPushEnabled) {
            view!!.findViewById<LottieAnimationView>(R.id.mLottieMatching)?.visibility = View.GONE
        } else {
            val baseUrl = APIConfig.getPPAPIHost()
            val accessToken = UserUtils.getAccessToken()
            val userId = UserUtils.getUserId().toString()
            RetrofitManager.getApiService(baseUrl, PPAPIService::class.java)
                .getClientParams(accessToken, userId)
                .setTag(TAG)
                .setClass(PickParamsResult::class.java)
                .enqueue(object : RequestCallback<PickParamsResult> {
                    override fun onRequestSuccess(result: PickParamsResult?) {
                        handleSuccess(result)
                    }

                    override fun onRequestFailure(result: PickParamsResult?) {
                        handleFailure(result)
                    }
                })
        }
    }

    /**
     * 处理成功回调
     */
    private fun handleSuccess(result: PickParamsResult?) {
        view!!.findViewById<LottieAnimationView>(R.id.mLottieMatching).visibility = View.VISIBLE
        // A null result, null data or null field all count as 0 and select the first branch; for
        // example, 3 selects the second asset set.
        val fateSpeedMatchTimes = result?.data?.fate_speed_match_times ?: 0
        if (fateSpeedMatchTimes == 0) {
            // 付费投放
            view!!.findViewById<LottieAnimationView>(R.id.mLottieMatching).setImageAssetsFolder("pp_matching/images") // 资源文件夹地址
            view!!.findViewById<LottieAnimationView>(R.id.mLottieMatching).setAnimation("pp_matching/pp_matching.json") // 动画对应的json文件
        } else {
            // 免费投放
            view!!.findViewById<LottieAnimationView>(R.id.mLottieMatching).setImageAssetsFolder("pp_matching_free/images") // 资源文件夹地址
            view!!.findViewById<LottieAnimationView>(R.id.mLottieMatching).setAnimation("pp_matching_free/pp_matching_free.json") // 动画对应的json文件
        }
        view!!.findViewById<LottieAnimationView>(R.id.mLottieMatching).playAnimation()
    }

    /**
     * 处理失败回调
     */
    private fun handleFailure(result: PickParamsResult?) {
        // Failure shows the button with the same assets as the zero-count success case.
        view!!.findViewById<LottieAnimationView>(R.id.mLottieMatching).visibility = View.VISIBLE
        view!!.findViewById<LottieAnimationView>(R.id.mLottieMatching).setImageAssetsFolder("pp_matching/images") // 资源文件夹地址
        view!!.findViewById<LottieAnimationView>(R.id.mLottieMatching).setAnimation("pp_matching/pp_matching.json") // 动画对应的json文件
        view!!.findViewById<LottieAnimationView>(R.id.mLottieMatching).playAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases whatever RetrofitManager holds under TAG once the view is gone.
        RetrofitManager.unregister(TAG)
    }

    private fun onInitTab() {
        // Pages are owned by the child fragment manager and tied to this fragment's lifecycle.
        val adapter = PPMainAdapter(childFragmentManager, lifecycle)
        val vp = view!!.findViewById<ViewPager2>(R.id.mVP2Anchor)
        vp.adapter = adapter
        // Defaults to 0 when nothing is saved; the same index is also passed to each item page.
        val lastSelectedTab = SecretFileUtil.getInstance().getInt("LAST_SELECT_TAB", 0)
        fragments.add(PPUserItemFragment.newInstance(PPFRIENDTYPE.RECOMMEND, lastSelectedTab, 1))
        fragments.add(PPUserItemFragment.newInstance(PPFRIENDTYPE.NEW_PICK_STAR, lastSelectedTab, 1))
        fragments.add(PPUserItemFragment.newInstance(PPFRIENDTYPE.SAME_CITY, lastSelectedTab, 1))
        fragments.add(PPUserItemFragment.newInstance(PPFRIENDTYPE.CHATED, lastSelectedTab, 1))
        // With a limit of 4, all pages stay alive when off screen.
        view!!.findViewById<ViewPager2>(R.id.mVP2Anchor).offscreenPageLimit = fragments.size
        adapter.replaceFragments(fragments)
        // Each tab gets its own inflated custom view; updateTitle later finds the label inside it
        // by id.
        TabLayoutMediator(view!!.findViewById(R.id.mTBDynamic), view!!.findViewById(R.id.mVP2Anchor)) { tab, position ->
            val tabContent = View.inflate(requireContext(), R.layout.pp_unify_custom_tab, null)
            val tabLabel = tabContent.findViewById<TextView>(R.id.mTVUnityTitle)
            tabContent.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            tabLabel.text = tabs[position]
            tab.customView = tabContent
        }.attach()
        // Added before the saved tab is selected, so that selection goes through onTabSelected.
        view!!.findViewById<TabLayout>(R.id.mTBDynamic).addOnTabSelectedListener(this)
        onVPScrollerListener()
        val tab = view!!.findViewById<TabLayout>(R.id.mTBDynamic).getTabAt(lastSelectedTab)
        tab?.select()
        // Called directly because selecting the tab that is already current fires onTabReselected,
        // which does nothing, so index 0 would otherwise keep its default styling.
        updateTitle(tab, true)
    }

    private fun onVPScrollerListener() {
        // When scrolling settles, the page index is tracked and broadcast under
        // PP_ISSUE_SWITCH_FRIENDS_TAB with that tab's title; a drag only records a scroll event.
        view!!.findViewById<ViewPager2>(R.id.mVP2Anchor).registerOnPageChangeCallbackDls {
            setIdleCallback2 {
                onTrackSelect(it)
                DataChangeNotification.getInstance().notifyObservers(IssueKey.PP_ISSUE_SWITCH_FRIENDS_TAB, tabs[it])
            }

            setDraggingCallback2 {
                onTrackScroll(it)
            }
        }
    }

    private fun onTrackScroll(index: Int) {
        // Indexes follow the tabs order; any index outside 0 to 3 records nothing.
        when (index) {
            0 -> SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b017")
            1 -> SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b025")
            2 -> SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b018")
            3 -> SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b019")
        }
    }

    private fun onTrackSelect(index: Int) {
        when (index) {
            0 -> SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b001")
            1 -> SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b024")
            2 -> SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b002")
            3 -> SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b003")
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Restores the unselected style on the tab being left.
        updateTitle(tab, false)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to 0, so index 0 is saved.
        val position = tab?.position ?:  0
        updateTitle(tab, true)
        SecretFileUtil.getInstance().putInt("LAST_SELECT_TAB", position)
    }

    /**
     * Selected labels are bold at 18 dp and unselected ones plain at 14 dp; tabs without a custom
     * view are skipped by the safe calls.
     */
    private fun updateTitle(tab: TabLayout.Tab?, isSelected: Boolean) {
        val tabText = tab?.customView?.findViewById<TextView>(R.id.mTVUnityTitle)
        tabText?.isSelected = isSelected
        tabText?.paint?.isFakeBoldText = isSelected
        if (isSelected) tabText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
        else tabText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
    }
}
