/*
 * Shows a live stage room's title bar: the room name and ID, a banner for the current program, a
 * collect toggle, and a horizontal strip of top payers topped up with viewers. The view registers
 * itself with RoomRouter as a ControllerProxy and subscribes to room events in prepare.
 * roomDataLoad sets roomId, loads stage stars and the collect state, and starts a timer. Each tick
 * of that timer fetches the pay rank, then the viewer list, and merges the two into the adapter.
 * collectStateSet is shared by the collect label, RoomInfoDialog and ISSUE_STAGE_COLLECT events,
 * and release2 undoes the timer, requests and subscriptions.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Xfermode
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.adapter.StageRoomRankStarAdapter
import com.welnotix.android.cloudapi.LiveAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.Audience
import com.welnotix.android.cloudapi.data.CollectStageRoom
import com.welnotix.android.cloudapi.data.ProgramInfo
import com.welnotix.android.cloudapi.result.AudienceListResult
import com.welnotix.android.cloudapi.result.CollectStageResult
import com.welnotix.android.cloudapi.result.StageInfoStarWrap
import com.welnotix.android.cloudapi.result.StageInfoUserWrap
import com.welnotix.android.cloudapi.result.StageRoomInfoResult
import com.welnotix.android.cloudapi.result.UserInfoRank
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.Request
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.utils.FollowedStarUtils
import com.welnotix.android.utils.RecyclerViewScrollHelper
import com.welnotix.android.utils.clickDelay
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.dialog.LiveRankDialogNew
import com.welnotix.android.widget.dialog.RoomInfoDialog
import com.welnotix.android.widget.dialog.StageDetailInfoDialog
import com.elvedor.android.R
import kotlinx.android.synthetic.main.layout_stage_room_title.view.*

class StageRoomTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), ControllerProxy,
    OnDataChangeObserver {
    // Kept so setCollectState can push a new collect state into the dialog while it is showing,
    // and so release2 can dismiss it.
    var roomInfoDialog: RoomInfoDialog? = null
    var adapter: StageRoomRankStarAdapter? = null
    // Only the latest viewer request is kept, because each rank tick replaces it, so release2 can
    // cancel only that one.
    var request: Request<AudienceListResult>? = null
    var result: StageRoomInfoResult? = null
    // Created lazily in getRankDataTimly and set back to null in release2, so the next load builds
    // a fresh worker.
    var countDownWorker: CountDownWorker? = null
    var autoClose = false
    // Holds -1 until the first collect state arrives, then COLLECT_STATE_COLLECT or
    // COLLECT_STATE_UNCOLLECT. The -1 is passed as-is to RoomInfoDialog if the room info panel is
    // opened before that.
    var collectStateSet: Int = -1
    var roomId = ""
    // Every request this view enqueues is tagged with this value, so cancelWithTag and unregister
    // in roomDataLoad and release2 reach all of them.
    val TAG: String = "StageRoomTitleView"
    var roomType: Int = LiveCommonData.getRoomOption()
    // Makes showCurrentProgram act only on the first bindRoomInfo call. The flag is never reset.
    var firstEnterRoom = true
    // The last program title shown. A program click re-shows it, and an empty value means the
    // click only opens the details dialog.
    var programName: String = ""

    // Note the mapping: 0 means collected and 1 means not collected.
    val COLLECT_STATE_COLLECT = 0
    val COLLECT_STATE_UNCOLLECT = 1

    init {
        // Registers under the current room option, so the router can call prepare, roomDataLoad
        // and release2 on this view.
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        LayoutInflater.from(context)
            .inflate(R.layout.layout_stage_room_title, this, true)
        setupView()
    }

    fun setupView() {
        // Despite the button's name, the only action is to post ISSUE_OPEN_TASK_MENU to observers
        // and track the click.
        imClose.setOnClickListener {
            DataChangeNotification.getInstance()
                .notifyDataChanged(IssueKey.ISSUE_OPEN_TASK_MENU)
            SensorsAutoTrackUtils.getInstance().trackElementClick("A087b067")
        }
        programView.clickDelay {
            // The title banner is shown only when a program name exists, and in that case it is
            // hidden again when the details dialog is dismissed.
            var onDismiss: () -> Unit = {}
            if (programName.isNotEmpty()) {
                showProgramTitle(programName)
                onDismiss = { hideProgramAnim() }
            }
            val activity = ActivityManager.getActivity(context)
            if (activity is FragmentActivity) {
                // show_list and introduction come from the last bound room info and fall back to
                // empty strings before bindRoomInfo has run.
                val dialog =
                    StageDetailInfoDialog.newInstance(
                        roomId,
                        1,
                        result?.show_list
                            ?: "",
                        result?.introduction
                            ?: "",
                        onDismiss
                    )
                dialog.show(
                    activity.supportFragmentManager,
                    "LiveRankDialogNew"
                )
            }
            SensorsAutoTrackUtils.getInstance().trackElementClick("A087b068")

        }
        // Opens the room info dialog with whatever collect state is currently known, which may
        // still be -1.
        this.findViewById<RoundRelativeLayout>(R.id.lay_room_info)
            .setOnClickListener {
                roomInfoDialog =
                    RoomInfoDialog.newInstance(
                        context,
                        result?.mm_no,
                        result?.masterNickname
                            ?: "",
                        result?.theme ?: "",
                        collectStateSet
                    )
                roomInfoDialog?.show()
                SensorsAutoTrackUtils.getInstance().trackElementClick("A087b063")
            }

        setupRankList()
    }

    fun setupRankList() {
        adapter = StageRoomRankStarAdapter()
        // The third argument reverses the layout. mergeRankList also reverses its list, and the
        // on-screen order depends on both, so change them together.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        layoutManager.stackFromEnd = true

        rvStarts.layoutManager = layoutManager
        setupRankListAlphaStyle()
        rvStarts.adapter = adapter
        // A click on any item opens the full rank dialog. The clicked position is not used.
        adapter?.setOnItemClickListener { baseAdapter, view, position ->
            val activity = ActivityManager.getActivity(context)
            if (activity is FragmentActivity) {
                val lrdn: LiveRankDialogNew =
                    LiveRankDialogNew.newInstance(
                        roomId, 1,
                        LiveCommonData.landscapeRoomType
                    )
                lrdn.show(
                    activity.supportFragmentManager,
                    "LiveRankDialogNew"
                )
                SensorsAutoTrackUtils.getInstance().trackElementClick("A087b066")

            }
        }
    }

    fun setContentData(result: StageRoomInfoResult) {
        tvRoomName.text = result.theme ?: ""
        // For example, mm_no 12345 is shown as "ID:12345".
        tvRoomNub.setText("ID:" + result.mm_no.toString())
        LiveCommonData.setStreamName(result.theme ?: "")
    }

    fun bindRoomInfo(result: StageRoomInfoResult) {
        setContentData(result)
        // Stored so the dialogs opened later can read mm_no, masterNickname, theme, show_list and
        // introduction.
        this.result = result
        LiveCommonData.setDefaultAppPicUrl(result.bg_url)
        showCurrentProgram(result)
    }

    private fun showCurrentProgram(result: StageRoomInfoResult) {
        // The banner appears only on the first room-info bind. Later updates come through
        // ISSUE_STAGE_PROGRAM_UPDATE.
        if (!firstEnterRoom) return
        firstEnterRoom = false
        val showId = result.current_show_id
        result.show_list_v2?.let {
            // Each program whose show_id matches current_show_id is shown with auto-close and
            // animation. If several match, the last one's title stays in programName.
            it.forEach { p ->
                if (p.show_id == showId) {
                    programName = p.title
                    showProgramTitle(p.title, true, true)
                }
            }
        }
    }

    private fun getRoomData() {
        // Stage stars go into LiveCommonData. A failure clears them, while a success with null
        // items leaves the previous value in place.
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java)
            .getStageStarInfo(roomId)
            .setTag(TAG)
            .enqueue(object : RequestCallback<StageInfoStarWrap> {
                override fun onRequestFailure(result: StageInfoStarWrap?) {
                    LiveCommonData.setStageStars(null)
                }

                override fun onRequestSuccess(result: StageInfoStarWrap?) {
                    val data = result?.items
                    data?.let {
                        LiveCommonData.setStageStars(data)
                    }
                }
            })
        // Restarts the rank polling and re-queries the collect state whenever room data is
        // reloaded, including on ISSUE_STAGE_START_PLAY and ISSUE_ROOM_INFO_REPULL.
        getRankDataTimly()
        getCollectState()

    }

    private fun getCollectState() {
        // With no access token nothing is requested, so collectStateSet stays -1 and tvCollect
        // gets no click handler.
        if (UserUtils.getAccessToken() != null) {
            val api = RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java)
                .isCollectStageRoom(UserUtils.getAccessToken(), roomId)
            api.setTag(TAG).enqueue(object : RequestCallback<CollectStageResult> {
                override fun onRequestSuccess(result: CollectStageResult?) {
                    result?.let {
                        // A null response body is treated as not collected. A failed request
                        // leaves the current state unchanged.
                        setCollectState(it.result)
                    } ?: run {
                        setCollectState(false)
                    }

                }

                override fun onRequestFailure(result: CollectStageResult?) {
                }

            })
        }

    }

    fun loadAudienceList(list: MutableList<UserInfoRank>?) {
        // Requests the first 10 viewers of the room, using the current user ID from
        // LiveCommonData.
        request = LiveAPI.fetchRoomViewers(LiveCommonData.getCurrentUserId(), 1, 10)
        request?.execute(object :
            RequestCallback<AudienceListResult> {
            override fun onRequestSuccess(result: AudienceListResult?) {
                val audienceList: MutableList<Audience.User>? =
                    result?.data_2?.users
                // Success and failure both reach mergeRankList, so the pay-rank entries are still
                // shown when the viewer fetch fails.
                mergeRankList(list, audienceList)
            }

            override fun onRequestFailure(result: AudienceListResult?) {
                mergeRankList(list, null)
            }
        })
    }

    fun mergeRankList(
        userRanks: MutableList<UserInfoRank>?,
        audiences: MutableList<Audience.User>?
    ) {
        // This list ends up as either a new list built from viewers or the caller's userRanks list
        // changed in place.
        var returnList: MutableList<UserInfoRank>? = null
        if (userRanks == null) {
            returnList = mutableListOf()
            audiences?.let { p ->
                val size = if (p.size > 10) 10 else p.size
                for (i in 0 until size) {
                    val userInfoRank =
                        UserInfoRank(
                            p.get(i).id.toString(),
                            p.get(i).nickName,
                            p.get(i).picUrl,
                            "-1"
                        )
                    returnList?.add(userInfoRank)
                }
            }

        } else {
            audiences?.let { p ->
                val start = userRanks.size
                if (start < 10) {
                    // end is the last viewer index to examine. For example, 7 ranks give end = 2,
                    // so viewers 0 to 2 are checked and up to 3 are added, for at most 10 in
                    // total.
                    val end = 9 - start
                    if (end >= 0) {
                        cbLoop@ for (i in 0..p.size - 1) {
                            // Viewers already in the list, matched by id against uid, are skipped,
                            // but they still use up one of the examined slots.
                            if (!containsStar(p.get(i).id.toString(), userRanks)) {
                                val userInfoRank =
                                    UserInfoRank(
                                        p.get(i).id.toString(),
                                        p.get(i).nickName,
                                        p.get(i).picUrl,
                                        "-1"
                                    )
                                userRanks.add(userInfoRank)
                            }
                            // The loop stops at index end or at the end of the viewer list,
                            // whichever comes first. An empty viewer list gives an empty range.
                            if (i == end) {
                                break@cbLoop
                            }
                        }
                    }
                }
            }
            // The caller's list is used directly, so the viewer entries are appended to the
            // pay-rank list that was passed in.
            returnList = userRanks
        }
        // The list is reversed before it is handed to the adapter, to match the reversed layout
        // manager set in setupRankList.
        returnList?.reverse()
        adapter?.let {
            returnList?.let { list ->
                it.replaceData(list)
            }

        }
    }

    // Linear scan comparing id with each uid. With at most 10 entries in play, the cost is small.
    fun containsStar(id: String, stars: MutableList<UserInfoRank>): Boolean {
        stars.forEach { s ->
            if (id == s.uid) {
                return true
            }
        }
        return false
    }

    // Fades the list's left and right edges. onDraw opens an offscreen layer before the items are
    // drawn, and onDrawOver masks that layer with gradients and then restores it.
    private fun setupRankListAlphaStyle() {
        val paint = Paint()
        val shadowHeight = DisplayUtils.autoSizeInt(15).toFloat()
        val leftShadowStrategy = LeftShadowStrategy(shadowHeight, paint)
        val rightShadowStrategy = RightShadowStrategy(shadowHeight, paint)
        // DST_IN keeps the already drawn items only as far as the gradient's alpha reaches, so
        // transparent ends of the gradient erase the content under them.
        var xfermode: Xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        // Shared between the two callbacks, so onDrawOver restores exactly the layer that onDraw
        // saved in the same frame.
        var layerId = 0
        rvStarts.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                // Below Lollipop the overload with an explicit save flag is used, and newer
                // versions use the overload without one.
                layerId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    c.saveLayer(
                        0f,
                        0f,
                        parent.width.toFloat(),
                        parent.height.toFloat(),
                        paint
                    )
                } else {
                    c.saveLayer(
                        0f,
                        0f,
                        parent.width.toFloat(),
                        parent.height.toFloat(),
                        paint, Canvas.ALL_SAVE_FLAG
                    )
                }
            }

            override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(canvas, parent, state)
                // The paint is shared by both strategies. Each shader is set right before its
                // strategy draws, in the same order on every frame.
                paint.xfermode = xfermode
                paint.shader = leftShadowStrategy.getShader(parent)
                leftShadowStrategy.drawShadow(canvas, parent, state)
                paint.shader = rightShadowStrategy.getShader(parent)
                rightShadowStrategy.drawShadow(canvas, parent, state)
                // The xfermode is cleared so the shared paint does not carry DST_IN into the next
                // onDraw saveLayer call.
                paint.xfermode = null
                // Compositing the layer back here is what makes the masked edges visible.
                canvas.restoreToCount(layerId)
            }

        })
    }


    private fun getRankDataTimly() {
        // Cancelling first means repeated calls, such as the two made during roomDataLoad, restart
        // one worker rather than running several.
        countDownWorker?.cancel()
        if (countDownWorker == null) {
            // The worker runs for 2 hours and ticks every 10 seconds, which is about 720 rank
            // refreshes per start.
            countDownWorker = object : CountDownWorker(2 * 60 * 60 * 1000L, 10 * 1000L) {
                override fun onFinish() {
                }

                override fun onTick(millisUntilFinished: Long) {
                    getUserRankData()
                }
            }
        }
        // The existing worker is reused after cancel, and a new one is created only after release2
        // has set it to null.
        countDownWorker?.start()
    }

    fun getUserRankData() {
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java)
            .getStagePayRank(roomId, 30, 1)
            .setTag(TAG)
            .enqueue(object : RequestCallback<StageInfoUserWrap> {
                override fun onRequestFailure(result: StageInfoUserWrap?) {
                    // If the pay-rank fetch fails, the strip falls back to viewers only.
                    loadAudienceList(null)
                }

                override fun onRequestSuccess(result: StageInfoUserWrap?) {
                    val data = result?.items
                    data?.let { list ->
                        run {
                            for (item in list) {
                                // Only pay-rank entries get star = true. Entries built from
                                // viewers in mergeRankList do not.
                                item.star = true
                            }
                        }
                    }
                    // A null items list is passed on as null, which makes mergeRankList build the
                    // strip from viewers only.
                    loadAudienceList(data)

                }
            })
    }

    fun showProgramTitle(
        programName: String,
        autoClose: Boolean = false,
        animate: Boolean = false
    ) {
        // This flag is read when closeRunable fires, not when the call is made. A later call with
        // false therefore stops a pending auto-hide.
        this.autoClose = autoClose
        programView.showProgram(programName, animate)
        // Removing the callback first leaves only one pending hide, always 3000 ms after the most
        // recent call.
        Manager.getInstance().mainHandler.removeCallbacks(closeRunable)
        Manager.getInstance().mainHandler.postDelayed(
            closeRunable,
            3000
        )
    }

    // This property is declared below the init block, so it is initialized only after init has
    // run. Code reached from init must not call showProgramTitle.
    var closeRunable: Runnable = Runnable {
        if (autoClose)
            hideProgramAnim()
    }

    fun hideProgramAnim() {
        programView.showProgramList()
    }



    private fun setCollectState(collect: Boolean) {

        // The icon shows only while the room is not collected. For example, collect = true gives
        // GONE and COLLECT_STATE_COLLECT.
        imCollect.visibility = if (!collect) View.VISIBLE else View.GONE
        collectStateSet = if (!collect) COLLECT_STATE_UNCOLLECT else COLLECT_STATE_COLLECT
        tvCollect.setText(if (!collect) "收藏" else "已收藏")
        FollowedStarUtils.setEnabled(collect)
        // The handler is replaced each time the state changes. When the room is not collected it
        // sends an add request, and when it is collected it opens the room info dialog instead of
        // removing the room.
        tvCollect.clickDelay {
            if (collectStateSet == COLLECT_STATE_UNCOLLECT) {
                sendCollectRequest(!collect)
            } else {

                roomInfoDialog =
                    RoomInfoDialog.newInstance(
                        context,
                        result?.mm_no,
                        result?.masterNickname
                            ?: "",
                        result?.theme ?: "",
                        collectStateSet
                    )
                roomInfoDialog?.show()
            }
        }

        // An open dialog is updated with the new state. A dismissed one is left alone.
        roomInfoDialog?.let {
            if (it.isShowing()) {
                it.setCollectState(collectStateSet)
            }
        }
    }

    private fun sendCollectRequest(collect: Boolean) {
        if (UserUtils.getAccessToken() != null) {
            // roomId must already hold a numeric value set by roomDataLoad, because toLong throws
            // on an empty or non-numeric string.
            val api = RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java)
                .collectStageRoom(
                    UserUtils.getAccessToken(),
                    CollectStageRoom(
                        roomId.toLong(),
                        if (collect) "add" else "del"
                    )
                )
            api.setTag(TAG).enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    // The local state changes only after the server accepts the request. A failure
                    // leaves both the label and collectStateSet as they were.
                    setCollectState(collect)
                    // Asks whatever handles this command to reload the user's list of collected
                    // stage rooms.
                    CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_MY_COLLECT_STAGE_LIST))

                }

                override fun onRequestFailure(result: BaseResult?) {
                }

            })
        }
    }

    // Each edge fade is drawn by one strategy. The item decoration calls getShader and then
    // drawShadow on each frame with the shared paint. shadowHeight is the horizontal width of the
    // fade band, from 15 scaled by DisplayUtils.autoSizeInt.
    private abstract class ShadowStrategy(val shadowHeight: Float, val paint: Paint) {
        abstract fun drawShadow(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State)
        abstract fun getShader(parent: RecyclerView): Shader
    }

    private inner class LeftShadowStrategy(shadowHeight: Float, paint: Paint) :
        ShadowStrategy(
            shadowHeight, paint
        ) {
        /**
         * Attached lazily on the first getShader call, because the RecyclerView is only available
         * inside the draw callbacks.
         */
        private var mScrollHelper: RecyclerViewScrollHelper? = null
        /**
         * Set once the list reports reaching the top or scrolling down, and it stays true after
         * that, so the left fade is hidden only until the first such scroll.
         */
        private var scrolled = false
        override fun drawShadow(
            canvas: Canvas,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            if (scrolled) {
                canvas.drawRect(
                    RectF(
                        shadowHeight,
                        parent.width.toFloat(),
                        0f,
                        0f
                    ), paint
                )
            }
        }

        override fun getShader(parent: RecyclerView): Shader {
            if (mScrollHelper == null) {
                mScrollHelper = RecyclerViewScrollHelper()
                mScrollHelper?.attach(parent, object : RecyclerViewScrollHelper.CallbackAdapter() {
                    override fun onReachTop() {
                        scrolled = true
                    }

                    override fun onScrollDown() {
                        super.onScrollDown()
                        scrolled = true
                    }
                })
            }
            // The gradient runs from transparent at x = 0 to opaque at x = shadowHeight, so under
            // DST_IN the leftmost items fade out. A new shader is created on every frame.
            return LinearGradient(
                0f,
                0f,
                shadowHeight,
                0f,
                intArrayOf(Color.TRANSPARENT, Color.BLACK),
                null,
                Shader.TileMode.CLAMP
            )
        }

    }


    private inner class RightShadowStrategy(shadowHeight: Float, paint: Paint) :
        ShadowStrategy(
            shadowHeight, paint
        ) {
        /**
         * Recomputed on every drawShadow call, so the starting value of true has no effect.
         */
        private var shouldDrawShadow = true
        override fun drawShadow(
            canvas: Canvas,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The elvis operator binds tighter than the comparison, so this reads (itemCount or 0)
            // > 6. For example, 7 items draw the fade and 6 do not.
            shouldDrawShadow = parent.adapter?.itemCount ?: 0 > DEFAULT_DISPLAY_ITEM_COUNT

            if (shouldDrawShadow) {
                canvas.drawRect(
                    RectF(
                        (parent.width - shadowHeight),
                        parent.height.toFloat(),
                        parent.width.toFloat(),
                        0f
                    ), paint
                )
            }

        }

        override fun getShader(parent: RecyclerView): Shader {
            // The gradient is opaque at width - shadowHeight and transparent at the right edge, so
            // the rightmost items fade out.
            return LinearGradient(
                (parent.width - shadowHeight),
                0f,
                parent.width.toFloat(),
                0f,
                intArrayOf(Color.BLACK, Color.TRANSPARENT),
                null,
                Shader.TileMode.CLAMP

            )
        }

    }

    // These four subscriptions are removed together by unregisterObserver in release2.
    override fun prepare() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAGE_START_PLAY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_INFO_REPULL, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAGE_PROGRAM_UPDATE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAGE_COLLECT, this)

    }


    override fun roomDataLoad(isRefresh: Boolean) {
        // Drops any requests still in flight for the previous room before roomId changes.
        RetrofitManager.cancelWithTag(TAG)
        // The room ID is taken from LiveCommonData's current user ID.
        roomId = LiveCommonData.getCurrentUserId().toString()
        getRoomData()
        // getRoomData has already started the worker, so this call cancels it and starts it again.
        getRankDataTimly()

    }

    override fun show2() {
    }

    override fun release2() {
        // Unregisters every request tagged with TAG, which covers the star, rank and collect
        // calls. The viewer request has no tag and is cancelled separately on the next line.
        RetrofitManager.unregister(TAG)
        request?.cancel()
        countDownWorker?.cancel()
        countDownWorker = null
        programView.clearAnimation()
        DataChangeNotification.getInstance().unregisterObserver(this)
        // Disables FollowedStarUtils, which setCollectState had enabled for a collected room.
        FollowedStarUtils.setEnabled(false)
        roomInfoDialog?.dismiss()

    }

    override fun onDataChanged(issueKey: IssueKey?, data: Any?) {
        when (issueKey) {
            IssueKey.ISSUE_STAGE_START_PLAY -> {
                getRoomData()
            }
            IssueKey.ISSUE_ROOM_INFO_REPULL -> {
                getRoomData()
            }
            IssueKey.ISSUE_STAGE_PROGRAM_UPDATE -> {
                if (data is ProgramInfo) {
                    // The current autoClose value is passed on, so an update does not change
                    // whether a pending auto-hide will happen. The new title also replaces
                    // programName for later program clicks.
                    showProgramTitle(data.show_info.title, autoClose, false)
                    programName = data.show_info.title
                }
            }
            IssueKey.ISSUE_STAGE_COLLECT -> {
                when (data) {
                    is Boolean -> {
                        if (data) {
                            // Events asking for the state the room is already in are ignored, so
                            // no duplicate request is sent. Only the add path is tracked.
                            if (collectStateSet == COLLECT_STATE_COLLECT) return
                            sendCollectRequest(true)
                            SensorsAutoTrackUtils.getInstance().trackElementClick("A087b064")
                        } else {
                            if (collectStateSet == COLLECT_STATE_UNCOLLECT) return
                            sendCollectRequest(false)

                        }
                    }
                }

            }
            else -> {}
        }
    }

    companion object {
        /**
         * The right edge fades only when the strip holds more items than this.
         */
        private const val DEFAULT_DISPLAY_ITEM_COUNT = 6
    }

}
