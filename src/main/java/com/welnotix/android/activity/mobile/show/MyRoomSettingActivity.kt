/*
 * Shows the live-room settings screen, with four display toggles stored in Preferences and a VIP
 * hidden-mode switch whose state is kept on the server. onResume reloads the toggles from
 * Preferences. It then reads the hidden-mode state from the cached user info and replaces it with
 * the result of a fresh getUserInfo request. onClick flips the tapped local toggle, shows a toast
 * and saves it under the key initCheckTextView reads. The hidden-mode switch first passes level
 * and VIP checks, then sends setVipHiding, and that request's callback confirms or reverts the
 * box.
 */
package com.welnotix.android.activity.mobile.show

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import com.elvedor.android.R
import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.activity.shop.MemberCenterActivity
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.VipType
import com.welnotix.android.cloudapi.result.UserInfoResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.umeng.UmengConfig
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.StandardDialog
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.SDKVersionUtils
import com.welnotix.android.utils.RequestUtils
import com.umeng.analytics.MobclickAgent

/**
 * 直播房间设置
 */
class MyRoomSettingActivity : BaseTitleBarActivity(), View.OnClickListener {
    /**
     * Starts false and is read only by the setVipHiding success callback, where it decides whether
     * to toast and resync the hidden-mode box.
     */
    private var mIsShowToast: Boolean = false

    /**
     * Registers this activity as the click listener for all five boxes. Their checked states are
     * set in onResume, not here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_my_room_setting)
        this.findViewById<CheckedTextView>(R.id.checkEnterRoomAnimView).setOnClickListener(this)
        this.findViewById<CheckedTextView>(R.id.checkGiftAnimView).setOnClickListener(this)
        this.findViewById<CheckedTextView>(R.id.checkRamSwitch).setOnClickListener(this)
        this.findViewById<CheckedTextView>(R.id.checkEnterRoomMsgView).setOnClickListener(this)
        this.findViewById<CheckedTextView>(R.id.checkHiddenModeView).setOnClickListener(this)
    }

    /**
     * Runs each time the screen comes back, so the toggles and the hidden state are re-read every
     * time rather than kept from onCreate.
     */
    public override fun onResume() {
        super.onResume()

        initCheckTextView()
        updateUserInfo()
    }

    private fun initCheckTextView() {
        // Defaults apply until a value is saved. Entry messages default to on, gift and mount
        // effects follow SDKVersionUtils.hasLollipop(), and the ram switch defaults to off.
        // The keys must match the ones onClick writes.
        val showEnterRoomMessage = Preferences.getBoolean("show_enter_message", true)
        val checkedTextView = findViewById<CheckedTextView>(R.id.checkEnterRoomMsgView)
        checkedTextView.isChecked = showEnterRoomMessage
        val btnGiftChecked = Preferences.getBoolean("gift_effect_on", SDKVersionUtils.hasLollipop())
        val checkTextView_btnGift = findViewById<CheckedTextView>(R.id.checkGiftAnimView)
        checkTextView_btnGift.isChecked = btnGiftChecked
        val checkMountEffectChecked = Preferences.getBoolean("mount_effect_on", SDKVersionUtils.hasLollipop())
        val checkTextView_btnMount = findViewById<CheckedTextView>(R.id.checkEnterRoomAnimView)
        checkTextView_btnMount.isChecked = checkMountEffectChecked

        val checkRamChecked = Preferences.getBoolean("gift_ram_on", false)
        val checkTextView_checkRam = findViewById<CheckedTextView>(R.id.checkRamSwitch)
        checkTextView_checkRam.isChecked = checkRamChecked
    }

    /**
     * Dispatches the REQUEST_USER_INFO command. Only when logged in, it then shows the cached
     * isVipHiding value at once and asks the server for a fresh copy to replace it.
     */
    private fun updateUserInfo() {
        val command = Command(CommandID.REQUEST_USER_INFO)
        CommandCenter.getInstance().execute(command)

        if (UserUtils.isLoggedIn()) {
            val userInfoResult = UserUtils.getUserInfo()
            val userInfo = userInfoResult.data
            findViewById<CheckedTextView>(R.id.checkHiddenModeView).isChecked = false
            findViewById<CheckedTextView>(R.id.checkHiddenModeView).isChecked = userInfo.isVipHiding
            requestUpdateUserInfo()
        }
    }

    /**
     * Without an access token nothing is sent and the box keeps the cached value. The callback
     * runs after the request returns and writes to the box found by id.
     */
    private fun requestUpdateUserInfo() {
        if (UserUtils.hasAccessToken()) {
            UserSystemAPI.getUserInfo(UserUtils.getAccessToken()).enqueue(UserUtils.getAccessToken(),
                    object : RequestCallback<BaseResult> {

                        public override fun onRequestSuccess(result: BaseResult?) {
                            handleUserInfo(result as UserInfoResult?)
                        }

                        public override fun onRequestFailure(result: BaseResult?) {
                            onUserInfoError(result as UserInfoResult?)
                        }

                        private fun onUserInfoError(result: UserInfoResult?) {

                        }

                        // A null result or null data unchecks the hidden-mode box and sets
                        // mIsShowToast. Otherwise the box mirrors the server's isVipHiding.
                        private fun handleUserInfo(result: UserInfoResult?) {
                            if (result != null) {
                                val userInfo = result.data
                                if (userInfo != null) {
                                    findViewById<CheckedTextView>(R.id.checkHiddenModeView).isChecked = userInfo.isVipHiding
                                    return
                                }
                            }
                            mIsShowToast = true
                            findViewById<CheckedTextView>(R.id.checkHiddenModeView).isChecked = false
                        }
                    })
        }
    }

    /**
     * Each branch matches the tapped view by identity against the view with that id and flips its
     * checked state first. It then uses the new state, so what is saved is the state after the
     * tap. Saves use apply(), which writes asynchronously.
     */
    override fun onClick(checkedTextView: View) {
        var isChecked: Boolean
        if (checkedTextView === findViewById<View>(R.id.checkEnterRoomMsgView)) {
            (findViewById<View>(R.id.checkEnterRoomMsgView) as CheckedTextView).isChecked = !(findViewById<View>(R.id.checkEnterRoomMsgView) as CheckedTextView).isChecked
            isChecked = (findViewById<View>(R.id.checkEnterRoomMsgView) as CheckedTextView).isChecked
            // LiveCommonData gets the new value at once, so it takes effect without a read from
            // preferences. The key written below is the one initCheckTextView reads.
            LiveCommonData.setIsMarqueeGift(isChecked)
            PromptUtils.showToast(if (isChecked) R.string.enter_message_opened else R.string.enter_message_closed)
            Preferences.getEditor()
                    .putBoolean("show_enter_message", isChecked)
                    .apply()

        } else if (checkedTextView === findViewById<View>(R.id.checkGiftAnimView)) {
            (findViewById<View>(R.id.checkGiftAnimView) as CheckedTextView).isChecked = !(findViewById<View>(R.id.checkGiftAnimView) as CheckedTextView).isChecked
            isChecked = (findViewById<View>(R.id.checkGiftAnimView) as CheckedTextView).isChecked
            LiveCommonData.setIsGiftEffectOn(isChecked)
            PromptUtils.showToast(if (isChecked) R.string.gift_effect_on else R.string.gift_effect_off)
            Preferences.getEditor()
                    .putBoolean("gift_effect_on", isChecked)
                    .apply()
        } else if (checkedTextView === findViewById<View>(R.id.checkEnterRoomAnimView)) {
            (findViewById<View>(R.id.checkEnterRoomAnimView) as CheckedTextView).isChecked = !(findViewById<View>(R.id.checkEnterRoomAnimView) as CheckedTextView).isChecked
            isChecked = (findViewById<View>(R.id.checkEnterRoomAnimView) as CheckedTextView).isChecked
            LiveCommonData.setIsMountEffectOn(isChecked)
            PromptUtils.showToast(if (isChecked) R.string.mount_effect_on else R.string.mount_effect_off)
            Preferences.getEditor()
                    .putBoolean("mount_effect_on", isChecked)
                    .apply()
        } else if (checkedTextView === findViewById<View>(R.id.checkHiddenModeView)) {
            // Without cached user info the tap does nothing: the box stays as it is and no
            // analytics event is sent.
            val userInfo = if (UserUtils.getUserInfo() == null)
                null
            else
                UserUtils.getUserInfo()!!.data
            if (userInfo == null) {
                return
            }
            val userInfoResult = UserUtils.getUserInfo()
            val currentUserInfo = userInfoResult.data
            val currentUserInfoLevelInfo = LevelUtils.getUserLevelInfo(currentUserInfo.finance)
            // The level is derived from the finance value by LevelUtils. Below 10, for example at
            // level 9, the box is forced off and a prompt is shown, whatever the VIP type.
            if (currentUserInfoLevelInfo.level < 10) {
                findViewById<CheckedTextView>(R.id.checkHiddenModeView).isChecked = false
                val dialog = StandardPromptDialog(this, null)
                dialog.setPromptText(R.string.level_up_can_open)
                dialog.setPositiveButtonText(getString(R.string.just_know_about_text))
                dialog.show()
            } else if (userInfo.vipType === VipType.NONE) {
                // VIP用户可以隐身，非VIP用户需要给出提示
                findViewById<CheckedTextView>(R.id.checkHiddenModeView).isChecked = false
                showBuyVipDialog()
            } else {
                // Flips the box before the request is sent. The callback then either confirms it
                // or restores the opposite of the requested state on failure.
                findViewById<CheckedTextView>(R.id.checkHiddenModeView).isChecked = !(findViewById<View>(R.id.checkHiddenModeView) as CheckedTextView).isChecked
                mIsShowToast = true
                requestSetVipHidingState((findViewById<View>(R.id.checkHiddenModeView) as CheckedTextView).isChecked)
            }
            // Logged for every hidden-mode tap that got past the null check, whichever of the
            // three branches ran.
            MobclickAgent.onEvent(this, "设置页面各项点击状况", UmengConfig.SettingsPageItem.VIP_HIDE.value)
        } else if (checkedTextView === findViewById<View>(R.id.checkRamSwitch)) {
            (findViewById<View>(R.id.checkRamSwitch) as CheckedTextView).isChecked = !(findViewById<View>(R.id.checkRamSwitch) as CheckedTextView).isChecked
            isChecked = (findViewById<View>(R.id.checkRamSwitch) as CheckedTextView).isChecked
            // The hint text follows the new state.
            findViewById<TextView>(R.id.tvSettingHint).setText(if (isChecked) R.string.gift_ram_open_hint else R.string.gift_ram_off_hint)
            PromptUtils.showToast(R.string.gift_ram_off)
            Preferences.getEditor()
                    .putBoolean("gift_ram_on", isChecked)
                    .apply()
        }
    }

    /**
     * The confirm button starts MemberCenterActivity, and no other action is attached to the
     * dialog.
     */
    private fun showBuyVipDialog() {
        val dialog = StandardDialog(this)
        dialog.setConfirmText(R.string.buy_now)
        dialog.setMainContentText(R.string.super_vip_can_open)
        dialog.setConfirmListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                startActivity(Intent(this@MyRoomSettingActivity, MemberCenterActivity::class.java))
            }
        }
        )
        dialog.show()
    }

    /**
     * Sends the requested hiding state. With no access token nothing is sent and the box stays
     * flipped.
     */
    private fun requestSetVipHidingState(hiding: Boolean) {
        if (UserUtils.hasAccessToken()) {

            UserSystemAPI.setVipHiding(UserUtils.getAccessToken(), hiding).enqueue(UserUtils.getAccessToken(),
                    object : RequestCallback<BaseResult> {
                        public override fun onRequestSuccess(baseResult: BaseResult?) {
                            // The check tests only the type, so any instance of this screen on top
                            // lets the result through.
                            val currentActivity = ActivityManager.instance().getTopActivity()
                            if (currentActivity !is MyRoomSettingActivity) {
                                // 如果不在房间设置页，请求结果不予处理
                                return
                            }
                            RequestUtils.refreshUserInfoWithOptions(this@MyRoomSettingActivity, false, false, false, false,
                                    false, false)
                            // When mIsShowToast is set, the box is set to the requested state and
                            // a matching toast is shown. For example, hiding=true shows
                            // extreme_vip_opened and checks the box.
                            if (mIsShowToast) {
                                if (hiding) {
                                    PromptUtils.showToast(R.string.extreme_vip_opened)
                                    findViewById<CheckedTextView>(R.id.checkHiddenModeView)
                                            .isChecked = true
                                } else {
                                    PromptUtils.showToast(R.string.extreme_vip_closed)
                                    findViewById<CheckedTextView>(R.id.checkHiddenModeView)
                                            .isChecked = false
                                }
                            }
                            // After any success the flag is left true, so later successes also
                            // toast.
                            mIsShowToast = true
                        }

                        public override fun onRequestFailure(baseResult: BaseResult?) {
                            // Restores the box to its state before the tap, since the tap flipped
                            // it to hiding.
                            findViewById<CheckedTextView>(R.id.checkHiddenModeView).isChecked = !hiding
                        }
                    })
        }
    }
}
