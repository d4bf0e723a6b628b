/*
 * Shows the header of a multi-person PK room: its name and ID, a notice button, and a horizontal
 * avatar strip that mixes top entries of a paid rank with current viewers. Room info arrives
 * through updateResult, while roomDataLoad, a repeating CountDownWorker and two
 * DataChangeNotification keys all start the same chain getRoomData → getPkRoomStar →
 * loadAudienceList → fillStarList, which ends in the adapter. The avatar list fades at its edges
 * through an item decoration that draws into an offscreen layer. Observers are registered in
 * prepare and removed, along with pending requests and the timer, in release, which show2 calls.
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
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.adapter.RoomRankStartAdapter
import com.welnotix.android.cloudapi.LiveAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.Audience
import com.welnotix.android.cloudapi.result.AudienceListResult
import com.welnotix.android.cloudapi.result.StageInfoUserWrap
import com.welnotix.android.cloudapi.result.StageRoomInfoResult
import com.welnotix.android.cloudapi.result.StageStar
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.sdk.lib.request.Request
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.utils.RecyclerViewScrollHelper
import com.welnotix.android.widget.dialog.LiveRankDialogNew
import com.welnotix.android.widget.dialog.RoomInfoDialog
import com.elvedor.android.R
import kotlinx.android.synthetic.main.layout_pk_room_title.view.*

class PkRoomTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ControllerProxy, OnDataChangeObserver {
    // Last room info passed to updateResult; the click listeners and getPkRoomStar read it, so
    // they do nothing with it until it is set.
    var result: StageRoomInfoResult? = null

    // Created once by getRoomInfoTimely and reused on later calls; release cancels it.
    var mcountDownWorker: CountDownWorker? = null

    // Stays empty until roomDataLoad fills it with the current user id, so a rank fetch or rank
    // dialog before then uses an empty id.
    var roomId: String = ""

    var adapter: RoomRankStartAdapter? = null

    // Kept only so release can cancel the in-flight viewer request.
    var request: Request<AudienceListResult>? = null

    // Tag attached to the Retrofit rank call, so RetrofitManager.cancelWithTag in release can
    // cancel it.
    val TAG = "StageRoomTitleView"

    init {
        // Registers with RoomRouter so the room controller can call prepare, roomDataLoad, show2
        // and release2 on this view.
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        LayoutInflater.from(context).inflate(R.layout.layout_pk_room_title, this, true)
        // Must run after the inflate, because setupView uses the synthetic view references from
        // the inflated layout.
        setupView()
    }

    fun setupView() {
        imClose.setOnClickListener {
            // Only posts ISSUE_OPEN_TASK_MENU to DataChangeNotification; whoever observes that key
            // decides what happens.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_OPEN_TASK_MENU)
            SensorsAutoTrackUtils.getInstance().trackElementClick("A087b075")
        }
        lay_room_info.setOnClickListener {
            // Null fields of result fall back to empty strings, except mm_no, which is passed
            // through as it is.
            RoomInfoDialog.newInstance(context, result?.mm_no, result?.masterNickname ?: "", result?.nickname ?: "").show()
            SensorsAutoTrackUtils.getInstance().trackElementClick("A087b072")
        }
        tvSign.setOnClickListener {
            // Does nothing until updateResult has stored a result; an empty or null remark is
            // replaced by a fixed default notice text.
            result?.apply {
                remark.let {
                    RoomInfoDialog.newInstance(context, "", if (remark.isNullOrEmpty()) "欢迎来到多人PK房" else remark, "房间公告").show()
                }
            }
        }
        setupRecyclerView()
    }

    fun setupRecyclerView() {
        adapter = RoomRankStartAdapter()
        // reverseLayout is true, so adapter position 0 sits at the right edge. This is why
        // fillStarList reverses its list before handing it over.
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
        linearLayoutManager.stackFromEnd = true
        rvStarts.layoutManager = linearLayoutManager
        //列表两端渐隐效果
        setupRankListAlphaStyle()
        rvStarts.adapter = adapter
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            // Opens the same rank dialog whatever position was clicked; the dialog is shown only
            // when the context resolves to a FragmentActivity, but the click is tracked in every
            // case.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val activity = ActivityManager.getActivity(context) as? FragmentActivity
                activity?.let {
                    val lrdn = LiveRankDialogNew.newInstance(roomId, 0, LiveCommonData.audioRoomMode)
                    lrdn.show(it.supportFragmentManager, "LiveRankDialogNew")
                }
                SensorsAutoTrackUtils.getInstance().trackElementClick("A087b073")
            }
        })
    }

    fun updateResult(result: StageRoomInfoResult) {
        // Texts are set before the field is stored; the click listeners and the next getPkRoomStar
        // see the new result only after this assignment.
        setContentData(result)
        this.result = result
    }

    fun setContentData(result: StageRoomInfoResult) {
        tvRoomName.text = result.nickname ?: ""
        tvRoomNub.text = "ID：${result.mm_no}"
    }


    fun getRoomInfoTimely() {
        // Cancels any running worker before starting again, so repeated calls restart the
        // countdown instead of stacking timers.
        mcountDownWorker?.cancel()
        if (mcountDownWorker == null) {
            // 6小时内每10秒刷新一次
            mcountDownWorker = object : CountDownWorker(6 * 60 * 60 * 1000, 10000) {
                override fun onTick(millisUntilFinished: Long) {
                    getRoomData()
                }

                override fun onFinish() {
                }
            }
        }
        mcountDownWorker?.start()
    }

    private fun getRoomData() {
        getPkRoomStar()
    }

    private fun getPkRoomStar() {
        // starts holds the room members for LiveCommonData, while pkStars collects the rank
        // entries shown in the strip; the callback below captures pkStars.
        val starts = mutableListOf<StageStar>()
        val pkStars = mutableListOf<StageStar>()
        result?.members?.let {
            for (bean in it) {
                starts.add(StageStar("${bean.uid}", bean.nickName
                    ?: "", bean.picUrl, bean.score))
            }
        }
        LiveCommonData.setStageStars(starts)
        // Fetches the paid rank for roomId with the fixed arguments 10 and 1; the call is tagged
        // so release can cancel it.
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java).getStagePayRank(roomId, 10, 1).setTag(TAG)
            .enqueue(object : NetCallBack<StageInfoUserWrap>() {
                override fun onRequestFailure(result: StageInfoUserWrap?) {
                    // On failure it passes null, so fillStarList shows viewer avatars only.
                    loadAudienceList(null)
                }

                override fun onRequestSuccess(result: StageInfoUserWrap?) {
                    result?.items?.let {
                        if (it.size > 1) {
                            // Sorts by v parsed as a number rather than as text, so "20" comes
                            // after "5". The reverse below then gives descending order: 5, 20, 3
                            // becomes 3, 5, 20 and then 20, 5, 3.
                            it.sortBy { it.v.toLong() }
                        }
                    }
                    result?.items?.reverse()
                    result?.items?.let {
                        it.forEach {
                            // The extra -1 argument is passed to StageStar as it stands.
                            pkStars.add(StageStar(it.uid, it.nickname, it.avatar, it.v.toLong(), -1))
                        }
                    }
                    loadAudienceList(pkStars)
                }
            })
    }

    fun loadAudienceList(stageStars: MutableList<StageStar>?) {
        // Requests one batch of 10 viewers, keyed by the current user id, and stores the request
        // so release can cancel it.
        request =
            LiveAPI.fetchRoomViewers(LiveCommonData.getCurrentUserId(), 1, 10)
        request?.execute(object : RequestCallback<AudienceListResult> {
            override fun onRequestFailure(result: AudienceListResult?) {
                // A failed viewer request still fills the strip from the rank stars alone, or
                // clears it when those are null too.
                fillStarList(stageStars, null)
            }

            override fun onRequestSuccess(result: AudienceListResult?) {
                val users = result?.data_2?.users
                fillStarList(stageStars, users)
            }
        })
    }

    fun fillStarList(stageStars: MutableList<StageStar>?, users: List<Audience.User>?) {
        var stageStars = stageStars
        // Without rank data, the strip holds up to the first 10 viewers, each with an empty id and
        // name and only an avatar.
        if (stageStars == null) {
            stageStars = ArrayList()
            users?.let {
                val min = if (it.size <= 10) it.size else 10
                for (i in 0 until min) {
                    stageStars.add(StageStar("", "", it[i].picUrl))
                }
            }
        } else {
            users?.apply {
                // Tops up the rank list to at most 10 entries. With 7 rank stars, limit is 2 and
                // only users 0 to 2 are checked, adding at most 3. A user skipped as a duplicate
                // still uses up one of those checks.
                if (stageStars.size < 10) {
                    val limit = 9 - stageStars.size
                    if (limit >= 0) {
                        for (i in 0 until users.size) {
                            if (!containsStar(users[i].id.toString(), stageStars)) {
                                stageStars.add(StageStar("", "", users[i].picUrl))
                            }
                            if (i == limit) break
                        }
                    }
                }
            }
        }
        // Reversed to match the reverse layout, so the first entry of the built list ends up at
        // the right edge.
        stageStars!!.reverse()
        adapter?.replaceData(stageStars)
    }

    // Linear scan comparing ids as strings; viewer entries added here carry an empty id, so only
    // rank entries can match a real user id.
    fun containsStar(id: String, stars: MutableList<StageStar>): Boolean {
        var isContain = false
        for (star in stars) {
            if (id == star.id) {
                isContain = true
                break
            }
        }
        return isContain
    }

    fun release() {
        // Cancels the rank call, the 10-second timer, the viewer request and the observer
        // registration; results that arrive afterwards no longer refresh the strip through these
        // paths.
        RetrofitManager.cancelWithTag(TAG)
        mcountDownWorker?.cancel()
        request?.cancel()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun onDataChanged(key: IssueKey?, value: Any?) {
        when (key) {
            // Both keys start the same refetch as a timer tick.
            IssueKey.ISSUE_STAGE_START_PLAY -> getRoomData()

            IssueKey.ISSUE_ROOM_INFO_REPULL -> getRoomData()
            else -> {}
        }
    }

    // The two strategies share one Paint. The decoration sets each shader on that Paint just
    // before drawShadow, so createShader must be called first.
    private abstract class ShadowStrategy(val shadowHeight: Float, val paint: Paint) {
        /**
         * 返回阴影区域的渐变着色器
         */
        abstract fun createShader(parent: RecyclerView): Shader

        /**
         * 画阴影逻辑
         */
        abstract fun drawShadow(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State)
    }

    /**
     * 阴影在左边
     */
    private class LeftShadowStrategy(shadowHeight: Float, paint: Paint) : ShadowStrategy(shadowHeight, paint) {
        /**
         * 是否滑动过，若滑动过，则显示阴影
         */
        private var scrolled = false
        /**
         * Attached lazily on the first createShader call and then kept, so the scroll callback is
         * registered only once for the list.
         */
        private var scrollHelper: RecyclerViewScrollHelper? = null

        override fun createShader(parent: RecyclerView): Shader {
            if (scrollHelper == null) {
                scrollHelper = RecyclerViewScrollHelper()
                scrollHelper!!.attach(parent, object : RecyclerViewScrollHelper.CallbackAdapter() {
                    // A scroll down or reaching the top sets scrolled, and nothing resets it, so
                    // once shown the left fade stays.
                    override fun onScrollDown() {
                        super.onScrollDown()
                        scrolled = true
                    }

                    override fun onReachTop() {
                        scrolled = true
                    }
                })
            }
            // Alpha rises from transparent at x=0 to opaque at x=shadowHeight; under DST_IN this
            // fades out items at the left edge.
            return LinearGradient(0f,
                0f, shadowHeight, 0f, intArrayOf(Color.TRANSPARENT, Color.BLACK), null,
                Shader.TileMode.CLAMP)
        }

        override fun drawShadow(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (scrolled) {
                canvas.drawRect(RectF(shadowHeight, parent.width.toFloat(),
                    0f, 0f), paint)
            }
        }
    }

    /**
     * 阴影在右边
     */
    private class RightShadowStrategy(shadowHeight: Float, paint: Paint) : ShadowStrategy(shadowHeight, paint) {
        /**
         * 是否存在水平溢出
         */
        private var hasOverflow = true

        override fun createShader(
            parent: RecyclerView,
        ): Shader {
            // Opaque at width minus shadowHeight to transparent at width, so items fade out toward
            // the right edge.
            return LinearGradient(parent.width - shadowHeight,
                0f, parent.width.toFloat(), 0f, intArrayOf(Color.BLACK, Color.TRANSPARENT), null,
                Shader.TileMode.CLAMP)
        }

        override fun drawShadow(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // The fade is applied only when there are more than 6 items; with 6 or fewer no
            // rectangle is drawn.
            hasOverflow = (parent.adapter?.itemCount ?: 0) > 6
            if (hasOverflow) {
                canvas.drawRect(RectF(parent.width - shadowHeight,
                    parent.height.toFloat(), parent.width.toFloat(), 0f), paint)
            }
        }
    }


    private fun setupRankListAlphaStyle() {
        // 下面都是硬编码的数据，可自行修改
        val paint = Paint()

        //渐变宽度
        val shadowHeight = DisplayUtils.autoSizeInt(15).toFloat()

        //左边阴影
        val left = LeftShadowStrategy(shadowHeight, paint)

        //右边阴影
        val right = RightShadowStrategy(shadowHeight, paint)

        // DST_IN keeps the already drawn items and scales their alpha by the gradient's alpha,
        // which makes the edges fade.
        val porterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        var layerId = 0

        rvStarts.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(canvas, parent, state)
                // onDraw runs before the children are drawn, so the saved layer captures the items
                // and the fades in onDrawOver apply only to them.
                layerId = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                        canvas.saveLayer(0f, 0f, parent.width.toFloat(), parent.height.toFloat(),
                            paint)
                    }
                    else -> {
                        // Pre-Lollipop devices need the saveLayer overload that takes explicit
                        // save flags.
                        canvas.saveLayer(0f, 0f, parent.width.toFloat(), parent.height.toFloat(),
                            paint, Canvas.ALL_SAVE_FLAG)
                    }
                }
            }

            override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(canvas, parent, state)
                // The xfermode is set here and cleared below so that the next onDraw's saveLayer
                // uses the same Paint without DST_IN.
                paint.xfermode = porterDuffXfermode
                paint.shader = left.createShader(parent)
                left.drawShadow(canvas, parent, state)
                paint.shader = right.createShader(parent)
                right.drawShadow(canvas, parent, state)
                paint.xfermode = null
                // Restores to the layer saved in onDraw, which merges the faded items back onto
                // the list's canvas.
                canvas.restoreToCount(layerId)
            }
        })
    }

    override fun prepare() {
        // Observers are added only here and removed only in release, so refreshes on these two
        // keys happen between those calls.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAGE_START_PLAY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_INFO_REPULL, this)
    }

    override fun roomDataLoad(isRefresh: Boolean) {
        // Takes the room id from the current user id, then fetches once at once and starts the
        // periodic refresh.
        roomId = LiveCommonData.getCurrentUserId().toString()
        getRoomData()
        getRoomInfoTimely()
    }

    override fun show2() {
        // Showing this callback tears everything down through release, which stops the timer and
        // all pending requests.
        release()
    }

    override fun release2() {
    }
}
