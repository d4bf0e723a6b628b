/*
 * Gates the start of a live broadcast or video chat and keeps an in-memory hot-room list along
 * with a few per-user daily flags. The start path chains asynchronous checks: pending PK invite,
 * then apply status, then fan group, then bound phone, identity auth and beauty license, and
 * finally the permission request. Each step either opens a screen or dialog and stops the chain,
 * or calls the next step. Hot-room pages are fetched over the network, then merged into
 * hotRoomList on a private HandlerThread, and the callback is posted to the top activity's UI
 * thread. All state is held in the singleton object's fields, so every caller shares the same
 * list, paging result and flags.
 */
package com.welnotix.android.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.faceunity.ui.entity.BeautyParameterData
import com.welnotix.android.activity.EditLoveGroupActivity
import com.welnotix.android.activity.mobile.apply.StartApplyInfoActivity
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.activity.mobile.room.PKRoomDialogManager
import com.welnotix.android.activity.user.account.BindPhoneActivity
import com.welnotix.android.activity.user.account.BindSuccessActivity
import com.welnotix.android.activity.verified.VerifiedActivity
import com.welnotix.android.adapter.GameListDialogAdapter
import com.welnotix.android.cloudapi.LiveAPI
import com.welnotix.android.cloudapi.LoveGroupApi
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.config.UserRole
import com.welnotix.android.cloudapi.data.FavStar
import com.welnotix.android.cloudapi.data.FavStarInfo
import com.welnotix.android.cloudapi.data.GameDetailInfo
import com.welnotix.android.cloudapi.result.ApplyStatusResult
import com.welnotix.android.cloudapi.result.GameDetailResult
import com.welnotix.android.cloudapi.result.InviteInfo
import com.welnotix.android.cloudapi.result.RoomItemListResult
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.cloudapi.result.RoomStarResult
import com.welnotix.android.cloudapi.result.StarLoveGroupResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.rank.RoomListType
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.cache.ObjectCacheID
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.ConfigUtil
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.RoomResultUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog
import com.welnotix.android.sdk.core.download.StickerLoader
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.widget.AgreementPopHelper
import com.welnotix.android.widget.DownLoadDialog
import com.welnotix.android.widget.dialog.ApplyStarWaitDialog
import com.welnotix.android.widget.dialog.StarOpenGroupTipDlg
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.elvedor.android.R
import com.sensetime.utils.STLicenseUtils
import java.net.URL
import java.util.ArrayList
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 直播相关工具类。
 *
 * 提供开播流程检查（绑定手机号/实名认证/License）、热门房间列表、
 * 推荐/红包提示记录、关注主播列表以及游戏入口引导等功能。
 */
object LiveUtils {

    /**
     * Set to true by the close button of the apply dialog just before it dismisses itself, so the
     * dismiss listener can tell that path apart from any other dismissal.
     */
    private var applyDlgShown = false
    /**
     * Cleared at the start of each entry flow, and set to true by checkLiveEligibility when
     * identity auth is missing; it can also be read and written through the static accessors.
     */
    private var needRealNameCheck = false
    /**
     * Only changed through setCachedRoomList; getCachedRoom reads it by index.
     */
    private var cachedRoomList: List<RoomListResult.Data>? = null

    // 热门直播房间列表
    @JvmField
    var hotRoomList: MutableList<RoomListResult.Data>? = null
    /**
     * Paging state that ResultUtils.combineResult accumulates across pages; it is read to compute
     * the next page number and cleared by resetHotRoomState.
     */
    private var hotListResult: RoomItemListResult? = null
    /**
     * Copied from the latest page handled on the worker thread; when true, requestHotRoomList
     * starts over from page 1.
     */
    private var hotListAllDataLoaded: Boolean = false
    /**
     * Created lazily by initHotListThread and quit by resetHotRoomState; every hot-list merge runs
     * on its looper.
     */
    private var hotListThread: HandlerThread? = null
    /**
     * Bound to hotListThread's looper. Because it is created only when it is null, it keeps the
     * callback from its first creation until resetHotRoomState sets it to null.
     */
    private var hotListHandler: Handler? = null
    /**
     * Message that appends new live rooms to hotRoomList; MSG_REFRESH_HOT replaces the list's
     * contents instead.
     */
    private val MSG_PROCESS_HOT: Int = 11
    private val MSG_REFRESH_HOT: Int = 12

    // 房间列表时间戳
    private var roomListTimestamp = -1L

    // 重新请求热门房间列表并整体替换
    @JvmStatic
    fun requestRoomItemList(callback: OnGetHotRoomListener) {
        // Example: a pageNum of 3 asks for offset (3 - 1) * 20 = 40 with a page size of 20. A
        // failed request is ignored, and the callback is never called.
        val pageNum = ResultUtils.getNextPageAtLeastOne(hotListResult, 20)
        val req = PublicAPI.requestHotRooms(0, 0, (pageNum - 1) * 20, 20)
        req.request(object : RequestCallback<RoomItemListResult> {
            override fun onRequestFailure(errorResult: RoomItemListResult?) {
            }

            override fun onRequestSuccess(result: RoomItemListResult?) {
                // Page and size are stamped on the result so that the later combineResult and
                // getNextPage calls can work out paging from it.
                result?.setPage(pageNum)
                result?.setSize(20)
                initHotListThread(callback)

                // 交给后台线程处理数据
                hotListHandler!!.sendMessage(Message.obtain(hotListHandler, MSG_REFRESH_HOT, result))
            }
        })
    }

    // 在后台 HandlerThread 中合并结果
    private fun initHotListThread(callback: OnGetHotRoomListener?) {
        // Creates and starts the worker thread once; a second call reuses it until
        // resetHotRoomState quits it and sets it to null.
        if (hotListThread == null) {
            hotListThread = HandlerThread("get_hot_room_list")
            hotListThread!!.start()
        }

        // The handler captures the callback passed in here. While it exists, later calls skip this
        // block, so their callback argument goes unused.
        if (hotListHandler == null) {
            hotListHandler = object : Handler(hotListThread!!.looper) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // Runs on the worker thread, not the main thread, so any UI work has to go
                    // through notifyOnUiThread.
                    if (msg.what == MSG_PROCESS_HOT) {

                        // If the list was never created, the page is dropped and neither paging
                        // state nor the callback is touched.
                        if (LiveUtils.hotRoomList == null) return

                        LogUtils.debug("switchStar", "process hot live star...")
                        val result = msg.obj as RoomItemListResult
                        hotListAllDataLoaded = result.isAllDataLoaded()
                        // Merges the new page into the accumulated result, so the loop below walks
                        // every room fetched so far, not only this page.
                        hotListResult = ResultUtils.combineResult(hotListResult, result)

                        hotListResult?.let {
                            var isHotRoomEmpty = true
                            for (room in it.getDataList()) {
                                // containsRoomId skips rooms that are already present, so
                                // re-walking the merged result adds only new live rooms.
                                if (!containsRoomId(room.id) && room.isLive) {
                                    LiveUtils.hotRoomList!!.add(room)
                                    isHotRoomEmpty = false
                                }
                            }
                            // The callback fires only when at least one room was added, so a page
                            // with no new live rooms produces no UI update.
                            if (!isHotRoomEmpty) {
                                notifyOnUiThread(callback)
                            }
                        }
                    } else if (msg.what == MSG_REFRESH_HOT) {
                        // Same guard as above: without an existing list, a refresh result is
                        // discarded.
                        if (LiveUtils.hotRoomList == null) return

                        LogUtils.debug("switchStar", "refresh hot live star...")
                        val result = msg.obj as RoomItemListResult
                        hotListAllDataLoaded = result.isAllDataLoaded()
                        hotListResult = ResultUtils.combineResult(hotListResult, result)

                        hotListResult?.let {
                            // Clears the list and then adds all rooms from the merged result,
                            // including rooms that are not live; the callback always fires once
                            // the merged result is non-null.
                            LiveUtils.hotRoomList!!.clear()
                            LiveUtils.hotRoomList!!.addAll(it.dataList)
                            notifyOnUiThread(callback)
                        }
                    }
                }
            }
        }
    }

    // 把处理结果反馈主线程
    private fun notifyOnUiThread(callback: OnGetHotRoomListener?) {
        // If there is no top activity or it is finishing, the callback is dropped and not retried,
        // even though hotRoomList has already changed.
        val activity = ActivityManager.getInstance().topActivity
        if (activity != null && !activity.isFinishing) {
            activity.runOnUiThread(object : Runnable {
                override fun run() {
                    LogUtils.debug("switchStar", "callback to ui...")
                    callback?.onHotRoomsLoaded(LiveUtils.hotRoomList)
                }
            })
        }
    }

    // 开播流程总入口
    @JvmStatic
    fun startLiveFlow(context: Context, autoStart: Boolean = true) {
        // Each new attempt starts with the real-name flag cleared; a later checkLiveEligibility
        // call may set it again.
        needRealNameCheck = false
        // Devices below JELLY_BEAN_MR2 only see an informational prompt, and the flow ends there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            val promptDlg = StandardPromptDialog(context, null)
            promptDlg.setPromptText(context.getString(R.string.mobile_show_os_unsupport))
            promptDlg.setPositiveButtonText(context.getString(R.string.just_know_about_text))
            promptDlg.show()
            return
        }
        // Users who are not logged in are sent to login, and the flow is not resumed afterwards.
        if (!UserUtils.isLoggedIn()) {
            AppUtils.startLoginActivity(context)
            return
        }
        //先查询是否被邀请PK，是则不走下面的流程，直接进入pk房间
        val newBaseService: ApiV5Service = RetrofitManager.getApiService(
            APIConfig.getCryoliteApiV5Url(),
            ApiV5Service::class.java
        )
        // The invite lookup runs first. Only its result decides between jumping into a PK room and
        // going on with checkLiveStatus.
        val call = newBaseService.getInviteInfo(UserUtils.getUserId())
        call.enqueue(object : NetCallBack<InviteInfo>() {
            // A failed invite lookup is treated as "no invite", so network trouble here does not
            // block the rest of the start flow.
            override fun onRequestFailure(errorResult: InviteInfo?) {
                checkLiveStatus(context, autoStart)
            }

            override fun onRequestSuccess(result: InviteInfo?) {
                handleInviteInfo(result)
            }

            // A null result or any status other than 3 falls through to checkLiveStatus; status 3
            // opens the PK room with the invite's room id and skips every later check.
            private fun handleInviteInfo(inviteInfo: InviteInfo?) {
                if (inviteInfo != null) {
                    val inviteStatus = inviteInfo.getStatus()
                    if (inviteStatus == 3) {
                        //直接进入直播房间
                        val roomId = inviteInfo.getRoom_id()
                        PKRoomDialogManager.openBroadCastRoom(context, roomId)
                        return
                    }
                }
                checkLiveStatus(context, autoStart)
            }
        })
    }

    /**
     * Shows a loading prompt, queries the apply status, and branches on it. The prompt is
     * dismissed in both callbacks before any further UI appears. Status 2 fetches the room star
     * data, status 3 shows the waiting dialog, and any other value, including a null result, goes
     * to showApplyDialog.
     */
    private fun checkLiveStatus(
        context: Context,
        autoStart: Boolean,
    ) {
        PromptUtils.showLoadingPrompt(context, R.string.requesting)
        val request = UserSystemAPI.getApplyStatus(UserUtils.getAccessToken())
        request.request(UserUtils.getAccessToken(), object : RequestCallback<ApplyStatusResult> {
            override fun onRequestFailure(errorResult: ApplyStatusResult?) {
                PromptUtils.dismissLoadingPrompt()
                PromptUtils.showToast(R.string.internet_error)
            }

            override fun onRequestSuccess(result: ApplyStatusResult?) {
                val status = result?.data?.status
                PromptUtils.dismissLoadingPrompt()
                when (status) {
                    2 -> {
                        val req = LiveAPI.fetchRoomStars(UserUtils.getUserId())
                        req.request(object : RequestCallback<RoomStarResult> {
                            override fun onRequestFailure(errorResult: RoomStarResult?) {
                                if (errorResult != null) {
                                    val errorText = errorResult.message
                                    PromptUtils.showToast(errorText ?: "开播失败，请稍后重试")
                                }
                            }

                            override fun onRequestSuccess(result: RoomStarResult?) {
                                if (result != null) {
                                    val roomData = result.data.room
                                    // 游戏播主(liveType 4)不处理
                                    if (roomData.liveType != 4) {
                                        if (autoStart) {
                                            checkLoveGroup(context)
                                            return
                                        }
                                        ensureBroadcastAccess(context, autoStart)
                                    }
                                } else {
                                    PromptUtils.showToast("你的身份当前不能手机开播")
                                }
                            }
                        })
                    }
                    3 -> ApplyStarWaitDialog(context).show()
                    else -> showApplyDialog(context, autoStart)
                }
            }
        })
    }

    /**
     * Refreshes the stored fan-group state when the server returns code 1, then decides from
     * LoveGroupApi.isMember, which may reflect earlier saved state if this fetch failed or
     * returned another code. A request failure skips the dialog and goes straight to
     * ensureBroadcastAccess with silentFailure true. In the tip dialog, only the negative button
     * continues the start flow. The positive button opens EditLoveGroupActivity with an empty name
     * and does not call ensureBroadcastAccess.
     */
    private fun checkLoveGroup(context: Context) {
        LoveGroupApi.fetchStarLoveGroup(object : RequestCallback<StarLoveGroupResult> {
            override fun onRequestFailure(errorResult: StarLoveGroupResult?) {
                ensureBroadcastAccess(context, true)
            }

            override fun onRequestSuccess(result: StarLoveGroupResult?) {
                if (result != null && result.code == 1) {
                    LoveGroupApi.saveGroupState(result.status)
                    LoveGroupApi.saveGroupInfo(result.groupName, result.groupDesc)
                }
                if (!LoveGroupApi.isMember()) {
                    val dlg = StarOpenGroupTipDlg(context)
                    dlg.setNegativeButtonClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            ensureBroadcastAccess(context, true)
                        }
                    })

                    dlg.setPositiveButtonClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            val intent = Intent(context, EditLoveGroupActivity::class.java)
                            intent.putExtra("LOVE_GROUP_NAME", "")
                            context.startActivity(intent)
                        }
                    })
                    dlg.setCanceledOnTouchOutside(false)
                    dlg.show()
                } else {
                    ensureBroadcastAccess(context, true)
                }
            }
        })
    }

    // 真实开播流程总入口1
    fun ensureLiveAccess(context: Context) {
        // Checks are ordered and short-circuit, so the license is checked only after phone and
        // identity pass; any blocking check ends the flow before permissions are requested.
        needRealNameCheck = false
        if (checkLiveEligibility(context, false) || checkBeautyLicense(context)) {
            return
        }

        PermissionUtils.requestPermissions(
            context,
            PermissionUtils.CAMERA_LOCATION_MIC_STORAGE_PERMISSIONS,
            2)
    }

    // 真实视频聊天流程总入口2
    fun ensureVideoAccess(context: Context) {
        // Unlike the live path, this checks the license first and then only the phone binding with
        // silentFailure true (toast plus bind screen); identity auth is not checked here.
        needRealNameCheck = false
        if (checkBeautyLicense(context) || checkPhoneBound(context, true)) {
            return
        }

        PermissionUtils.requestPermissions(
            context,
            PermissionUtils.CAMERA_LOCATION_MIC_STORAGE_PERMISSIONS,
            2)
    }

    /**
     * Returns true when the caller must stop. With silentFailure true, it opens the bind or verify
     * screen directly; with false, it shows a confirmation dialog instead. The phone binding is
     * checked before identity, so a user missing both sees only the phone step on this call.
     */
    private fun checkLiveEligibility(context: Context, silentFailure: Boolean): Boolean {
        if (checkPhoneBound(context, silentFailure)) {
            return true
        }

        UserUtils.isStar()
        if (!UserUtils.isIdentityAuthed()) {
            needRealNameCheck = true
            if (silentFailure) {
                openVerifiedActivity(context)
            } else {
                showVerifiedDialog(context)
            }
            return true
        }
        return false
    }

    /**
     * Returns true and starts the binding path when no mobile is bound; otherwise returns false
     * with no side effects.
     */
    private fun checkPhoneBound(context: Context, silentFailure: Boolean): Boolean {
        if (!UserUtils.isMobileBound()) {
            if (silentFailure) {
                PromptUtils.showToast("开播前需绑定手机号并实名认证")
                openBindPhoneActivity(context)
            } else {
                showRealNameDialog(context)
            }
            return true
        }
        return false
    }

    /**
     * The IS_STAR_APPLY extra is always true on this path.
     */
    private fun openVerifiedActivity(context: Context) {
        val bundle = Intent(context, VerifiedActivity::class.java)
        bundle.putExtra(VerifiedActivity.IS_STAR_APPLY, true)
        context.startActivity(bundle)
    }

    /**
     * Both extras carry the current bound state. When this is reached from checkPhoneBound, the
     * state was just read as unbound, so both are false.
     */
    private fun openBindPhoneActivity(context: Context) {
        val intentGuidePhone = Intent(context, BindPhoneActivity::class.java)
        intentGuidePhone.putExtra(BindSuccessActivity.WHETHER_TO_CHANGE_THE_PHONE_NUMBER,
            UserUtils.isMobileBound())
        intentGuidePhone.putExtra(BindPhoneActivity.REPLACE_PHONE_NUMBER, UserUtils.isMobileBound())
        context.startActivity(intentGuidePhone)
    }

    // 显示申请开播组件
    private fun showApplyDialog(context: Context, autoStart: Boolean) {
        // If phone or identity is missing, that step's screen or dialog is shown instead of the
        // apply dialog. With autoStart true it opens directly; with false it asks through a
        // dialog.
        if (checkLiveEligibility(context, autoStart)) {
            return
        }

        // Reset on every showing, so a flag left over from an earlier dialog cannot suppress this
        // dialog's dismiss event.
        applyDlgShown = false
        SensorsUtils.getInstance().trackScreenStart("Atc106")
        val dlg = BaseDialog(context, R.layout.layout_start_agreement)
        dlg.show()

        // 设置协议字样
        val tvContent = dlg.findViewById<TextView>(R.id.tv_content)
        val contentText = tvContent.text.toString()
        val spannableString = SpannableStringBuilder(contentText)
        val start = spannableString.length
        val end = spannableString.length
        val color = Color.parseColor("#FF006CF9")
        val colorSpan = ForegroundColorSpan(color)
        // Colors the last 12 characters of the layout's text. Example: with text 30 characters
        // long, the span covers indices 18 to 30.
        spannableString.setSpan(colorSpan, start - 12, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.text = spannableString

        tvContent.setOnClickListener {
            AgreementPopHelper.showPrivacyPolicy(context)
        }

        // Any dismissal other than the close button reports Atc106b002, for example back press or
        // a programmatic dismiss.
        dlg.setOnDismissListener {
            if (!applyDlgShown) {  // 关闭时如果是点击立即开播则不进行点击事件上报
                SensorsAutoTrackUtils.getInstance().trackElementClick(
                    "Atc106b002")
            }
        }

        val close = dlg.findViewById<View>(R.id.iv_live_dialog_close)
        close.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick(
                "Atc106b001")
            val intent = Intent(context, StartApplyInfoActivity::class.java)
            context.startActivity(intent)
            // The flag must be set before dismiss(), because the dismiss listener reads it
            // synchronously to skip the Atc106b002 event.
            applyDlgShown = true
            dlg.dismiss()
        }
    }

    // 广播流程
    @JvmStatic
    fun ensureBroadcastAccess(context: Context, silentFailure: Boolean) {
        // Same gate as ensureLiveAccess, but the caller chooses between direct screens and
        // dialogs. A true result from either check stops the flow before permissions are
        // requested.
        if (checkLiveEligibility(context, silentFailure) || checkBeautyLicense(context)) {
            return
        }

        PermissionUtils.requestPermissions(
            context,
            PermissionUtils.CAMERA_LOCATION_MIC_STORAGE_PERMISSIONS,
            2)

        // For users who are not yet stars, a user-info refresh command is sent after the
        // permission request is issued.
        if (!UserUtils.isStar()) {
            CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_USER_INFO))
        }
    }

    /**
     * Runs the same eligibility and license gates with dialogs, then opens the broadcast room as a
     * star, using the user's own id as the room id and is_live false.
     */
    fun startBroadcastRoom(context: Context) {
        if (checkLiveEligibility(context, false) || checkBeautyLicense(context)) {
            return
        }

        val intent = Intent(context, BroadCastRoomActivity::class.java)
        intent.putExtra("broadcast_role", UserRole.STAR)
        intent.putExtra("room_id", UserUtils.getUserId())
        intent.putExtra("extension_type", LiveCommonData.unknownScreenCode)
        intent.putExtra("is_live", false)
        // NEW_TASK lets startActivity succeed when the given context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)

        // 非主播时刷新一次用户信息
        if (!UserUtils.isStar()) {
            CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_USER_INFO))
        }
    }

    /**
     * Returns true, meaning the caller must stop, when STLicenseUtils.a(context) is false.
     * Otherwise it restores the saved beauty parameters from preferences, replacing the shared
     * instance only when parsing yields a non-null object, and returns false.
     */
    fun checkBeautyLicense(context: Context): Boolean {
        if (!STLicenseUtils.a(context)) {
            PromptUtils.showToast("请检查License授权！")
            return true
        }
        JSONUtils.fromJson3(Preferences.getString(ObjectCacheID.BEAUTY_PARAMETER_DATA.name, null),
            BeautyParameterData::class.java)?.let { BeautyParameterData.setInstance(it) }
        return false
    }

    private fun showDownloadDialog() {
        val activity = ActivityManager.getInstance().topActivity
        if (activity != null && !activity.isFinishing) {
            val downLoadDialog = DownLoadDialog(activity, R.layout.layout_lib_download)
            downLoadDialog.show()
            StickerLoader.getInstance().setCallback(downLoadDialog)
        }
    }

    // 随机选出一个正在直播的房间，最多重试 3 次
    @JvmStatic
    fun pickRandomLiveRoom(requestCount: Int): RoomListResult.Data? {
        // The rooms come from RoomResultUtils' ALL cache. A null or empty cache returns null
        // without any retry.
        val roomList = RoomResultUtils.getCachedRoomList(RoomListType.ALL)
        if (roomList != null && roomList.dataList.size > 0) {
            // nextInt(maxSize + 1) gives 0 to size - 1, so with 5 rooms the index is 0 to 4. A
            // single-room list always picks index 0.
            val maxSize = roomList.dataList.size - 1
            val randNum = if (maxSize == 0) {
                0
            } else {
                Random().nextInt(maxSize + 1)
            }
            val chosenRoom = roomList.dataList[randNum]
            // A null or offline pick retries with a new independent random index, so the same room
            // can be drawn again. Starting from 0, at most four draws happen (counts 0 to 3)
            // before null is returned.
            if (chosenRoom != null && chosenRoom.isLive) {
                return chosenRoom
            }
            if (requestCount < 3) {
                return pickRandomLiveRoom(requestCount + 1)
            }
        }
        return null
    }

    /**
     * Called on the UI thread by notifyOnUiThread with the shared hotRoomList itself, not a copy.
     */
    interface OnGetHotRoomListener {
        fun onHotRoomsLoaded(result: List<RoomListResult.Data>?)
    }

    /**
     * Shown when checkLiveEligibility or checkPhoneBound runs without silentFailure; the positive
     * button opens the bind-phone screen, and the cancel button just closes the dialog.
     */
    fun showRealNameDialog(context: Context) {
        UiAlertDialog(context)
            .setMessage("应国家法律要求，申请连麦前需要绑定手机号")
            .setNegativeButton("取消")
            .setPositiveButton("去绑定") { _, _ -> openBindPhoneActivity(context)
            }
            .show()
    }

    /**
     * The positive button opens VerifiedActivity with IS_STAR_APPLY true; cancelling leaves
     * needRealNameCheck set to true.
     */
    fun showVerifiedDialog(context: Context) {
        UiAlertDialog(context)
            .setMessage("应国家法律要求，视频连麦前需要实名认证")
            .setNegativeButton("取消")
            .setPositiveButton("去认证") { _, _ -> openVerifiedActivity(context) }
            .show()
    }

    // 重置热门房间列表的加载状态并停止后台线程
    @JvmStatic
    fun resetHotRoomState(fullReset: Boolean) {
        // When fullReset is false, the list keeps its rooms while paging restarts, so the next
        // page may re-add rooms that containsRoomId will then skip.
        if (fullReset) hotRoomList?.clear()
        hotListThread?.quit()
        hotListResult?.apply { dataList.clear(); setPage(0); setSize(0) }
        hotListAllDataLoaded = false
        hotListThread = null
        // Pending MSG_PROCESS_HOT messages are removed, and the handler is set to null. The next
        // initHotListThread then builds a fresh thread and handler bound to the new callback.
        hotListHandler?.removeMessages(MSG_PROCESS_HOT)
        hotListHandler = null
    }

    /**
     * Loads the next hot page only when isHotListFresh returns true. Calling it also guarantees
     * hotRoomList exists, which requestHotRoomList depends on.
     */
    @JvmStatic
    fun requestHotRoomsIfStale(callback: OnGetHotRoomListener) {
        if (isHotListFresh()) requestHotRoomList(callback)
    }

    /**
     * Creates an empty CopyOnWriteArrayList if hotRoomList is null. It returns true when the list
     * is empty or when the current user id matches the room at index size - size / 5 - 1. Example:
     * with 10 rooms that is index 7, so the load starts about a fifth of the way before the end.
     */
    private fun isHotListFresh(): Boolean {
        val list = hotRoomList ?: CopyOnWriteArrayList<RoomListResult.Data>().also { hotRoomList = it }
        return list.isEmpty() ||
            LiveCommonData.getCurrentUserId() == list[list.size - list.size / 5 - 1].id
    }

    private fun isHotListAtEnd(): Boolean {
        val list = hotRoomList ?: CopyOnWriteArrayList<RoomListResult.Data>().also { hotRoomList = it }
        return list.isEmpty() || LiveCommonData.getCurrentUserId() == list[list.size - 1].id
    }

    /**
     * Synchronized on the object; it returns false when the list is null, so during a merge a
     * missing list would let every room through.
     */
    @Synchronized
    private fun containsRoomId(roomId: Long): Boolean {
        return hotRoomList?.any { it.id == roomId } ?: false
    }

    // 请求下一页热门房间列表并追加
    private fun requestHotRoomList(callback: OnGetHotRoomListener) {

        // After the last page has been seen, paging wraps back to page 1. Otherwise the next page
        // comes from the accumulated result, using the same offset rule as requestRoomItemList.
        val pageNum = if (hotListAllDataLoaded) 1 else ResultUtils.getNextPage(hotListResult, 20)
        LogUtils.error("LiveRoomVerticalScroll", "load getHotRoomList=" + hotRoomList!!.size)
        val req = PublicAPI.requestHotRooms(0, 0, (pageNum - 1) * 20, 20)
        req.request(object : RequestCallback<RoomItemListResult> {
            override fun onRequestFailure(errorResult: RoomItemListResult?) {
            }

            override fun onRequestSuccess(result: RoomItemListResult?) {
                result?.setPage(pageNum)
                result?.setSize(20)
                initHotListThread(callback)

                // 交给后台线程处理数据
                hotListHandler!!.sendMessage(
                    Message.obtain(hotListHandler, MSG_PROCESS_HOT, result))
                LogUtils.error("LiveRoomVerticalScroll",
                    "ok getHotRoomList=" + hotRoomList!!.size)
            }
        })
    }

    /**
     * Stores the current time in milliseconds as a string under a key that includes the user id,
     * so each account keeps its own daily flag.
     */
    @JvmStatic
    fun markRecommendShown() {
        Preferences.getEditor()
            .putString("recommend_for_you_in_live_ids${UserUtils.getUserId()}",
                System.currentTimeMillis().toString())
            .commit()
    }

    /**
     * Returns true when nothing is stored for this user, or when the stored time falls on a
     * different day from now.
     */
    @JvmStatic
    fun shouldShowRecommend(): Boolean {
        val timeStr = Preferences.getString(
            "recommend_for_you_in_live_ids${UserUtils.getUserId()}", "")
        return if (!TextUtils.isEmpty(timeStr)) {
            // toLong throws NumberFormatException if the stored value is not numeric.
            val time = timeStr.toLong()
            !TimeUtils.isSameDay(time, System.currentTimeMillis())
        } else {
            true
        }
    }

    /**
     * Same pattern as markRecommendShown, with a separate key per user, so the two daily flags
     * never affect each other.
     */
    fun markRedPacketShown() {
        Preferences.getEditor()
            .putString("first_enter_redpacket_ids${UserUtils.getUserId()}",
                System.currentTimeMillis().toString())
            .commit()
    }

    /**
     * True when no time is stored yet or the stored time is not on today's date; a non-numeric
     * stored value makes toLong throw.
     */
    fun shouldShowRedPacket(): Boolean {
        val timeStr = Preferences.getString(
            "first_enter_redpacket_ids${UserUtils.getUserId()}", "")
        return if (!TextUtils.isEmpty(timeStr)) {
            val time = timeStr.toLong()
            !TimeUtils.isSameDay(time, System.currentTimeMillis())
        } else {
            true
        }
    }

    /**
     * Written by updateRoomList after a successful replacement; it stays -1 until the first set.
     */
    @JvmStatic
    fun setRoomListTimestamp(timeStamp: Long) {
        this.roomListTimestamp = timeStamp
    }

    // 获取房间列表时间戳
    @JvmStatic
    fun getRoomListTimestamp(): Long {
        return roomListTimestamp
    }

    /**
     * Lets other code set or clear the flag that checkLiveEligibility raises when identity auth is
     * missing.
     */
    @JvmStatic
    fun setNeedRealNameCheck(needRealNameCheck: Boolean) {
        this.needRealNameCheck = needRealNameCheck
    }

    // 是否需要实名认证
    @JvmStatic
    fun isNeedRealNameCheck(): Boolean {
        return needRealNameCheck
    }

    fun setCachedRoomList(cachedRoomList: List<RoomListResult.Data>?) {
        LiveUtils.cachedRoomList = cachedRoomList
    }

    fun getCachedRoomList(): List<RoomListResult.Data>? {
        return cachedRoomList
    }

    @JvmStatic
    fun getHotRoomList(): List<RoomListResult.Data>? {
        return hotRoomList
    }

    /**
     * Acts only when updated is true and freshList has at least one entry; otherwise the list and
     * the timestamp stay as they are.
     */
    @JvmStatic
    fun updateRoomList(
        updated: Boolean,
        timestamp: Long,
        freshList: List<RoomListResult.Data>?,
    ) {
        // An existing list is cleared in place rather than replaced, so any holder of the old
        // reference sees the new contents.
        if (updated && freshList != null && !freshList.isEmpty()) {
            if (LiveUtils.hotRoomList == null) {
                LiveUtils.hotRoomList = CopyOnWriteArrayList()
            } else {
                LiveUtils.hotRoomList!!.clear()
            }
            for (room in freshList) {
                // Only live rooms are kept. If none are live, the list ends up empty but the
                // timestamp is still updated.
                if (room.isLive) {
                    LiveUtils.hotRoomList!!.add(room)
                }
            }
            setRoomListTimestamp(timestamp)
        }
    }

    /**
     * The room at index of the cached room list, or null when there is none.
     */
    @JvmStatic
    fun getCachedRoom(index: Int): RoomListResult.Data? = cachedRoomList?.getOrNull(index)

    /**
     * Builds FavStarInfo rows from the cached followed-star list, tagging each with the given
     * type. Rooms that are live or showing come first, in cache order. Rooms that are neither are
     * appended after them only when onlyLive is true, and dropped otherwise. Example: [A offline,
     * B live, C offline] gives [B, A, C] with true and [B] with false.
     */
    @JvmStatic
    fun getFavStarInfos(onlyLive: Boolean, type: Int): ArrayList<FavStarInfo> {
        val favStarList = Cache.getFavStarList()
        val starInfoList = ArrayList<FavStarInfo>()
        val onBreakInfoList = ArrayList<FavStarInfo>()
        if (favStarList != null && favStarList.data != null) {

            val favStarInfoList: List<FavStar.StarInfo>? = favStarList.data.starInfoList
            // A missing cache, missing data or empty star list all return an empty list.
            if (favStarInfoList == null || favStarInfoList.isEmpty()) {
                return starInfoList
            }

            val size = favStarInfoList.size
            for (i in 0 until size) {
                if (i < favStarInfoList.size) {
                    val data = favStarInfoList[i]
                    val room = data.room
                    val favStarInfo = FavStarInfo()
                    favStarInfo.setIsLive(room.isLive())
                    favStarInfo.nickName = room.nickName
                    favStarInfo.type = type
                    favStarInfo.roomId = room.id
                    favStarInfo.starId = room.starId
                    favStarInfo.roomPicUrl = room.picUrl
                    favStarInfo.userPicUrl = room.pic
                    favStarInfo.visitorCount = room.fakeVisitorCount
                    favStarInfo.followers = room.followers
                    favStarInfo.liveType = room.liveType
                    favStarInfo.timestamp = room.timeStamp
                    favStarInfo.finance = room.finance
                    favStarInfo.vtype = room.vtype
                    favStarInfo.extension_room_id = room.extension_room_id
                    favStarInfo.isShowing = room.isShowing()
                    favStarInfo.multi_room_extension_type = room.multi_room_extension_type
                    favStarInfo.extension_type = room.extension_type

                    // Only a room that is neither live nor showing counts as on break; either flag
                    // alone puts it in the main group.
                    if (!favStarInfo.isLive() && !favStarInfo.isShowing()) {
                        // 是否需要显示已休眠的状态
                        if (onlyLive) {
                            onBreakInfoList.add(favStarInfo)
                        }
                    } else {
                        starInfoList.add(favStarInfo)
                    }
                }
            }

            // Keeps the on-break rooms after all live or showing rooms rather than mixing them in.
            if (onlyLive) {
                if (onBreakInfoList.size > 0) {
                    starInfoList.addAll(onBreakInfoList)
                }
            }
        }
        return starInfoList
    }

    /**
     * Sets the game icon on ivGame, and for new users plays an SVGA guide animation for the
     * configured guide game. It also wires parent's click either to open that guide game or to
     * pass the click to the given listener.
     */
    fun bindGameGuild(ivGame: SVGAImageView, parent: View, listener: View.OnClickListener) {
        // 新用户游戏入口引导
        var hitGuideGame: GameDetailInfo? = null // 命中的引导游戏
        // Users not registered within two days always get the plain icon, and clicks go to the
        // listener.
        if (UserUtils.isRegisteredWithinTwoDays()) {
            // 如果点过，就只设置普通图标
            val gameGuild = Preferences.getBoolean("new_user_game_guild${UserUtils.getUserId()}", false)
            // Once the guide has been used, the method returns here before the click listener is
            // set, so parent keeps whatever listener it had before.
            if (gameGuild) {
                setGameIconResource(ivGame)
                return
            } else {
                // The config name depends on the room mode, so mobile-type rooms and other rooms
                // can each have their own guide game.
                val cfgName = if (LiveCommonData.getRoomMode() == LiveCommonData.mobileRoomType) "shenhao_game" else "game"
                // 读取游戏配置
                val config = ConfigUtil.getConfigValue(ObjectCacheID.PROPERTIES_PUBLIC, cfgName, GameDetailResult::class.java)
                val guideId = config.getGame_guide_id()
                // A guide id of 0 or less means there is no guide, so the plain icon is set. A
                // positive id that matches no game, or one whose animation cannot start, leaves
                // the image untouched by this method.
                if (guideId > 0) {
                    val games = config.getDataList()
                    if (games != null) {
                        for (game in games) {
                            if (game.getGameId() == guideId) {
                                val svgaUrl = game.getSvgaUrl()
                                // The game is recorded as the guide only when it has an SVGA URL
                                // and the view is not already animating, so a running animation
                                // keeps its earlier state.
                                if (svgaUrl != null && !ivGame.isAnimating) {
                                    hitGuideGame = game
                                    // Decoding is asynchronous; hitGuideGame is set before the
                                    // download finishes, so a click can open the game even if the
                                    // animation never appears.
                                    SVGAParser.shareParser().decodeFromURL(URL(svgaUrl), object: SVGAParser.ParseCompletion {
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            val drawable: Drawable = SVGADrawable(videoItem)
                                            ivGame.setImageDrawable(drawable)
                                            ivGame.setLoops(0)
                                            ivGame.startAnimation()
                                        }

                                        override fun onError() {
                                            // 加载失败不处理
                                        }
                                    })
                                }
                            }
                        }
                    }
                } else {
                    setGameIconResource(ivGame)
                }
            }
        } else {
            setGameIconResource(ivGame)
        }

        // hitGuideGame is a captured local var, so clearing it in onClick makes every later click
        // go to the listener.
        parent.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // 命中了就跳转到相应的游戏
                val guideGame = hitGuideGame
                if (guideGame != null) {
                    // 神豪房间需上麦后才能参与游戏
                    val isSmallRoom = LiveCommonData.getRoomMode() == LiveCommonData.mobileRoomType
                    // In mobile-type rooms, a user who is not on a seat gets a toast. The guide
                    // stays in place and can be clicked again later.
                    if (isSmallRoom && !LiveCommonData.isOnSeat()) {
                        PromptUtils.showToast("上麦之后才可以参与游戏哦！")
                        return
                    }
                    // Marks the guide as used before opening the game, so the next bindGameGuild
                    // call takes the early-return path with the plain icon.
                    Preferences.getEditor().putBoolean("new_user_game_guild${UserUtils.getUserId()}", true).apply()
                    ivGame.stopAnimation(true)
                    setGameIconResource(ivGame)
                    hitGuideGame = null
                    GameListDialogAdapter.OnItemClick(guideGame, v.context, null).onClick(v)
                } else {
                    listener.onClick(v)
                }
            }
        })
    }

    /**
     * Chooses between the two game icons by the same room-mode test used for the config name.
     */
    private fun setGameIconResource(view: SVGAImageView) {
        view.setImageResource(if (LiveCommonData.getRoomMode() == LiveCommonData.mobileRoomType) R.drawable.icon_shenhao_game else R.drawable.room_bottom_game)
    }
}
