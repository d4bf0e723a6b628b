/*
 * Hosts a live room screen. It reads its launch parameters from Intent extras, starts the
 * streaming engine and beauty filter, sends a match-start tracking event, then adds one
 * PPLiveFragment built from those parameters into the layout container. initViews runs setup in a
 * fixed order: it clears caches and shared live flags, starts the room manager and video SDK,
 * styles the status bar, creates the fragment and only then commits it. finish posts a close
 * notification, finish and onDestroy both unregister the network listener, and onDestroy also
 * releases the room manager.
 */
package com.elvedor.android.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.activity.mobile.room.controller.RoomUnitManager
import com.welnotix.android.cloudapi.data.PickInviteData
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.cache.ObjectCacheID
import com.welnotix.android.framework.support.sensors.SensorsReportHelper
import com.welnotix.android.framework.utils.LiveMessageParseUtils
import com.welnotix.android.framework.utils.NetConnectStatusManager
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.LiveUtils
import com.welnotix.android.utils.ZegoApiManager
import com.elvedor.android.R
import com.elvedor.android.base.LocalActivity
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.fragment.PPLiveFragment
import com.sensetime.SenseTimeManagerForFilter

class PPLiveActivity : LocalActivity(), NetConnectStatusManager.OnNetListener {

    /**
     * Each extra is read lazily, once, at first access, and each is null when intent is null.
     */
    val ppInviteData by lazy {
        intent?.getSerializableExtra(EXTRA_INVITE_DATA_KEY) as PickInviteData?
    }

    val ppInviteId by lazy {
        // A missing extra yields 0, not null, so an absent id and id 0 look the same.
        intent?.getLongExtra(EXTRA_INVITE_ID_KEY, 0)
    }

    val isUserActive by lazy {
        intent?.getBooleanExtra(EXTRA_USER_ACTIVE_KEY,false)
    }

    val isSystemProxy by lazy {
        intent?.getBooleanExtra(EXTRA_SYSTEM_PROXY_KEY,false)
    }

    val isSoonOpen by lazy {
        intent?.getBooleanExtra(IS_SOON_OPEN_KEY,false)
    }

    val whereFrom by lazy {
        intent?.getStringExtra(EXTRA_WHERE_FROM_KEY)
    }
    val pushType by lazy {
        intent?.getIntExtra(EXTRA_PUSH_TYPE_KEY, 0)
    }

    /**
     * orientation() and the enter animation run before the base onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        orientation()
        overridePendingTransition(R.anim.pp_live_left_in, R.anim.pp_live_left_out)
        super.onCreate(savedInstanceState)
    }

    var senseTimeManagerForFilter: SenseTimeManagerForFilter? = null
    var mLiveFragment: Fragment? = null

    /**
     * Orientation requests are dropped whenever isRequestedOrientation() returns true.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        if(isRequestedOrientation())return
        super.setRequestedOrientation(requestedOrientation)
    }

    override fun initViews() {
        LiveUtils.checkBeautyLicense(this)
        LiveCommonData.starName = ""//清除上一个直播列表的starName 参数
        // 清除直播间礼物缓存数据
        Cache.remove(ObjectCacheID.PP_GIFT_LIST)
        Cache.remove(ObjectCacheID.PP_GIFTLIST_TABTOMAP)
        // 开启礼物金光特效
        LiveCommonData.setGiftEffectOn(true)

        // RoomUnitManager.init here is paired with RoomUnitManager.release in onDestroy.
        RoomUnitManager.init(this)
        ZegoApiManager.getInstance().restartSdk(false)
        ZegoApiManager.getInstance().initVideoPlugins()//注册插件
        senseTimeManagerForFilter = ZegoApiManager.getInstance().senseTimeManager
        // The filter is initialised before the beauty and sticker switches are turned on; if the
        // manager is null, all three calls are skipped.
        senseTimeManagerForFilter?.init()
        senseTimeManagerForFilter?.setBeautyEnabled(true)//启用美颜
        senseTimeManagerForFilter?.setStickerEnabled(true)//启用贴纸

        onInitStatusBar()
        // The fragment must exist before onInitLiveFragment runs, because that method dereferences
        // it with !!.
        mLiveFragment = PPLiveFragment.newInstance(isUserActive, ppInviteData, ppInviteId,isSystemProxy,isSoonOpen,whereFrom,pushType)

        trackMatch()

        onInitLiveFragment()
        // Registered last, after the fragment is added.
        NetConnectStatusManager.addListener(this)
    }

    /**
     * Sends at most one tracking event, keyed by the inviting user's id. Nullable Booleans are
     * compared with == true or == false, so null matches neither. For example, with isPeiPei()
     * false and isSystemProxy true, isSoonOpen null sends nothing, while isSoonOpen false sends
     * jy_pick_system. A null isSystemProxy falls into the else branch.
     */
    private fun trackMatch() {
        LogUtils.d("PPLiveActivity","intent data -> isUserActive:$isUserActive,ppInviteData:$ppInviteData,ppInviteId:$ppInviteId,isSystemProxy:$isSystemProxy,isSoonOpen:$isSoonOpen,whereFrom:$whereFrom,$pushType")
        if(isPeiPei()){
            if(ppInviteData?.pick_type == "FATE_SPEED_MATCH"){
                SensorsReportHelper().put("uid", ppInviteData?.user?.user_id).track2("jy_fate_speed_match")
            }
        }else{
            if(isSystemProxy == true){
                if(isSoonOpen == false){
                    SensorsReportHelper().put("uid", ppInviteData?.user?.user_id).track2("jy_pick_system")
                }
            }else {
                if(isUserActive == false){
                    if(isUserActive == false){
                        SensorsReportHelper().put("uid", ppInviteData?.user?.user_id).track2("jy_pp_launch")
                    }
                }
            }
        }
    }

    /**
     * Only the stored intent is replaced and logged; the fragment is not rebuilt, and lazy values
     * that were already read keep their earlier results.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        LogUtils.d("PPLiveActivity", "onNewIntent ->" + (intent?.extras?.toString()))
    }

    override fun getLayoutId() = R.layout.pp_activity_live

    override fun onResume() {
        super.onResume()
        LogUtils.d("PPLiveActivity", "onResume")
        // This activity sets the flag true here and false in onPause, so gift animations are
        // enabled only while it is in the foreground.
        LiveMessageParseUtils.showSvgaGift = true
        // Any exception from senseTimeManagerForFilter.onResume is swallowed so that resume still completes.
        try {
            senseTimeManagerForFilter?.onResume()
        } catch (ignored: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("PPLiveActivity", "onPause")
        LiveMessageParseUtils.showSvgaGift = false
    }

    /**
     * Posts a beauty-face visibility check notification and then returns true.
     */
    override fun beforeBackPressed(): Boolean {
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_ISSUE_PRIVATE_CHAT_CHECK_BEAUTIFUL_FACE_VISIBLE)
        return true
    }

    /**
     * The close notification goes out before super.finish, and the exit animation is set right
     * after finish, as overridePendingTransition requires.
     */
    override fun finish() {
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_ISSUE_LIVE_CLOSE)
        super.finish()
        overridePendingTransition(R.anim.pp_live_left_in, R.anim.pp_live_left_out)
        NetConnectStatusManager.removeListener(this)
    }

    private fun onInitLiveFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        // This line throws if mLiveFragment is still null. commitAllowingStateLoss commits even
        // after the activity state has been saved, instead of throwing.
        transaction.add(R.id.mFMLiveControl, mLiveFragment!!)
        transaction.commitAllowingStateLoss()
    }

    private fun onInitStatusBar() {
        // The transparent bar, white Flyme font color and dark font settings are collected first
        // and take effect when init() is called.
        val init = ImmersionBar.with(this)
        init.transparentStatusBar()
        init.flymeOSStatusBarFontColor(com.elvedor.android.R.color.white)
        init.statusBarDarkFont(true)
        init.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("PPLiveActivity", "onDestroy, ppInviteId:${ppInviteId}")
        RoomUnitManager.release()
        NetConnectStatusManager.removeListener(this)
    }

    override fun onAvailable() {
        // runOnUiThread runs the block at once on the main thread, or posts it there otherwise;
        // the command asks for a websocket status check when the network becomes available again.
        runOnUiThread {
            CommandCenter.getInstance().commandAsync(Command(CommandID.CHECK_WEB_SOCKET_STATUS))
        }
    }

    /**
     * Loss and capability changes are ignored; only regained connectivity triggers any action.
     */
    override fun onLost() {

    }

    override fun onCapabilitiesChanged(type: NetConnectStatusManager.NetConnectType) {

    }
}
