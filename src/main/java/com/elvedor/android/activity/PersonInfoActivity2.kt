/*
 * Shows the profile of one user, whose id comes from the launching intent, and lets the viewer act
 * on that user. initViews reads the id, sets up own-profile versus other-user controls, builds
 * three tabs over a ViewPager2, then loads the profile. The loaded data is kept in personInfoData
 * and in the shared model, and drives the header, the cover banner, the online status and the
 * follow icons. Follow and block actions come from buttons or from event-bus events, and they flip
 * the cached flags only after the server confirms. When another user with role 2 is shown and
 * isPeiPei() is false, a pick request is sent 15 seconds later; onPause cancels that message and
 * onResume schedules it again.
 */
package com.elvedor.android.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.activity.AccuseActivity
import com.welnotix.android.activity.im.provider.ImProviderManager
import com.welnotix.android.activity.user.account.EditUserInfoActivity
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.Cover
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.cloudapi.result.MountListResult
import com.welnotix.android.cloudapi.result.TimeStampResult
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.USER_START_HOT_CHAT
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.adapter.PPMainAdapter
import com.elvedor.android.adapter.PicListAdapter
import com.elvedor.android.base.LocalActivity
import com.elvedor.android.base.PPLiveMessageParseUtils
import com.elvedor.android.bean.PPDYNAMICTYPE
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.dialog.MoreActionDialog
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.fragment.PPDynamicListFragment
import com.elvedor.android.fragment.PPPersonDataFragment
import com.elvedor.android.fragment.PPPersonVideoFragment
import com.elvedor.android.helper.TabScrimHelper
import com.elvedor.android.manager.PPPersonalModel
import com.elvedor.android.view.PageIndicatorView
import com.elvedor.android.view.SexAgeTextView
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

import kotlin.math.abs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements OnTabSelectedListener itself, so tab styling and tracking run from the overrides
 * below once onInitTab registers this activity on the TabLayout.
 */
class PersonInfoActivity2 : LocalActivity(), TabLayout.OnTabSelectedListener {
    /**
     * Every request started here is tagged with this value, so RetrofitManager.unregister(TAG) in
     * finish and onBackPressed can drop all of them together.
     */
    val TAG = "PersonInfoActivity"
    /**
     * Created on first access and scoped to this activity; each successful profile load pushes the
     * data into its personInfo value.
     */
    val model: PPPersonalModel by lazy {
        ViewModelProvider(this).get(PPPersonalModel::class.java)
    }

    /**
     * Null until the first profile response arrives. Follow, block and report read it, and a null
     * value counts as neither followed nor blocked because they compare with == true.
     */
    var personInfoData: PersonInfoData? = null
    /**
     * Starts as the device clock in initViews and is replaced by the server time once that answer
     * arrives, parsed from hexadecimal.
     */
    private var mCurMillis: Long = 0
    /**
     * Delay in milliseconds before the pick request: 15 × 1000 = 15000.
     */
    val DELAY_TIME = 15 * 1000L
    val WHAT_SYSTME_PICK = 10001
    /**
     * Id of the profile shown; it stays -1 when the intent has no EXTRA_USER_ID. Comparing it with
     * UserUtils.getUserId() switches the screen into own-profile mode.
     */
    var pickUserId: Long = -1
    private var mCarsList: List<MountListResult.MountItem>? = null
    /**
     * Runs on the main looper, so the delayed pick fires on the UI thread; it ignores every
     * message code except WHAT_SYSTME_PICK.
     */
    private val ppHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == WHAT_SYSTME_PICK) {
                requestSystemPick()
            }
        }
    }
    /**
     * Sends the access token, the shown user id and the source "INFO". Both callbacks are empty,
     * so neither success nor failure changes the screen.
     */
    private fun requestSystemPick() {
        val apiService = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
        apiService
            .systemPick(UserUtils.getAccessToken(), pickUserId, "INFO")
            .enqueue(object : Callback<String> {
                override fun onFailure(call: Call<String>, t: Throwable) {
                }

                override fun onResponse(call: Call<String>, response: Response<String>) {
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // Drops any pick still waiting, so it cannot fire while the screen is paused; onResume
        // schedules it again.
        ppHandler?.removeMessages(WHAT_SYSTME_PICK)
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the profile has usually not arrived yet, so the role check fails and
        // the profile response does the scheduling instead.
        doSystemPick(personInfoData)
        // On the own profile the data is reloaded on every resume, so changes made in
        // EditUserInfoActivity appear on return.
        if (pickUserId == UserUtils.getUserId()) {
            getUserInfo()
        }

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Read from EXTRA_USER_FROM; the value 1 makes onInitTab open the second tab instead of the
     * first.
     */
    var from = 0
    override fun initViews() {
        SensorsUtils.getInstance().trackScreenStart("Af004")
        ImmersionBar.with(this).navigationBarColor(R.color.black).statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).navigationBarDarkIcon(true, 0.2f).init()

        // The intent extras must be read before setViewFromRole and onInitTab, because both use
        // pickUserId and from.
        intent?.apply {
            pickUserId = intent.getLongExtra("EXTRA_USER_ID", -1)
            from = intent.getIntExtra("EXTRA_USER_FROM", 0)
        }
        setViewFromRole()
        onInitTab()
        // Placeholder time until requestServerTimeStamp replaces it.
        mCurMillis = System.currentTimeMillis()
        requestServerTimeStamp()
        getUserInfo()
        findViewById<AppBarLayout>(R.id.appbar_layout)?.apply {
            // Shows the title bar only when the app bar is within 100 px of fully collapsed.
            // Example: range 600 and offset -520 give 80, so alpha is 1; offset -400 gives 200, so
            // alpha is 0.
            addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(realAppBarLayout: AppBarLayout?, verticalOffset: Int) {
                    val totalScrollRange = this@PersonInfoActivity2.findViewById<AppBarLayout>(R.id.appbar_layout).totalScrollRange

                    if (totalScrollRange - abs(verticalOffset) <= 100) {
                        this@PersonInfoActivity2.findViewById<LinearLayout>(R.id.layout_title).alpha = 1f
                    } else {
                        this@PersonInfoActivity2.findViewById<LinearLayout>(R.id.layout_title).alpha = 0f
                    }

                }
            })
        }
        initEventBus()
        CommandCenter.getInstance().execute(Command(CommandID.PP_CHECK_WEB_SOCKET_STATUS))
    }

    /**
     * Titles by tab index; the counts at indexes 1 and 2 start at 0 and are rewritten by
     * completeUserInfo through setTabTitle.
     */
    val tabTitle = mutableListOf("资料", "动态(0)", "小视频(0)")
    val fragments = ArrayList<Fragment>()
    /**
     * Built when the activity is constructed, and used by the follow and block requests.
     */
    val apiService: PPAPIService = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
    /**
     * The fragments are added in the same order as tabTitle, so tab index i shows fragment i under
     * title tabTitle[i].
     */
    private fun onInitTab() {//资料
        fragments.add(PPPersonDataFragment.newInstance(pickUserId))
        //动态
        fragments.add(PPDynamicListFragment.newInstance(PPDYNAMICTYPE.DEFAULT, pickUserId, PPDYNAMICTYPE.PERSONAL))
        //小视频
        fragments.add(PPPersonVideoFragment.newInstance(pickUserId))
        val fragmentManager = getSupportFragmentManager()
        val lifecycle = getLifecycle()

        val mainAdapter = PPMainAdapter(fragmentManager, lifecycle)
        findViewById<ViewPager2>(R.id.mViewPager2).adapter = mainAdapter
        mainAdapter.replaceFragments(fragments)

        // Each tab gets an inflated custom view whose mTVName carries the title; setTabStatus and
        // setTabTitle later find the text through that view. attach() creates the tabs, so
        // getTabAt works only after this call.
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.mTabLayout),
            findViewById<ViewPager2>(R.id.mViewPager2),
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    val view = View.inflate(
                        this@PersonInfoActivity2,
                        R.layout.pp_custom_face_beauty_tab,
                        null
                    )
                    val mTitle = view.findViewById<TextView>(R.id.mTVName)
                    mTitle.text = tabTitle[position]
                    tab.customView = view
                }

            }
        ).attach()
        findViewById<TabLayout>(R.id.mTabLayout).addOnTabSelectedListener(this)
        val tabScrimHelper = TabScrimHelper(
            findViewById(R.id.mTabLayout),
            findViewById(R.id.collapsingToolbarLayout)
        )
        findViewById<AppBarLayout>(R.id.appbar_layout)
            .addOnOffsetChangedListener(tabScrimHelper)

        // Tab 0 is already selected after attach, and selecting it again raises only the empty
        // onTabReselected, so setTabStatus styles it directly. For pos 1, select() also fires
        // onTabSelected, and onTabUnselected for tab 0.
        val pos = if(from==1) 1 else 0
        val tabAt = findViewById<TabLayout>(R.id.mTabLayout).getTabAt(pos)
        setTabStatus(tabAt, true)
        tabAt?.select()
    }

    /**
     * Selected titles are bold at 16dp and the others normal at 13dp. Tabs without the custom view
     * are skipped through the null-safe calls.
     */
    private fun setTabStatus(
        tab: TabLayout.Tab?,
        selected: Boolean
    ) {
        tab?.apply {
            val mTitle = customView?.findViewById<TextView>(R.id.mTVName)
            mTitle?.apply {
                isSelected = selected
                paint.isFakeBoldText = selected
                if (selected) {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                } else {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                }
            }

        }
    }

    /**
     * The observers are bound to this activity's lifecycle. The report event opens AccuseActivity
     * with the id and the cached nickname, which is null before the profile loads.
     */
    private fun initEventBus() {
        LiveEventBus.get("PP_EVENT_REPORT", Any::class.java)
            .observe(this, Observer {
                val intent = Intent(this, AccuseActivity::class.java)
                intent.putExtra("star_id",pickUserId)
                intent.putExtra("star_nick_name",personInfoData?.nickname)
                startActivity(intent)
                })

        // Follow and block events reuse the same toggles as the on-screen buttons, so they follow
        // the same cached state.
        LiveEventBus.get("PP_EVENT_FOLLOW", Any::class.java)
            .observe(this, Observer {
                onFollowClick()
            })
        LiveEventBus.get("PP_EVENT_BLACK", Any::class.java)
            .observe(this, Observer {
                onBlackClick()
            })

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setTabStatus(tab, true)
        // A null tab is tracked as position 0; position 1 has no event in trackTab.
        trackTab(tab?.position ?: 0)

    }

    private fun trackTab(position: Int) {
        when (position) {
            0 -> SensorsAutoTrackUtils.getInstance().trackEvent("Af004b002")
            2 -> SensorsAutoTrackUtils.getInstance().trackEvent("Af004b007")

        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setTabStatus(tab, false)
    }

    /**
     * On the own profile both edit entries show and the more button is hidden. For other users
     * tev_edit is GONE but tev_edit_other is INVISIBLE, so it still takes its layout space.
     */
    private fun setViewFromRole() {
        initClick()
        if (pickUserId == UserUtils.getUserId()) {
            findViewById<TextView>(R.id.tev_edit).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tev_edit_other).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_more).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.img_more).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tev_edit).visibility = View.GONE
            findViewById<TextView>(R.id.tev_edit_other).visibility = View.INVISIBLE
        }
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.img_back_other)?.setOnClickListener { finish() }
        findViewById<ImageView>(R.id.img_back)?.setOnClickListener { finish() }
        findViewById<ImageView>(R.id.img_more)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackEvent("Af004b011")
            // Passes the cached follow and block flags, which are null before the profile has
            // loaded.
            MoreActionDialog(this,
                personInfoData?.follow,
                personInfoData?.black,
                pickUserId,
                2
            ).show()
        }
        findViewById<TextView>(R.id.tev_edit_other)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackEvent("Af004b001")
            startActivity(Intent(this, EditUserInfoActivity::class.java))
        }
        findViewById<TextView>(R.id.tev_edit)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackEvent("Af004b001")
            startActivity(Intent(this, EditUserInfoActivity::class.java))
        }
        findViewById<ImageView>(R.id.img_follow)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackEvent("Af004b008")
            onFollowClick()
        }
        findViewById<ImageView>(R.id.img_follow_user)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackEvent("Af004b008")
            onFollowClick()
        }
        // The chat buttons open a private conversation keyed by the user id as a string, titled
        // with the cached nickname.
        findViewById<ImageView>(R.id.img_private_chat)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackEvent("Af004b009")
            RongIM.getInstance().startConversation(
                this,
                Conversation.ConversationType.PRIVATE,
                pickUserId.toString(), personInfoData?.nickname
            )
        }
        findViewById<ImageView>(R.id.img_private_chat_user)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackEvent("Af004b009")
            RongIM.getInstance().startConversation(
                this,
                Conversation.ConversationType.PRIVATE,
                pickUserId.toString(), personInfoData?.nickname
            )
        }
        findViewById<ImageView>(R.id.img_pick_video)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackEvent("Af004b010")
            // Checked first: while disconnected the attempt is reported through track() and a
            // toast, and no call screen opens.
            if (!PPLiveMessageParseUtils.isConnected()) {
                track()
                PromptUtils.showToast("当前网络质量不佳，请重连网络后重试")
                return@setOnClickListener
            }

            // Only an explicit true in launch_pick opens PPLiveActivity. A false or not-yet-loaded
            // value shows a one-button tip dialog whose confirm action opens the private chat
            // instead.
            if (personInfoData?.launch_pick == true) {
                Intent(this, PPLiveActivity::class.java).apply {
                    putExtra("EXTRA_INVITE_ID", pickUserId)
                    putExtra("EXTRA_WHERE_FROM", "INFO")
                    putExtra("EXTRA_USER_ACTIVE", true)
                    putExtra("EXTRA_SYSTEM_PROXY", false)
                    startActivity(this)
                }
            } else {
                PPTipDialog.DialogStepBuilder.createSteps()
                    .createStepsForContext(this)
                    .createStepsForTitle("请先私聊再发起视频")
                    .createStepsFromText("对方需要向你发送3条以上消息，你才可以主动向对方发起视频通话请求。本次你发起的聊天，费用将由对方支付")
                    .isOnlyShowOneButton(true)
                    .setConfirmText("去私聊")
                    .setConfirmListener {
                        RongIM.getInstance().startConversation(
                            this,
                            Conversation.ConversationType.PRIVATE,
                            pickUserId.toString(), personInfoData?.nickname
                        )
                    }
                    .build().show()
            }
        }
        findViewById<ImageView>(R.id.img_living)?.setOnClickListener {
            ImProviderManager.enterLiveRoom(this, pickUserId, null, null)
        }
    }

    /**
     * Reports one event with the USER_START_HOT_CHAT name and type "start_chat"; it is only called
     * when the connection check fails.
     */
    fun track() {
        val param = EventParam()
        param.event = USER_START_HOT_CHAT
        param.event_type = "start_chat"
        param.content = "socket断开时发起热聊"
        MemeReporter.instance.report(param)
    }

    /**
     * Picks the request from the cached flag: followed leads to cancelFollow, anything else (false
     * or no data) leads to follow.
     */
    private fun onFollowClick() {
        if (personInfoData?.follow == true) {
            cancelFollow()
        } else {
            follow()
        }
    }

    /**
     * Same choice for blocking, between cancelFollowBlack and followBlack.
     */
    private fun onBlackClick() {
        if (personInfoData?.black == true) {
            cancelFollowBlack()
        } else {
            followBlack()
        }
    }

    /**
     * The cache changes only on success: observers are told, the flag and icons flip, and
     * fans_count rises by one with null counted as 0 (null becomes 1). On failure the server
     * message or a default toast shows and nothing changes.
     */
    private fun follow() {
        val requestBuilder = apiService.followUser(pickUserId.toString()).setClass(
            BaseResult::class.java
        )
        requestBuilder.setTag(TAG).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                PromptUtils.showToast("关注成功")
                DataChangeNotification.getInstance()
                    .notifyObservers(IssueKey.PP_ISSUE_ATTENTION_USER, pickUserId)
                personInfoData?.follow = true
                setFollowState(true)
                personInfoData?.apply {
                    fans_count = (fans_count ?: 0) + 1
                }
            }

            override fun onRequestFailure(result: BaseResult?) {
                PromptUtils.showToast(result?.getServerMsg() ?: "关注失败")
            }
        })
    }

    /**
     * On success only the cached black flag is set; no view changes, but the next block toggle or
     * more dialog sees the new value.
     */
    private fun followBlack() {
        val requestBuilder = apiService.blockUser(pickUserId.toString()).setClass(
            BaseResult::class.java
        )
        requestBuilder.setTag(TAG).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                PromptUtils.showToast("拉黑成功")
                personInfoData?.black = true
            }

            override fun onRequestFailure(result: BaseResult?) {
                PromptUtils.showToast(result?.getServerMsg() ?: "拉黑失败")
            }
        })
    }

    private fun cancelFollowBlack() {
        val requestBuilder = apiService.unblockUser(pickUserId.toString()).setClass(
            BaseResult::class.java
        )
        requestBuilder.setTag(TAG).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                PromptUtils.showToast("已取消拉黑")
                personInfoData?.black = false
            }

            override fun onRequestFailure(result: BaseResult?) {
                PromptUtils.showToast(result?.getServerMsg() ?: "取消失败")
            }
        })
    }

    /**
     * On success the flag and icons reset. fans_count drops only when (fans_count ?: 0) > 0, since
     * elvis binds tighter than >, so 0 and null stay as they are.
     */
    private fun cancelFollow() {
        val requestBuilder = apiService.cancelFollow(pickUserId.toString()).setClass(
            BaseResult::class.java
        )
        requestBuilder.setTag(TAG).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                DataChangeNotification.getInstance()
                    .notifyObservers(IssueKey.PP_ISSUE_CANCEL_ATTENTION_USER, pickUserId)
                PromptUtils.showToast("已取消关注")
                personInfoData?.follow = false
                setFollowState(false)
                if (personInfoData?.fans_count ?: 0 > 0) {
                    personInfoData?.apply {
                        fans_count = fans_count?.minus(1)
                    }
                }
            }

            override fun onRequestFailure(result: BaseResult?) {
                PromptUtils.showToast(result?.getServerMsg() ?: "取消失败")
            }
        })
    }

    /**
     * A null or empty list leaves the banner untouched. With one cover, auto-loop is off and the
     * indicator is hidden; the indicator gets one mark per cover either way.
     */
    private fun onInitBanner(covers: MutableList<Cover>?) {
        if (covers == null || covers.isEmpty()) {
            return
        }
        if (covers?.size == 1) {
            //禁止自动轮播
            findViewById<Banner<*, *>>(R.id.mPicBanner)?.apply {
                isAutoLoop(false)
            }
            findViewById<PageIndicatorView>(R.id.mRoundLines)?.visibility = View.GONE
        }
        findViewById<Banner<Cover, PicListAdapter>>(R.id.mPicBanner)?.apply {
            addBannerLifecycleObserver(this@PersonInfoActivity2)
            setAdapter(PicListAdapter(covers))
            this@PersonInfoActivity2.findViewById<PageIndicatorView>(R.id.mRoundLines).createIndicators(covers.size)
        }

        // The click looks the cover up by position in the list; only type 1 opens
        // VideoDetailActivity, with a one-item URL list at index 0. Other types do nothing.
        findViewById<Banner<Cover, PicListAdapter>>(R.id.mPicBanner).setOnBannerListener(object : OnBannerListener<Cover> {
            override fun OnBannerClick(p0: Cover?, position: Int) {
                when {
                    covers[position]?.type == 1 -> {//视频
                        Intent(
                            this@PersonInfoActivity2,
                            VideoDetailActivity::class.java
                        ).apply {
                            putExtra("EXTRA_VIDEO_POSITION", 0)
                            ArrayList<String>().apply {
                                add(covers[position]?.url!!)
                                putStringArrayListExtra(
                                    "EXTRA_VIDEO_DATA", this
                                )
                            }
                            putExtra("EXTRA_VIDEO_USER_ID", pickUserId)
                            startActivity(this)
                        }
                    }
                }
            }
        })
        findViewById<Banner<*, *>>(R.id.mPicBanner).addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the indicator mark in step with the banner page.
            override fun onPageSelected(position: Int) {
                findViewById<PageIndicatorView>(R.id.mRoundLines).setCurrentTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

    }

    /**
     * The server answers with a hex string, parsed base 16 (for example "1f4" becomes 500);
     * without one mCurMillis becomes 1000L. On failure nothing happens and the device time stays.
     */
    private fun requestServerTimeStamp() {
        val publicApi = PublicAPI.requestTimestamp()
        publicApi.execute(object : RequestCallback<BaseResult?> {
            override fun onRequestSuccess(baseResult: BaseResult?) {
                applyServerTimeStamp(baseResult as TimeStampResult?)
            }

            private fun applyServerTimeStamp(result: TimeStampResult?) {
                mCurMillis = if (result?.getHexTimeStamp() != null)
                    java.lang.Long.valueOf(result?.getHexTimeStamp()!!, 16)
                else
                    1000L

            }

            override fun onRequestFailure(baseResult: BaseResult?) {
                onTimeStampFailure(baseResult as TimeStampResult?)
            }

            private fun onTimeStampFailure(result: TimeStampResult?) {}
        })
    }

    /**
     * The result is cast to PersonInfoResult. On success the data flows in turn to the cache, the
     * model, the views and the pick scheduler; on failure everything stays as it was.
     */
    private fun getUserInfo() {
        val apiService = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
        val requestBuilder = apiService
            .getPersonInfo(UserUtils.getAccessToken(), pickUserId).setTag(TAG)
        requestBuilder.enqueue(object : RequestCallback<BaseResult?> {
            override fun onRequestFailure(baseResult: BaseResult?) {
                onPersonInfoFailure(baseResult as PersonInfoResult?)
            }

            override fun onRequestSuccess(baseResult: BaseResult?) {
                applyPersonInfo(baseResult as PersonInfoResult?)
            }

            fun applyPersonInfo(result: PersonInfoResult?) {
                // A null result still overwrites the cache and the model with null, and
                // completeUserInfo then clears the texts it sets.
                personInfoData = result?.data
                model.personInfo.value = result?.data
                completeUserInfo(result?.data)
                doSystemPick(result?.data)
            }

            private fun onPersonInfoFailure(result: PersonInfoResult?) {}
        })
    }

    /**
     * Exits when isPeiPei() is true or the profile is the viewer's own, and then also when the
     * role is anything other than 2, null included. Only then is the pick queued for DELAY_TIME.
     */
    private fun doSystemPick(data: PersonInfoData?) {
        if (isPeiPei() || pickUserId == UserUtils.getUserId()) {
            return
        }
        if (data?.role != 2) {
            return
        }
        ppHandler?.apply {
            sendEmptyMessageDelayed(WHAT_SYSTME_PICK, DELAY_TIME)
        }
    }

    /**
     * A null state is treated like false, so both follow icons appear unselected before the
     * profile loads.
     */
    private fun setFollowState(follow: Boolean?) {
        if (follow == true) {
            findViewById<ImageView>(R.id.img_follow_user)?.apply {
                isSelected = true
            }
            findViewById<ImageView>(R.id.img_follow)?.apply {
                isSelected = true
            }

        } else {
            findViewById<ImageView>(R.id.img_follow_user)?.apply {
                isSelected = false
            }
            findViewById<ImageView>(R.id.img_follow)?.apply {
                isSelected = false
            }
        }

    }

    private fun completeUserInfo(data: PersonInfoData?) {

        // Each cover is copied field by field into a new Cover before the banner receives the
        // list.
        onInitBanner(data?.covers?.map { Cover(it.user_id, it.audit, it.id, it.type, it.url, it.text) }?.toMutableList())
        if (data?.role != 2) {
            findViewById<ImageView>(R.id.img_auth).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.img_auth).visibility = View.VISIBLE
        }
        // The viewer's own profile leaves both action layouts as the layout file sets them. For
        // others, layout_peipei shows when isPeiPei() is true and role is 0, or when it is false
        // and role is 2; every other case shows layout_common.
        if (pickUserId != UserUtils.getUserId()) {
            if ((isPeiPei() && data?.role == 0) || (!isPeiPei() && data?.role == 2)) {
                findViewById<LinearLayout>(R.id.layout_peipei)?.apply {
                    visibility = View.VISIBLE
                }
                findViewById<LinearLayout>(R.id.layout_common)?.apply {
                    visibility = View.GONE
                }
            } else {
                findViewById<LinearLayout>(R.id.layout_peipei)?.apply {
                    visibility = View.GONE
                }
                findViewById<LinearLayout>(R.id.layout_common)?.apply {
                    visibility = View.VISIBLE
                }
            }
        }
        initOnlineStatus(data?.status)
        setFollowState(data?.follow)
        findViewById<TextView>(R.id.tev_name)?.apply {
            text = data?.nickname
        }
        findViewById<TextView>(R.id.tev_location)?.apply {
            text = data?.location
        }
        findViewById<TextView>(R.id.tev_leval)?.apply {
            text = "Lv ${data?.level}"
        }
        findViewById<SexAgeTextView>(R.id.tev_age)?.apply {
            setSex(data?.sex)
        }
        findViewById<SexAgeTextView>(R.id.tev_age)?.apply {
            setAge(data?.age)
        }
        findViewById<TextView>(R.id.tev_title)?.apply {
            text = data?.nickname
        }
        // The tab titles take the loaded counts, with null shown as 0.
        setTabTitle(1,"动态(${data?.dynamic_num ?: 0})")
        setTabTitle(2,"小视频(${data?.video_num ?: 0})")

    }

    /**
     * Only statuses 0 to 3 make the text visible here; null or other values leave both views as
     * they were. Status 2 shows the text and the dot, 1 and 3 show the text without the dot, and 0
     * shows text only when isPeiPei() is true.
     */
    private fun initOnlineStatus(status: Int?) {
        if (status in 0..3) findViewById<TextView>(R.id.tev_onLine_state)?.visibility = View.VISIBLE
        when (status) {
            2 -> {
                if (isPeiPei()) {
                    findViewById<TextView>(R.id.tev_onLine_state)?.apply {
                        text = "在线"
                    }
                } else {
                    findViewById<TextView>(R.id.tev_onLine_state)?.apply {
                        text = "热门"
                    }
                }
                findViewById<ImageView>(R.id.img_onLine)?.apply {
                    visibility = View.VISIBLE
                }
            }
            1 -> {
                if (isPeiPei()) {
                    findViewById<TextView>(R.id.tev_onLine_state)?.apply {
                        text = "忙碌"
                    }
                } else {
                    findViewById<TextView>(R.id.tev_onLine_state)?.apply {
                        text = "热聊中"
                    }

                }
                findViewById<ImageView>(R.id.img_onLine)?.apply {
                    visibility = View.GONE
                }
            }
            0 -> {
                if (isPeiPei()) {
                    findViewById<TextView>(R.id.tev_onLine_state)?.apply {
                        text = "离线"
                    }
                } else {
                    findViewById<TextView>(R.id.tev_onLine_state)?.apply {
                        visibility = View.GONE
                    }
                }
                findViewById<ImageView>(R.id.img_onLine)?.apply { visibility = View.GONE }
            }
            3 -> {
                findViewById<TextView>(R.id.tev_onLine_state)?.apply {
                    text = "直播中"
                }
                findViewById<ImageView>(R.id.img_onLine)?.apply { visibility = View.GONE }
            }

        }
    }


    override fun getLayoutId(): Int {
        return R.layout.pp_activity_person_info
    }

    /**
     * Does nothing if the tab or its custom view is missing, which is the case before onInitTab
     * has attached the mediator.
     */
    fun setTabTitle(position: Int, title: String) {
        findViewById<TabLayout>(R.id.mTabLayout).getTabAt(position)?.apply {
            customView?.findViewById<TextView>(R.id.mTVName)?.apply {
                text = title
            }
        }

    }
    /**
     * Drops the tagged requests on finish, so no callback updates views of a closed screen.
     */
    override fun finish() {
        super.finish()
        RetrofitManager.unregister(TAG)
    }

    /**
     * The back path unregisters the same tag as finish does.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        RetrofitManager.unregister(TAG)
    }

}
