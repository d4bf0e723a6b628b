/*
 * Drives a home screen of user lists: a three-page ViewPager2 with custom tab views, an avatar
 * banner that advances by itself, and entry points to search, rank, video speed matching and the
 * welfare center. One main-looper handler carries two delayed messages, the system-pick request
 * and the banner step. onResume schedules both and onPause clears the handler, so they only run
 * while the fragment is resumed. The isAddHandler flag gates scheduling of the system pick; the
 * shared view model's loadMoreEvent and finishEvent toggle it. The selected tab index is saved
 * under LAST_SELECT_TAB and restored when the tabs are built.
 */
package com.elvedor.android.fragment

import android.Manifest
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PersonInfoResult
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
import com.elvedor.android.adapter.HomeVideoSpeedAvatarBannerAdapterN
import com.elvedor.android.adapter.PPMainAdapter
import com.elvedor.android.adapter.VideoSpeedAvatarTransform
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.base.hasPermission
import com.elvedor.android.base.hasPermissions
import com.elvedor.android.bean.H5Type
import com.elvedor.android.bean.PPFRIENDTYPE
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.listener.AppBarStateChangeListener
import com.elvedor.android.listener.registerOnPageChangeCallbackDls
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.model.PPPalViewModel
import com.elvedor.android.view.PPVideoWallHomeUserView
import com.elvedor.android.widget.NotTouchViewPager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PPUser2Fragment : LocalFragment(), TabLayout.OnTabSelectedListener {

    /**
     * Activity-scoped, so the same instance is shared with other fragments of the hosting
     * activity; only its loadMoreEvent and finishEvent are used here, to pause and resume the
     * system pick.
     */
    private val model by activityViewModels<RefreshMMCircleViewModel>()

    //视频墙
    private val palModel by activityViewModels<PPPalViewModel>()

    /**
     * Order must match fragmentList in initTab, because both the tab titles and the idle-page
     * notification index this array by pager position.
     */
    private val tabs = arrayOf(
            PPFRIENDTYPE.RECOMMEND.title,
            PPFRIENDTYPE.NEW_PICK_STAR.title,
            PPFRIENDTYPE.SAME_CITY.title,
    )

    companion object {
        private const val TAG = "PPUserFragment"

        // Ten seconds (1000 × 10 ms) between scheduling and the system-pick request firing.
        private const val DELAY_TIME: Long = 1000 * 10
        // Message codes for ppHandler; they also let onResume, onPause and the observers check or
        // cancel each kind of message separately.
        private const val WHAT_SWITCH_VIDEO_SPEED_AVATAR: Int = 1002
        private const val WHAT_SYSTEM_PICK: Int = 10001
    }

    /**
     * Both permissions must be granted for the video speed entry to open its page without first
     * asking.
     */
    private var wheatPermission = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO)

    /**
     * Filled in by getPersonInfo on success; until then it stays false, so a welfare click opens
     * the page.
     */
    private var isRiskUser = false

    /**
     * True by default; false from a loadMoreEvent until the next finishEvent, and while false
     * doSystemPick schedules nothing.
     */
    private var isAddHandler = true

    /**
     * Bound to the main looper so handleMessage can touch views. Every message is posted while
     * resumed and wiped in onPause, so requireView is reached only while the view exists.
     */
    private val ppHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Runs once per scheduled message; the handler does not reschedule it, only
                // doSystemPick does.
                WHAT_SYSTEM_PICK -> requestSystemPick()
                WHAT_SWITCH_VIDEO_SPEED_AVATAR -> {
                    //自动轮播音速匹配头像
                    val currentItem: Int = requireView().findViewById<NotTouchViewPager>(R.id.banner_avatar).currentItem
                    // Steps the banner one page forward, then posts itself again after 2000 ms,
                    // e.g. item 1 → 2 → 3, until onPause clears the handler.
                    requireView().findViewById<NotTouchViewPager>(R.id.banner_avatar).currentItem = currentItem + 1
                    sendEmptyMessageDelayed(WHAT_SWITCH_VIDEO_SPEED_AVATAR, 2000)
                }
            }
        }
    }


    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. The callback opens the matching page whatever the user
     * chose, then warns if either permission is still missing.
     */
    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        CommonWebActivity.startWebActivity(getContext(), PPConstant.fateUrl + "?from=home", H5Type.LOT_MATCHING)
        // 摄像头或录音权限未取得时提示
        if (!hasPermission(requireContext(), Manifest.permission.CAMERA) || !hasPermission(requireContext(), Manifest.permission.RECORD_AUDIO)) {
            val cameraName = PermissionUtils.getPermissionName(Manifest.permission.CAMERA)
            val audioName = PermissionUtils.getPermissionName(Manifest.permission.RECORD_AUDIO)
            // Builds the message from the localized names of both permissions, with each name
            // appearing twice.
            PromptUtils.showToast("我们需要" + cameraName + "和" + audioName + "权限才能进行" + cameraName + "和" + audioName + "的开关")
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_home_user_2

    /**
     * Every step calls requireView, so this must run only once the layout has been inflated.
     */
    override fun onInitFastData() {
        initTab()
        initVideoSpeedAvatarBanner()
        requireView().findViewById<ImageView>(R.id.llSearch).setOnClickListener {
            PPUIManager.openSearch(requireContext())
        }
        requireView().findViewById<ImageView>(R.id.llRank).setOnClickListener {
            CommonWebActivity.startWebActivity(requireContext(), PPConstant.rankUrl)
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_video_speed).setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b005")

            // Both granted: open directly. Otherwise launch the request, whose callback opens the
            // same page afterwards.
            if (hasPermissions(requireContext(), wheatPermission)) {
                //全部同意
                CommonWebActivity.startWebActivity(getContext(), PPConstant.fateUrl + "?from=home", H5Type.LOT_MATCHING)
            } else {
                //没有权限
                requestPermission.launch(wheatPermission)
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_welfare_center).setOnClickListener {
            if (isRiskUser){
                PromptUtils.showToast("福利中心暂未开放")
            }else{
                CommonWebActivity.startWebActivity(context, PPConstant.welfareUrl)
            }
        }

        //加载视频墙
        requireView().findViewById<PPVideoWallHomeUserView>(R.id.fl_video_wall).setRequestDataListener {
            palModel.requestVideoWallData()
        }

        // Stops new system picks and cancels a pending one while more data loads.
        model.loadMoreEvent.observe(this, androidx.lifecycle.Observer {
            isAddHandler = false
            if (ppHandler.hasMessages(WHAT_SYSTEM_PICK)){
                ppHandler.removeMessages(WHAT_SYSTEM_PICK)
            }
        })

        // Re-enables scheduling. The isResumed check keeps a message from being posted after
        // onPause has cleared the handler; the hasMessages check avoids a second pending pick.
        model.finishEvent.observe(this, androidx.lifecycle.Observer {
            isAddHandler = true
            if (isResumed && !ppHandler.hasMessages(WHAT_SYSTEM_PICK)) {
                doSystemPick()
            }
        })

    }

    override fun onResume() {
        super.onResume()

        // A system pick is scheduled on every resume, subject to isPeiPei and isAddHandler inside
        // doSystemPick.
        doSystemPick()

        // Starts the banner loop; its first step comes 2 s after resuming.
        ppHandler.sendEmptyMessageDelayed(WHAT_SWITCH_VIDEO_SPEED_AVATAR, 2000)
        SensorsUtils.getInstance().trackScreenStart("Af001")//页面浏览-onResume

        //用户对应的参数
        getClientParams()
        // Refreshes the risk flag and welfare subtitle on every resume, so isRiskUser follows the
        // latest server answer.
        getPersonInfo()
    }

    override fun onPause() {
        super.onPause()

        // The null token removes every pending message and callback of this handler, which stops
        // both the banner loop and any pending system pick.
        ppHandler.removeCallbacksAndMessages(null)
        SensorsUtils.getInstance().trackScreenEnd("Af001")//页面浏览-onPause
    }

    override fun onInitLazyData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters by TAG, the tag set on the getClientParams and getPersonInfo calls;
        // requestSystemPick sets no tag.
        RetrofitManager.unregister(TAG)
    }

    /**
     * 获取指定用户对应的参数
     */
    private fun getClientParams() {
        RetrofitManager
                .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .getClientParams(UserUtils.getAccessToken(), UserUtils.getUserId().toString())
                .setTag(TAG).setClass(PickParamsResult::class.java)
                .enqueue(object : RequestCallback<PickParamsResult> {
                    // On failure the plain subtitle is shown, the same as when the user has no
                    // matches left.
                    override fun onRequestFailure(request: PickParamsResult?) {
                        requireView().findViewById<TextView>(R.id.text_video_speed_sub_normal).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.text_video_speed_sub_free).visibility = View.GONE
                    }

                    override fun onRequestSuccess(request: PickParamsResult?) {
                        // Missing data counts as 0. The free subtitle shows if either count is
                        // positive: fate 0 and free 2 gives free; 0 and 0 gives normal.
                        val fate_speed_match_times = request?.data?.fate_speed_match_times ?: 0
                        val free_times = request?.data?.free_times ?: 0
                        if (fate_speed_match_times <= 0 && free_times <= 0) {
                            requireView().findViewById<TextView>(R.id.text_video_speed_sub_normal).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.text_video_speed_sub_free).visibility = View.GONE
                        } else {
                            requireView().findViewById<TextView>(R.id.text_video_speed_sub_normal).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.text_video_speed_sub_free).visibility = View.VISIBLE
                        }
                    }

                })
    }

    /**
     * 获取指定用户对应的参数
     */
    private fun getPersonInfo() {
        RetrofitManager
                .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .getPickStarInfo(UserUtils.getAccessToken(), UserUtils.getUserId())
                .setTag(TAG).setClass(PersonInfoResult::class.java)
                .enqueue(object : RequestCallback<PersonInfoResult> {
                    override fun onRequestFailure(request: PersonInfoResult?) {
                        requireView().findViewById<TextView>(R.id.text_welfare_center_sub_normal).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.text_welfare_center_sub_free).visibility = View.GONE
                    }

                    override fun onRequestSuccess(request: PersonInfoResult?) {
                        // Also stored for the welfare click handler. A risk user always sees the
                        // normal subtitle, e.g. risk true with 5 finished tasks still shows
                        // normal.
                        isRiskUser = request?.data?.risk_user ?: false
                        var finish_task_count = request?.data?.finish_task_count ?: 0
                        if (isRiskUser ||finish_task_count <= 0) {
                            requireView().findViewById<TextView>(R.id.text_welfare_center_sub_normal).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.text_welfare_center_sub_free).visibility = View.GONE
                        } else {
                            requireView().findViewById<TextView>(R.id.text_welfare_center_sub_normal).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.text_welfare_center_sub_free).visibility = View.VISIBLE
                        }
                    }

                })
    }

    private fun initTab() {
        val viewStatus = requireView().findViewById<View>(R.id.view_status)
        val statusLayout = viewStatus.layoutParams
        // Sizes the placeholder view to the status bar height so the content starts below it.
        statusLayout.height = ImmersionBar.getStatusBarHeight(this)
        requireView().findViewById<View>(R.id.view_status).layoutParams = statusLayout

        val adapter = PPMainAdapter(childFragmentManager, lifecycle)
        requireView().findViewById<ViewPager2>(R.id.view_pager).adapter = adapter
        // Restored index, defaulting to 0; it is passed to each page fragment and later used to
        // select the initial tab.
        val lastSelectPostion = SecretFileUtil.getInstance()
                .getInt("LAST_SELECT_TAB", 0)
        val hotFragment = PPUserItemFragment.newInstance(PPFRIENDTYPE.RECOMMEND, lastSelectPostion, 2)
        val freshFragment = PPUserItemFragment.newInstance(PPFRIENDTYPE.NEW_PICK_STAR, lastSelectPostion, 2)
        val sameCityFragment = PPUserItemFragment.newInstance(PPFRIENDTYPE.SAME_CITY, lastSelectPostion, 2)

        val fragmentList = listOf(hotFragment, freshFragment, sameCityFragment)//添加同城列表

        // Equal to the page count (3), so every page fragment stays alive when off screen.
        requireView().findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = fragmentList.size
        adapter.replaceFragments(fragmentList)
        // The mediator creates one tab per adapter page and titles its custom view from
        // tabs[position]. It must be attached after the adapter is filled.
        TabLayoutMediator(requireView().findViewById(R.id.tab_layout), requireView().findViewById<ViewPager2>(R.id.view_pager), TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            val contentView = View.inflate(requireContext(), R.layout.pp_unify_custom_tab, null)
            val view1Title = contentView.findViewById<TextView>(R.id.mTVUnityTitle)
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            contentView.layoutParams = layoutParams
            view1Title.text = tabs[position]
            tab.customView = contentView
        }).attach()
        requireView().findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(this)
        // When the pager settles, it records the page for tracking and broadcasts the tab title;
        // when the user starts dragging, it records a scroll event.
        requireView().findViewById<ViewPager2>(R.id.view_pager).registerOnPageChangeCallbackDls {
            setIdleCallback2 {
                onTrackSelect(it)
                DataChangeNotification.getInstance().notifyObservers(IssueKey.PP_ISSUE_SWITCH_FRIENDS_TAB, tabs[it])
            }
            setDraggingCallback2 {
                onTrackScroll(it)
            }
        }

        // TabLayout does not call onTabSelected for a tab that is already selected, such as index
        // 0 on first build. The explicit updateTitle call styles the restored tab anyway.
        val tab = requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(lastSelectPostion)
        tab?.select()
        updateTitle(tab, true)

        //监听AppBarLayout是否展开或折叠
        var appbar = requireView().findViewById<AppBarLayout>(R.id.layout_appbar)
        // A collapsed app bar turns the status placeholder and content white; any other state
        // restores the light tint and rounded background.
        appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                if (state === State.COLLAPSED) {
                    //折叠状态
                    requireView().findViewById<View>(R.id.view_status).setBackgroundColor(Color.WHITE)
        requireView().findViewById<LinearLayout>(R.id.ll_content).setBackgroundColor(Color.WHITE)
                } else {
                    requireView().findViewById<View>(R.id.view_status).setBackgroundColor(Color.parseColor("#F7F7FF"))
        requireView().findViewById<LinearLayout>(R.id.ll_content).setBackgroundResource(R.drawable.bg_radius_1_12dp)
                }
            }
        })
    }

    /**
     * Swiping is disabled, so only the handler moves the banner. It starts at item 1 without
     * animation, which leaves a page on each side for the transformer.
     */
    private fun initVideoSpeedAvatarBanner() {
        let {
            requireView().findViewById<NotTouchViewPager>(R.id.banner_avatar).setScrollEnabled(false)
            requireView().findViewById<NotTouchViewPager>(R.id.banner_avatar).offscreenPageLimit = 3
            requireView().findViewById<NotTouchViewPager>(R.id.banner_avatar).adapter = HomeVideoSpeedAvatarBannerAdapterN()
            requireView().findViewById<NotTouchViewPager>(R.id.banner_avatar).setPageTransformer(false, VideoSpeedAvatarTransform())
            requireView().findViewById<NotTouchViewPager>(R.id.banner_avatar).setCurrentItem(1, false)
        }
    }

    /**
     * A null tab counts as position 0 and is saved as such.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position ?: 0
        updateTitle(tab, true)
        SecretFileUtil.getInstance().putInt("LAST_SELECT_TAB", position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        updateTitle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Returns without change if the custom view or either child is missing. Selected tabs get 20sp
     * text and a visible indicator; unselected tabs get 14sp text and an invisible indicator,
     * which still keeps its space.
     */
    private fun updateTitle(tab: TabLayout.Tab?, isSelect: Boolean) {
        val customView = tab?.customView ?: return
        val view1Title = customView.findViewById<TextView>(R.id.mTVUnityTitle) ?: return
        val indicatorTabView = customView.findViewById<View>(R.id.view_indicator_tab) ?: return

        view1Title.isSelected = isSelect

        if (isSelect) {
            view1Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            indicatorTabView.visibility = View.VISIBLE
        } else {
            view1Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            indicatorTabView.visibility = View.INVISIBLE
        }
    }

    /**
     * 拉取系统匹配消息
     */
    private fun requestSystemPick() {
        // Sends the request with -1 and "RECOMMEND_LIST"; neither callback reads the outcome.
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getPickSystemMessage(UserUtils.getAccessToken(), -1, "RECOMMEND_LIST")
            .enqueue(object : Callback<String> {
                override fun onFailure(call: Call<String>, t: Throwable) {

                }

                override fun onResponse(call: Call<String>, response: Response<String>) {

                }
            })
    }

    /**
     * Schedules only when isPeiPei() is false and isAddHandler is true; the message fires
     * DELAY_TIME later through ppHandler.
     */
    private fun doSystemPick() {
        if (!isPeiPei() && isAddHandler) {
            ppHandler.sendEmptyMessageDelayed(WHAT_SYSTEM_PICK, DELAY_TIME)
        }
    }

    /**
     * Maps the page the pager settled on to its tracking id; positions outside 0–3 record nothing.
     */
    fun onTrackSelect(position: Int) {
        when (position) {
            0 -> SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b001")
            1 -> SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b024")
            2 -> SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b002")
            3 -> SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b003")
        }
    }

    /**
     * Same mapping as onTrackSelect but with the drag-start ids, called when the user begins
     * dragging the pager.
     */
    fun onTrackScroll(position: Int) {
        when (position) {
            0 -> SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b017")
            1 -> SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b025")
            2 -> SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b018")
            3 -> SensorsAutoTrackUtils.getInstance().trackElementClick("Af001b019")
        }
    }
}
