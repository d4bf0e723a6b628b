/*
 * Settings screen that sends row taps to other screens and keeps three privacy switches in line
 * with user level, VIP type, local preferences and the server. onCreate wires every row to
 * onClick, sets which switches are shown from the cached user info, and starts two background
 * requests: one fills the VIP-hiding checkbox and one sets whether the invite row is visible. Each
 * switch tap runs a level and VIP check, updates its checkbox, then either writes a preference or
 * sends a request whose failure callback flips the checkbox back. Two flags are shared between
 * clicks and callbacks: mIsGoToLogin links a logged-out account tap to onResume, and mIsShowToast
 * decides whether a VIP-hiding success shows a toast. A registered data-change key leads to a
 * storage-permission request, whose result is handled in onRequestPermissionsResult.
 */
package com.welnotix.android.activity.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.elvedor.android.R
import com.welnotix.android.activity.EntryLoginActivity
import com.welnotix.android.activity.InviteCodeActivity
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.activity.mobile.show.MyRoomSettingActivity
import com.welnotix.android.activity.shop.MemberCenterActivity
import com.welnotix.android.activity.user.account.PrivacyActivity
import com.welnotix.android.activity.youngthMode.YoungthModeGuideActivity
import com.welnotix.android.cloudapi.FriendAPI
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.config.VipType
import com.welnotix.android.cloudapi.data.UserInfo
import com.welnotix.android.cloudapi.result.UserInfoResult
import com.welnotix.android.framework.KeyConfig
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsReportHelper
import com.welnotix.android.framework.support.umeng.UmengConfig
import com.welnotix.android.framework.utils.CacheCleanManager
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.framework.widget.dialog.StandardDialog
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.InviteCodeResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.KefuUtil
import com.welnotix.android.utils.LoginUtils
import com.welnotix.android.utils.RequestUtils
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.dialog_string.DialogString
import com.umeng.analytics.MobclickAgent
import com.youngfeng.snake.annotations.EnableDragToClose
import java.lang.reflect.Method

/**
 * 设置页面
 */
@EnableDragToClose
class SettingsActivity : BaseTitleBarActivity(), View.OnClickListener, OnDataChangeObserver {

    /**
     * VIP-hiding checkbox. onCreate gives it no starting state; onUserInfoLoaded sets it from the
     * server, taps change it, and a failed save sets it back.
     */
    private var mVipHidingCheckBox: CheckBox? = null
    /**
     * Recommendation-hiding checkbox. It starts from ShowConfig and is stored only in local
     * preferences, never sent to the server.
     */
    private var mRecommHidingCheckBox: CheckBox? = null
    // 好友申请设置
    private var mAddFriendSwitcherCheckBox: CheckBox? = null
    // 标识从登陆页面返回
    private var mIsGoToLogin: Boolean = false
    /**
     * When true, a successful VIP-hiding save shows an opened or closed toast. Click handlers set
     * it before they save, and the user-info callback sets it when hiding is off.
     */
    private var mIsShowToast: Boolean = false
    /**
     * Tag attached to the invite-status request in checkInvite and passed to
     * RetrofitManager.unregister in onDestroy.
     */
    val TAG: String = "SettingsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_settings)
        backBtnId = "A055b0016"
        //更新用户数据
        requestUpdateUserInfo()
        // Each row and checkbox uses this activity as its listener, so all taps go through the one
        // when block in onClick.
        findViewById<RelativeLayout>(R.id.A055b001).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.A055b012).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.A055b013).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.A055b009).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.A055b008).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.A055b010).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlClear).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlPrivacy).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layYoungth).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlInvite).setOnClickListener(this)
        // No checked state is set here. The box is filled when requestUpdateUserInfo returns.
        mVipHidingCheckBox = findViewById(R.id.A055b003)
        mVipHidingCheckBox?.setOnClickListener(this)

        mRecommHidingCheckBox = findViewById(R.id.A055b004)
        mRecommHidingCheckBox?.isChecked = ShowConfig.getRecommStarVisibilityState()
        mRecommHidingCheckBox?.setOnClickListener(this)

        mAddFriendSwitcherCheckBox = findViewById(R.id.add_friend_notify_checkbox)
        mAddFriendSwitcherCheckBox?.isChecked = ShowConfig.getNobodyAddFriendState()
        mAddFriendSwitcherCheckBox?.setOnClickListener(this)
        findViewById<View>(R.id.add_friend_layout).setOnClickListener(this)

        // When there is no cached user info, neither block runs and the layout's default
        // visibility stays.
        val userInfoResult = UserUtils.getUserInfoResult()
        if (userInfoResult != null) {
            val levelInfo = LevelUtils.getUserLevelInfo(userInfoResult.data.finance)
            // Both conditions are needed to show the switch. For example, level 12 with vipType
            // NONE shows tvVipHint, hides the checkbox and makes the A055b012 row unclickable.
            if(levelInfo.level>=10 && userInfoResult.getData().vipType != VipType.NONE) {
                findViewById<TextView>(R.id.tvVipHint).visibility = View.GONE
                findViewById<CheckBox>(R.id.A055b003).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.A055b012).setClickable(true)
            }else{
                findViewById<TextView>(R.id.tvVipHint).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.A055b003).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.A055b012).setClickable(false)
            }
            // The recommendation switch has a separate threshold. Level 24 shows tvRecommendHint
            // and hides the checkbox, and level 25 or more shows the checkbox.
            if (levelInfo.level < 25) {
                findViewById<TextView>(R.id.tvRecommendHint).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.A055b004).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvRecommendHint).visibility = View.GONE
                findViewById<CheckBox>(R.id.A055b004).visibility = View.VISIBLE
            }
        }
        // If getCacheSize throws, the error is printed and the size label shows "0K".
        try {
            findViewById<DinNumTextView>(R.id.tvCache).text =
                CacheCleanManager.getCacheSize(application)
        } catch (e: Exception) {
            e.printStackTrace()
            findViewById<DinNumTextView>(R.id.tvCache).text = "0K"
        }
        initDataNotification()
        checkInvite()
    }

    /**
     * Asks the user-center host for the partner-bind status, with up to 3 retries, and sets the
     * invite row's visibility from the reply. The request is tagged with TAG so onDestroy can pass
     * the same tag to RetrofitManager.unregister.
     */
    private fun checkInvite() {
        RetrofitManager.getApiService(APIConfig.getAPIHost_UserCenter(), ApiV5Service::class.java).partnerBindStatus().setTag(TAG).retry(3).setClass(InviteCodeResult::class.java)
        .enqueue(object : RequestCallback<InviteCodeResult>{
            override fun onRequestSuccess(result: InviteCodeResult?) {
                updateInviteLayoutVisibility(result)
            }

            override fun onRequestFailure(result: InviteCodeResult?) {
                onInviteCheckFailed(result)
            }

            fun onInviteCheckFailed(result: InviteCodeResult?) {

            }

            fun updateInviteLayoutVisibility(result: InviteCodeResult?) {
                // A null result leaves the row's current visibility as it is.
                result?.let {
                    when{
                        // Promoters never see the invite row. Status 2 hides it too, and any other
                        // status shows it.
                        it.isPromoter -> {
                            findViewById<RelativeLayout>(R.id.rlInvite).visibility = View.GONE
                        }
                        it.status == 2 -> {
                            findViewById<RelativeLayout>(R.id.rlInvite).visibility = View.GONE
                        }
                        else -> {
                            findViewById<RelativeLayout>(R.id.rlInvite).visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
    }

    /**
     * Registers this activity for one issue key. onDataChanged handles that key when it is sent.
     */
    private fun initDataNotification() {
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_JS_CLOSE_WEBVIEW_ZHUXIAO, this)
    }

    override fun onResume() {
        super.onResume()
        // mIsGoToLogin is set only by an account tap while logged out. If the user comes back
        // logged in, the app goes to the main screen instead of staying here.
        if (mIsGoToLogin && UserUtils.isLoggedIn()) {
            // 从登陆页面回来，到主页面
            gotoMainActivity()
        } else {
            // The flag is cleared on any other resume, so only the first return from the login
            // screen counts.
            mIsGoToLogin = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same TAG that checkInvite attached to its request.
        RetrofitManager.unregister(TAG)
    }

    /**
     * Sends each tap by view id. A checkbox and its row share a branch, and the branch tells them
     * apart by v.id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.A055b001 -> {
                SensorsAutoTrackUtils.getInstance().trackElementClick("A055b002")
                if (UserUtils.isLoggedIn()) {
                    // 已登录，点击账号安全
                    mIsShowToast = false
                    startActivity(
                        Intent(
                            this,
                            SettingsAccountSecurityActivity::class.java
                        )
                    )
                } else {
                    // 未登录，去登录页面
                    mIsGoToLogin = true
                    startActivity(Intent(this, EntryLoginActivity::class.java))
                }
            }
            R.id.A055b009 -> {
                SensorsAutoTrackUtils.getInstance().trackElementClick("A055b009")
                if (UserUtils.isLoggedIn()) {
                    startActivity(Intent(this, MyRoomSettingActivity::class.java))
                } else {
                    LoginUtils.showLoginSelector(this, DialogString.getPleaseLoginFirst())
                }
            }
            R.id.A055b008 -> {
                SensorsAutoTrackUtils.getInstance().trackElementClick("A055b008")
                if (UserUtils.isLoggedIn()) {
                    startActivity(Intent(this, SettingsMessageNotifyActivity::class.java))
                } else {
                    LoginUtils.showLoginSelector(this, DialogString.getPleaseLoginFirst())
                }

            }
            R.id.A055b010 -> {
                SensorsAutoTrackUtils.getInstance().trackElementClick("A055b010")
                startActivity(Intent(this, AboutActivity::class.java))
            }
            // A CheckBox flips its own checked state before onClick runs. The A055b012 row does
            // not, so its branch below flips the box by hand.
            R.id.A055b003, R.id.A055b012 -> { // VIP隐身
                val userInfo: UserInfo? =
                    if (UserUtils.getUserInfoResult() == null) null else UserUtils.getUserInfoResult().data
                // With no cached user info, the tap does nothing and no analytics are sent.
                if (userInfo == null) return
                val levelInfo = LevelUtils.getUserLevelInfo(UserUtils.getUserInfoResult().data.finance)
                // Below level 10, a tick on the box or a row tap is undone and explained with a
                // prompt. Unticking the box at a low level falls through to the next checks
                // instead.
                if (levelInfo.level < 10 && (mVipHidingCheckBox!!.isChecked || v.id == R.id.A055b012)) {
                    mVipHidingCheckBox?.isChecked = false
                    val promptDialog: StandardPromptDialog?
                    promptDialog = StandardPromptDialog(this@SettingsActivity, null)
                    promptDialog.setPromptText(R.string.level_up_can_open)
                    promptDialog.setPositiveButtonText(getString(R.string.just_know_about_text))
                    promptDialog.show()
                } else if (userInfo.vipType === VipType.NONE) {
                    mVipHidingCheckBox?.isChecked = false
                    showBuyVipDialog()
                } else {
                    // Example: the box is unticked, and a level-15 VIP taps the row. The box
                    // becomes ticked, and requestSetVipHidingState(true) is sent.
                    if (v.id == R.id.A055b012) {
                        mVipHidingCheckBox?.isChecked = !mVipHidingCheckBox!!.isChecked
                    }
                    mIsShowToast = true
                    requestSetVipHidingState(mVipHidingCheckBox!!.isChecked())
                }
                // Sent after every branch, including rejected ones, with the checkbox state that
                // branch left.
                val sensorsReport = SensorsReportHelper()
                    .put("\$element_id", "A055b003")
                    .put("display_contents_concretely", mVipHidingCheckBox?.isChecked())
                sensorsReport.track2("\$AppClick")
                MobclickAgent.onEvent(
                    this,
                    "设置页面各项点击状况",
                    UmengConfig.SettingsPageItem.VIP_HIDE.getValue()
                )
            }
            R.id.A055b004, R.id.A055b013 -> { // 推荐隐身
                val userInfoResult = UserUtils.getUserInfoResult() ?: return
                val levelInfo = LevelUtils.getUserLevelInfo(userInfoResult.data.finance)

                // Same pattern as VIP hiding, with a threshold of 25 and no VIP-type check.
                if (levelInfo.level < 25 && (mRecommHidingCheckBox!!.isChecked || v.id == R.id.A055b013)) {
                    mRecommHidingCheckBox?.isChecked = false
                    // Stores false so the saved preference matches the cleared box.
                    Preferences.getEditor().putBoolean("recomm_star_visibility_state", false).apply()
                    val promptDialog: StandardPromptDialog = StandardPromptDialog(this@SettingsActivity, null)
                    promptDialog.setPromptText(R.string.level_up_can_open_recomm)
                    promptDialog.setPositiveButtonText(getString(R.string.just_know_about_text))
                    promptDialog.show()
                } else {
                    if (v.id == R.id.A055b013) {
                        mRecommHidingCheckBox?.isChecked = !mRecommHidingCheckBox!!.isChecked
                    }
                    mIsShowToast = true
                    // Unlike VIP hiding, this setting is only stored locally. No request is sent.
                    Preferences.getEditor()
                        .putBoolean(
                            "recomm_star_visibility_state",
                            mRecommHidingCheckBox!!.isChecked()
                        )
                        .apply()
                }
                val sensorsReport = SensorsReportHelper()
                    .put("\$element_id", "A055b004")
                    .put("display_contents_concretely", mRecommHidingCheckBox?.isChecked())
                sensorsReport.track2("\$AppClick")
            }
            R.id.add_friend_layout, R.id.add_friend_notify_checkbox -> {//好友申请设置
                // A tap on the checkbox has already flipped it, so only a row tap needs a manual
                // flip. After that, the box shows the value to send.
                if (v.id == R.id.add_friend_layout) {
                    mAddFriendSwitcherCheckBox?.let {
                        it.isChecked = !it.isChecked
                    }
                }
                val refuse = mAddFriendSwitcherCheckBox?.isChecked!!
                // Example: ticking the box sends refuse status 1. If the request fails, the box is
                // flipped back to unticked.
                requestNobodyAddFriend(refuse)
            }
            R.id.rlClear -> {//清除缓存
                // The label is set straight to "0K" after clearing, without measuring the cache
                // again.
                CacheCleanManager.clearCache(application)
                findViewById<DinNumTextView>(R.id.tvCache).text = "0K"
                PromptUtils.showToast("清除缓存成功")
                SensorsAutoTrackUtils.getInstance().trackElementClick("A055b015")
            }
            R.id.rlPrivacy -> {//隐私设置
                SensorsAutoTrackUtils.getInstance().trackElementClick("A055b014")
                startActivity(Intent(this,PrivacyActivity::class.java))
            }
            R.id.layYoungth ->{//青少年模式
                YoungthModeGuideActivity.start(this)
            }
            R.id.rlInvite ->{
                startActivity(Intent(this@SettingsActivity, InviteCodeActivity::class.java))
            }
        }
    }

    /**
     * Shown only from the VIP-hiding branch when vipType is NONE. Confirming opens
     * MemberCenterActivity.
     */
    private fun showBuyVipDialog() {
        val dialog = StandardDialog(this)
        dialog.setConfirmText(R.string.buy_now)
        dialog.setMainContentText(R.string.super_vip_can_open)
        dialog.setConfirmListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(Intent(this@SettingsActivity, MemberCenterActivity::class.java))
            }
        })
        dialog.show()
    }


    /**
     * CLEAR_TOP with SINGLE_TOP removes the activities above an existing MainActivity, this one
     * included, and gives it the intent instead of making a new one. The extra carries
     * CLOSE_SLIDING_MENU as true.
     */
    private fun gotoMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra(CLOSE_SLIDING_MENU, true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }


    /**
     * VIP隐身状态
     */
    fun requestSetVipHidingState(hiding: Boolean) {
        // Without an access token, nothing is sent and the checkbox keeps the state the tap gave
        // it.
        if (!UserUtils.hasAccessToken()) {
            return
        }
        UserSystemAPI.setVipHiding(
            UserUtils.getAccessToken(), hiding
        ).enqueue(
            UserUtils.getAccessToken(),
            object : RequestCallback<BaseResult?> {
                override fun onRequestSuccess(result: BaseResult?) {
                    // The reply can arrive after the user has left this screen. In that case, user
                    // info is not refreshed and no toast is shown.
                    if (ActivityManager.getInstance().topActivity is SettingsActivity) {
                        RequestUtils.refreshUserInfoWithOptions(this@SettingsActivity, false, false, false, false, false, false)
                        if (mIsShowToast) { //第一次进页面，显示正确状态，不弹出toast
                            if (hiding) PromptUtils.showToast(R.string.extreme_vip_opened) else PromptUtils.showToast(
                                R.string.extreme_vip_closed
                            )
                        }
                        // Once one save has succeeded, every later success shows a toast.
                        mIsShowToast = true
                    }
                }

                override fun onRequestFailure(result: BaseResult?) {
                    if (mVipHidingCheckBox != null) {
                        // Sets the box back to the state it had before the request. Example: a
                        // failed save with hiding=true leaves the box unticked.
                        mVipHidingCheckBox!!.isChecked = !hiding
                    }
                }
            }
        )
    }

    /**
     * 更新用户信息
     */
    private fun requestUpdateUserInfo() {
        // Skipped without a token. The VIP checkbox then keeps the layout's default state.
        if (!UserUtils.hasAccessToken()) {
            return
        }
        UserSystemAPI.getUserInfo(UserUtils.getAccessToken()).enqueue(UserUtils.getAccessToken(),
            object : RequestCallback<UserInfoResult>{
                override fun onRequestFailure(result: UserInfoResult?) {
                    onUserInfoFailed(result)
                }

                override fun onRequestSuccess(result: UserInfoResult?) {
                    onUserInfoLoaded(result)
                }

                fun onUserInfoFailed(result: UserInfoResult?) {
                }

                fun onUserInfoLoaded(result: UserInfoResult?) {
                    val data = result?.getData()
                    // A true value only ticks the box. A false value unticks it and also sets
                    // mIsShowToast, so the next successful VIP save shows a toast.
                    when(data?.isVipHiding!!){
                        true ->{
                            mVipHidingCheckBox?.let {
                                it.isChecked = true
                            }
                        }
                        else ->{
                            mIsShowToast = true
                            mVipHidingCheckBox?.let {
                                it.isChecked = false
                            }
                        }
                    }
                }

            })
    }

    /**
     * 设置拒绝添加好友
     *
     */
    private fun requestNobodyAddFriend(switcher: Boolean) {
        // Returns early when logged out or without a token. Nothing is sent, and the checkbox
        // keeps the state the tap gave it.
        if (!UserUtils.isLoggedIn()) {//未登录
            return
        }
        val token: String? = UserUtils.getAccessToken()
        if (StringUtils.isEmpty(token)) {//没有 token
            return
        }
        val refuseStatus = if (switcher) 1 else 0// 1开启 0关闭
        FriendAPI.setRefuseApplyStatus(token, refuseStatus).enqueue(
            UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast(
                        if (switcher)
                            R.string.nobody_add_friend_on
                        else
                            R.string.nobody_add_friend_off
                    )
                    // The preference is written only after the server accepts the change, so a
                    // failed request leaves it unchanged.
                    Preferences.getEditor().putBoolean("set_nobody_add_friend", switcher).apply()
                }

                override fun onRequestFailure(result: BaseResult?) {
                    mAddFriendSwitcherCheckBox?.let {
                        // Flips the checkbox's current state, which undoes the tap that started
                        // this request.
                        it.isChecked = !it.isChecked
                    }
                }
            }
        )
    }


    /**
     * Maps CommandID.LOGOUT to a method looked up by name. The string "onLogout" must match the
     * method below, or the command has no handler.
     */
    override fun onLoadCommandMap(commandMap: MutableMap<CommandID, Method>?) {
        CommandMapBuilder.newBuilder(this, commandMap).register(CommandID.LOGOUT, "onLogout");
    }

    /**
     * Reached through the LOGOUT command mapping and closes this screen.
     */
    fun onLogout() {
        finish();
    }

    override fun onDataChanged(issue: IssueKey, data: Any) {
        // Only this one key is handled. Any other issue is ignored.
        if (issue == IssueKey.ISSUE_JS_CLOSE_WEBVIEW_ZHUXIAO) {
            if (UserUtils.isLoggedIn()) {
                SensorsAutoTrackUtils.getInstance()
                    .trackScreenView(null, "A054b028")
                // Request code 5 must match the branch in onRequestPermissionsResult that opens
                // the chat.
                PermissionUtils.requestPermissions(
                    this,
                    PermissionUtils.STORAGE_PERMISSIONS,
                    5
                )
            } else {
                PromptUtils.showToast("请先登录...")
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Handles only the code 5 request from onDataChanged. super is called for every code
            // afterwards.
            5 -> PermissionUtils.checkPermissionsResult(
                this,
                PermissionUtils.STORAGE_PERMISSIONS,
                object : PermissionUtils.PermissionCheckCallBack {
                    override fun onGranted() {
                        KefuUtil.startChat2(this@SettingsActivity, KeyConfig.customerServiceSessionOne)
                    }

                    // When the rationale case comes up, a toast names the permissions and the chat
                    // still opens.
                    override fun onShowRationale(vararg permission: String?) {
                        PromptUtils.showToast("我们需要" + PermissionUtils.getPermissionNames(permission.contentToString()) + "权限")
                        KefuUtil.startChat2(this@SettingsActivity, KeyConfig.customerServiceSessionOne)

                    }

                    // When access is denied, the chat does not open. A toast names the permissions
                    // and a dialog offers the system settings.
                    override fun onDenied(vararg permission: String?) {
                        PromptUtils.showToast("我们需要" + PermissionUtils.getPermissionNames(permission.contentToString()) + "权限")
                        PermissionUtils.showOpenSettingsDialog(this@SettingsActivity)
                    }
                })
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        const val NEED_CHANGE_PASSWORD = 1
        /**
         * Key of the boolean extra that gotoMainActivity puts on the MainActivity intent.
         */
        const val CLOSE_SLIDING_MENU = "close_sliding_menu"
    }
}
