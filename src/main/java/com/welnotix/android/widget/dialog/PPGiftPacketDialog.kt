/*
 * Shows a bottom-anchored gift panel with a horizontal category tab strip, a ViewPager2 of gift
 * pages and a count picker, and sends the chosen gift through PPGiftPacketDialogViewModel. Gift
 * and backpack pages come from PPGiftManager live data observed in onViewCreated. The
 * showBackpackData flag decides which source feeds the pager and whether the tab highlight follows
 * paging. enterType picks the send path: 200 sends a group gift to sendToUserId under a member
 * head panel, 201 sends to members picked in a selection strip, and any other value sends a
 * private gift after a large-spend check. The view model's (code, message) result then drives the
 * success callback, the balance or backpack refresh, and dismissal.
 */
package com.welnotix.android.widget.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.Application
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.cloudapi.result.PPGiftItem
import com.welnotix.android.cloudapi.result.PayMoneyBean
import com.welnotix.android.cloudapi.result.UserInfoResult
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.ImageSaveUtil
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.activity.PPFamilyMemberActivity
import com.elvedor.android.adapter.PPGiftPacketDialogCategoryAdapter
import com.elvedor.android.adapter.PPGiftPacketDialogPagerAdapter
import com.elvedor.android.adapter.PPGiftPacketDialogPagerItem
import com.elvedor.android.dialog.PPNobilityGiftUnlockDialog
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.manager.PPGiftManager
import com.elvedor.android.model.PPGiftPacketDialogViewModel
import com.elvedor.android.view.PPGroupSelectUserHeadView
import com.elvedor.android.view.PPGroupUserInfoHeadResultListener
import com.elvedor.android.view.PPGroupUserInfoHeadView
import com.elvedor.android.view.PPLuckyGiftDescView
import com.elvedor.android.view.PPStarWeekGiftDisplayView
import com.elvedor.android.widget.BackpackGuideOneComponent
import com.elvedor.android.widget.BackpackGuideTwoComponent
import com.zhpan.indicator.IndicatorView
import com.zhpan.indicator.option.IndicatorOptions
import io.rong.imkit.mention.PPRongMentionManager
import io.rong.imlib.model.UserInfo

/**
 * 背包 + 礼物 弹窗
 */
class PPGiftPacketDialog : BaseDialogFragment() {

    /**
     * Called after a successful send with a copy of the selected gift whose number is the count
     * shown in text_gift_count; it stays null unless setResultListener is called.
     */
    private var actionResultListener: ((PPGiftItem) -> Unit)? = null
    
    /**
     * Two-step backpack walkthrough. Tapping the backpack title while oneGuide shows closes it and
     * replaces it with twoGuide over the pager, and tapping any gift cell closes twoGuide.
     */
    private var oneGuide: Guide? = null
    private var twoGuide: Guide? = null

    /**
     * Read once from the arguments built by newInstance, defaulting to 1. The values 200 and 201
     * switch on the group layouts and group send paths; any other value uses the private send
     * path, which receives it as a string.
     */
    private val enterType: Int by lazy {
        arguments?.getInt(TAG_ENTER_TYPE, 1) ?: 1
    }

    /**
     * Receiver id. For enterType 200 it is also the member shown in the head view, and it is
     * parsed with toLong for the profile request, where a non-numeric value throws and is caught.
     */
    private val sendToUserId: String by lazy {
        arguments?.getString(TAG_SEND_TO_USER, "") ?: ""
    }

    /**
     * Passed unchanged to sendPrivateGift. It is empty when the argument is absent or was stored
     * as null, because Bundle.getString returns the default for a null value.
     */
    private val pickId: String by lazy {
        arguments?.getString(TAG_PICK_ID_VIDEO, "") ?: ""
    }

    /**
     * Group used by group sends, by the mute and kick calls, by the member picker and in the key
     * of the saved member selection.
     */
    private val groupId: String by lazy {
        arguments?.getString(TAG_GROUP_ID, "") ?: ""
    }

    private val viewModel: PPGiftPacketDialogViewModel by viewModels()
    /**
     * Both adapters live as long as the fragment and are attached to fresh views in initTabView
     * and initPager each time a view is created.
     */
    private val categoryAdapter = PPGiftPacketDialogCategoryAdapter()
    private val pagerAdapter = PPGiftPacketDialogPagerAdapter()
    /**
     * Created on first use. Outside the group modes it shows in fl_gift_head_container for gifts
     * whose extra has a value, and it is removed in onDestroyView.
     */
    private val starWeekGiftDisplay: PPStarWeekGiftDisplayView by lazy {
        PPStarWeekGiftDisplayView(requireContext())
    }
    /**
     * Shown in the head container for lucky gifts in the group modes, where the count is locked to
     * 1.
     */
    private val ppLuckyGiftDescView: PPLuckyGiftDescView by lazy {
        PPLuckyGiftDescView(requireContext())
    }
    /**
     * Keeps the tab highlight and the indicator in step with swiping. It is registered in
     * initPager and unregistered in onDestroyView.
     */
    private val pagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            pageSelectedUpdate(position)
        }
    }

    /**
     * Created only when enterType is 201 and null otherwise, so every use of it is null-safe.
     */
    private var groupSelectUserHeadView: PPGroupSelectUserHeadView? = null

    /**
     * Index of the page that holds the selected gift. setPagerData and updateSelectGiftItemData
     * use it to find the same gift again after a data refresh.
     */
    private var mSelectPagerPosition: Int = 0
    private var selectGiftItem: PPGiftItem? = null
    /**
     * Time of the last accepted send tap. Any tap less than 200 ms after it is dropped.
     */
    private var sendActionLastTime: Long = 0L
    /**
     * True while the backpack title is selected. In that state the pager shows
     * PPGiftManager.dialogPagers instead of packetData, the selection is cleared on every reload,
     * and paging does not move the tab highlight.
     */
    private var showBackpackData: Boolean = false
    /**
     * Set by showBackpackMaskGuide before the dialog resumes, and cleared by initBackpackMask the
     * first time it reads it.
     */
    private var showBackpackMaskGuide: Boolean = false

    /**
     * Count picker anchored to rl_select_count. The chosen count is written straight into
     * text_gift_count, which getGiftCount later parses.
     */
    private val mPop: PPGiftPacketCountSelectPop by lazy {
        PPGiftPacketCountSelectPop(requireContext()).also { it.setOnGiftCountSelectListener(object : RoomMultipleGiftCountPop.OnGiftCountSelectListener {
            override fun onGiftCountSelect(giftCount: Long) {
                requireView().findViewById<TextView>(R.id.text_gift_count)?.text = giftCount.toString()
            }
        }) }
    }

    /**
     * Cell ids of one page in row-major order, two rows of four. The position of a clicked id in
     * this array is the gift's index in that page's list; for example, gift_item_21 maps to index
     * 4.
     */
    private val pagerChildIds = arrayOf(R.id.gift_item_11, R.id.gift_item_12, R.id.gift_item_13, R.id.gift_item_14,
        R.id.gift_item_21, R.id.gift_item_22, R.id.gift_item_23, R.id.gift_item_24)

    /**
     * Replaces any earlier listener; only the latest one is invoked on a successful send.
     */
    fun setResultListener(listener: (PPGiftItem) -> Unit) {
        this.actionResultListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_gift_packet_pp, container, false)
    }

    /**
     * The tab, pager, balance and optional head views are set up before the observers attach, so
     * data that the live data delivers at once finds its adapters ready. The gift data request is
     * issued last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabView()
        initPager()
        initCoin(true)
        initGroupUserHeadView(view)
        initGroupUserSelectView(view)
        blurBackground()

        // A tap on the head area closes the dialog only when it holds no child, that is, when
        // neither the star-week poster nor the lucky description is attached.
        requireView().findViewById<FrameLayout>(R.id.fl_gift_head_container)?.setOnClickListener {
            if (requireView().findViewById<FrameLayout>(R.id.fl_gift_head_container).childCount == 0) {
                dismiss()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_gift_packet_root)?.setOnClickListener {
            // empty to avoid root click
        }
        // rl_root fills the whole window because setWindowAttr uses MATCH_PARENT, so a tap
        // anywhere outside the panel dismisses the dialog.
        requireView().findViewById<RelativeLayout>(R.id.rl_root)?.setOnClickListener {
            dismiss()
        }
        // Opens the picker with the count currently shown.
        requireView().findViewById<RelativeLayout>(R.id.rl_select_count)?.setOnClickListener {
            val giftCount = getGiftCount()
            mPop.show(requireView().findViewById<RelativeLayout>(R.id.rl_select_count), giftCount)
        }

        // Drops double taps, then needs a selected gift that passes the nobility check, then
        // routes by enterType. With no gift selected, the toast appears only outside backpack
        // mode, because setPagerData normally preselects a gift there.
        requireView().findViewById<TextView>(R.id.text_send_gift)?.setOnClickListener {
            // Example: taps at 1000 ms and 1150 ms differ by 150, so the second tap is ignored and
            // sendActionLastTime stays 1000.
            val nowTime = System.currentTimeMillis()
            if (nowTime - sendActionLastTime < 200) {
                return@setOnClickListener
            }
            sendActionLastTime = nowTime
            LogUtils.debug(LOG_TAG, "selectedGift:$selectGiftItem")
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022b007")
            selectGiftItem?.let {
                if (checkNobilityGift(it)) {
                    if (enterType == 200) {
                        viewModel.sendGroupGift(it, getGiftCount(), listOf(sendToUserId), groupId)
                    } else if (enterType == 201) {
                        // For 201 the receivers come from the selection strip; a null or empty
                        // list stops the send with a toast.
                        val idList = groupSelectUserHeadView?.getUserIdList()
                        if (idList.isNullOrEmpty()) {
                            PromptUtils.showToast("请先选择送礼对象")
                        } else {
                            viewModel.sendGroupGift(it, getGiftCount(), idList, groupId)
                        }
                    } else {
                        // checkLargeTips returns true only after it has shown a confirm dialog
                        // that sends on confirm, so the direct send is skipped in that case.
                        if (!checkLargeTips(it, getGiftCount())) {
                            viewModel.sendPrivateGift(it, getGiftCount(), sendToUserId, enterType.toString(), pickId)
                        }
                    }
                }
            } ?: kotlin.run {
                if (!showBackpackData) {
                    PromptUtils.showToast(R.string.pls_choose_gift)
                }
            }
        }
        // Asks observers of ISSUE_SHOW_LIVE_PAY_DLG to open the pay dialog; a send result of -2
        // posts the same notification.
        requireView().findViewById<TextView>(R.id.text_recharge)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022b005")
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, PayMoneyBean(1))
        }
        // Enters backpack mode. Position -1 clears the tab highlight, the cached backpack pages
        // are loaded, and the indicator is reset to zero pages. If the first guide step is
        // showing, it is replaced by the second step, which highlights the pager.
        requireView().findViewById<TextView>(R.id.text_packet_title)?.setOnClickListener {
            categoryAdapter.selectPosition(-1)
            updatePackTitleSelect(true)
            val pagerList = PPGiftManager.getInstance().dialogPagers.value?.first ?: emptyList()
            setPagerData(pagerList.toMutableList())
            notifyIndicatorView(0, 0)
            oneGuide?.let {
                if (it.isShowing()) {
                    it.dismiss()
                    oneGuide = null
                    twoGuide = GuideBuilder()
                        .setTargetView(requireView().findViewById<ViewPager2>(R.id.pager_gift_list))
                        .setAlpha(180)
                        .setOverlayTarget(false)
                        .setOutsideTouchable(true)
                        .setHighTargetCorner(20)
                        .setHighTargetPadding(0)
                        .addComponent(BackpackGuideTwoComponent())
                        .createGuide()
                    twoGuide?.show(requireActivity(), requireView().findViewById<RelativeLayout>(R.id.rl_root))
                }
            }
        }

        // Refreshes the tabs on every emission. In backpack mode it only keeps the tab highlight
        // cleared and leaves the pager alone; otherwise it loads the pages only when the data was
        // requested for this dialog's enterType.
        PPGiftManager.getInstance().packetData.observe(viewLifecycleOwner) {
            categoryAdapter.setNewInstance(it.categoryList)
            if (showBackpackData) {
                categoryAdapter.selectPosition(-1)
                updatePackTitleSelect(true)
                return@observe
            }
            if (it.enterType == enterType) {
                setPagerData(it.pagerList.toMutableList())
            }
        }
        // Acts only in backpack mode. When the pair's second value is true, the pages are diffed
        // into place, so the current page and selection survive; otherwise the pager is reset
        // through setPagerData.
        PPGiftManager.getInstance().dialogPagers.observe(viewLifecycleOwner) {
            if (showBackpackData) {
                if (it.second) {
                    pagerAdapter.setDiffNewData(it.first.toMutableList())
                } else {
                    setPagerData(it.first.toMutableList())
                }
            }
        }

        // The member picker's result arrives as a string on this event bus channel and replaces
        // the selection in the strip.
        LiveEventBus.get("FAMILY_GIFT_MEMBER_SELECT", String::class.java).observe(viewLifecycleOwner, Observer {
            groupSelectUserHeadView?.setUserData(it)
        })
        // Each result is a pair whose first value is a status code and whose second is a message.
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            handleSendGiftEvent(it)
        }
        PPGiftManager.getInstance().requestGiftPacketData(enterType)
    }

    /**
     * Runs for enterType 201 only. It raises the background to 376 scaled units, inserts the
     * member selection strip at the top of the panel, and restores the last saved selection,
     * stored under a key built from the current user id and groupId. Tapping the strip opens the
     * member picker with the current ids as JSON and request code 1001.
     */
    private fun initGroupUserSelectView(view: View) {
        if (enterType != 201) {
            return
        }
        val params = requireView().findViewById<RoundedImageView>(R.id.bg_gift_root).layoutParams
        params?.height = DisplayUtils.autoSizeInt(376)
        requireView().findViewById<RoundedImageView>(R.id.bg_gift_root).layoutParams = params
        groupSelectUserHeadView = PPGroupSelectUserHeadView(view.context)
        groupSelectUserHeadView?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            DisplayUtils.autoSizeInt(58))
        groupSelectUserHeadView?.setOnClickListener {
            activity?.let {
                PPFamilyMemberActivity.launch(it, groupId, true, false,
                    false, JSONUtils.toJson2(groupSelectUserHeadView?.getUserIdList()), 1001)
            }
        }
        val keyHistory = "GIFT_GROUP_SELECT_USER_${UserUtils.getUserId()}_${groupId}"
        val json = Preferences.getString(keyHistory, "")
        LogUtils.info(TAG, "get key:$keyHistory, value:$json")
        if (!json.isNullOrEmpty()) {
            groupSelectUserHeadView?.setUserData(json)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_gift_packet_root).addView(
            groupSelectUserHeadView, 0
        )
    }

    /**
     * Runs for enterType 200 only. It sets a 464-unit background, puts the member head view at the
     * top of the panel, and wires its mention, kick and mute actions to sendToUserId. It also
     * loads the group mute list and fetches the member's profile; any exception while building or
     * enqueuing that request, such as from a non-numeric sendToUserId, is caught and printed.
     */
    private fun initGroupUserHeadView(view: View) {
        if (enterType != 200) {
            return
        }
        val params = requireView().findViewById<RoundedImageView>(R.id.bg_gift_root).layoutParams
        params?.height = DisplayUtils.autoSizeInt(464)
        requireView().findViewById<RoundedImageView>(R.id.bg_gift_root).layoutParams = params
        val headView = PPGroupUserInfoHeadView(view.context)
        headView.setTargetFamilyId(groupId)
        headView.setResultListener(object : PPGroupUserInfoHeadResultListener {
            // Mentioning needs a non-null id. The dialog is dismissed after the mention.
            override fun clickUserAt(userData: PersonInfoData) {
                (userData.id)?.let {
                    val info = UserInfo(it.toString(),
                        userData.nickname ?: "", Uri.parse(userData.pic ?: ""))
                    PPRongMentionManager.getInstance().mentionMember(info, 0)
                    dismiss()
                }
            }

            override fun kickUser() {
                viewModel.kickOutFamily(groupId, sendToUserId)
            }

            // Reports muted when sendToUserId matches any id in the last loaded mute list; it
            // returns false while that list is still null or empty.
            override fun checkMuteState(): Boolean {
                val familyMuteList = viewModel.familyMuteLiveData.value
                if (familyMuteList.isNullOrEmpty()) {
                    return false
                }
                for (item in familyMuteList) {
                    if (item.id == sendToUserId) {
                        return true
                    }
                }
                return false
            }

            override fun mute(isMute: Boolean) {
                if (isMute) {
                    viewModel.chatMute(groupId, sendToUserId)
                } else {
                    viewModel.removeMute(groupId, sendToUserId)
                }
            }
        })
        headView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            DisplayUtils.autoSizeInt(207))
        requireView().findViewById<LinearLayout>(R.id.ll_gift_packet_root).addView(headView, 0)
        viewModel.requestFamilyMuteList(groupId)
        try {
            val targetApi = RetrofitManager.getApiService(APIConfig.getPPAPIHost(),
                PPAPIService::class.java)
            val accessToken = UserUtils.getAccessToken()
          val target =   targetApi.getPickStarInfo(accessToken, sendToUserId.toLong())
              .setTag(TAG)
            target.enqueue(object: RequestCallback<PersonInfoResult?> {
                // A null result or null data does nothing. Otherwise the head view is filled, and
                // the profile is bound for IM use when ZoneUserInfoResult.from yields data.
                override fun onRequestSuccess(result: PersonInfoResult?) {
                    val data = result?.data ?: return
                    headView.setUserInfo(data)
                    val userInfo = ZoneUserInfoResult.from(result)
                    userInfo?.data?.let {
                        ImHelper.getInstance().bindUserInfo(data.id.toString(), it.nick_name,
                            it.pic, userInfo)
                    }
                }

                override fun onRequestFailure(response: PersonInfoResult?) {
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns false and opens the unlock dialog when the gift needs a nobility privilege that is
     * not unlocked. If the item carries no level, LEVEL_1 and its default description are used,
     * and choosing to buy in that dialog closes this one. Returns true for every other gift.
     */
    private fun checkNobilityGift(selectItem: PPGiftItem): Boolean {
        if (selectItem.no_bility_privilege && !selectItem.no_bility_unlock) {
            val unlockLevel = selectItem.no_bility_unlock_level ?: "LEVEL_1"
            val unlockLevelDesc = selectItem.no_bility_unlock_level_desc ?: "子爵"
            context?.let {
                val listener = object : PPNobilityGiftUnlockDialog.OnBuyNobilityBtClickListener {
                    override fun onBuyNobilityBtClick() {
                        dismiss()
                    }
                }
                PPNobilityGiftUnlockDialog(it, unlockLevel, unlockLevelDesc, listener).show()
            }
            return false
        }
        return true
    }

    /**
     * Window attributes are applied on every resume. The backpack guide check also runs here, so a
     * flag set by showBackpackMaskGuide before showing takes effect.
     */
    override fun onResume() {
        super.onResume()
        setWindowAttr()
        initBackpackMask()
    }

    /**
     * The callback is unregistered before super.onDestroyView while requireView still returns the
     * view, and the lazy head views are detached from the container of the view being destroyed.
     */
    override fun onDestroyView() {
        requireView().findViewById<ViewPager2>(R.id.pager_gift_list)?.unregisterOnPageChangeCallback(
            pagerCallback)
        starWeekGiftDisplay.removeFromParent()
        ppLuckyGiftDescView.detachFromParent()
        super.onDestroyView()
    }

    private fun initPager() {
        requireView().findViewById<ViewPager2>(R.id.pager_gift_list)?.let {
            it.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            it.adapter = pagerAdapter
            it.registerOnPageChangeCallback(pagerCallback)
        }
        pagerAdapter.addChildClickViewIds(R.id.gift_item_11, R.id.gift_item_12, R.id.gift_item_13, R.id.gift_item_14,
            R.id.gift_item_21, R.id.gift_item_22, R.id.gift_item_23, R.id.gift_item_24)
        // A cell tap selects the gift at that cell's index on the tapped page, remembers the page,
        // and updates the head display; an id not found in pagerChildIds is ignored.
        pagerAdapter.setOnItemChildClickListener { _, view, position ->
            // 关闭第二步引导
            twoGuide?.let {
                if (it.isShowing()) {
                    it.dismiss()
                }
                twoGuide = null
            }

            val index = pagerChildIds.indexOf(view.id)
            if (index < 0) {
                return@setOnItemChildClickListener
            }
            val selectGiftItem = pagerAdapter.getItem(position).list[index]
            // 帮用户记录位置
            mSelectPagerPosition = position
            this.selectGiftItem = selectGiftItem
            pagerAdapter.setSelectedGift(selectGiftItem)
            checkShowHeadDisplay(selectGiftItem)
            LogUtils.debug(LOG_TAG, "click gift item ->$selectGiftItem")
        }
        // Pages are identified by category id plus page number within that category and compared
        // by equality, so setDiffNewData rebinds only the pages whose content changed.
        pagerAdapter.setDiffCallback(object : DiffUtil.ItemCallback<PPGiftPacketDialogPagerItem>() {
            override fun areItemsTheSame(
                oldItem: PPGiftPacketDialogPagerItem,
                newItem: PPGiftPacketDialogPagerItem
            ): Boolean {
                return oldItem.categoryId == newItem.categoryId && oldItem.categoryPagePosition == newItem.categoryPagePosition
            }

            override fun areContentsTheSame(
                oldItem: PPGiftPacketDialogPagerItem,
                newItem: PPGiftPacketDialogPagerItem
            ): Boolean {
                return oldItem == newItem
            }
        })
    }

    private fun initTabView() {
        requireView().findViewById<RecyclerView>(R.id.tab_gift_category)?.let {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            it.adapter = categoryAdapter
        }
        // In backpack mode a tab tap first leaves backpack mode and restores the gift pages, then
        // jumps to the page where the tapped category starts.
        categoryAdapter.setOnItemClickListener { _, _, position ->
            if (showBackpackData) {
                updatePackTitleSelect(false)
                val pagerList = PPGiftManager.getInstance().packetData.value?.pagerList ?: emptyList()
                setPagerData(pagerList.toMutableList())
            }
            // 点击tab 礼物列表也滚动到对应分类
            tabSelectedUpdate(position)
        }
    }

    /**
     * Makes the window full-screen, transparent, undimmed and bottom-anchored, so the layout's own
     * rl_root covers the screen and handles taps outside the panel.
     */
    private fun setWindowAttr() {
        dialog?.window?.apply {
            this.setGravity(Gravity.BOTTOM)
            this.setWindowAnimations(R.style.AnimationDialog)
            this.setDimAmount(0f)
            this.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            this.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Shows the cached coin balance at once. With needRefresh it then fetches fresh user info,
     * stores it in Cache, and redraws once without refreshing again; the redraw is skipped if the
     * view is gone. Balances above 9999999999 show as 9999999999+, so 12345678901 becomes
     * 9999999999+, and a missing finance block shows 0.
     */
    private fun initCoin(needRefresh: Boolean) {
        val userInfoResult = UserUtils.getUserInfoResult()
        if (userInfoResult != null) {
            val coinCount = userInfoResult.data.finance?.coinCount ?: 0L
            val builder = StringBuilder()
            if (coinCount > 9999999999L) {
                builder.append(9999999999L)
                builder.append("+")
            } else {
                builder.append(coinCount)
            }
            requireView().findViewById<TextView>(R.id.text_coin)?.text = builder.toString()
        } else {
            requireView().findViewById<TextView>(R.id.text_coin)?.text = "0"
        }
        if (needRefresh) {
            UserSystemAPI.getUserInfo(UserUtils.getAccessToken()).enqueue(UserUtils.getAccessToken(), object :
                RequestCallback<UserInfoResult> {
                override fun onRequestSuccess(param: UserInfoResult) {
                    Cache.setUserInfo(param)
                    if (this@PPGiftPacketDialog.view != null) {
                        initCoin(false)
                    }
                }

                override fun onRequestFailure(response: UserInfoResult) {
                }
            })
        }
    }

    /**
     * Shows the first guide step once per flag set. The guide is built in a posted block, so the
     * title has been laid out before it is used as the highlight target.
     */
    private fun initBackpackMask() {
        if (!showBackpackMaskGuide) {
            return
        }
        showBackpackMaskGuide = false
        requireView().findViewById<TextView>(R.id.text_packet_title).post {
            oneGuide = GuideBuilder()
                .setTargetView(requireView().findViewById<TextView>(R.id.text_packet_title))
                .setAlpha(180)
                .setOverlayTarget(false)
                .setOutsideTouchable(true)
                .setHighTargetCorner(20)
                .setHighTargetPaddingLeft(20)
                .setHighTargetPaddingRight(20)
                .setHighTargetPaddingTop(0)
                .setHighTargetPaddingBottom(0)
                .addComponent(BackpackGuideOneComponent())
                .createGuide()
            oneGuide?.show(requireActivity(), requireView().findViewById<RelativeLayout>(R.id.rl_root))
        }
    }

    /**
     * Moves the tab highlight to the category of the page now shown, except in backpack mode where
     * no tab is highlighted, and moves the indicator to the page's position inside its category.
     * Out-of-range positions are ignored, and any exception is caught and printed.
     */
    private fun pageSelectedUpdate(position: Int) {
        try {
            val pageSize = pagerAdapter.data.size
            if (position in 0 until pageSize) {
                val pagerItem = pagerAdapter.getItem(position)
                if (!showBackpackData) {
                    categoryAdapter.selectById(pagerItem.categoryId)
                }
                notifyIndicatorView(pagerItem.categoryPagePosition, pagerItem.categoryPageSize)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Highlights the tab and jumps to the first value of the pair, the pager index where that
     * category starts; the second value's page position and count drive the indicator.
     */
    private fun tabSelectedUpdate(position: Int) {
        categoryAdapter.selectPosition(position)
        val tabItem = categoryAdapter.getItem(position)
        val findPage = pagerAdapter.findPageByCategoryId(tabItem.categoryId)
        requireView().findViewById<ViewPager2>(R.id.pager_gift_list)?.setCurrentItem(findPage.first)
        notifyIndicatorView(findPage.second.categoryPagePosition, findPage.second.categoryPageSize)
    }

    /**
     * The indicator covers only the pages of the current category. Its options are rebuilt only
     * when the page count changes; for example, moving from a 3-page category to a 2-page one
     * rebuilds them, then the dot at position is selected.
     */
    private fun notifyIndicatorView(position: Int, pageSize: Int) {
        val indicatorView = requireView().findViewById<IndicatorView>(R.id.indicator_pager_gift)
        indicatorView?.let {
            if (pageSize != it.getPageSize()) {
                val indicatorOptions = IndicatorOptions()
                indicatorOptions.setSliderWidth(DisplayUtils.autoSizeInt(8).toFloat())
                indicatorOptions.setSliderHeight(DisplayUtils.autoSizeInt(2).toFloat())
                indicatorOptions.setSliderColor(Color.parseColor("#33FFFFFF"), android.graphics.Color.WHITE)
                indicatorOptions.setIndicatorStyle(4)
                indicatorOptions.setSliderGap(DisplayUtils.autoSizeInt(4).toFloat())
                indicatorOptions.setPageSize(pageSize)
                it.setIndicatorOptions(indicatorOptions)
                it.notifyDataChanged()
            }
            it.onPageSelected(position)
        }
    }

    /**
     * Also sets showBackpackData, so this call is what switches the pager mode flag.
     */
    private fun updatePackTitleSelect(isSelect: Boolean) {
        this.showBackpackData = isSelect
        requireView().findViewById<TextView>(R.id.text_packet_title)?.let {
            if (isSelect) {
                it.setTextColor(android.graphics.Color.WHITE)
                it.textSize = 16f
            } else {
                it.setTextColor(Color.parseColor("#80FFFFFF"))
                it.textSize = 14f
            }
        }
    }

    /**
     * Always resets to page 0 and loads the pages. In backpack mode the selection is cleared.
     * Otherwise, a previous selection with localGiftType 0 is kept by finding the same id again on
     * the remembered page; no selection, or a selection of any other type, is replaced by the
     * first gift of the first page when one exists.
     */
    private fun setPagerData(pagerList: MutableList<PPGiftPacketDialogPagerItem>) {
        requireView().findViewById<ViewPager2>(R.id.pager_gift_list)?.setCurrentItem(0, false)
        pagerAdapter.setNewInstance(pagerList)
        if (showBackpackData) {
            pagerAdapter.setSelectedGift(null)
            selectGiftItem = null
            mSelectPagerPosition = 0
        } else {
            val type = selectGiftItem?.localGiftType
            if (type == null || type != 0) {
                if (pagerList.isNotEmpty() && pagerList[0].list.isNotEmpty()) {
                    val first = pagerList[0].list[0]
                    selectGiftItem = first
                    mSelectPagerPosition = 0
                    pagerAdapter.setSelectedGift(first)
                    checkShowHeadDisplay(first)
                }
                return
            }
            updateSelectGiftItemData(pagerList)
            pagerAdapter.setSelectedGift(selectGiftItem)
            checkShowHeadDisplay(selectGiftItem)
        }
    }
    /**
     * Swaps selectGiftItem for the item with the same id on the remembered page, so the fresh
     * fields are used. If no id matches, the old object stays selected.
     */
    private fun updateSelectGiftItemData(pageDataList: List<PPGiftPacketDialogPagerItem>?) {
        if (pageDataList.isNullOrEmpty()) {
            return
        }
        pageDataList[mSelectPagerPosition].list.forEach {
            if (it.id == selectGiftItem?.id) {
                this.selectGiftItem = it
                // 跳出回调方法
                return
            }
        }
    }

    /**
     * In the group modes the head shows the lucky description for lucky gifts and locks the count
     * to 1 by hiding and disabling the picker, or restores the picker for other gifts; the
     * star-week poster is never shown there. In other modes the poster is bound when the gift's
     * extra has a value and removed otherwise.
     */
    private fun checkShowHeadDisplay(data: PPGiftItem?) {
        // 幸运礼物不支持批量操作
        if (enterType == 200
            || enterType == 201) {
            val isLuck = data?.lucky ?: false
            if (isLuck) {
                ppLuckyGiftDescView.attachToLayout(requireView().findViewById<FrameLayout>(R.id.fl_gift_head_container))
                requireView().findViewById<TextView>(R.id.text_gift_count).text = "1"
                requireView().findViewById<TextView>(R.id.text_gift_count).visibility = View.INVISIBLE
                requireView().findViewById<ImageView>(R.id.image_arrow).visibility = View.INVISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rl_select_count).background = ColorDrawable(0)
                requireView().findViewById<RelativeLayout>(R.id.rl_select_count).isEnabled = false
            } else {
                ppLuckyGiftDescView.detachFromParent()
                requireView().findViewById<TextView>(R.id.text_gift_count).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.image_arrow).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rl_select_count).background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_dialog_gift_packet_pp_recharge)
                requireView().findViewById<RelativeLayout>(R.id.rl_select_count).isEnabled = true
            }
            return
        }
        val extra = data?.extra
        if (extra != null && extra.hasValue()) {
            // 显示周星的海报
            starWeekGiftDisplay.bindGift(requireView().findViewById<FrameLayout>(R.id.fl_gift_head_container), extra)
        } else {
            starWeekGiftDisplay.removeFromParent()
        }
    }

    /**
     * Parses the count label. A missing view gives 1, and text that is not an integer is caught
     * and also gives 1.
     */
    private fun getGiftCount(): Int {
        try {
            val countStr = requireView().findViewById<TextView>(R.id.text_gift_count)?.text ?: "1"
            return countStr.toString().toInt()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return 1
    }

    /**
     * Code 0 means success. For 201 the receivers are saved for the next opening; the listener
     * then gets the gift with the sent count, and gifts priced at 10000 or more close the dialog.
     * Cheaper gifts keep it open and refresh the backpack data or the balance. Code -2 shows the
     * message and asks for the pay dialog, and any other code only shows the message.
     */
    private fun handleSendGiftEvent(event: Pair<Int, String>) {
        when (event.first) {
            0 -> {
                if (enterType == 201) {
                    val key = "GIFT_GROUP_SELECT_USER_${UserUtils.getUserId()}_${groupId}"
                    val json = groupSelectUserHeadView?.getUserListJsonString() ?: ""
                    Preferences.getEditor().putString(key, json).apply()
                    LogUtils.info(TAG, "put key:$key, value:$json")
                }
                val currentGift = selectGiftItem
                if (currentGift == null) {
                    dismissAllowingStateLoss()
                } else {
                    // Example: a gift priced 500 sent 3 times gives the listener a copy with
                    // number 3, and because 500 is below 10000 the dialog stays open.
                    val copyGift = currentGift.copy(number = getGiftCount())
                    actionResultListener?.invoke(copyGift)
                    if ((currentGift.price ?: 0) >= 10000) {
                        dismissAllowingStateLoss()
                    } else {
                        if (showBackpackData) {
                            PPGiftManager.getInstance().refreshGiftPackData()
                        } else {
                            initCoin(true)
                        }
                    }
                }
            }
            -2 -> {
                PromptUtils.showToast(event.second)
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, PayMoneyBean(1))
            }
            else -> {
                PromptUtils.showToast(event.second)
            }
        }
    }

    /**
     * Draws a 20 by 20 single-colour bitmap, blurs it with radius 25, and sets it as the panel's
     * background image.
     */
    private fun blurBackground() {
        val bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(Color.parseColor("#E60C0320"))
        val blurBitmap: Bitmap = ImageSaveUtil.blur(bitmap, 25f, true)
        requireView().findViewById<RoundedImageView>(R.id.bg_gift_root).setImageBitmap(blurBitmap)
    }

    /**
     * Has effect only if called before the next onResume; the guide then appears once.
     */
    fun showBackpackMaskGuide() {
        this.showBackpackMaskGuide = true
    }

    /**
     * For gifts with localGiftType 0 whose price times count reaches 50000, for example price
     * 10000 and count 5, shows a reminder whose confirm button sends. The flag is stored as soon
     * as the reminder is shown, so later large sends skip it even if this one was cancelled. Once
     * the flag is true in Preferences the method returns false at once; it returns true only when
     * the reminder was shown.
     */
    private fun checkLargeTips(selectItem: PPGiftItem, giftCount: Int): Boolean {
        if (Preferences.getBoolean("SHOW_LARGE_GIFT_TIPS", false)) {
            return false
        }
        if (selectItem.localGiftType != 0) {
            return false
        }
        val needTipsNumber = 50000
        if ((selectItem.price ?: 0) * giftCount < needTipsNumber) {
            return false
        }
        PPTipDialog.DialogStepBuilder.createSteps()
            .createStepsForContext(context)
            .createStepsForTitle("平台提醒您理性消费")
            .createStepsFromText("交友需谨慎，消费请理性，共创健康和谐的交友环境")
            .setConfirmListener {
                viewModel.sendPrivateGift(selectItem, giftCount, sendToUserId, enterType.toString(), pickId)
            }
            .build()
            .show()
        Preferences.getOrCreateEditor(Application.mContext).putBoolean("SHOW_LARGE_GIFT_TIPS", true).apply()
        return true
    }

    companion object {
        /**
         * Null pickIdVideo or groupId values are stored as null and read back as empty strings by
         * the lazy fields.
         */
        @JvmStatic
        fun newInstance(enterType: Int, sendToUserId: String, pickIdVideo: String?,
            groupId: String? = null): PPGiftPacketDialog {
            return PPGiftPacketDialog().apply {
                arguments = bundleOf(
                    TAG_ENTER_TYPE to enterType,
                    TAG_SEND_TO_USER to sendToUserId,
                    TAG_PICK_ID_VIDEO to pickIdVideo,
                    TAG_GROUP_ID to groupId
                )
            }
        }
        private const val LOG_TAG = "PPGiftPacketDialog"
        private const val TAG_ENTER_TYPE = "tag_enter_type"
        private const val TAG_SEND_TO_USER = "tag_send_to_user"
        private const val TAG_PICK_ID_VIDEO = "tag_pick_id_video"
        private const val TAG_GROUP_ID = "tag_group_id"
    }
}
