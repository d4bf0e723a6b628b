/*
 * Shows the live-room display settings screen with six on/off checkboxes, restores each from
 * Preferences with a default of true (gift effects excepted), and keeps them in sync with
 * LiveCommonData and storage. Tapping a row in onClick only flips its checkbox; that flip fires
 * onCheckedChanged, which pushes the new value into LiveCommonData, shows a toast and saves it
 * under the same key read in onCreate. Row and checkbox handlers pass the row's id to sendEnvent,
 * so both paths use one tracking id per setting. Listeners are attached only after saved state is
 * loaded.
 */
package com.welnotix.android.activity.settings

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.umeng.UmengConfig
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.util.SDKVersionUtils
import com.elvedor.android.R
import com.umeng.analytics.MobclickAgent
import com.youngfeng.snake.annotations.EnableDragToClose
import org.json.JSONObject

/**
 * [直播间内设置] 直播间礼物特效、弹幕、追踪消息开关
 */
@EnableDragToClose
class SettingsLiveActivity : BaseTitleBarActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Set in onCreate from the layout; the onClick branches dereference these fields with !!, so
     * they must not be touched before onCreate has run.
     */
    private var mEnterMessageSwitcherCheckBox: CheckBox? = null

    private var mDanmuEffectSwitcherCheckBox: CheckBox? = null

    private var mBroadcastSwitcherCheckBox: CheckBox? = null

    /**
     * Gift marquee switch (key show_gift_marquee), separate from the gift effect switch two lines
     * below (key gift_effect_on).
     */
    private var mGiftSwitcherCheckBox: CheckBox? = null
    private var mMountEffectSwitcherCheckBox: CheckBox? = null
    private var mGiftEffectSwitcherCheckBox: CheckBox? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must hold every row and checkbox id used below; a null from findViewById
        // would make the as CheckBox casts throw.
        setContentView(R.layout.layout_live_room_setting)
        // 0.进场信息
        findViewById<View>(R.id.A073b001).setOnClickListener(this)
        // 1.滚动弹幕
        findViewById<View>(R.id.A073b002).setOnClickListener(this)
        // 2.滚动广播
        findViewById<View>(R.id.A073b003).setOnClickListener(this)
        // 3.滚动赠送
        findViewById<View>(R.id.A073b004).setOnClickListener(this)
        // 4.礼物特效
        findViewById<View>(R.id.A073b005).setOnClickListener(this)
        // 5.坐骑特效
        findViewById<View>(R.id.A073b006).setOnClickListener(this)
        // 0.进场提醒
        mEnterMessageSwitcherCheckBox = findViewById<View>(R.id.A073b009) as CheckBox
        // isChecked is set before the listener is attached, so loading the stored value does not
        // run onCheckedChanged, show a toast or rewrite the preference.
        mEnterMessageSwitcherCheckBox?.isChecked = Preferences.getBoolean("show_enter_message", true)
        mEnterMessageSwitcherCheckBox?.setOnCheckedChangeListener(this)

        // 1.滚动弹幕
        mDanmuEffectSwitcherCheckBox = findViewById<View>(R.id.A073b010) as CheckBox
        mDanmuEffectSwitcherCheckBox?.isChecked = Preferences.getBoolean("show_text_marquee", true)
        mDanmuEffectSwitcherCheckBox?.setOnCheckedChangeListener(this)

        // 2.滚动广播
        mBroadcastSwitcherCheckBox = findViewById<View>(R.id.A073b011) as CheckBox
        mBroadcastSwitcherCheckBox?.isChecked = Preferences.getBoolean("show_broadcast_marquee", true)
        mBroadcastSwitcherCheckBox?.setOnCheckedChangeListener(this)

        // 3.滚动赠送
        mGiftSwitcherCheckBox = findViewById<View>(R.id.A073b012) as CheckBox
        mGiftSwitcherCheckBox?.isChecked = Preferences.getBoolean("show_gift_marquee", true)
        mGiftSwitcherCheckBox?.setOnCheckedChangeListener(this)

        // 5.坐骑特效
        mMountEffectSwitcherCheckBox = findViewById<View>(R.id.A073b014) as CheckBox
        // Keys read in onCreate must match the ones written in onCheckedChanged; mount_effect_on
        // is read here and written by the A073b014 branch.
        mMountEffectSwitcherCheckBox?.isChecked = Preferences.getBoolean("mount_effect_on", true)
        mMountEffectSwitcherCheckBox?.setOnCheckedChangeListener(this)

        // 4.礼物特效
        mGiftEffectSwitcherCheckBox = findViewById<View>(R.id.A073b013) as CheckBox
        // Unlike the other switches, gift effects default to whatever
        // SDKVersionUtils.hasLollipop() returns when nothing is saved yet, so first-run
        // state can differ by device.
        mGiftEffectSwitcherCheckBox?.isChecked = Preferences.getBoolean("gift_effect_on", SDKVersionUtils.hasLollipop())
        mGiftEffectSwitcherCheckBox?.setOnCheckedChangeListener(this)

    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Each row toggles its paired checkbox: rows A073b001 to 004 map to checkboxes A073b009 to
     * 012, row 005 to A073b013 (gift effects) and row 006 to A073b014 (mounts). Assigning a new
     * value to isChecked runs onCheckedChanged synchronously, so the in-memory flag, toast and
     * saved value are updated inside that assignment, before the tracking calls that follow it.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.A073b001 ->
            {
                mEnterMessageSwitcherCheckBox!!.isChecked = !mEnterMessageSwitcherCheckBox!!.isChecked
                // Reads the already flipped state, so the event carries the new value: tapping the
                // row of a checked box sends 0.
                sendEnvent("A073b001",mEnterMessageSwitcherCheckBox!!.isChecked)
                // Every row logs the same Umeng event name and is told apart only by the
                // SettingsPageItem value passed as the third argument.
                MobclickAgent.onEvent(this, "设置页面各项点击状况", UmengConfig.SettingsPageItem.ENTERY_MESSAGE.value)
            }
            R.id.A073b002 ->
            {
                mDanmuEffectSwitcherCheckBox!!.isChecked = !mDanmuEffectSwitcherCheckBox!!.isChecked
                sendEnvent("A073b002",mDanmuEffectSwitcherCheckBox!!.isChecked)
                MobclickAgent.onEvent(this, "设置页面各项点击状况", UmengConfig.SettingsPageItem.TEXT_MARQUEE.value)
            }
            R.id.A073b003 ->
            {
                mBroadcastSwitcherCheckBox!!.isChecked = !mBroadcastSwitcherCheckBox!!.isChecked
                sendEnvent("A073b003",mBroadcastSwitcherCheckBox!!.isChecked)
                MobclickAgent.onEvent(this, "设置页面各项点击状况", UmengConfig.SettingsPageItem.BROADCAST_TRACK.value)
            }
            R.id.A073b004 ->
            {
                mGiftSwitcherCheckBox!!.isChecked = !mGiftSwitcherCheckBox!!.isChecked
                MobclickAgent.onEvent(this, "设置页面各项点击状况", UmengConfig.SettingsPageItem.GIFT_TRACK.value)
                sendEnvent("A073b004",mGiftSwitcherCheckBox!!.isChecked)
            }
            R.id.A073b005 ->
            {
                mGiftEffectSwitcherCheckBox!!.isChecked = !mGiftEffectSwitcherCheckBox!!.isChecked
                MobclickAgent.onEvent(this, "设置页面各项点击状况", UmengConfig.SettingsPageItem.GIFT_EFFECT.value)
                sendEnvent("A073b005",mGiftEffectSwitcherCheckBox!!.isChecked)
            }
            R.id.A073b006 ->
            {
                mMountEffectSwitcherCheckBox!!.isChecked = !mMountEffectSwitcherCheckBox!!.isChecked
                MobclickAgent.onEvent(this, "设置页面各项点击状况", UmengConfig.SettingsPageItem.MOUNT_EFFECT.value)
                sendEnvent("A073b006",mMountEffectSwitcherCheckBox!!.isChecked)
            }

            else -> {
            }
        }
    }

    /**
     * One listener serves all six checkboxes, told apart by view id; it runs both for direct taps
     * on a checkbox and for flips made in onClick. Branches update LiveCommonData before the
     * toast, and save the value last with apply().
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.A073b009 ->
            {
                sendEnvent("A073b001",isChecked)
                LiveCommonData.setIsMarqueeGift(isChecked)
                PromptUtils.showToast(if (isChecked) R.string.enter_message_opened else R.string.enter_message_closed)
                Preferences.getEditor().putBoolean("show_enter_message", isChecked).apply()
            }
            R.id.A073b010 ->{
                LiveCommonData.setIsMarqueeText(isChecked)
                PromptUtils.showToast(if (isChecked) R.string.danmu_effect_on else R.string.danmu_effect_off)
                Preferences.getEditor().putBoolean("show_text_marquee", isChecked).apply()
            }
            R.id.A073b011 ->{
                sendEnvent("A073b003",isChecked)
                LiveCommonData.setIsMarqueeBroadcast(isChecked)
                PromptUtils.showToast(if (isChecked) R.string.broadcast_opened else R.string.broadcast_closed)
                Preferences.getEditor().putBoolean("show_broadcast_marquee", isChecked).apply()
            }
            R.id.A073b012 ->{
                sendEnvent("A073b004",isChecked)
                LiveCommonData.setIsMarqueeGift(isChecked)
                PromptUtils.showToast(if (isChecked) R.string.gift_opened else R.string.gift_closed)
                Preferences.getEditor().putBoolean("show_gift_marquee", isChecked).apply()
            }
            // Written under gift_effect_on, the key whose unset default in onCreate comes from
            // SDKVersionUtils.hasLollipop(); once a value is stored here, later launches read it
            // instead of that default.
            R.id.A073b013 ->{
                sendEnvent("A073b005",isChecked)
                LiveCommonData.setIsGiftEffectOn(isChecked)
                PromptUtils.showToast(if (isChecked) R.string.gift_effect_on else R.string.gift_effect_off)
                Preferences.getEditor().putBoolean("gift_effect_on", isChecked).apply()
            }
            R.id.A073b014 ->{
                sendEnvent("A073b006",isChecked)
                LiveCommonData.setIsMountEffectOn(isChecked)
                PromptUtils.showToast(if (isChecked) R.string.mount_effect_on else R.string.mount_effect_off)
                Preferences.getEditor().putBoolean("mount_effect_on", isChecked).apply()
            }
            else -> {
            }
        }
    }

    /**
     * Sends a Sensors element-click event for the given id with a display_contents_concretely
     * property of 1 when the switch is on and 0 when it is off.
     */
    fun sendEnvent(id:String,swtich:Boolean){
        // JSONObject.put is declared to throw JSONException; anything thrown in this block is
        // printed and swallowed, so a tracking failure does not stop the toggle that called it.
        try{
            val properties = JSONObject()
            properties.put("display_contents_concretely",if (swtich) 1 else 0)
            SensorsAutoTrackUtils.getInstance().trackElementClickWithProperties(id,properties)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


}
