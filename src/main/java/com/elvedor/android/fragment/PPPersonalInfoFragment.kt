/*
 * Shows one user's profile page: a collapsing header with a photo banner, name, badges, online
 * state and a voice signature, four pager tabs below it, and actions to follow, block, chat,
 * greet, call and unlock private photos. After lazy init, getUserInfo fetches the profile for
 * pickUserId. handleUserInfo stores it in personInfoData, publishes it to the activity-scoped
 * PPPersonalModel, fills the views through completeUserInfo, and may schedule a delayed request on
 * ppHandler through doSystemPick. The shared model also drives this fragment: a new userId reloads
 * the page, a voice URL starts a download followed by playback, and a new background photo edits
 * the banner. Follow and block results patch personInfoData in place, while a remark change
 * refetches the profile; the view-touching methods call requireView(), so they need a live view.
 */
package com.elvedor.android.fragment

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.activity.im.dialog.GetWechatDialog
import com.welnotix.android.activity.im.provider.ImProviderManager
import com.welnotix.android.activity.user.account.EditUserInfoActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.cloudapi.data.Photo
import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.usersystem.NobilityLevel
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.utils.report.USER_START_HOT_CHAT
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.activity.VideoDetailActivity
import com.elvedor.android.adapter.PPMainAdapter
import com.elvedor.android.adapter.PicListAdapterN
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.bean.PPChatUpResult
import com.elvedor.android.bean.PPDYNAMICTYPE
import com.elvedor.android.bean.PPSayHelloResult
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.dialog.MatchPastDueDialog
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.dialog.PrivatePayTipDialog
import com.elvedor.android.listener.registerOnPageChangeCallbackDls
import com.elvedor.android.manager.PPPersonalModel
import com.elvedor.android.utils.CommonUtils
import com.elvedor.android.view.AudioHomeListUserView
import com.elvedor.android.view.SexAgeTextView
import com.elvedor.android.widget.roundview.RoundConstraintLayout
import com.elvedor.android.widget.roundview.RoundTextView
import com.sina.weibo.sdk.utils.UIUtils
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.indicator.DrawableIndicator
import io.rong.imkit.RongIM
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.IAudioPlayListener
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.MediaMessageContent

/**
 * 个人中心
 */
class PPPersonalInfoFragment : LocalFragment(), TabLayout.OnTabSelectedListener, OnDataChangeObserver {

    /**
     * Request tag for most calls here; onDestroyView cancels every request registered under it.
     */
    private val TAG = "PPPersonalInfoFragment"
    /**
     * Last profile received by handleUserInfo. It is null until the first response arrives, and
     * the follow, block and photo-unlock callbacks edit it in place.
     */
    internal var personInfoData: PersonInfoData? = null
    /**
     * Id of the profile owner. It stays -1 until newInstance or model.userId sets it, and it is
     * compared with UserUtils.getUserId() to choose between the own-profile and other-user
     * layouts.
     */
    var pickUserId = -1L
    /**
     * Kept in step with the img_anim listener; while it is true, chat-up taps on mIVAccost are
     * ignored.
     */
    var isAnimPlaying = false
    /**
     * A value of 1 opens the page on tab index 2; any other value opens tab 0.
     */
    private var from = 0
    /**
     * Time of the last accepted matching-card event, used for the 1000 ms debounce in
     * onInitFastData.
     */
    private var matchingCardTime = 0L

    /**
     * Held so that showPayLiveDialog can refuse to open a second dialog while one is still
     * showing.
     */
    var mPayLiveDialog: PPUnifyPayDialog? = null

    /**
     * Scoped to the activity, so every fragment of the same activity that asks the provider for
     * PPPersonalModel shares this instance and its LiveData.
     */
    private val model by lazy { ViewModelProvider(requireActivity())[PPPersonalModel::class.java] }
    private val picListAdapter by lazy { PicListAdapterN() }
    /**
     * The carrier message that playAudio builds most recently for the voice download.
     */
    var downloadMessage: Message? = null
    /**
     * 15 * 1000 = 15000 ms between doSystemPick scheduling a pick and requestSystemPick running.
     */
    val DELAY_TIME = 15 * 1000L
    val WHAT_SYSTME_PICK = 10001
    /**
     * Runs on the main looper, and only WHAT_SYSTME_PICK triggers work. The field is nullable
     * because onPause drops it when the activity finishes, and from then on every ppHandler?. call
     * does nothing.
     */
    private var ppHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            if (msg.what == WHAT_SYSTME_PICK) {
                requestSystemPick()
            }
        }

    }

    companion object {
        /**
         * Stores the user id and the entry source as plain fields on the new instance; onInitTab,
         * getUserInfo and the click handlers read them later.
         */
        fun newInstance(userId: Long, from: Int): PPPersonalInfoFragment {
            val fragment = PPPersonalInfoFragment()
            fragment.pickUserId = userId
            fragment.from = from
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.pp_fragment_personal_info
    /**
     * Wires the screen once the view exists. The role-based views and the model observers come
     * first, then the tabs are built, so setTabTitle can find them when a profile arrives; the
     * collapse listener and the status-bar insets follow, and then the bus subscriptions.
     */
    override fun onInitFastData() {
        // Paired with unregisterObserver in onDestroyView; onDataChanged receives this key.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, this)
        setViewFromRole()
        onInitTab()
        val mAppBarLayout = requireView().findViewById<AppBarLayout>(R.id.appbar_layout)
        mAppBarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, offsetY: Int) {
                val alpha: Float
                // Remaining collapsible height. For example, a totalScrollRange of 600 with
                // offsetY -550 leaves 50, which is at most 100, so the title is shown.
                val mToolBarHeight = (appBarLayout?.totalScrollRange ?: 0) - Math.abs(offsetY)
                if (mToolBarHeight <= 100) {
                    //显示标题
                    val mTitleAlpha = requireView().findViewById<LinearLayout>(R.id.layout_title)
                    // Runs only while the title is not already fully opaque, so repeated offset
                    // callbacks in the collapsed state skip the write and the scrollShowVoice
                    // call.
                    if (mTitleAlpha == null || mTitleAlpha?.alpha != 1f){
                        alpha = 1f
                        requireView().findViewById<LinearLayout>(R.id.layout_title)?.alpha = alpha
                        scrollShowVoice()
                    }
                } else {
                    // With more than 100 px still expanded, the title becomes transparent and the
                    // second voice view is hidden, keeping its space.
                    alpha = 0f
                    requireView().findViewById<LinearLayout>(R.id.layout_title)?.alpha = alpha
                    requireView().findViewById<AudioHomeListUserView>(R.id.mLLVoice2)?.visibility = View.INVISIBLE
                }
            }
        }
        )
        onInitToolbar()

        // Reacts only to the "INFO" payload and drops repeats within 1000 ms. For example, events
        // at t=0 and t=600 ms lead to a single getMatchingCard call.
        LiveEventBus.get("PP_SHOW_MATCHING_CARD", String::class.java).observe(this, Observer {
            if (it == "INFO" && System.currentTimeMillis() - matchingCardTime > 1000) {
                matchingCardTime = System.currentTimeMillis()
                getMatchingCard()
            }
        })

        // Any payload on this channel refetches the whole profile.
        LiveEventBus.get("photo_private_refresh", String::class.java).observe(this, Observer {
            getUserInfo()
        })
    }

    private fun scrollShowVoice() {
    }

    /**
     * The first profile request waits for lazy init rather than view creation.
     */
    override fun onInitLazyData() {
        getUserInfo()
    }

    /**
     * Sends the access token, pickUserId and the literal "INFO"; SystemPickCallback handles the
     * reply.
     */
    private fun requestSystemPick() {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .let {
                it.getPickSystemMessage(UserUtils.getAccessToken(), pickUserId, "INFO")
                    .enqueue(SystemPickCallback())
            }
    }

    /**
     * Removing the pending pick means the 15 s wait starts over from onResume. Audio stops on
     * every pause, and callbacks and the handler are released only when the activity is finishing.
     */
    override fun onPause() {
        super.onPause()
        ppHandler?.removeMessages(WHAT_SYSTME_PICK)
        AudioPlayManager.getInstance().stopPlay()
        if (activity?.isFinishing == true) {
            dismissVoiceAnim()
            mIDownloadMediaMessageCallback = null
            mCustomIAudioPlayListener = null
            ppHandler?.removeCallbacksAndMessages(null)
            ppHandler = null
        }
        // Closes the screen-time span that onResume opens with the same code.
        SensorsUtils.getInstance().trackScreenEnd("Af004")

    }

    /**
     * Re-arms the delayed pick from the stored profile. On the first resume personInfoData is
     * still null, so nothing is scheduled until handleUserInfo calls doSystemPick.
     */
    override fun onResume() {
        super.onResume()
        doSystemPick(personInfoData)
        SensorsUtils.getInstance().trackScreenStart("Af004")
    }

    /**
     * Asks for the client parameters of the signed-in user, not of pickUserId.
     */
    private fun getMatchingCard() {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getClientParams(UserUtils.getAccessToken(), UserUtils.getUserId().toString())
            .setTag(TAG)
            .enqueue(object : RequestCallback<PickParamsResult> {
                override fun onRequestFailure(result: PickParamsResult?) {
                    this@PPPersonalInfoFragment.handleMatchingCardFailure(result)
                }

                override fun onRequestSuccess(result: PickParamsResult?) {
                    this@PPPersonalInfoFragment.handleMatchingCard(result)
                }
            })
    }

    private fun handleMatchingCardFailure(result: PickParamsResult?) {

    }

    /**
     * A null result or a count of 0 shows nothing; a count of 3 opens MatchPastDueDialog built
     * with 3.
     */
    private fun handleMatchingCard(result: PickParamsResult?) {
        val fatePastDue = result?.data?.fate_speed_match_times ?: 0
        if (fatePastDue > 0) {
            val matchDialog = MatchPastDueDialog.newInstance(fatePastDue)
            matchDialog.show(childFragmentManager, "MatchPastDueDialog")
        }
    }


    /**
     * Pushes the title bar, the toolbar and the inner toolbar row down by the status-bar height so
     * they sit below it. The casts need all three views to be direct children of a
     * CollapsingToolbarLayout, or they throw ClassCastException.
     */
    private fun onInitToolbar() {
        val mTitle = requireView().findViewById<LinearLayout>(R.id.layout_title)
        val mTitleParams = mTitle.layoutParams as CollapsingToolbarLayout.LayoutParams
        val mToolbar = requireView().findViewById<Toolbar>(R.id.mPersonalToolBar)
        val mPersonalToolBarParams =
            mToolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        val mPersonalTitle =
            requireView().findViewById<LinearLayout>(R.id.mLLPersonalToolBar)
        val mLLPersonalToolBarParams =
            mPersonalTitle.layoutParams as CollapsingToolbarLayout.LayoutParams
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        mTitleParams.topMargin = statusBarHeight
        mLLPersonalToolBarParams.topMargin = statusBarHeight
        requireView().findViewById<LinearLayout>(R.id.layout_title)
            .setLayoutParams(mTitleParams)
        requireView().findViewById<LinearLayout>(R.id.mLLPersonalToolBar)
            .setLayoutParams(mLLPersonalToolBarParams)
        mPersonalToolBarParams.topMargin = statusBarHeight
        requireView().findViewById<Toolbar>(R.id.mPersonalToolBar)
            .setLayoutParams(mPersonalToolBarParams)
    }


    /**
     * Starting labels with placeholder counts, indexed like fragments. setTabTitle changes only
     * the shown text, not this list.
     */
    private val tabTitle = mutableListOf("资料", "相册(0)", "动态(0)", "小视频(0)")
    /**
     * Page order is profile details, album, dynamics, short videos; indexes 1 to 3 are the ones
     * that setTabTitle and trackTab refer to.
     */
    val fragments = ArrayList<Fragment>()
    private fun onInitTab() {
        fragments.add(PPNewPersonFragment.newInstance(pickUserId))
        fragments.add(PPPersonAlbumFragment.newInstance())
        fragments.add(PPDynamicListFragment.newInstance(PPDYNAMICTYPE.DEFAULT, pickUserId, PPDYNAMICTYPE.PERSONAL))
        fragments.add(PPPersonVideoFragment.newInstance(pickUserId))

        // Built on childFragmentManager and this fragment's lifecycle, so the page fragments
        // belong to this fragment.
        val mAdapter = PPMainAdapter(childFragmentManager, lifecycle)
        requireView().findViewById<ViewPager2>(R.id.mViewPager2).adapter = mAdapter
        mAdapter.replaceFragments(fragments)

        // Each tab gets an inflated custom view in the unselected style; setTabStatus later
        // restyles it on selection changes.
        TabLayoutMediator(
            requireView().findViewById(R.id.mTabLayout), requireView().findViewById(R.id.mViewPager2)
        ) { tab, position ->
            val mTabView = View.inflate(requireContext(), R.layout.pp_unify_custom_tab, null)
            val mName = mTabView.findViewById<TextView>(R.id.mTVUnityTitle)
            val mIndicator = mTabView.findViewById<View>(R.id.view_indicator_tab)
            mName.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_5F5F64))
            mName.paint.isFakeBoldText = false
            val lp = mIndicator.layoutParams
            // The indicator bar is 12 dp wide, converted to px for the current activity.
            lp.width = UIUtils.dip2px(12, activity)
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mTabView.layoutParams = params
            mName.text = tabTitle[position]
            tab.customView = mTabView
        }.attach()

        requireView().findViewById<TabLayout>(R.id.mTabLayout).addOnTabSelectedListener(this)
        // For example, from == 1 gives 2 (the dynamics tab), and anything else gives 0.
        val position = if (from == 1) 2 else 0
        val tab = requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(position)
        // Styled by hand because the listener was added after attach, and select() on tab 0, which
        // is already selected, reaches only the empty onTabReselected. For position 2, select()
        // also runs onTabSelected and onTabUnselected.
        setTabStatus(tab, true)
        tab?.select()

        requireView().findViewById<ViewPager2>(R.id.mViewPager2).registerOnPageChangeCallbackDls(TabPageChangeConfigurer(this))
    }

    /**
     * Returns quietly if the tab, its custom view, the title or the indicator is missing. Selected
     * means 16 dp bold dark text with a visible indicator; unselected means 14 dp normal grey text
     * with the indicator invisible.
     */
    private fun setTabStatus(tab: TabLayout.Tab?, isSelected: Boolean) {
        if (tab == null) {
            return
        }
        val customView = tab?.customView
        customView ?: return
        val textView = customView?.findViewById<TextView>(R.id.mTVUnityTitle)
        textView ?: return
        val view = customView.findViewById<View>(R.id.view_indicator_tab)
        view ?: return
        textView?.isSelected = isSelected
        textView?.let { it.paint.isFakeBoldText = isSelected }
        if (isSelected) {
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
            view?.let { it?.visibility = View.VISIBLE }
        } else {
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_5F5F64))
            view?.let { it?.visibility = View.INVISIBLE }
        }
    }

    /**
     * On the own profile both edit buttons show and "more" is removed. On another user's profile
     * tev_edit is removed, while tev_edit_other stays INVISIBLE so it keeps its layout space.
     */
    private fun setViewFromRole() {
        initClick()
        if (pickUserId == UserUtils.getUserId()) {
            requireView().findViewById<TextView>(R.id.tev_edit)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tev_edit_other)?.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.img_more)?.visibility = View.GONE

        } else {
            requireView().findViewById<ImageView>(R.id.img_more)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tev_edit)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tev_edit_other)?.visibility = View.INVISIBLE
        }
        // The value is a voice URL; playAudio either stops current playback or starts a download.
        model.statusMessage.observe(this) {
            playAudio(it)
        }
        // Derives the label from the last fetched video_num. For example, 5 gives "小视频(4)", while
        // 0 or a missing profile leaves the label unchanged.
        model.clickEvent.observe(this, Observer {
            val videoCount = personInfoData?.video_num ?: 0
            if (videoCount > 0) {
                setTabTitle(3, "小视频(${videoCount - 1})")
            }
        })

        model.backgroundPhoto.observe(this) { photo ->
            updatePhotoWall(photo)
        }
        // Switching to another user stops audio, resets both voice views and refetches. The tabs
        // and their page fragments are not rebuilt here.
        model.userId.observe(this) { userId->
            this.pickUserId = userId
            AudioPlayManager.getInstance().stopPlay()
            dismissVoiceAnim()
            getUserInfo()
        }
    }

    /**
     * Edits a copy of the banner's current items and then hands it to refreshData, or inserts in
     * place through insertItem.
     */
    private fun updatePhotoWall(photo: Photo) {
        requireView().findViewById<BannerViewPager<Photo>>(R.id.mPicBanner).let {
            val datas = ArrayList<Photo>(it.data)
            // An empty banner, or one whose first item has type 0, gets the photo inserted at the
            // front. Otherwise the first item is replaced.
            if (datas.isEmpty() || datas[0].type == 0) {
                it.insertItem(0, photo)
            } else {
                datas[0] = photo
                it.refreshData(datas)
            }
        }
    }

    /**
     * Null or empty input does nothing. If any audio is playing, the tap stops it. Otherwise it
     * wraps the URL in a private message with targetId "download", used only to call
     * downloadMediaMessage, and mIDownloadMediaMessageCallback plays the downloaded file.
     */
    private fun playAudio(audioAutograph: String?) {
        if (TextUtils.isEmpty(audioAutograph)) {
            return
        }
        val instance = AudioPlayManager.getInstance()
        if (instance.isPlaying()) {
            AudioPlayManager.getInstance().stopPlay()
        } else {
            val messageContent = HQVoiceMessage.obtain(Uri.parse(audioAutograph), 10)
            messageContent.mediaUrl = Uri.parse(audioAutograph)
            downloadMessage = Message()
            downloadMessage?.conversationType = Conversation.ConversationType.PRIVATE
            downloadMessage?.targetId = "download"
            downloadMessage?.content = messageContent
            RongIMClient.getInstance().downloadMediaMessage(downloadMessage, mIDownloadMediaMessageCallback)
        }
    }


    /**
     * On success it plays the message's localPath through mCustomIAudioPlayListener; if the
     * fragment has no context by then, nothing plays. onPause sets this field to null when the
     * activity finishes, and later downloads then receive a null callback.
     */
    var mIDownloadMediaMessageCallback: IRongCallback.IDownloadMediaMessageCallback? = object : IRongCallback.IDownloadMediaMessageCallback {
        override fun onSuccess(message: Message?) {
            val mHQVoiceMessage = message?.content as MediaMessageContent
            context?.let {
                AudioPlayManager.getInstance().startPlay(it, mHQVoiceMessage.localPath, mCustomIAudioPlayListener)
            }
        }

        override fun onProgress(p0: Message?, p1: Int) {
        }

        override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
            PromptUtils.showToast("语音文件下载失败")
        }

        override fun onCanceled(message: Message?) {
            PromptUtils.showToast("语音文件下载已取消")
        }
    }
    /**
     * Stop and complete both reset the two voice views to their stopped state.
     */
    var mCustomIAudioPlayListener: IAudioPlayListener? = object : IAudioPlayListener {
        override fun onStart(uri: Uri?) {}
        override fun onStop(uri: Uri?) {
            dismissVoiceAnim()

        }

        override fun onComplete(uri: Uri?) {
            dismissVoiceAnim()
        }
    }

    /**
     * Resets both voice views. mLLVoice2 is the copy that the collapse listener shows and hides.
     */
    private fun dismissVoiceAnim() {
        requireView().findViewById<AudioHomeListUserView>(R.id.mLLVoice)?.showStoppedState()
        requireView().findViewById<AudioHomeListUserView>(R.id.mLLVoice2)?.showStoppedState()
    }

    /**
     * Created once with the fragment and used by the follow, block and remark calls; the other
     * requests build a fresh service on each call.
     */
    val apiService: PPAPIService =
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)


    private fun initClick() {
        requireView().findViewById<ImageView>(R.id.img_back_other)?.setOnClickListener {
            // Both back buttons record the same click code and finish the host activity.
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b021", pickUserId)
            activity?.finish()
        }
        requireView().findViewById<ImageView>(R.id.img_back)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b021", pickUserId)
            activity?.finish()
        }

        requireView().findViewById<ImageView>(R.id.img_more)
            ?.setOnClickListener(MoreActionClickListener(this))
        requireView().findViewById<TextView>(R.id.tev_edit_other)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(it, "Af004b001", pickUserId)
            startActivity(Intent(requireContext(), EditUserInfoActivity::class.java))
        }
        requireView().findViewById<TextView>(R.id.tev_edit)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(it, "Af004b001", pickUserId)
            startActivity(Intent(requireContext(), EditUserInfoActivity::class.java))
        }
        requireView().findViewById<ImageView>(R.id.img_follow)?.setOnClickListener {
            onFollowClick()
        }
        requireView().findViewById<ImageView>(R.id.img_private_chat)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b009", pickUserId)
            // The profile's role (0 when no profile is loaded) is combined with the signed-in
            // user's pick-star flag. Role 0 with flag 0, or role 2 with flag 1, shows the toast;
            // role 0 with flag 1 opens the chat. Before a profile loads the chat title is null.
            val role = personInfoData?.role ?: 0
            val pickStar = UserUtils.getPickStar()
            val chatLimited =  (role == 0 && pickStar == 0 )
                    ||(
                    role == 2 && pickStar == 1)

            if (chatLimited) {
                PromptUtils.showToast("该用户设置了仅密友可以私信")
            }else{
                RongIM.getInstance().startConversation(requireContext(), Conversation.ConversationType.PRIVATE, pickUserId.toString(), personInfoData?.getNickNameOrRemark())
            }
        }
        // Same rule and click code as img_private_chat, so the two handlers have to change
        // together.
        requireView().findViewById<ImageView>(R.id.img_private_chat_user)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b009", pickUserId)
            val role = personInfoData?.role ?: 0
            val pickStar = UserUtils.getPickStar()
            val chatLimited =  (role == 0 && pickStar == 0 )
                    ||(
                    role == 2 && pickStar == 1
                    )

            if (chatLimited) {
                PromptUtils.showToast("该用户设置了仅密友可以私信")
            }else{
                RongIM.getInstance().startConversation(requireContext(), Conversation.ConversationType.PRIVATE, pickUserId.toString(), personInfoData?.getNickNameOrRemark())
            }
        }
        requireView().findViewById<View>(R.id.img_pick_video)?.setOnClickListener(VideoCallClickListener(this))
        requireView().findViewById<ImageView>(R.id.img_living)?.setOnClickListener {
            ImProviderManager.goToLiveRoom(requireContext(), pickUserId, null, null)
        }
        // In PeiPei mode every tap greets, even while the gift animation plays. In the other mode
        // a tap is ignored while isAnimPlaying is true and otherwise sends the chat-up request.
        requireView().findViewById<LottieAnimationView>(R.id.mIVAccost)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b020", pickUserId)
            if (isPeiPei()) {
                sayHelloToUser(pickUserId)
            } else {
                if (isAnimPlaying) {
                    return@setOnClickListener
                }
                chatUpToAnchor(pickUserId)//用户选择主播，进行搭讪申请

            }
        }
        // Keeps isAnimPlaying in sync and hides the overlay when the animation ends or is
        // cancelled; onStop and showUserSayHelloAnim cancel it.
        requireView().findViewById<LottieAnimationView>(R.id.img_anim).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                requireView().findViewById<LottieAnimationView>(R.id.img_anim)?.visibility = View.GONE
                isAnimPlaying = false
            }

            override fun onAnimationCancel(animation: Animator?) {
                requireView().findViewById<LottieAnimationView>(R.id.img_anim)?.visibility = View.GONE
                isAnimPlaying = false
            }

            override fun onAnimationStart(animation: Animator?) {
                isAnimPlaying = true

            }
        })
        // These two listeners only record the analytics click code.
        requireView().findViewById<AudioHomeListUserView>(R.id.mLLVoice)
            .setOnPlayClickListener(object : AudioHomeListUserView.OnPlayClickListener {
                override fun onPlayClick() {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b016", pickUserId)
                }
            })
        requireView().findViewById<AudioHomeListUserView>(R.id.mLLVoice2)
            .setOnPlayClickListener(object : AudioHomeListUserView.OnPlayClickListener {
                override fun onPlayClick() {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b016", pickUserId)
                }
            })
        // Needs both the avatar and the id from the loaded profile; if either is missing the tap
        // does nothing and nothing is tracked.
        requireView().findViewById<ImageView>(R.id.image_get_wechat).setOnClickListener {
            val headPic = personInfoData?.pic ?: return@setOnClickListener
            val targetId = personInfoData?.id ?: return@setOnClickListener
            GetWechatDialog(requireContext()).bindUser(targetId.toString(), headPic).show()
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b024", pickUserId)


        }
    }

    /**
     * Callers pass a non-null Long; a null would turn into the text "null" through toString().
     */
    private fun chatUpToAnchor(pickUserId: Long?) {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .chatUp(pickUserId.toString())
            .setTag(TAG)
            .setClass(PPChatUpResult::class.java)
            .enqueue(ChatUpToAnchorCallback(this))
    }

    /**
     * While a previous dialog is showing this returns early; otherwise it builds a new
     * PPUnifyPayDialog and replaces the reference.
     */
    fun showPayLiveDialog() {
        if (mPayLiveDialog?.isShowing() == true) {
            return
        }
        val payLiveDialog = PPUnifyPayDialog(requireContext())
        mPayLiveDialog = payLiveDialog
        mPayLiveDialog?.show()
    }

    /**
     * Cancelling fires the listener in initClick, which hides the overlay and clears
     * isAnimPlaying.
     */
    override fun onStop() {
        super.onStop()
        requireView().findViewById<LottieAnimationView>(R.id.img_anim)?.cancelAnimation()
    }

    /**
     * Maps the gift name to an asset folder that must contain images/ and data.json. A null or
     * unknown name falls back to love_paper, and any running animation is cancelled first so the
     * new one starts from the beginning.
     */
    fun showUserSayHelloAnim(giftName: String?) {
        requireView().findViewById<LottieAnimationView>(R.id.img_anim).cancelAnimation()
        requireView().findViewById<LottieAnimationView>(R.id.img_anim)?.visibility = View.VISIBLE
        var giftSrc = "love_paper"
        when (giftName) {
            "千纸鹤" -> {
                giftSrc = "crane"
            }
            "蓝色妖姬" -> {
                giftSrc = "flower"
            }
            "幸运星" -> {
                giftSrc = "star"
            }
            "情书" -> {
                giftSrc = "love_paper"
            }
        }
        requireView().findViewById<LottieAnimationView>(R.id.img_anim).setImageAssetsFolder("${giftSrc}/images")
        requireView().findViewById<LottieAnimationView>(R.id.img_anim).setAnimation("$giftSrc/data.json")
        requireView().findViewById<LottieAnimationView>(R.id.img_anim).playAnimation()
    }

    /**
     * The button animation plays locally before the request is sent and whatever its result;
     * SayHelloCallback handles the reply.
     */
    private fun sayHelloToUser(userId: Long?) {
        requireView().findViewById<LottieAnimationView>(R.id.mIVAccost).setAnimation("person_info_say_hello/data.json")
        requireView().findViewById<LottieAnimationView>(R.id.mIVAccost).setImageAssetsFolder("person_info_say_hello/images")
        requireView().findViewById<LottieAnimationView>(R.id.mIVAccost).playAnimation()
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .sayHello(userId.toString())
            .setClass(PPSayHelloResult::class.java)
            .setTag(TAG)
            .enqueue(SayHelloCallback())
    }

    private fun track() {
        val eventParam = EventParam()
        eventParam.event = USER_START_HOT_CHAT
        eventParam.event_type = "start_chat"
        eventParam.content = "socket断开时发起热聊"
        MemeReporter.instance.reportError(eventParam)
    }

    /**
     * @param isMore 表示用户是否使用更多按钮进行关注取关操作
     */
    fun onFollowClick(isMore: Boolean = false) {
        if (personInfoData?.follow == true) {
            if (isMore) {
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b014", pickUserId)
            } else {
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b022", pickUserId)
            }
            cancelFollow()
        } else {
            if (isMore) {
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b023", pickUserId)
            } else {
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b008", pickUserId)
            }
            follow()
        }
    }

    /**
     * A missing profile counts as not blocked, so followBlack() runs.
     */
    fun onBlackClick() {
        if (personInfoData?.black == true) {
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b024", pickUserId)
            cancelFollowBlack()
        } else {
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b013", pickUserId)
            followBlack()
        }
    }

    /**
     * On success it notifies observers of PP_ISSUE_ATTENTION_USER with pickUserId, marks the
     * profile as followed, selects the button and bumps fans_count: null becomes 1, and 10 becomes
     * 11.
     */
    private fun follow() {
        apiService.follow(pickUserId.toString())
            .setClass(BaseResult::class.java)
            .setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("关注成功")
                    DataChangeNotification.getInstance()
                        .notifyObservers(IssueKey.PP_ISSUE_ATTENTION_USER, pickUserId)
                    personInfoData?.follow = true
                    setFollowState(true)
                    personInfoData?.fans_count = (personInfoData?.fans_count ?: 0) + 1
                }

                override fun onRequestFailure(result: BaseResult?) {
                    val msg = result?.serverMsg ?: "关注失败"
                    PromptUtils.showToast(msg)
                }
            })
    }

    /**
     * Success changes only personInfoData.black; no view is updated here.
     */
    private fun followBlack() {
        apiService.blockUser(pickUserId.toString())
            .setClass(BaseResult::class.java)
            .setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("拉黑成功")
                    personInfoData?.black = true
                }

                override fun onRequestFailure(result: BaseResult?) {
                    val msg = result?.serverMsg ?: "拉黑失败"
                    PromptUtils.showToast(msg)
                }
            })
    }

    /**
     * Success clears only personInfoData.black.
     */
    private fun cancelFollowBlack() {
        apiService.unblockUser(pickUserId.toString())
            .setClass(BaseResult::class.java)
            .setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("已取消拉黑")
                    personInfoData?.black = false
                }

                override fun onRequestFailure(result: BaseResult?) {
                    val msg = result?.serverMsg ?: "取消失败"
                    PromptUtils.showToast(msg)
                }
            })
    }

    /**
     * Decrements only when the count is above 0: 3 becomes 2, while 0 or null stays as it is.
     */
    private fun cancelFollow() {
        apiService.cancelFollow(pickUserId.toString())
            .setClass(BaseResult::class.java)
            .setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    DataChangeNotification.getInstance()
                        .notifyObservers(IssueKey.PP_ISSUE_CANCEL_ATTENTION_USER, pickUserId)
                    PromptUtils.showToast("已取消关注")
                    personInfoData?.follow = false
                    setFollowState(false)
                    val fansCount = personInfoData?.fans_count ?: 0
                    if (fansCount > 0) {
                        personInfoData?.fans_count = personInfoData?.fans_count?.minus(1)
                    }
                }

                override fun onRequestFailure(result: BaseResult?) {
                    val msg = result?.serverMsg ?: "取消失败"
                    PromptUtils.showToast(msg)
                }
            })
    }

    /**
     * 初始化轮播
     */
    private fun onInitBanner(personInfo: PersonInfoData?) {
        if (personInfo == null) return
        val photoList = personInfo.covers?.filter { it.type == 0 && it.url != personInfo.pic }?.toMutableList() ?: mutableListOf()
        if (!TextUtils.isEmpty(personInfo.pic)) {
            val photo = Photo()
            photo.type = 0
            photo.url = personInfo.pic
            photoList.add(0, photo)

        }

        // Indicator dots are sized from the scaled 6 and spaced by the scaled 4.
        val lineMargin = DisplayUtils.autoSizeInt(6)
        val lineHeight = DisplayUtils.autoSizeInt(4)
        requireView().findViewById<DrawableIndicator>(R.id.mRoundLines)
            .apply {
                setIndicatorDrawable(R.drawable.bg_page_indicator_un_select, R.drawable.bg_page_indicator)
                setIndicatorSize(lineMargin, lineMargin, lineMargin, lineMargin)
                setIndicatorGap(lineHeight)
            }
        val banner = requireView().findViewById<BannerViewPager<Photo>>(R.id.mPicBanner)
        // Auto-advances every 5000 ms and ties autoplay to this fragment's lifecycle.
        banner.setInterval(5000)
            .setLifecycleRegistry(lifecycle)
            .setAdapter(picListAdapter)
            .setOnPageClickListener { view, i ->
                val currentList = ArrayList<Photo>(banner.data)
                val photo = currentList[i]
                if (photo.encrypt == true) {
                    if (UserUtils.isNobilityVip()) {
                        buyPhoto(banner, photo, currentList)
                    } else {
                        showPayPrivateDialog(banner, photo)
                    }
                } else {
                    if (photo.type == 1) {
                        var intent = Intent(requireContext(), VideoDetailActivity::class.java)
                        intent.putExtra("EXTRA_VIDEO_POSITION", 0)
                        intent.putStringArrayListExtra(
                            "EXTRA_VIDEO_DATA",
                            ArrayList<String>().apply {
                                // A type 1 item must carry a url, or this throws
                                // NullPointerException.
                                add(currentList[i].url!!)
                            }
                        )
                        intent.putExtra("EXTRA_VIDEO_USER_ID", pickUserId)
                        startActivity(intent)
                    }
                }
            }.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Fires on every page change, whether manual or timed.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b018", pickUserId)
                }
            }).setIndicatorView(requireView().findViewById<DrawableIndicator>(R.id.mRoundLines))
            .create(photoList)
    }


    /**
     * On success it unlocks the photo locally instead of refetching the profile.
     */
    private fun buyPhoto(bannerView: BannerViewPager<Photo>, photo: Photo, list: List<Photo>) {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .buyPhoto(photo.id)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult) {
                    PromptUtils.showToast("成功解锁私密图片")
                    updateEncryptPhotoStatus(bannerView, photo, list)
                }

                override fun onRequestFailure(result: BaseResult) {
                    PromptUtils.showToast(result.serverMsg)
                }
            })
    }

    /**
     * Clears encrypt on every item in list whose id matches and refreshes the banner only if one
     * matched. It then clears the same ids in personInfoData.photo.items and republishes the
     * profile through model.personInfo; when that list is null or empty, the republish is skipped.
     */
    private fun updateEncryptPhotoStatus(
        bannerView: BannerViewPager<Photo>,
        photo: Photo,
        list: List<Photo>
    ) {
        var isUpdate = -1
        for (index in 0 until list.size) {
            val item = list[index]
            if (item.id == photo.id) {
                item.encrypt = false
                isUpdate = index
            }
        }
        if (isUpdate >= 0) {
            bannerView.refreshData(list)
        }
        val items = personInfoData?.photo?.items
        if (items.isNullOrEmpty()) {
            return
        }
        items.forEach { item ->
            if (item.id == photo.id) {
                item.encrypt = false
            }
        }
        model.personInfo.value = personInfoData
    }

    /**
     * On success it re-reads the banner's current items rather than reusing an older list, and
     * skips the update when the banner is empty. A failure code of 100007 opens the pay dialog;
     * other codes do nothing here.
     */
    private fun showPayPrivateDialog(bannerView: BannerViewPager<Photo>, photo: Photo) {
        PrivatePayTipDialog(requireContext(), photo)
            ?.onSuccess {
                //开通成功，获取最新的列表
                val datas = requireView().findViewById<BannerViewPager<Photo>>(R.id.mPicBanner).let {
                    ArrayList<Photo>(it.data)
                }
                if (datas.isEmpty()) return@onSuccess
                updateEncryptPhotoStatus(bannerView, photo, datas)
            }
            ?.onFailure {
                if (this == 100007) {
                    showPayLiveDialog()
                }
            }
            ?.show()
    }

    /**
     * The callback is typed as BaseResult, but setClass asks for PersonInfoResult. A reply of any
     * other type reaches handleUserInfo as null.
     */
    private fun getUserInfo() {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getPickStarInfo(UserUtils.getAccessToken(), pickUserId)
            .setTag(TAG)
            .setClass(PersonInfoResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestFailure(result: BaseResult?) {
                    this@PPPersonalInfoFragment.handleUserInfoFailure()
                }

                override fun onRequestSuccess(result: BaseResult?) {
                    this@PPPersonalInfoFragment.handleUserInfo(result as? PersonInfoResult)
                }
            })
    }

    /**
     * 处理获取到的用户信息
     */
    private fun handleUserInfo(result: PersonInfoResult?) {
        if (PromptUtils.isLoadingPromptShowing()) {
            PromptUtils.dismissLoadingPrompt()
        }

        personInfoData = result?.data
        model.personInfo.value = personInfoData
        completeUserInfo(result?.data)
        doSystemPick(result?.data)
    }

    /**
     * Only posts null to model.saveEvent; the views keep whatever they showed before.
     */
    private fun handleUserInfoFailure() {
        model.saveEvent.value = null
    }

    /**
     * Skipped in PeiPei mode and on the own profile, and scheduled only for role 2. The remove
     * before send keeps at most one pending pick and restarts the 15 s wait. For example, a fetch
     * at 0 s, a pause at 10 s and a resume at 30 s lead to a request at 45 s.
     */
    private fun doSystemPick(data: PersonInfoData?) {
        if (isPeiPei() || pickUserId == UserUtils.getUserId()) return
        if (data?.role == 2) {
            ppHandler?.removeMessages(WHAT_SYSTME_PICK)
            ppHandler?.sendEmptyMessageDelayed(WHAT_SYSTME_PICK, DELAY_TIME)
        }
    }

    /**
     * A null flag is treated as false, so the button is shown unselected.
     */
    private fun setFollowState(flag: Boolean?) {
        requireView().findViewById<ImageView>(R.id.img_follow)?.let {
            it?.isSelected = flag == true
        }
    }


    /**
     * 完善用户信息
     * */
    @SuppressLint("SetTextI18n")
    private fun completeUserInfo(data: PersonInfoData?) {
        if (data == null) {
            return
        }
        requireView().findViewById<TextView>(R.id.tev_name).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tev_location).visibility = View.VISIBLE
        requireView().findViewById<RoundTextView>(R.id.tev_leval).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.mViewEmpty).visibility = View.GONE
        onInitBanner(data)
        requireView().findViewById<ImageView>(R.id.img_auth).visibility =
            if (data.identity_auth == true) View.VISIBLE else View.GONE
        requireView().findViewById<ImageView>(R.id.image_real_person_tag).visibility =
            if (data.real_people_auth == true) View.VISIBLE else View.GONE
        if (pickUserId == UserUtils.getUserId()) {
            requireView().findViewById<RelativeLayout>(R.id.mControl)?.visibility = View.GONE
        } else {
            if ((isPeiPei() && data.role == 0) || (!isPeiPei() && data.role == 2)) {
                requireView().findViewById<ConstraintLayout>(R.id.layout_peipei)?.visibility = View.VISIBLE
                if (isPeiPei()) {
                    requireView().findViewById<LottieAnimationView>(R.id.mIVAccost)?.setImageResource(R.drawable.pp_icon_accost_1)

                } else {
                    requireView().findViewById<LottieAnimationView>(R.id.mIVAccost)?.setImageResource(R.drawable.pp_icon_accost_2)

                }
                requireView().findViewById<ConstraintLayout>(R.id.layout_common)?.visibility = View.GONE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.layout_peipei)?.visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.layout_common)?.visibility = View.VISIBLE
            }
        }

        initOnlineStatus(data.status)
        setFollowState(data.follow)
        requireView().findViewById<TextView>(R.id.tev_location)?.text = data.location
        requireView().findViewById<RoundTextView>(R.id.tev_leval)?.text = "" + data.level
        requireView().findViewById<SexAgeTextView>(R.id.tev_age)?.setSex(data.sex)
        requireView().findViewById<SexAgeTextView>(R.id.tev_age)?.setAge(data.age)

        // The remark wins when it is non-empty; otherwise the nickname is used.
        requireView().findViewById<TextView>(R.id.tev_title)?.text = if (TextUtils.isEmpty(data?.remark)) data?.nickname else data?.remark

        // The album count is the size of photo.items, while dynamics and videos use their count
        // fields; a missing value shows as 0.
        setTabTitle(1, "相册(${data?.photo?.items?.size ?: 0})")
        setTabTitle(2, "动态(${data?.dynamic_num ?: 0})")
        setTabTitle(3, "小视频(${data?.video_num ?: 0})")
        showDefaultVoice(data)

        requireView().findViewById<TextView>(R.id.mRLVideoPrice).let {
            // For example, a pick_price of 30 gives "30柠檬/分钟", and a null price gives 0. The label
            // is hidden in PeiPei mode.
            it.text = "${data?.pick_price ?: 0}柠檬/分钟"
            if (isPeiPei()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
            }
        }

        requireView().findViewById<ImageView>(R.id.image_quality_peipei).let { it?.visibility = if (data?.high_quality == true) View.VISIBLE else View.GONE }
        // A null or empty official field hides the badge.
        requireView().findViewById<ImageView>(R.id.tev_official_account)?.visibility =
            if (data?.official.isNullOrEmpty()) View.GONE else View.VISIBLE
        //如果备注不为空则显示备注
        if (TextUtils.isEmpty(data?.remark)) {
            requireView().findViewById<TextView>(R.id.text_nick_name)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tev_name).text = subName(data?.nickname ?: "")
        } else {
            // When a remark is set, tev_name shows the shortened remark and this line shows the
            // full nickname.
            requireView().findViewById<TextView>(R.id.text_nick_name)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_nick_name).text = "昵称：${data?.nickname ?: ""}"
            requireView().findViewById<TextView>(R.id.tev_name).text = subName(data?.remark ?: "")
        }
        // A missing nobility level or LEVEL_1 keeps the default name color; any other level
        // switches to the alternate color.
        requireView().findViewById<TextView>(R.id.tev_name)?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (data?.no_bility == null || data?.no_bility == NobilityLevel.LEVEL_1.level) R.color.color_ff333333 else R.color.color_E9383C
            )
        )

        // Any non-null level shows the icon, LEVEL_1 included, even though LEVEL_1 keeps the
        // default name color.
        requireView().findViewById<ImageView>(R.id.ivNobilityIcon)?.visibility = if (data?.no_bility == null) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val nobilityIcon = CommonUtils.getNobilityIcon(data?.no_bility)
        requireView().findViewById<ImageView>(R.id.ivNobilityIcon)?.setImageResource(nobilityIcon)
    }

    /**
     * Names longer than 8 characters are cut to their first 8 and get "..." appended. For example,
     * a 10-character name comes back as 8 characters plus "...", and exactly 8 characters come
     * back unchanged.
     */
    private fun subName(name: String): String {
        if (name.isNullOrEmpty()) {
            return ""
        }

        return if (name.length > 8) {
            name.substring(0, 8) + "..."
        } else {
            name
        }
    }

    /**
     * An empty voice URL makes mLLVoice invisible and leaves mLLVoice2 untouched. Otherwise both
     * views get the same URL and duration, but togglePlayback is called only on mLLVoice;
     * mLLVoice2's visibility belongs to the collapse listener.
     */
    private fun showDefaultVoice(data: PersonInfoData?) {
        if (!TextUtils.isEmpty(data?.audio_autograph)) {
            requireView().findViewById<AudioHomeListUserView>(R.id.mLLVoice)?.visibility = View.VISIBLE
            data?.audio_autograph?.let {
                requireView().findViewById<AudioHomeListUserView>(R.id.mLLVoice)
                    .configure(
                        it,
                        data?.audio_time ?: 0,
                        R.drawable.pp_icon_paly_personal_audio,
                        R.drawable.pp_icon_stop_personal_audio,
                        R.color.white,
                        "pp_personal_voice.json",
                        12f,
                        DisplayUtils.autoSizeInt(20)
                    )
                requireView().findViewById<AudioHomeListUserView>(R.id.mLLVoice).togglePlayback()
            }
            data?.audio_autograph?.let {
                requireView().findViewById<AudioHomeListUserView>(R.id.mLLVoice2)
                    .configure(
                        it,
                        data?.audio_time ?: 0,
                        R.drawable.pp_icon_paly_personal_audio,
                        R.drawable.pp_icon_stop_personal_audio,
                        R.color.white,
                        "pp_personal_voice.json",
                        12f,
                        DisplayUtils.autoSizeInt(20)
                    )
            }
        } else {
            requireView().findViewById<AudioHomeListUserView>(R.id.mLLVoice)?.visibility = View.INVISIBLE
        }
    }

    /**
     * 显示在线状态
     * @param status 0离线 1在线/热聊中 2在线 3直播中
     * */
    private fun initOnlineStatus(status: Int?) {
        when (status) {
            0 -> {
                if (isPeiPei()) {
                    requireView().findViewById<TextView>(R.id.tev_onLine_state)?.text = "离线"
                } else {
                    requireView().findViewById<TextView>(R.id.tev_onLine_state)?.visibility = View.GONE
                }
                requireView().findViewById<ImageView>(R.id.img_onLine)?.visibility = View.GONE
            }
            1 -> {
                if (isPeiPei()) {
                    requireView().findViewById<TextView>(R.id.tev_onLine_state)?.text = "在线"
                } else {
                    requireView().findViewById<TextView>(R.id.tev_onLine_state)?.text = "热聊中"
                }
                requireView().findViewById<ImageView>(R.id.img_onLine)?.visibility = View.GONE
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.tev_onLine_state)?.text = "在线"
                requireView().findViewById<ImageView>(R.id.img_onLine)?.visibility = View.VISIBLE
            }
            3 -> {
                requireView().findViewById<TextView>(R.id.tev_onLine_state)?.text = "直播中"
                requireView().findViewById<ImageView>(R.id.img_onLine)?.visibility = View.GONE

            }
        }
    }

    /**
     * Restores the unselected style on the tab that lost selection.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setTabStatus(tab, false)
    }

    /**
     * Styles the newly selected tab and records its click code; a null tab counts as position 0.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        setTabStatus(tab, true)
        trackTab(tab?.position ?: 0)
    }

    /**
     * Positions 0 to 2 set the same light background on the tab bar and the pager, each with its
     * own click code. Position 3 changes neither, so the earlier background stays.
     */
    private fun trackTab(position: Int) {
        when (position) {
            0 -> {
                requireView().findViewById<TabLayout>(R.id.mTabLayout)
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F9F9FF))
                requireView().findViewById<ViewPager2>(R.id.mViewPager2)
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F9F9FF))
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b002", pickUserId)

            }
            1 -> {
                requireView().findViewById<TabLayout>(R.id.mTabLayout)
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F9F9FF))
                requireView().findViewById<ViewPager2>(R.id.mViewPager2)
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F9F9FF))
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b017", pickUserId)
            }
            2 -> {
                requireView().findViewById<TabLayout>(R.id.mTabLayout)
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F9F9FF))
                requireView().findViewById<ViewPager2>(R.id.mViewPager2)
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F9F9FF))
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b007", pickUserId)

            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * An index with no tab or no custom view does nothing; only the shown text changes, not
     * tabTitle.
     */
    fun setTabTitle(position: Int, title: String) {
        val tabAt = requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(position)
        tabAt?.customView ?: return
        val name = tabAt?.customView!!.findViewById<TextView>(R.id.mTVUnityTitle)
        name?.text = title
    }

    /**
     * Cancels the requests tagged with TAG and stops receiving onDataChanged.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RetrofitManager.unregister(TAG)
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * Does nothing before a profile has loaded. A null remark means deletion and shows the
     * deletion toast. On success the whole profile is refetched rather than patched.
     */
    fun updateRemark(remark: String?) {
        apiService.setRemark(personInfoData?.id?.toString() ?: return, remark)
            .setTag(TAG)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    if (remark == null) {
                        PromptUtils.showToast("已删除备注")
                    } else {
                        PromptUtils.showGameToast("成功添加备注")
                    }
                    getUserInfo()
                }

                override fun onRequestFailure(result: BaseResult?) {
                    val msg = result?.serverMsg ?: "设置备注失败"
                    PromptUtils.showToast(msg)
                }
            })
    }

    /**
     * The pay dialog opens only while this fragment is resumed; every other key is ignored.
     */
    override fun onDataChanged(issueKey: IssueKey?, t: Any?) {
        when (issueKey) {
            IssueKey.ISSUE_SHOW_LIVE_PAY_DLG -> {
                if (isResumed) {
                    showPayLiveDialog()
                }
            }
            else -> {}
        }
    }
}
