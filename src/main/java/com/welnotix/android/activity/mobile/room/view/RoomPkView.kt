/*
 * Shows a live-room linked-mic PK between two streamers: a progress bar split by each side's lemon
 * count, each side's top supporters, a topic line, a countdown, win/lose/tie badges and a follow
 * prompt. prepare() registers for push notifications, and onDataChanged routes them to stage,
 * lemon and rank updates. A start-video push calls requestStatus, whose result picks a mode and
 * leads to requestPkInfo and requestRank; their callbacks fill the same views. mLeftStarId and
 * mRightStarId are shared by every step: they key the lemon and rank maps and choose which room a
 * tap opens. reset() cancels requests tagged with TAG, posted rank updates, animations and the
 * countdown, then hides the view.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvedor.android.R
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.adapter.RoomPkTop3Adapter
import com.welnotix.android.adapter.otherViewType
import com.welnotix.android.adapter.selfViewType
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.Finance
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.result.DataMapResult
import com.welnotix.android.cloudapi.result.LianMaiInviteResult
import com.welnotix.android.cloudapi.result.LianMaiRankResult
import com.welnotix.android.cloudapi.result.LianMaiStatusResult
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.Screen
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.utils.report.pk_view
import com.welnotix.android.framework.utils.report.pk_view_requestLianMaiInfo
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV2Service
import com.welnotix.android.helper.OnItemClickListener
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.FollowedStarUtils
import com.elvedor.android.utils.visible
import com.welnotix.android.widget.dialog.RoomPKRankDialog
import kotlinx.android.synthetic.main.room_pk_view.view.*

/**
* 直播间 PK视图
*/
class RoomPkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), ControllerProxy, OnDataChangeObserver {

    // Also used as the Retrofit request tag, so reset() can cancel every request this view started
    // in one call and release() can unregister them.
    val TAG = javaClass.simpleName
    // Stage codes, compared with the stage in pushed stage messages and in the loaded status:
    // preparation, in progress, punishment.
    val PK_PRE = 1
    val PK_ING = 2
    val PK_PUNISH = 3
    // Values returned by resolveMode; onStatusLoaded branches on them.
    val MODE_TIMING_PK = 1
    val MODE_FRIEND_PK = 2
    // Result codes passed to showResult and playResultAnimation; WIN_BOTH is shown as a tie.
    val WIN_SELF = 1
    val WIN_OTHER = 2
    val WIN_BOTH = 3
    // Sides passed to updateFollowButton: FOLLOW_RIGHT places the follow prompt over the right
    // half of the screen, FOLLOW_LEFT over the left half.
    val FOLLOW_LEFT = 1
    val FOLLOW_RIGHT = 2
    // Inflating with this view as root attaches the layout to it and returns the root, so
    // mRootView is this view; its child 0 is the layout's top view, whose children setVisibility
    // hides.
    var mRootView: ViewGroup = LayoutInflater.from(context).inflate(R.layout.room_pk_view, this) as ViewGroup
    // One adapter per side's top-supporter list; updateRanks fills both and reset clears both.
    val mSelfAdapter = RoomPkTop3Adapter(selfViewType())
    val mOtherAdapter = RoomPkTop3Adapter(otherViewType())
    // Created without a looper argument, so it posts to the looper of the thread that builds the
    // view. updateRanks posts adapter updates here, and reset drops any that are still pending.
    private val handler = Handler()
    // Clamp for the left progress bar in updateLemon, so neither side shrinks to nothing when one
    // score is far ahead.
    val minWidth = DisplayUtils.autoSizeInt(8) //自适应进度条的最小宽度

    // A tap on any entry of the left list opens the rank dialog on the self page; the position is
    // ignored.
    private val selfClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
            showRankDialog(true)
            SensorsAutoTrackUtils.getInstance().trackElementClick("A087b045")
        }
    }

    // Same as the left listener, but opens the rank dialog on the other side's page.
    private val otherClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
            showRankDialog(false)
            SensorsAutoTrackUtils.getInstance().trackElementClick("A087b045")
        }
    }

    // Created on the first startCountDown call and reused afterwards; each start passes the new
    // total.
    var countDownWorker: CountDownWorker? = null
    var mPkRankDialog: RoomPKRankDialog? = null
    // 0 means the pair is not known yet: the screen tap handlers ignore taps and updateLemon shows
    // an even split. Set by onInviteLoaded, or by star_ids in friend mode.
    var mLeftStarId = 0L
    var mRightStarId = 0L
    // Each animation is built on first use and kept for reuse; reset cancels them.
    var lemonScaleAnimation: AnimationSet? = null
    var leftResultAnimation: AnimationSet? = null
    var rightResultAnimation: AnimationSet? = null
    var middleResultAnimation: AnimationSet? = null

    init {
        // Registers this view with RoomRouter under the current room option, so it can receive the
        // ControllerProxy calls at the end of the class.
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        mSelfAdapter.itemClickListener = selfClickListener
        mOtherAdapter.itemClickListener = otherClickListener
        // The left list uses a reversed horizontal layout, so item 0 sits at its right end; the
        // right list keeps normal order, so item 0 sits at its left end.
        selfPkList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        selfPkList.adapter = mSelfAdapter
        otherPkList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        otherPkList.adapter = mOtherAdapter
        // A tap on the left screen while its star is known opens that star's room, unless the
        // current user is streaming. If the left star hosts the current room, a viewer gets the
        // gift dialog instead.
        leftScreenView.setOnClickListener {
            if (mLeftStarId == 0L) return@setOnClickListener
            if (LiveCommonData.getStarId() != mLeftStarId) {
                if (LiveCommonData.isOwnerStreaming()) return@setOnClickListener //主播在播上麦之后，不允许切换直播间
                val intent = Intent(context, BroadCastRoomActivity::class.java)
                // The star id is sent as both room_id and star_id, and the current user id as
                // pre_room_id.
                intent.putExtra("room_id", mLeftStarId)
                intent.putExtra("star_id", mLeftStarId)
                intent.putExtra("pre_room_id", LiveCommonData.getCurrentUserId())
                context.startActivity(intent)
                SensorsAutoTrackUtils.getInstance().trackElementClick("A087b036")
            } else if (!LiveCommonData.isOwnerStreaming()) {
                //如果是自己的直播间发送等于主播赠送礼物
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_OPEN_GIFT_DIALOG)
            }
        }

        // Mirrors the left screen handler, using mRightStarId.
        rightScreenView.setOnClickListener {
            if (mRightStarId == 0L) return@setOnClickListener
            if (LiveCommonData.getStarId() != mRightStarId) {
                if (LiveCommonData.isOwnerStreaming()) return@setOnClickListener //主播在播上麦之后，不允许切换直播间
                val intent = Intent(context, BroadCastRoomActivity::class.java)
                intent.putExtra("room_id", mRightStarId)
                intent.putExtra("star_id", mRightStarId)
                intent.putExtra("pre_room_id", LiveCommonData.getCurrentUserId())
                context.startActivity(intent)
            } else if (!LiveCommonData.isOwnerStreaming()) {
                //如果是自己的直播间发送等于主播赠送礼物
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_OPEN_GIFT_DIALOG)
            }
        }
    }

    // One dialog is created and reused; it is rebound to the current pair on each call, so a new
    // pairing shows the right ranks.
    fun showRankDialog(isSelf:Boolean){
        if (mPkRankDialog == null) {
            mPkRankDialog = RoomPKRankDialog(context)
        }
        mPkRankDialog?.bindPKId(mLeftStarId, mRightStarId)
        mPkRankDialog?.selectPageByType(isSelf)
        mPkRankDialog?.show()
    }

    /**
     * 资源释放
     */
    fun release() {
        // Unregisters the request tag and every observer, then resets; after this the view gets no
        // pushes until prepare() runs again.
        RetrofitManager.unregister(TAG)
        DataChangeNotification.getInstance().unregisterObserver(this)
        reset()
    }

    // Handles the keys registered in prepare(); keys not named here fall to the empty else branch.
    override fun onDataChanged(issue: IssueKey?, data:Any?) {
        if (issue == null) return
        when (issue) {
            IssueKey.ISSUE_MOBILE_SHOW_STAR_CLOSED_STATE_VIEW, IssueKey.ISSUE_CLOSE_LIVE_ROOM -> {
                reset()
            }
            // Linked mic started: switches the room to the PK screen size, then loads the current
            // PK status, which drives the whole view.
            IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO -> {
                //连麦开始
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_ROOM_SCREENSIZE_CHANGE,
                        Screen.SCREEN_PK)
                //请求当前连麦的情况
                requestStatus()
            }
            // Linked mic stopped: restores the room's screen size, then clears and hides the view.
            IssueKey.ISSUE_NOTIFY_LIANMAI_STOP -> {
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_ROOM_SCREENSIZE_CHANGE,
                        LiveCommonData.getScreen())
                reset()
            }
            IssueKey.ISSUE_LIANMAI_TIMEING_PK_STAGE -> {
                //阶段更新
                data?.let {
                    // The payload must be a LianMaiTimePkStage, otherwise the cast throws.
                    updateStage(it as Message.LianMaiTimePkStage)
                }
            }
            IssueKey.ISSUE_LIANMAI_TIMEPK_NUMBER_NOTIFY -> {
                //柠檬更新
                data?.let {
                    // Counts are keyed by star id as a decimal string, and a side missing from the
                    // map counts as 0. With left 101 and right 202, the map {"101": 30} gives
                    // updateLemon(30, 0).
                    val numbers = (it as Message.LianMaiTimePkSndGift).getmData()
                    val selfLemon = numbers[mLeftStarId.toString()]?.toInt() ?: 0
                    val otherLemon = numbers[mRightStarId.toString()]?.toInt() ?: 0
                    updateLemon(selfLemon, otherLemon)
                }
            }
            IssueKey.ISSUE_LIANMAI_TIMEPK_PK_RANK_NOTIFY -> {
                //排行榜更新
                data?.let {
                    // The pushed rank map goes through the same MVP marking and adapter update as
                    // the loaded ranks.
                    val mapResult = (it as Message.LianMaiPkRank).getmData()
                    updateRanks(mapResult)
                }
            }
            else -> {
            }
        }
    }

    /**
     * 阶段更新
     * @param mPkStage LianMaiTimePkStage
     */
    fun updateStage(mPkStage: Message.LianMaiTimePkStage) {
        // A stage value other than the three known codes changes nothing.
        val stage = mPkStage.getmData().stage
        when (stage) {
            PK_PRE -> {
                // Only the preparation stage replaces the topic text, using the message's name;
                // PK_ING keeps the text already shown.
                tvPkContent.text = mPkStage.getmData().name //准备阶段显示name字段
                startCountDown(mPkStage.getmData().duration.toLong())
            }
            PK_ING -> {
                startCountDown(mPkStage.getmData().duration.toLong())
            }
            PK_PUNISH -> {
                ivFirstDouble.visibility = View.GONE
                // The punishment text comes from the status cached by onStatusLoaded; if none is
                // cached, the text is set to null.
                val content = Cache.getLianMaiStatus()?.punish?.content
                tvPkContent.text = content
                startCountDown(mPkStage.getmData().duration.toLong())

                //根据mTopList判断胜负结果
                val list = mPkStage.getmData().getmTopList()
                // A two-entry top list means a tie. One entry is matched against the left and
                // right ids, and an unknown id counts as a tie. An empty list shows no result.
                // Example: list [202] with mRightStarId 202 gives WIN_OTHER.
                if (list.size == 2) {
                    showResult(WIN_BOTH)
                } else if (list.size > 0) {
                    if (list[0] == mLeftStarId) {
                        showResult(WIN_SELF)
                    } else if (list[0] == mRightStarId) {
                        showResult(WIN_OTHER)
                    } else {
                        showResult(WIN_BOTH) //无法判断的情况都当成平局处理
                    }
                }
            }
        }
    }

    /**
     * 显示惩罚结果
     * @param result Int
     */
    fun showResult(result:Int) {
        // Shows the result container, sets the badge images for the result code and then animates
        // them. For a win or loss both side badges show, for a tie only the middle one. Any other
        // code shows the container and changes no image.
        LayoutPkResult.visible()
        if (result == WIN_SELF) {
            left_result.visible()
            right_result.visible()
            dogfall_result.visibility = View.GONE
            left_result.setImageResource(R.drawable.winer_icon)
            right_result.setImageResource(R.drawable.faild_icon)
        } else if (result == WIN_OTHER) {
            left_result.visible()
            right_result.visible()
            dogfall_result.visibility = View.GONE
            right_result.setImageResource(R.drawable.winer_icon)
            left_result.setImageResource(R.drawable.faild_icon)
        } else if (result == WIN_BOTH) {
            left_result.visibility = View.GONE
            right_result.visibility = View.GONE
            dogfall_result.visible()
        }
        playResultAnimation(result)
    }

    /**
     * 播放结果动画
     * @param result Int
     */
    private fun playResultAnimation(result:Int) {
        // Scales from 1.5x down to 1x around the badge's centre; one instance is shared by all
        // three sets.
        val scaleAnimation = ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        if (leftResultAnimation == null) {
            leftResultAnimation = AnimationSet(true)
            // Left badge starts 15 scaled pixels to the right and a fifth of this view's height
            // above its place, then settles in place. For a height of 500 it starts 100 px higher.
            // The height is read only when the set is first built.
            leftResultAnimation?.addAnimation(TranslateAnimation(Animation.ABSOLUTE,
                    DisplayUtils.autoSizeInt(15).toFloat(), Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.ABSOLUTE, -this@RoomPkView.height.toFloat() / 5, Animation.RELATIVE_TO_PARENT, 0.0f))
            leftResultAnimation?.addAnimation(scaleAnimation)
            // A duration set on an AnimationSet applies to its children, so translate and scale
            // both run for 2.5 seconds.
            leftResultAnimation?.duration = 2500
        }
        if (rightResultAnimation == null) {
            rightResultAnimation = AnimationSet(true)
            // Right badge mirrors the left one, starting 15 scaled pixels to the left.
            rightResultAnimation?.addAnimation(TranslateAnimation(Animation.ABSOLUTE,
                    -DisplayUtils.autoSizeInt(15).toFloat(), Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.ABSOLUTE, -this@RoomPkView.height.toFloat() / 5, Animation.RELATIVE_TO_PARENT, 0.0f))
            rightResultAnimation?.addAnimation(scaleAnimation)
            rightResultAnimation?.duration = 2500
        }
        if (middleResultAnimation == null) {
            middleResultAnimation = AnimationSet(true)
            // The tie badge only moves down from a fifth of the view height above, with no
            // horizontal offset.
            middleResultAnimation?.addAnimation(TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.ABSOLUTE, -this@RoomPkView.height.toFloat() / 5,
                    Animation.RELATIVE_TO_PARENT, 0.0f))
            middleResultAnimation?.addAnimation(scaleAnimation)
            middleResultAnimation?.duration = 2500
        }
        // Win and loss play the same side animations, since the images already differ; a tie
        // animates only the middle badge.
        when (result) {
            WIN_SELF -> {
                left_result.startAnimation(leftResultAnimation)
                right_result.startAnimation(rightResultAnimation)
            }
            WIN_OTHER -> {
                left_result.startAnimation(leftResultAnimation)
                right_result.startAnimation(rightResultAnimation)
            }
            WIN_BOTH -> {
                dogfall_result.startAnimation(middleResultAnimation)
            }
        }
    }

    /**
     * 取消结果动画
     */
    private fun cancelResultAnimations() {
        leftResultAnimation?.cancel()
        rightResultAnimation?.cancel()
        middleResultAnimation?.cancel()
    }

    /**
     * 重置连麦视图
     */
    fun reset() {
        // Cancels the tagged requests and drops posted rank updates before hiding. Hiding goes
        // through the setVisibility override, which also hides each section, so a later
        // showPkLayout must turn them back on. Called from release, roomDataLoad, show2 and the
        // close and stop notifications.
        RetrofitManager.cancelWithTag(TAG)
        handler.removeCallbacksAndMessages(null)
        visibility = View.GONE
        mSelfAdapter.clearUsers()
        mOtherAdapter.clearUsers()
        stopLemonAnimation()
        cancelResultAnimations()
        cancelCountDown()
    }

    /**
     * 显示柠檬动画
     */
    private fun showLemonAnimation() {
        // Asks observers to hide the room host picture before the lemon animation plays.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_HIDE_ROOMHOSTPIC, true)
        // Loaded from XML once; the cast requires the animation resource's root element to be a
        // set.
        if (lemonScaleAnimation == null) {
            lemonScaleAnimation = AnimationUtils.loadAnimation(context, R.anim.lemon_pk_anim) as AnimationSet
        }
        // Both lemon layouts run the same Animation instance at the same time.
        LayoutSelfLemon.startAnimation(lemonScaleAnimation)
        LayoutOtherLemon.startAnimation(lemonScaleAnimation)
        PkAnimationView.playAnimation()
    }

    /**
     * 停止柠檬动画
     */
    private fun stopLemonAnimation() {
        lemonScaleAnimation?.cancel()
        PkAnimationView.stopAnimation()
    }

    /**
     * 请求连麦状态
     */
    fun requestStatus() {
        // Loads the PK status for the current user, with up to 3 retries and the TAG tag so reset
        // can cancel it. A failure goes to onStatusFailed, which does nothing.
        RetrofitManager.getApiService(APIConfig.getLavaApiV2Url(), ApiV2Service::class.java)
                .requestLianMaiStatus(LiveCommonData.getCurrentUserId())
                .retry(3)
                .setTag(TAG)
                .enqueue(object : NetCallBack<LianMaiStatusResult>() {
                    override fun onRequestSuccess(result: LianMaiStatusResult?) {
                        onStatusLoaded(result)
                    }

                    override fun onRequestFailure(result: LianMaiStatusResult?) {
                        onStatusFailed(result)
                    }
                })
    }

    /**
     * 连麦状态成功回调
     * @param result LianMaiStatusResult?
     */
    private fun onStatusLoaded(result:LianMaiStatusResult?) {
        if (result == null) return
        // Cached before any branch, so a later PK_PUNISH push in updateStage can read the punish
        // content.
        Cache.setLianMaiStatus(result)
        // Timing mode shows the full PK layout; friend mode shows only the topic area and hides
        // the countdown.
        when (resolveMode(result)) {
            MODE_TIMING_PK -> {
                showPkLayout()

                //解析状态
                val status = result.game_status?.status
                // Without game_status or status, nothing else is requested: no PK info and no
                // ranks. surplus is in seconds, because startCountDown multiplies it by 1000.
                if (status != null) {
                    val stage = status.stage
                    val surplus = status.surplus
                    when (stage) {
                        PK_PRE -> {
                            //准备阶段
                            tvPkContent.text = result.topic?.content
                            startCountDown(surplus.toLong())
                        }
                        PK_ING -> {
                            //PK中
                            tvPkContent.text = result.topic?.content
                            startCountDown(surplus.toLong())
                        }
                        PK_PUNISH -> {
                            //惩罚
                            ivFirstDouble.visibility = View.GONE
                            tvPkContent.text = result.punish?.content
                            startCountDown(surplus.toLong())
                        }
                    }

                    //请求pk的详细信息
                    val inviteId = result.id
                    // The stage is passed as the type, so onInviteLoaded can show the result only
                    // at the punishment stage.
                    requestPkInfo(inviteId, stage)

                    //请求排行榜
                    requestRank(result.id, 3)
                }
            }
            MODE_FRIEND_PK -> {
                // Friend mode takes the pair from the first two star_ids; with fewer than two, the
                // old ids stay. It then requests PK info with type -1, so lemons, result and
                // animation are skipped and only the follow prompt is refreshed. Finally it sets
                // the topic and announces the friend mode.
                hidePkLayout()
                if (result.star_ids.size >= 2) {
                    mLeftStarId = result.star_ids[0]
                    mRightStarId = result.star_ids[1]
                }

                //请求pk的详细信息，这里没有pk值，所以不显示动画
                requestPkInfo(result.id, -1)

                //显示内容
                tvPkContent.text = result.topic?.content

                //通知友情连麦模式
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LIANMAI_MODE_FREEDOM_NOTIFY)
            }
        }
        // A TextView marquee scrolls only while it is selected, so this lets long topic text
        // scroll when the text view is set to marquee.
        tvPkContent.isSelected = true
    }

    /**
     * 连麦状态失败回调
     * @param result LianMaiStatusResult?
     */
    private fun onStatusFailed(result:LianMaiStatusResult?) {

    }

    /**
     * 请求pk的详细信息
     * @param inviteId String
     * @param type Int
     */
    private fun requestPkInfo(inviteId:String, type:Int) {
        // Loads both streamers' details for the invite, with up to 3 retries and the same tag. The
        // type is passed through to onInviteLoaded.
        RetrofitManager.getApiService(APIConfig.getLavaApiV2Url(), ApiV2Service::class.java)
                .requestLianMaiInfo(inviteId)
                .setTag(TAG)
                .retry(3)
                .enqueue(object : NetCallBack<LianMaiInviteResult>() {
                    override fun onRequestSuccess(result: LianMaiInviteResult?) {
                        onInviteLoaded(result, type)
                    }

                    override fun onRequestFailure(result: LianMaiInviteResult?) {
                        onInviteFailed(result)
                    }
                })
    }

    /**
     * 获取pk详细信息成功回调
     * @param result LianMaiInviteResult?
     * @param type Int
     */
    private fun onInviteLoaded(result:LianMaiInviteResult?, type:Int) {
        // Reports the whole result, as its string form, under the PK view events before it is
        // used.
        if (result == null) return
        MemeReporter.instance.reportInfo(EventParam().apply {
            event_type = pk_view_requestLianMaiInfo
            content = "requestLianMaiInfo:$result"
            event = pk_view
        })
        // Exactly two entries are expected; any other count only logs an error and changes
        // nothing.
        val dataList = result.dataList
        val dataSize = dataList.size
        if (dataSize == 2) {
            // me is the entry whose invite_id equals its own star_id; if entry 0 does not match,
            // entry 1 is taken without being checked.
            val me = if (dataList[0].invite_id == dataList[0].star_id) dataList[0] else dataList[1]
            val other = if (me === dataList[0]) dataList[1] else dataList[0]
            if (type != -1) {
                // The entry whose invite_id differs from its star_id supplies both ids. Example:
                // [{invite 101, star 101, total 30}, {invite 101, star 202, total 50}] gives left
                // 101, right 202 and updateLemon(30, 50). The else branch mirrors this with the
                // entries swapped.
                if (dataList[0].invite_id == dataList[0].star_id) {
                    //刷新PK状态
                    mLeftStarId = dataList[1].invite_id
                    mRightStarId = dataList[1].star_id
                    val selfTimingPkTotal = dataList[0].timing_pk_total
                    val otherTimingPkTotal = dataList[1].timing_pk_total
                    updateLemon(selfTimingPkTotal, otherTimingPkTotal)
                    onPkResult(selfTimingPkTotal, otherTimingPkTotal, type)
                    PkAnimationView.setPlayerInfo(dataList[0], dataList[1])
                } else {
                    //刷新PK状态
                    mLeftStarId = dataList[0].invite_id
                    // Mirror case: entry 1 matched its own invite id, so its total becomes the
                    // left score.
                    mRightStarId = dataList[0].star_id
                    val selfTimingPkTotal = dataList[1].timing_pk_total
                    val otherTimingPkTotal = dataList[0].timing_pk_total
                    updateLemon(selfTimingPkTotal, otherTimingPkTotal)
                    onPkResult(selfTimingPkTotal, otherTimingPkTotal, type)
                    PkAnimationView.setPlayerInfo(dataList[1], dataList[0])
                }

                //开始播放动画
                showLemonAnimation()
            }
            //刷新关注按钮
            val starId = LiveCommonData.getStarId()
            // When the current room's star is me, the prompt is for the other streamer on the
            // right; otherwise it is for me on the left. In the example above, a viewer in room
            // 101 is prompted to follow 202 on the right.
            if (starId == me.star_id) {
                updateFollowButton(other, FOLLOW_RIGHT)
            } else {
                updateFollowButton(me, FOLLOW_LEFT)
            }
        } else {
            LogUtils.error(TAG, "LianMaiInfo主播数量异常：$dataSize")
        }
    }

    /**
     * 获取pk详细信息失败回调
     * @param result LianMaiInviteResult?
     */
    private fun onInviteFailed(result:LianMaiInviteResult?) {

    }

    /**
     * 更新关注按钮
     * @param data Data
     * @param side Int
     */
    private fun updateFollowButton(data:LianMaiInviteResult.Data, side:Int) {
        //如果未关注则显示关注按钮
        if (FollowedStarUtils.isFollowedOrSelf(data.star_id)) {
            // A star that is already followed, or is the user, gets no follow button.
            ivPkFollow.visibility = View.GONE
        } else {
            ivPkFollow.visible()
            // The listener is replaced on each call, so it always follows the latest data. It
            // hides the button at once, then sends the add-favourite command with that star's
            // details.
            ivPkFollow.setOnClickListener {
                ivPkFollow.visibility = View.GONE
                CommandCenter.getInstance().send(Command(CommandID.ADD_FAV_STAR, context, data.star_id, data.nick_name, data.pic_url,
                        data.pic_url, LiveCommonData.getApiType(), LiveCommonData.getStarFollowersCount(),
                        LiveCommonData.isVisible(), Finance()))
                SensorsAutoTrackUtils.getInstance().trackElementClick("A087b035")
            }
        }

        //刷新主场
        tvHomeCourt.visible()
        // The home-court label goes on the opposite half from the follow prompt. On a 1080 px
        // screen with FOLLOW_RIGHT, the prompt's margin is 540 plus 4 scaled px and the label's is
        // 4 scaled px.
        val layoutParams = layoutFollowPk.layoutParams as ConstraintLayout.LayoutParams
        val layoutParams2 = tvHomeCourt.layoutParams as ConstraintLayout.LayoutParams
        when (side) {
            FOLLOW_RIGHT -> {
                layoutParams.leftMargin = DisplayUtils.getScreenWidth() / 2 + DisplayUtils.autoSizeInt(4)
                layoutParams2.leftMargin = DisplayUtils.autoSizeInt(4)
            }
            FOLLOW_LEFT -> {
                layoutParams.leftMargin = DisplayUtils.autoSizeInt(4)
                layoutParams2.leftMargin = DisplayUtils.getScreenWidth() / 2 + DisplayUtils.autoSizeInt(4)
            }
        }
        // The home-court label stays hidden while the current user is streaming.
        if (LiveCommonData.isOwnerStreaming()) {
            tvHomeCourt.visibility = View.GONE
        }

        //刷新昵称
        tvPkName.text = data.nick_name
        tvPkName.requestLayout()

        //刷新位置
        layoutFollowPk.layoutParams = layoutParams
        // The margins take effect only once the changed params are assigned back to the view on
        // the line above.
        layoutFollowPk.visible()
    }

    /**
     * 请求排行榜数据
     * @param inviteId String
     * @param type Int
     */
    private fun requestRank(inviteId:String, type:Int) {
        // Ranks come from a different API host but use the same tag, so reset cancels this request
        // too. A failure is ignored.
        RetrofitManager.getApiService(APIConfig.getCryoliteV2Url(), ApiHostService::class.java)
                .getLianMaiRank(inviteId, type)
                .setTag(TAG)
                .retry(3)
                .enqueue(object : NetCallBack<DataMapResult<String, ArrayList<LianMaiRankResult.User>>>() {
                    override fun onRequestSuccess(response: DataMapResult<String, ArrayList<LianMaiRankResult.User>>?) {
                        onRankLoaded(response)
                    }

                    override fun onRequestFailure(response: DataMapResult<String, ArrayList<LianMaiRankResult.User>>?) {
                        onRankFailed(response)
                    }
                })
    }

    /**
     * 排行榜数据获取成功回调
     * @param response DataMapResult<String, ArrayList<LianMaiRankResult.User>>?
     */
    private fun onRankLoaded(response:DataMapResult<String, ArrayList<LianMaiRankResult.User>>?) {
        // A null response leaves the lists unchanged.
        if (response == null) return
        updateRanks(response.map)
    }

    /**
     * 排行榜数据获取失败回调
     * @param response DataMapResult<String, ArrayList<LianMaiRankResult.User>>?
     */
    private fun onRankFailed(response:DataMapResult<String, ArrayList<LianMaiRankResult.User>>?) {
        
    }

    /**
     * 更新排行数据
     * @param ranks Map<String, ArrayList<LianMaiRankResult.User>?>
     */
    private fun updateRanks(ranks:Map<String, ArrayList<LianMaiRankResult.User>?>) {
        // Marks each side's first entry as MVP, then keeps the mark only on the higher score; a
        // tie goes to the left. Example: left first 120 and right first 80 leave only the left
        // marked. The entries are changed in place and then handed to the adapters.
        val selfRankList = ranks[mLeftStarId.toString()]
        val rightRankList = ranks[mRightStarId.toString()]
        var selfFirst: LianMaiRankResult.User? = null
        var otherFirst: LianMaiRankResult.User? = null
        if (selfRankList != null && selfRankList.size > 0) {
            selfFirst = selfRankList[0]
            selfRankList[0].isMvp = true
        }
        if (rightRankList != null && rightRankList.size > 0) {
            otherFirst = rightRankList[0]
            rightRankList[0].isMvp = true
        }
        if (selfFirst != null && otherFirst != null) {
            if (selfFirst.score >= otherFirst.score) {
                selfFirst.isMvp = true
                otherFirst.isMvp = false
            } else {
                selfFirst.isMvp = false
                otherFirst.isMvp = true
            }
        }
        // Posted to the handler so the adapter updates run on its thread, whatever thread
        // delivered the data. The lists are applied only when the current room's star is one of
        // the pair; the left list always goes to the self adapter.
        handler.post {
            if (LiveCommonData.getStarId() == mLeftStarId) {
                mSelfAdapter.setUsers(ranks[mLeftStarId.toString()])
                mOtherAdapter.setUsers(ranks[mRightStarId.toString()])
            } else if (LiveCommonData.getStarId() == mRightStarId) {
                mSelfAdapter.setUsers(ranks[mLeftStarId.toString()])
                mOtherAdapter.setUsers(ranks[mRightStarId.toString()])
            }
        }
    }

    /**
     * pk结果
     * @param selfScore Int
     * @param otherScore Int
     * @param stage Int
     */
    private fun onPkResult(selfScore:Int, otherScore:Int, stage:Int) {
        // Results show only at the punishment stage and are decided by the two totals, with equal
        // totals a tie. Example: 30 vs 50 gives WIN_OTHER.
        if (stage == PK_PUNISH) {
            if (selfScore > otherScore) {
                showResult(WIN_SELF)
            }else if (otherScore > selfScore) {
                showResult(WIN_OTHER)
            }else{
                showResult(WIN_BOTH)
            }
        }
    }

    /**
     * 更新柠檬数
     * @param selfScore Int
     * @param otherScore Int
     */
    private fun updateLemon(selfScore:Int, otherScore:Int) {
        // Counts are shown through StringUtils.formatCount, while the bar uses the raw values.
        tvSelfLemon.text = StringUtils.formatCount(selfScore.toLong())
        tvOtherLemon.text = StringUtils.formatCount(otherScore.toLong())
        // The width is read from the current layout, so the split is only meaningful once the bar
        // has been measured.
        val totalWidth = LayoutPkProgress.width
        val layoutParams = selfProgress.layoutParams
        // With no scores yet, or either star unknown, the bar splits evenly and the first-double
        // icon shows.
        if ((selfScore == 0 && otherScore == 0) || mLeftStarId == 0L || mRightStarId == 0L) {
            layoutParams.width = totalWidth / 2
            ivFirstDouble.visible()
        } else {
            // The left width is its share of the total. Example: 30 vs 50 on a 400 px bar gives
            // 150 px. With 1 vs 999 the share rounds to 0 and is raised to minWidth, and
            // near-total shares are capped at totalWidth minus minWidth.
            var width = (selfScore.toFloat() / (selfScore + otherScore).toFloat() * totalWidth.toFloat()).toInt()
            width = when {
                width >= totalWidth - minWidth -> totalWidth - minWidth
                width <= minWidth -> minWidth
                else -> width
            }
            layoutParams.width = width
            ivFirstDouble.visibility = View.GONE
        }
        selfProgress.layoutParams = layoutParams
    }

    /**
     * 判断连麦模式
     * @param result LianMaiStatusResult
     * @return Int
     */
    private fun resolveMode(result:LianMaiStatusResult):Int {
        // Only an INVITE with game NONE counts as friend mode; TIMING_PK and every other value are
        // treated as timed PK.
        return when {
            result.type == "INVITE" && result.game == "NONE" -> {
                //友情连麦
                MODE_FRIEND_PK
            }
            result.game == "TIMING_PK" -> {
                //固定时长Pk
                MODE_TIMING_PK
            }
            else -> {
                //默认按固定时长Pk处理
                MODE_TIMING_PK
            }
        }
    }

    /**
     * 显示Pk布局
     */
    private fun showPkLayout() {
        // Turns every PK section back on, since a reset hides them all, and removes the topic
        // margin.
        visible()
        enterRoomLayout.visible()
        LayoutPkProgress.visible()
        LayoutLemon.visible()
        LayoutPkRank.visible()
        LayoutTopic.visible()
        val layoutParams = LayoutTopic.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        LayoutTopic.layoutParams = layoutParams
        LayoutCountDown.visible()
    }

    /**
     * 隐藏Pk布局
     */
    private fun hidePkLayout() {
        // Shows only the entry and topic sections; the progress, lemon and rank sections keep
        // their current visibility.
        visible()
        enterRoomLayout.visible()
        LayoutTopic.visible()
        val layoutParams = LayoutTopic.layoutParams as ConstraintLayout.LayoutParams
        // In friend mode the topic gets a bottom margin of marginSmall.
        layoutParams.setMargins(0, 0, 0, marginSmall)
        LayoutTopic.layoutParams = layoutParams
        LayoutCountDown.visibility = View.GONE
    }

    // Hiding this view also hides each direct child of the layout's top view, so each show path
    // must make its sections visible again one by one.
    public override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.GONE) {
            val childViewGroup = mRootView.getChildAt(0) as ViewGroup
            val count = childViewGroup.childCount - 1
            for(i in 0..count){
                val childView = childViewGroup.getChildAt(i)
                childView?.visibility = View.GONE
            }
        }
    }

    /**
     * 开始倒计时更新视图
     * @param duration Long
     */
    private fun startCountDown(duration:Long) {
        // Any running countdown is cancelled first, so two timers never write to the same text.
        cancelCountDown()
        // Seconds to milliseconds: a duration of 90 gives 90000 ms, ticking once per second.
        val totalTime = duration * 1000
        if (countDownWorker == null) {
            // Built once with the first total; later calls pass the new total through start().
            countDownWorker = object : CountDownWorker(totalTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Short outputs are padded to a minutes:seconds form: a one-character "5"
                    // becomes "00:05" and a two-character "45" becomes "00:45".
                    var restSecond = TimeUtils.formatSecondsHms((millisUntilFinished / 1000).toInt())
                    when {
                        restSecond.length == 2 -> {
                            restSecond = "00:$restSecond"
                        }
                        restSecond.length == 1 -> {
                            restSecond = "00:0$restSecond"
                        }
                    }
                    tvCountDown.text = restSecond
                }

                override fun onFinish() {
                    tvCountDown.text = "00:00"
                }
            }
        }
        countDownWorker?.start(totalTime)
    }

    /**
     * 取消倒计时
     */
    private fun cancelCountDown() {
        countDownWorker?.cancel()
    }

    // Each key handled in onDataChanged must be registered here before pushes arrive; show2 and
    // release undo all of them.
    override fun prepare() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_ONDESTORY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_TIMEING_PK_STAGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MOBILE_SHOW_STAR_CLOSED_STATE_VIEW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_TIMEPK_NUMBER_NOTIFY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_STOP, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_TIMEPK_PK_RANK_NOTIFY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLOSE_LIVE_ROOM, this)
    }

    // Any room data load clears the PK state; a new PK is rebuilt only after the next start-video
    // push.
    override fun roomDataLoad(isRefresh: Boolean) {
        reset()
    }

    // Resets and stops listening; prepare() must run again before this view reacts to pushes.
    override fun show2() {
        reset()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun release2() {
        release()
    }

}
