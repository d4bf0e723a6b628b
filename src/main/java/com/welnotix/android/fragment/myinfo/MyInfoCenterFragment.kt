/*
 * Runs the personal-center screen: it wires clicks across the inflated layout, fills profile,
 * balance, VIP, pay-status, coupon and entry-row views from cached user data and several network
 * requests, and routes each tapped view to an activity, a web page or a live-start flow. Refreshes
 * arrive from three directions: onResume calls update(), the command table calls update, onLogOut
 * and onLoginFinish by method name, and DataChangeNotification observers handle info refresh, pay
 * count and chat unread count. Nearly every view update goes through requireView(), so these paths
 * expect the fragment's view to exist. isFirst is fixed at construction and gates the task and
 * activity red dots for the rest of the instance's life.
 */
package com.welnotix.android.fragment.myinfo

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager

import cn.xiaoneng.uiapi.Ntalker

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.alibaba.sdk.android.feedback.util.IUnreadCountCallback
import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.activity.HistoryActivity
import com.welnotix.android.activity.LevelActivity
import com.welnotix.android.activity.MyCenterTagsFragActivity
import com.welnotix.android.activity.UserTaskEverydayActivity
import com.welnotix.android.activity.im.ImConverListActivity
import com.welnotix.android.activity.im.imScreenKey
import com.welnotix.android.activity.im.provider.ImProviderManager
import com.welnotix.android.activity.im.requestCodeIm
import com.welnotix.android.activity.settings.HelpActivity
import com.welnotix.android.activity.settings.SettingsActivity
import com.welnotix.android.activity.settings.WXQQManageActivity
import com.welnotix.android.activity.shop.MemberCenterActivity
import com.welnotix.android.activity.user.account.AccountSettingsActivity
import com.welnotix.android.activity.user.account.EditUserInfoActivity
import com.welnotix.android.activity.user.my.AgentManageActivity
import com.welnotix.android.activity.user.my.MyPrerogativeActivity
import com.welnotix.android.activity.user.my.MyRecordActivity
import com.welnotix.android.aidl.RemoteBinderPool
import com.welnotix.android.cloudapi.PayAPI
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.config.RoomType
import com.welnotix.android.cloudapi.config.UserRole
import com.welnotix.android.cloudapi.config.VipType
import com.welnotix.android.cloudapi.data.NewUserGroup
import com.welnotix.android.cloudapi.result.ApplyStatusResult
import com.welnotix.android.cloudapi.result.BigrMyRoomResult
import com.welnotix.android.cloudapi.result.BigrRoomItemResult
import com.welnotix.android.cloudapi.result.CouponListResult
import com.welnotix.android.fragment.ParentVisibleCallback
import com.welnotix.android.framework.KeyConfig
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.command.CommonResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.currentRoomMode
import com.welnotix.android.framework.modules.live.bigrRoomItem
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.cache.ObjectCacheID
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.ConfigUtil
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.helper.MyRecoderHelper
import com.welnotix.android.helper.PayManager
import com.welnotix.android.helper.Updatable
import com.welnotix.android.pay_platform.CouponManageActivity
import com.welnotix.android.sdk.lib.request.InviteCodeResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.service.ToolsPreloadingervice
import com.welnotix.android.utils.KefuUtil
import com.welnotix.android.utils.LiveUtils
import com.welnotix.android.utils.PreferenceUtil
import com.welnotix.android.widget.DinProBoldNumTextView
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.dialog.AssistantInputDialog
import com.welnotix.android.widget.dialog.BasePopupWindow
import com.welnotix.android.widget.dialog.MemeGroupDialog

import com.elvedor.android.R

import java.io.Serializable
import java.lang.reflect.Method

/**
 * Implements ViewPager.OnPageChangeListener only with empty bodies; the real work is in onClick,
 * the data observer and the command-map callbacks.
 */
class MyInfoCenterFragment : BaseFragment(), View.OnClickListener, ViewPager.OnPageChangeListener, ParentVisibleCallback, OnDataChangeObserver, Updatable {

    /**
     * Title-bar background whose alpha follows the scroll offset; kept as a field so one drawable
     * is created lazily and reused across scroll events.
     */
    var drawable: ColorDrawable? = null

    /**
     * Held so repeated showMemeGroupDialog calls reuse a single dialog instead of building a new
     * one each time.
     */
    private var memeGroupDialog: MemeGroupDialog? = null
    /**
     * Filled by showNewUserGroup from public config and read later by the rlNew click, so the
     * click sees whatever the last refresh loaded.
     */
    private var newUserGroupResult: NewUserGroup? = null


    /**
     * Count of usable coupons, overwritten by getUnuseCouponNum on each coupon response and passed
     * to MyRecordActivity as the "CouponNum" extra.
     */
    var unUseNum: Int = 0

    /**
     * Helper that opens the personal pay and exchange pages for the pay and exchange taps.
     */
    var recoderHelper: MyRecoderHelper = MyRecoderHelper()



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the root view's layout params from XML are not applied
        // against the container.
        return inflater.inflate(R.layout.layout_my_info_fragment, null)
    }

    /**
     * Listeners are attached before initData because both read views through requireView(), which
     * is first valid here; observers are registered last so notifications only arrive once the
     * views are wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addListener()
        initData()
        addNotification()
    }

    /**
     * Each registered key is handled in onDataChanged; any other key reaching this observer is
     * ignored there.
     */
    private fun addNotification() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_INFO_REFRESH, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GET_USER_PAYCOUNT_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CHAT_UNREADCOUNT, this)
    }

    /**
     * Shows or hides the new-user entry from config, then starts the coupon request whose callback
     * fills the coupon tip and unUseNum.
     */
    private fun initData() {
        showNewUserGroup()

        ///请求优惠券数量
        requestCoupon()
    }

    private val TAG = "MyInfoCenterFragment"

    /**
     * Rows inside the title, info, tab, item and money containers are wired through
     * addAllChildListener, so each direct child routes to onClick by its id; standalone views are
     * wired one by one below.
     */
    private fun addListener() {

        addAllChildListener(requireView().findViewById<RelativeLayout>(R.id.llTitle))

        addAllChildListener(requireView().findViewById<RelativeLayout>(R.id.rlInfo))

        addAllChildListener(requireView().findViewById<LinearLayout>(R.id.llTab))
        addAllChildListener(requireView().findViewById<LinearLayout>(R.id.llAllItem))
        addAllChildListener(requireView().findViewById<LinearLayout>(R.id.llMoney))
        requireView().findViewById<ImageView>(R.id.imgMoney).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlAward).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlCoupon).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlHelp).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlRights).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.lay_right).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlCustomerService).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvCounponNum).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.layMoney).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.layRight).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.layLeft).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.imgAssistant).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.lay_guard).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.lay_love_group).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.lay_manager).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.lay_family).setOnClickListener(this)

        requireView().findViewById<RelativeLayout>(R.id.layoutIm).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlInvite).setOnClickListener(this)

        // Scroll thresholds scaled by DisplayUtils: past b the header stops following the scroll,
        // and within c the title bar fades in.
        val b = DisplayUtils.autoSizeInt(150)
        val c = DisplayUtils.autoSizeInt(50)

        requireView().findViewById<NestedScrollView>(R.id.scrollView)
                .setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                    override fun onScrollChange(v: NestedScrollView, scrollX: Int, s: Int, oldScrollX: Int, oldScrollY: Int) {
                        // Once the offset passes b the handler returns early, so the header images
                        // and title bar keep whatever they were set to on the last handled event.
                        if (s > b) {
                            return
                        }
                        // Moving the images up by exactly the scroll offset keeps them pinned to
                        // the content as it scrolls.
                        requireView().findViewById<ImageView>(R.id.imgAvatarBg).translationY = -s.toFloat()

                        requireView().findViewById<ImageView>(R.id.imgrey).translationY = -s.toFloat()

                        // Fade within c: for example with c = 50 and s = 25, alpha = 25 / 50 * 255
                        // = 127.5, truncated to 127; s = 0 gives 0, a fully transparent bar.
                        if (s <= c) {
                            if (drawable == null) {
                                drawable = ColorDrawable(Color.parseColor("#FF5D7E"))
                            }
                            drawable?.also {
                                it.alpha = (s.toFloat() / c * 255).toInt()
                                LogUtils.debug(TAG, "alpha " + drawable!!.alpha + "  scroll " + s)
                            }
                        } else {
                            // Past c the bar is opaque; if no event at or below c has happened
                            // yet, drawable is still null, nothing is set here and layTop receives
                            // a null background.
                            drawable?.also {
                                it.alpha = 255
                            }
                        }
                        // setBackground is available only from API 16, hence the version check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            requireView().findViewById<FrameLayout>(R.id.layTop).setBackground(drawable)
                        }
                    }

                })
        // The IM entry is shown only while the IM chat version switch is on; its click handler is
        // bound either way.
        requireView().findViewById<RelativeLayout>(R.id.layoutIm).visibility = if (PropertiesUtils.isImChatVersionSwitchOn()) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setAutoTrack()
    }

    /**
     * When the screen becomes visible and checkAssistantShow reports a new reminder (1), the
     * assistant dialog opens on its own.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && 1 == checkAssistantShow()) {
            AssistantInputDialog(context).showInputStyle(this)
        }
    }


    /**
     * Only direct children get the listener; views nested deeper inside those children are not
     * wired by this loop.
     */
    private fun addAllChildListener(parent: ViewGroup) {
        val childCount = parent.childCount
        for (i in 0 until childCount) parent.getChildAt(i).setOnClickListener(this)
    }

    /**
     * Refreshes the views from cached user data first, then asks the command center for a fresh
     * user profile, so the screen shows cached values until newer data arrives.
     */
    override fun update() {

        LogUtils.debug(TAG, "update")

        //刷新用户信息界面
        updateUserInfoDisplay()

        showNewUserGroup()

        val cmd = Command(CommandID.REQUEST_USER_PROFILE)
        CommandCenter.getInstance().sendCommand(cmd)
    }

    /**
     * Pops a two-choice menu below imgStarLive; both choices turn on the real-name check, set the
     * shared room mode and start the live flow, then dismiss. The window dims the background to
     * 0.5 when shown and restores 1 on dismiss.
     */
    fun shenhaoStartVideo() {
        val starPop = object : BasePopupWindow(activity) {
            override fun getLayoutId(): Int {
                return R.layout.star_choose_pop
            }

            // 与view有关的初始化均在这里
            override fun optionAfterInit() {
                super.optionAfterInit()
                isOutsideTouchable = true
                mRootView.findViewById<TextView>(R.id.tvMyLive).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Ordinary live: unknown screen mode and the default startLiveFlow call.
                        currentRoomMode = LiveCommonData.unknownScreenCode
                        LiveUtils.setNeedRealNameCheck(true)
                        LiveUtils.startLiveFlow(this@MyInfoCenterFragment.context)
                        dismiss()
                    }

                })
                mRootView.findViewById<TextView>(R.id.tvShenhao).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The second choice differs in using the mobile room type and passing
                        // false as the second startLiveFlow argument.
                        currentRoomMode = LiveCommonData.mobileRoomType
                        LiveUtils.setNeedRealNameCheck(true)
                        LiveUtils.startLiveFlow(this@MyInfoCenterFragment.context, false)
                        dismiss()
                    }

                })
                setOnDismissListener(object : PopupWindow.OnDismissListener {
                    override fun onDismiss() {
                        bgAlpha(1f)
                    }

                })
            }

            // Overridden so every drop-down show also dims the background, paired with the dismiss
            // listener that restores it.
            override fun showAsDropDown(anchor: View?) {
                super.showAsDropDown(anchor)
                bgAlpha(0.5f)
            }
        }
        starPop.showAsDropDown(requireView().findViewById<ImageView>(R.id.imgStarLive))
    }

    /**
     * Default path when the popup is not offered: unknown screen mode, real-name check on, start
     * the live flow, then record the screen view.
     */
    fun normalStartVideo() {
        currentRoomMode = LiveCommonData.unknownScreenCode
        LiveUtils.setNeedRealNameCheck(true)
        LiveUtils.startLiveFlow(context)
        SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A054b012")
    }

    /**
     * Every tap is blocked with a "please log in first" toast while logged out, so none of the
     * branches below run for a logged-out user.
     */
    override fun onClick(v: View?) {
        if (!UserUtils.isLoggedIn()) {
            PromptUtils.showToast("请先登录...")
            return
        }
        when (v?.id) {
            R.id.layoutIm -> {
                // Opens the conversation list with the IM screen key so the target knows which
                // entry launched it.
                startActivity(Intent(context, ImConverListActivity::class.java).also { it.putExtra(imScreenKey, requestCodeIm) })
            }
            R.id.tvCounponNum -> {
                // Posts 0 for the account red point before opening coupon management, clearing
                // that badge for its observers.
                DataChangeNotification.getInstance().notifyObservers(IssueKey.IM_NOTIFY_ACCOUNT_RED_POINT, 0)
                startActivity(Intent(activity, CouponManageActivity::class.java))
            }
            // MyCenterTagsFragActivity.launch needs a non-null activity; the click is tracked even
            // when the fragment is detached and nothing launches.
            R.id.lay_guard -> {
                val act = activity
                if (act != null) {
                    MyCenterTagsFragActivity.launch(act, MyCenterTagsFragActivity.TAG_GUARD)
                }
                SensorsAutoTrackUtils.getInstance().trackElementClick("A054b015")
            }
            R.id.lay_manager -> {
                val act = activity
                if (act != null) {
                    MyCenterTagsFragActivity.launch(act, MyCenterTagsFragActivity.TAG_MANAGER)
                }
                SensorsAutoTrackUtils.getInstance().trackElementClick("A054b025")
            }
            R.id.lay_family -> {
                val act = activity
                if (act != null) {
                    MyCenterTagsFragActivity.launch(act, MyCenterTagsFragActivity.TAG_FAMILY)
                }
                SensorsAutoTrackUtils.getInstance().trackElementClick("A054b044")
            }
            R.id.lay_love_group -> {
                // The love-group page is a web page opened in BannerActivity with the URL from H5
                // config and the action bar hidden.
                val flint = PropertiesUtils.getH5_2339Config()
                val loveGroupUrl = flint.loveGroupUrl
                val intent = Intent(context, BannerActivity::class.java)
                intent.putExtra("title", "加入的真爱团")
                intent.putExtra("show_action_bar", false)
                intent.putExtra("click_url", loveGroupUrl)
                startActivity(intent)
            }
            // Fetches the user's big-room record with up to 3 retries. Only when the first item
            // belongs to this user and has status 1 is the two-choice popup shown; an empty list,
            // a null result, another user's room, another status or a failed request all fall back
            // to normalStartVideo.
            R.id.imgStarLive -> {
                val manager = RetrofitManager
                val v1Service = manager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java)
                v1Service.getBigrMyRoom(UserUtils.getAccessToken()).retry(3)
                        .setClass(BigrMyRoomResult::class.java).enqueue(object : RequestCallback<BigrMyRoomResult> {
                            override fun onRequestSuccess(result: BigrMyRoomResult?) {

                                result?.let {
                                    if ((it.items?.size ?: 0) > 0) {
                                        var bigrRoomItemResult: BigrRoomItemResult = it.items!![0]

                                        // The first item is stored in the shared bigrRoomItem
                                        // before the ownership check, so it is kept even when the
                                        // normal path is taken.
                                        bigrRoomItem = bigrRoomItemResult

                                        if (bigrRoomItemResult.bigr_id == UserUtils.getUserId() &&
                                                bigrRoomItemResult.status == 1) {
                                            shenhaoStartVideo()
                                        } else {
                                            normalStartVideo()
                                        }
                                    } else {
                                        normalStartVideo()
                                    }
                                } ?: normalStartVideo()
                            }

                            override fun onRequestFailure(result: BigrMyRoomResult?) {
                                normalStartVideo()
                            }

                        })
            }
            R.id.imgAssistant -> {

                // Opens the assistant on tap whatever checkAssistantShow reports.
                AssistantInputDialog(context).showInputStyle(this)

            }
            R.id.lay_right -> {
                startActivity(Intent(activity, MyPrerogativeActivity::class.java))
            }

            // Both ids open the same record page with the current coupon count, as the imgMoney
            // branch below does.
            R.id.layLeft, R.id.layMoney -> {
                val intent = Intent(activity, MyRecordActivity::class.java)
                intent.putExtra("CouponNum", unUseNum)
                startActivity(intent)
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A054b004")
            }
            R.id.layRight, R.id.llPay -> {
                recoderHelper.openPersonalPay(activity)
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A054b005")
            }
            R.id.llExchange -> {

                // Star users get no exchange page; the tap does nothing for them.
                if (!UserUtils.isStar())
                    recoderHelper.openExchange(activity)
            }
            R.id.llLevel -> {
                startActivity(Intent(activity, LevelActivity::class.java))
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A054b006")
            }

            R.id.llVip -> {
                startActivity(Intent(activity, MemberCenterActivity::class.java))
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A054b007")
            }

            R.id.llShop -> {
                val flint = PropertiesUtils.getH5_2339Config()
                val shopV2Url = flint.shopV2Url
                run {
                    val intent = Intent(context, BannerActivity::class.java)
                    intent.putExtra("title", "商城")
                    intent.putExtra("show_action_bar", false)
                    intent.putExtra("click_url", shopV2Url)
                    startActivity(intent)
                }
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A054b008")
            }

            R.id.imgSwtich, R.id.tvSwtich -> {
                startActivity(Intent(activity, AccountSettingsActivity::class.java))
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A054b001")
            }
            // Literal view id rather than an R constant; it opens profile editing like the
            // nickname and avatar taps, with its own tracking code.
            2131363860 -> {
                enterUserInfoEdit()
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A054b032")
            }
            R.id.tvNickName -> {
                enterUserInfoEdit()
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A054b030")
            }
            R.id.imgAvatar -> {
                enterUserInfoEdit()
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A054b031")
            }
            R.id.imgMoney -> {
                val intent = Intent(activity, MyRecordActivity::class.java)
                intent.putExtra("CouponNum", unUseNum)
                startActivity(intent)
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A054b004")
            }

            R.id.rlHelp -> {
                startActivity(Intent(activity, HelpActivity::class.java))
                SensorsAutoTrackUtils.getInstance().trackElementClick("A054b013")
            }
            R.id.rlInvite -> {
                val flint = PropertiesUtils.getH5_2339Config()
                val copartnerUrl = flint.copartnerUrl
                val intent = Intent(context, BannerActivity::class.java)
                intent.putExtra("show_action_bar", false)
                intent.putExtra("click_url", copartnerUrl)
                startActivity(intent)
            }
            // Code 5 selects the first customer-service session in startHelp.
            R.id.rlCustomerService -> {
                startHelp(5)
                if (v.id != R.id.imgCustomerService) {
                    SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A054b028")
                }
            }
            R.id.rlStarCenter -> {
                run {
                    val intent = Intent(context, BannerActivity::class.java)
                    intent.putExtra("title", "主播中心")
                    intent.putExtra("show_action_bar", false)
                    intent.putExtra("click_url", APIConfig.getH5Url() + "app/star")
                    startActivity(intent)
                }
                SensorsAutoTrackUtils.getInstance().trackElementClick("A054b040")
            }

            // Code 6 selects the second customer-service session in startHelp.
            R.id.rlApply -> {
                startHelp(6)
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A054b034")
            }

            R.id.rlNew -> {
                // Opens only when the last config load supplied a QQ group; the title may be null.
                if (newUserGroupResult?.qqGroup != null) {
                    startWXQQManageActivity(newUserGroupResult?.title, newUserGroupResult?.qqGroup)
                }
            }

            R.id.rlManager -> {
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A054b029")
                val intent = Intent(activity, AgentManageActivity::class.java)
                intent.putExtra("title", resources.getString(R.string.agent_manage))
                startActivity(intent)
            }
            // Literal view id rather than an R constant; opens history filtered to the star room
            // type, starting from the hosting activity.
            2131366159 -> {
                val intent = Intent(activity, HistoryActivity::class.java)
                intent.putExtra("intent_key_room_type", RoomType.STAR.value)
                activity?.startActivity(intent)
                SensorsAutoTrackUtils.getInstance().trackElementClick("A054b045")
            }
            R.id.llAct -> {
                // Clearing this flag hides the activity red dot on the next updateUserInfoDisplay,
                // since the dot needs both isFirst and this flag.
                PreferenceUtil.getInstance().putBoolean("actIS_EVERY_DAY_FIRST_LOGIN", false)

                val flint = PropertiesUtils.getAct2339Config()
                val activityCenterUrl = flint.activity_hub
                // With no activity-center URL configured the tap opens nothing but is still
                // tracked.
                if (!TextUtils.isEmpty(activityCenterUrl)) {
                    // Action bar shown, share hidden, and the page's own H5 title not used.
                    startBannerActivity(context.getString(R.string.my_info_activitycenter), activityCenterUrl, true, true, false)
                }
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A054b037")
            }
            R.id.llTask -> {
                //跳转到每日任务
                PreferenceUtil.getInstance().putBoolean("taskIS_EVERY_DAY_FIRST_LOGIN", false)
                startActivity(Intent(activity, UserTaskEverydayActivity::class.java))
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A054b023")
            }
            R.id.imgSetting -> {
                startActivity(Intent(activity, SettingsActivity::class.java))
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A054b002")
            }
        }
    }

    /**
     * Called by name through the command map. Only a SUCCESS result refreshes the profile, coupons
     * and assistant icon and then restarts the tools process: the old process is killed and the
     * preloading service bound again, both only when a binder pool is obtained.
     */
    fun onLoginFinish(result: CommonResult<*, *>) {
        if (result.code == ResultCode.SUCCESS) {
            updateUserInfoDisplay()
            showPromoterView()
            requestCoupon()
            showAssistant()

            val context = this.context.applicationContext
            val manager = RemoteBinderPool.obtain(context)
            manager?.let {
                it.killToolsProcess()
                it.bindService(ToolsPreloadingervice::class.java)
            }
        }
    }

    /**
     * Shows rlInvite for promoters and hides it otherwise; a failed request or a null result
     * leaves its visibility unchanged. The request is tagged with TAG and retried up to 3 times.
     */
    private fun checkIsPromoter() {
        val manager = RetrofitManager
        val retrofitService = manager.getApiService(APIConfig.getAPIHost_UserCenter(), ApiV5Service::class.java)
        retrofitService.partnerBindStatus().setTag(TAG).retry(3)
            .setClass(InviteCodeResult::class.java).enqueue(object : RequestCallback<InviteCodeResult> {
                override fun onRequestFailure(result: InviteCodeResult?) {

                }

                override fun onRequestSuccess(result: InviteCodeResult?) {
                    result?.let {
                        if (it.isPromoter) {
                            requireView().findViewById<RelativeLayout>(R.id.rlInvite).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.rlInvite).visibility = View.GONE
                        }
                    }
                }
            })
    }

    /**
     * 更新用户信息到视图
     */
    private fun updateUserInfoDisplay() {
        // Logged in: refresh promoter status and fill every profile field from the cached user
        // info.
        if (UserUtils.isLoggedIn()) {
            checkIsPromoter()

            val result = UserUtils.getUserInfo()
            val data = result.data
            requireView().findViewById<TextView>(R.id.tvNickName)?.text = data.nickName
            // Label from the meme_id string, then the numeric user id, e.g. "<label>：12345".
            requireView().findViewById<TextView>(R.id.tvAccount)?.text = java.lang.String.format("%s：%d", getString(R.string.meme_id), data.id)
            requireView().findViewById<DinProBoldNumTextView>(R.id.tvLevel)?.text = (UserUtils.getLevelProgress()).toString()

            val finance = data.finance
            finance?.also {
                // The total coin spend is handed to LevelUtils whenever finance data is present.
                LevelUtils.updateCoinSpend(it.coinSpendTotal)
            }

            // Reference comparison, so VIP_NONE must be the same instance the user data holds.
            if (data.vipType === VipType.NONE) {
                requireView().findViewById<ImageView>(R.id.imgVip)?.visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(R.id.imgVip)?.apply {
                    setImageResource(R.drawable.vip)
                    visibility = View.VISIBLE
                }
            }

            // The pretty-number badge shows only for a positive pretty number that differs from
            // the user id; for example 8888 with id 123 shows it, 0 hides it.
            if (UserUtils.getCuteNum2() > 0 && UserUtils.getCuteNum2() != UserUtils.getUserId()) {
                requireView().findViewById<ImageView>(R.id.imgPretty)?.apply {
                    setImageResource(R.drawable.img_cute_num)
                    visibility = View.VISIBLE
                }
            } else {
                requireView().findViewById<ImageView>(R.id.imgPretty)?.visibility = View.GONE
            }
            ImageUtils.loadImage(requireView().findViewById<RoundImageView>(R.id.imgAvatar), data.picUrl, R.drawable.default_user_bg)
            // Balances go through getFormatNum, which caps the display at 9999999+.
            requireView().findViewById<DinProBoldNumTextView>(R.id.tvMoney)?.text = getFormatNum(finance!!.coinCount)
            requireView().findViewById<DinNumTextView>(R.id.tvVc)?.text = getFormatNum(finance!!.beanCount)
            // Only priv value 5 shows the agent-management row.
            if (data.priv == 5) {
                requireView().findViewById<RelativeLayout>(R.id.rlManager)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rlManager)?.visibility = View.GONE
            }

            showPayStatus()
            val isTask = PreferenceUtil.getInstance().getBoolean("taskIS_EVERY_DAY_FIRST_LOGIN", true)
            val isAct = PreferenceUtil.getInstance().getBoolean("actIS_EVERY_DAY_FIRST_LOGIN", true)
            // The red dots need both isFirst, true only for an instance created on the first check
            // of a new day, and the flag that tapping the row clears.
            if (isFirst && isTask) {
                requireView().findViewById<TextView>(R.id.tvTask).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tvTask).visibility = View.GONE
            }

            if (isFirst && isAct) {
                requireView().findViewById<TextView>(R.id.tvActkRed).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tvActkRed).visibility = View.GONE
            }

            // Only state 2 shows the icon here, while showAssistant shows it for any state above
            // 0; state 1 is what setUserVisibleHint uses to auto-open the dialog.
            if (2 == checkAssistantShow()) {
                requireView().findViewById<ImageView>(R.id.imgAssistant).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.imgAssistant).visibility = View.GONE
            }
        } else {
            // Logged out: placeholder "log in/register" text, hidden account line and assistant
            // icon, zero balance and the default avatar.
            requireView().findViewById<TextView>(R.id.tvNickName)?.text = "登录/注册"
            requireView().findViewById<TextView>(R.id.tvAccount)?.visibility = View.GONE
            requireView().findViewById<DinProBoldNumTextView>(R.id.tvMoney)?.text = "0"
            requireView().findViewById<ImageView>(R.id.imgAssistant).visibility = View.GONE
            requireView().findViewById<RoundImageView>(R.id.imgAvatar)?.setImageResource(R.drawable.default_user_bg)
        }

    }

    /**
     * 显示付费状态
     */
    private fun showPayStatus() {
        // A pay count of 0 leads to the first-charge icon unless loaded pay details say the
        // first-pay offer is not shown, in which case the plain pay icon is used; any other count
        // also gives the plain pay icon.
        val payCount = Cache.getPayCount()
        val hasPay = payCount.count==0
        if (hasPay) {
            if (PayManager.getInstance().loadPayDetail() != null) {
                val isShowFirstPay = PayManager.getInstance().loadPayDetail().isShowFirstPay
                if (!isShowFirstPay) {
                    //未支付过
                    requireView().findViewById<ImageView>(R.id.imgPayStatus)?.setImageResource(R.drawable.icon_myinfo_pay)
                    return
                }
            }
            //首充
            requireView().findViewById<ImageView>(R.id.imgPayStatus)?.setImageResource(R.drawable.icon_myinfo_first)

        } else {
            requireView().findViewById<ImageView>(R.id.imgPayStatus)?.setImageResource(R.drawable.icon_myinfo_pay)
        }
    }

    /**
     * 格式化金币数量大于9999999,显示为9999999+
     */
    private fun getFormatNum(coin: Long): String {
        // Caps the number: 12345678 becomes formatCount(9999999) followed by "+", while 9999999
        // itself is formatted as is.
        val str = StringBuilder()
        if (coin > 9999999) {
            str.append(StringUtils.formatCount(9999999))
            str.append("+")
        } else {
            str.append(StringUtils.formatCount(coin))
        }
        return str.toString()
    }

    /**
     * 启动微信 QQ 群Activity
     */
    private fun startWXQQManageActivity(title: String?, key: Serializable?) {
        // The target reads the title and the group key from these two extras.
        val intent = Intent(activity, WXQQManageActivity::class.java)
        intent.putExtra("INTENT_TITLE_KEY", title)
        intent.putExtra("INTENT_KEY", key)
        startActivity(intent)
    }

    /**
     * 显示新人入口
     */
    private fun showNewUserGroup() {
        // Hidden first so every early exit below leaves the entry hidden; the config is re-read on
        // each call and the field replaced.
        requireView().findViewById<RelativeLayout>(R.id.rlNew)?.visibility = View.GONE

        newUserGroupResult = ConfigUtil.getConfigValue(ObjectCacheID.PROPERTIES_PUBLIC, "new_user_qq_group", NewUserGroup::class.java)
        if (UserUtils.isLoggedIn()) {
            if (newUserGroupResult?.isOpen == true) {
                val level = UserUtils.getUserLevel()
                // Shown only at or below the configured level, for example show_level 10 shows it
                // at level 8 and hides it at 11; a missing show_level counts as 0.
                if (level <= (newUserGroupResult?.show_level ?: 0)) {
                    // The title is replaced only when config gives a non-empty one; otherwise the
                    // layout's text stays.
                    if (!newUserGroupResult?.title.isNullOrEmpty()) {
                        newUserGroupResult?.also {
                            requireView().findViewById<TextView>(R.id.tvNewTitle)?.text = it.title
                        }
                    }
                    ImageUtils.loadDrawableRes(requireView().findViewById<ImageView>(R.id.imgGif), R.drawable.my_info_getfuli)
                    requireView().findViewById<RelativeLayout>(R.id.rlNew)?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 进入用户信息编辑界面
     */
    private fun enterUserInfoEdit() {
        // Logged-out users are sent to login rather than the edit screen.
        if (!UserUtils.isLoggedIn()) {
            entryLoginPage()
        } else {
            startActivity(Intent(activity, EditUserInfoActivity::class.java))
        }
    }

    /**
     * 进入登录界面
     */
    private fun entryLoginPage() {
        AppUtils.startLoginActivity(activity)
    }

    /**
     * Per-instance flag: the first help request asks for storage permissions instead of opening
     * the chat, and later requests open the chat directly.
     */
    private var isFirstStartHelp = true

    /**
     * Code 5 opens the first customer-service session and any other code the second; logged-out
     * users only get a toast.
     */
    private fun startHelp(permissionCode: Int) {
        if (UserUtils.isLoggedIn()) {
            SensorsAutoTrackUtils.getInstance().trackScreenView(null, "A054b028")
            if (isFirstStartHelp) {
                isFirstStartHelp = false
                PermissionUtils.requestPermissions(getContext(), PermissionUtils.STORAGE_PERMISSIONS, permissionCode)
            } else {
                KefuUtil.startChat2(context, if (permissionCode == 5) KeyConfig.customerServiceSessionOne else KeyConfig.customerServiceSessionTwo)
            }
        } else {
            PromptUtils.showToast("请先登录...")
        }
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * 用户信息观察者
     */
    override fun onDataChanged(key: IssueKey?, arg: Any?) {

        if (IssueKey.ISSUE_INFO_REFRESH == key) {
            // An info refresh restarts the live flow only while the real-name check flag is set,
            // which each start-video path turns on.
            if (LiveUtils.isNeedRealNameCheck()) {
                LiveUtils.startLiveFlow(context)
            }

        } else if (IssueKey.ISSUE_GET_USER_PAYCOUNT_SUCCESS == key) {
            showPayStatus()
        } else if (IssueKey.ISSUE_CHAT_UNREADCOUNT == key) {
            // The raw argument is passed to ImProviderManager, which decides how to render the
            // message-count badge.
            ImProviderManager.showBadge(arg, requireView().findViewById<TextView>(R.id.tvMsgNum))
        }
    }

    /**
     * Commands are bound to methods by name, so renaming update, onLogOut or onLoginFinish without
     * changing these strings breaks the binding; a missing name surfaces as NoSuchMethodException.
     */
    @Throws(NoSuchMethodException::class)
    override fun onLoadCommandMap(commandMap: Map<CommandID, Method>) {
        CommandMapBuilder.newBuilder(this, commandMap)
                .register(CommandID.REQUEST_USER_INFO_SUCCESS, "update")
                .register(CommandID.LOGOUT, "onLogOut")
                .register(CommandID.LOGIN_FINISHED, "onLoginFinish")
    }

    // 通过命令表按方法名回调
    fun onLogOut() {
        update()
        if (KefuUtil.isInitialized()) {
            Ntalker.getBaseInstance().logout()
            KefuUtil.reset()
        }
    }

    /**
     * Evaluated once when the instance is built; since isToday stores today's date, only the first
     * instance built on a new day sees true, and later instances that day see false.
     */
    private val isFirst: Boolean = isToday()

    /**
     * Reads the last stored date, overwrites it with today, and reports whether they differed;
     * with a stored yesterday it returns true and a second call the same day returns false.
     */
    private fun isToday(): Boolean {
        val todayStr = TimeUtils.getTodayString()
        val spDate = PreferenceUtil.getInstance().getString("IS_EVERY_DAY_FIRST_LOGIN", "today")
        PreferenceUtil.getInstance().putString("IS_EVERY_DAY_FIRST_LOGIN", todayStr)
        return spDate != todayStr
    }

    /**
     * On each resume: re-check the star center row, set the live button's visibility, refresh user
     * data, refetch mounts if stale, and pull the unread feedback count.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.debug(TAG, "onResume")
        showStarItems()
        checkUser()

        if (isAdded) {
            update()
        }
        // Mounts are requested again when none are cached or when the stored expire time plus
        // 86400000 ms, one day, is already in the past.
        if (Cache.getMyMount() == null || Cache.getExpireTime(ObjectCacheID.MY_MOUNT) + 86400000L < System.currentTimeMillis()) {
            val cmd = Command(CommandID.REQUEST_MY_MOUNT_LIST)
            CommandCenter.getInstance().sendCommand(cmd)
        }

        // A non-negative unread count is cached and broadcast to NOTIFY_FEEDBACK_MSG observers;
        // errors are ignored.
        FeedbackAPI.getFeedbackUnreadCount(object : IUnreadCountCallback {
            override fun onSuccess(i: Int) {
                if (i >= 0) {
                    Cache.setNewFeedbackMsgCount(i)
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.NOTIFY_FEEDBACK_MSG, null)
                }

            }

            override fun onError(i: Int, s: String) {

            }
        })

    }

    /**
     * Users with no cached info count as normal users; the live button shows for normal users and
     * stars and is hidden for any other role.
     */
    private fun checkUser() {
        val userInfoResult = UserUtils.getUserInfo()
        val userInfo = userInfoResult?.data
        val privType = userInfo?.privType ?: UserRole.NORMAL_USER

        if (privType == UserRole.NORMAL_USER || privType == UserRole.STAR) {
            requireView().findViewById<ImageView>(R.id.imgStarLive)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.imgStarLive)?.visibility = View.GONE
        }
    }

    /**
     * The star center row shows only for apply status 2; status 3, any other value, a null result
     * or a failed request hide it. The loading prompt is dismissed only on success.
     */
    private fun showStarItems() {
        UserSystemAPI.getApplyStatus(UserUtils.getAccessToken())
                .enqueue(UserUtils.getAccessToken(), object : RequestCallback<ApplyStatusResult> {
                    override fun onRequestFailure(result: ApplyStatusResult?) {
                        requireView().findViewById<RelativeLayout>(R.id.rlStarCenter)?.visibility = View.GONE
                    }

                    override fun onRequestSuccess(result: ApplyStatusResult?) {
                        val status = result?.data?.status
                        val email = result?.data?.email
                        PromptUtils.dismissLoadingPrompt()
                        if (status == 3) {
                            requireView().findViewById<RelativeLayout>(R.id.rlStarCenter)?.visibility = View.GONE
                        } else if (status == 2) {
                            requireView().findViewById<RelativeLayout>(R.id.rlStarCenter)?.visibility = View.VISIBLE
                        } else {

                            requireView().findViewById<RelativeLayout>(R.id.rlStarCenter)?.visibility = View.GONE
                        }

                    }

                })
    }

    /**
     * 是否显示助手入口
     *
     * @return 0表示不显示，1表示有新提醒，2表示正常显示
     */
    private fun checkAssistantShow(): Int {
        // Returns 0 when the assistant flag is not true; otherwise 1 if the server's remind value
        // differs from the one stored for this user (default -1), else 2. For example a server
        // value 3 against no stored value gives 1.
        val result = UserUtils.getUserInfo()
        return if (result.data.assistant == true) {
            val resultNew = UserUtils.getUserInfo()
            if (resultNew.data.assistant_remind != Preferences.getInt("assistant_remind" + UserUtils.getUserId(), -1)) {
                1
            } else 2
        } else {
            0
        }
    }

    /**
     * Shows the icon for states 1 and 2, unlike updateUserInfoDisplay, which shows it only for 2.
     */
    fun showAssistant() {
        if (checkAssistantShow() > 0) {
            requireView().findViewById<ImageView>(R.id.imgAssistant).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.imgAssistant).visibility = View.GONE
        }
    }

    /**
     * Parent visibility changes reuse the same path as setUserVisibleHint, including the assistant
     * auto-open.
     */
    override fun onParentVisible(isVisibile: Boolean) {
        setUserVisibleHint(isVisibile)
    }

    /**
     * The dialog is built on ActivityManager's current activity rather than the fragment's, and
     * only when canMemeGroupDialogShow allows it.
     */
    fun showMemeGroupDialog() {
        if (MemeGroupDialog.canMemeGroupDialogShow()) {
            val instance = ActivityManager.instance()
            val context = instance.currentActivity
            if (context != null) {
                if (memeGroupDialog == null) {
                    memeGroupDialog = MemeGroupDialog(context)
                }
                memeGroupDialog?.show()
            }
        }
    }

    /**
     * Defaults: action bar shown, share kept, page's own H5 title used; onClick's activity-center
     * branch overrides all three.
     */
    private fun startBannerActivity(title: String, url: String, show_actionbar: Boolean = true, hide_share_bin: Boolean = false, use_h5: Boolean = true) {
        val intent = Intent(activity, BannerActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("click_url", url)
        intent.putExtra("show_action_bar", show_actionbar)
        intent.putExtra("hide_share", hide_share_bin)
        intent.putExtra("user_h5_title", use_h5)
        startActivity(intent)
    }

    /**
     * 请求用户的优惠券列表
     */
    fun requestCoupon() {
        // Requests page 1 only; success and failure both feed showCouponTip, so a failure with a
        // null result shows zero coupons.
        PayAPI.getUserCouponList(1, UserUtils.getAccessToken()).enqueue(object : RequestCallback<CouponListResult> {
            override fun onRequestFailure(result: CouponListResult?) {
                showCouponTip(result)
            }

            override fun onRequestSuccess(result: CouponListResult?) {
                showCouponTip(result)
            }
        })
    }

    /**
     * Writes the field as it counts: a coupon counts when has_expired is not true (null counts)
     * and state is not 2. For example one expired, one in state 2 and one with null expiry in
     * state 1 give 1.
     */
    fun getUnuseCouponNum(result: CouponListResult?): Int {
        unUseNum = 0
        if (result != null && result.dataList != null)
            for (data in result.dataList) {
                if (data.has_expired != true && data.state != 2) {
                    unUseNum++
                }
            }
        return unUseNum
    }

    /**
     * 展示优惠券提醒框
     */
    fun showCouponTip(result: CouponListResult?) {
        // The local shadows the field, which getUnuseCouponNum has already updated.
        val unUseNum = getUnuseCouponNum(result)
        if (unUseNum == 0) {
            requireView().findViewById<RelativeLayout>(R.id.layCoupon)?.visibility = View.GONE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.layCoupon)?.visibility = View.VISIBLE
        }
        // The text is set even when the tip is hidden, so it is current if the tip shows later.
        requireView().findViewById<TextView>(R.id.tvCounponNum)?.text = "幸运的你有" + unUseNum + "张优惠券，快去使用吧 >"
    }
    private fun showPromoterView() {}
}
