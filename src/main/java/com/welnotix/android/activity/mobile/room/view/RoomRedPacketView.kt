/*
 * Shows a room's red-packet overlay that holds one packet at a time, either a GXFC gift packet or
 * the first item of a star packet list, and counts its remaining seconds down once per second on a
 * Handler. Packets arrive from requestGiftInfo and requestStarLiveList, which roomDataLoad starts,
 * and reach showPacket, which binds a packet at once or queues it in mPacketList while another is
 * on screen. onDataChanged receives the pushed notifications: room alerts, grab results, live
 * remaining counts and game-fight start and end. When a packet expires, runs out or is closed,
 * switchNextPacket hides the view and uses the head of mPacketList to choose which list
 * RequestUtils loads next. prepare registers the observers, and show2 resets the view and
 * unregisters them.
 */
package com.welnotix.android.activity.mobile.room.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.cloudapi.ResultCode.*
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.Message.DrawRedPacketGiftInfo
import com.welnotix.android.cloudapi.data.Message.RedPacketStarGiftRemainInfo
import com.welnotix.android.cloudapi.result.RedPacketGiftInfoResult
import com.welnotix.android.cloudapi.result.YearRedpacketResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.IssueKey.*
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.AnimationUtils
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RedPacketResult
import com.welnotix.android.sdk.lib.request.RedPacketStarLiveListResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.request.StarPacketResult
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.FollowedStarUtils
import com.welnotix.android.utils.GeeVerifyUtils
import com.welnotix.android.utils.GiftUtils
import com.welnotix.android.utils.LoginUtils
import com.welnotix.android.utils.RequestUtils
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.dialog.RemoveFavoriteRoomDialog
import com.welnotix.android.widget.dialog_string.DialogString
import com.elvedor.android.R

import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * Acts as its own click listener for the grab and close buttons, as a ControllerProxy driven
 * through prepare, roomDataLoad and show2, and as an observer of DataChangeNotification keys.
 */
class RoomRedPacketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, ControllerProxy,
    OnDataChangeObserver {

    /**
     * Used both as the log tag and as the Retrofit request tag, so cancelWithTag and unregister in
     * the lifecycle methods reach every request this view starts.
     */
    private val TAG = javaClass.simpleName
    private val REDPACKET_TYPE_GXFC = 1
    private val REDPACKET_TYPE_STAR = 2
    /**
     * Countdown tick period in milliseconds; mExpireTime is counted in seconds, so each tick
     * removes exactly one second.
     */
    private val PERIOD_TIME = 1 * 1000 //一秒的倍

    /**
     * Holds REDPACKET_TYPE_GXFC or REDPACKET_TYPE_STAR once a packet is bound; resetState does not
     * clear it, so isGxfcPacket and isStarPacket still describe the last bound packet after it is
     * hidden.
     */
    private var mPacketType: Int = 0
    private var mExpireTime: Long = 0
    /**
     * Remaining packet count; updateCountText writes it, and the countdown and push handlers test
     * it for zero.
     */
    private var mCount: Long = 0
    private var mTimeStamp: Long = 0
    private var mPacketId: String? = null
    /**
     * Counts ticks since the last GXFC count refresh; it wraps at 5, so the count is refreshed
     * about every five seconds.
     */
    private var mUpdateGiftCount = 0L
    /**
     * True while a packet is bound, not while it is drawn: during a game fight it stays true with
     * the view GONE, which lets ISSUE_GAME_FIGHT_END show the view again.
     */
    private var mIsVisible = false
    private var mGameIsFighting = false

    /**
     * Queue of pending packets; enqueuePacket keeps at most one star list in it, while GXFC and
     * year results are appended even when duplicated.
     */
    private val mPacketList = ArrayList<BaseResult>()

    private val mTmpCal = GregorianCalendar()
    /**
     * UTC keeps a zone offset out of the mm:ss text, so a remaining time of 125 s, set as 125000
     * ms, prints 02:05.
     */
    private val mSimpleDateFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * The no-argument Handler binds to the looper of the constructing thread, where the countdown
     * and switch runnables then run.
     */
    private val mHandler = Handler()

    /**
     * Handles the periodic five-tick refresh: it updates the count shown for the current GXFC
     * packet and moves on when the server reports no data or zero left.
     */
    private val mUpdateGXFCCallBack = object : NetCallBack<RedPacketGiftInfoResult>(){

        override fun onRequestSuccess(result: RedPacketGiftInfoResult?) {
            handleSuccess(result)
        }

        override fun onRequestFailure(result: RedPacketGiftInfoResult?) {
            handleFailure(result)
        }

        private fun handleSuccess(result: RedPacketGiftInfoResult?) {
            result?.let {
                if (it.data == null) {
                    switchNextPacket()
                    stopCountdown()
                } else {
                    val data = it.data
                    // The server count updates the remaining count shown on screen.
                    setRemainingCount(data.count)

                    if (mCount == 0L) {//当前抢完了,看下一个
                        switchNextPacket()
                        stopCountdown()
                    }
                }
            }
        }

        private fun handleFailure(result: RedPacketGiftInfoResult?) {
            // Any failed refresh hides the view and drops the whole queue, not just the current
            // packet.
            resetState(true)
        }
    }

    /**
     * Handles first-load and room-notify requests: a result with data goes through showPacket, and
     * failures are ignored.
     */
    private val mRefreshGXFCCallBack = object : NetCallBack<RedPacketGiftInfoResult>(){
        override fun onRequestSuccess(result: RedPacketGiftInfoResult?) {
            handleSuccess(result)
        }

        override fun onRequestFailure(result: RedPacketGiftInfoResult?) {
            handleFailure(result)
        }

        private fun handleSuccess(result: RedPacketGiftInfoResult?) {
            result?.let {
                if (it.data != null) {
                    showPacket(it)
                }
            }
        }

        private fun handleFailure(result: RedPacketGiftInfoResult?) {

        }
    }

    /**
     * Posted one second after the countdown sees a GXFC packet run out, so the zero count stays on
     * screen briefly before the switch.
     */
    private val switchRunnable = Runnable { switchNextPacket() }

    /**
     * Each tick takes one second off mExpireTime, shows it as mm:ss and reposts itself; e.g.
     * starting from 3 the ticks show 00:02, 00:01, 00:00, and the tick that reaches zero calls
     * switchNextPacket instead of reposting.
     */
    private val countdownRunnable = object : Runnable {
        override fun run() {
            --mExpireTime
            mTmpCal.timeInMillis = mExpireTime * 1000
            val expireTimeStr = mSimpleDateFormat.format(mTmpCal.time)
            findViewById<TextView>(R.id.id_time_info).text = expireTimeStr
            if (mExpireTime > 0) {
                // The repost comes before the empty check, so the removeCallbacks below must
                // cancel it when the GXFC count is zero.
                mHandler.postDelayed(this, PERIOD_TIME.toLong())
                //如果没了
                if (mCount == 0L && isGxfcPacket()) {
                    mHandler.removeCallbacks(this)
                    mHandler.postDelayed(switchRunnable, (1 * 1000).toLong())
                } else {
                    // On the fifth tick the counter resets to 0, and only GXFC packets ask the
                    // server for a fresh count.
                    mUpdateGiftCount++
                    if (mUpdateGiftCount == 5L) {
                        mUpdateGiftCount = 0
                        if (isGxfcPacket()) {
                            requestGiftInfo(getUpdateGXFC())
                        }
                    }
                }
            } else {
                switchNextPacket()
            }

        }
    }

    init {
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        // Inflating with this view as the root attaches the layout to it, which must happen before
        // the findViewById calls below.
        LayoutInflater.from(context).inflate(R.layout.room_red_packet_view, this)
        findViewById<View>(R.id.qiang_img).setOnClickListener(this)
        findViewById<View>(R.id.mCloseBtn).setOnClickListener(this)
    }

    fun getTAG(): String {
        return TAG
    }

    fun getREDPACKET_TYPE_GXFC(): Int {
        return REDPACKET_TYPE_GXFC
    }

    fun getREDPACKET_TYPE_STAR(): Int {
        return REDPACKET_TYPE_STAR
    }

    /**
     * Exposes the refresh callback so other code can call requestGiftInfo with the same success
     * and failure handling.
     */
    fun getUpdateGXFC(): RequestCallback<RedPacketGiftInfoResult> {
        return mUpdateGXFCCallBack
    }

    fun getRefreshGXFC(): RequestCallback<RedPacketGiftInfoResult> {
        return mRefreshGXFCCallBack
    }

    fun isGxfcPacket(): Boolean {
        return mPacketType == REDPACKET_TYPE_GXFC
    }

    fun isStarPacket(): Boolean {
        return mPacketType == REDPACKET_TYPE_STAR
    }

    @SuppressLint("SetTextI18n")
    override fun onDataChanged(key: IssueKey?, value: Any?) {
        // Keys that prepare registers but this when does not list, such as
        // ISSUE_GRAB_RED_PACKET_5YEAR, ISSUE_ROOM_ONDESTORY and ISSUE_NOTIFY_SCROLL_CHANGE_ROOM,
        // reach the empty else branch.
        when(key) {
            ISSUE_RED_PACKET_ROOM_NOTIFY -> {
                // A room notification only starts a fresh GXFC request; the packet is shown or
                // queued later, through mRefreshGXFCCallBack and showPacket.
                requestGiftInfo(mRefreshGXFCCallBack);
            }
            ISSUE_GRAB_RED_PACKET -> {
                // The value must be a RedPacketResult; the unchecked cast throws for any other
                // type.
                val redPacketResult = value as RedPacketResult
                val code = redPacketResult.code
                // This check stands apart from the chain below, so the same code also reaches the
                // else branch and, unless it matches a listed code, showErrorMessage.
                if (code == ERROR_CODE_30539.getValue()) {
                    GeeVerifyUtils.getInstance().verify(context)
                }
                if (code == SUCCESS.value) {
                    val mBonusCoin = findViewById<RoundTextView>(R.id.id_red_packet_bunos)
                    mBonusCoin.text = redPacketResult.data.bonus.toString() + "柠檬"
                    showCoinAnimation()
                } else {
                    when {
                        // These two codes hide the view through resetState(false), which keeps the
                        // queue and does not switch to the next packet.
                        code == ERROR_RED_PACKET_GRAB_COMMPLETE.value
                                || code == ERROR_RED_PACKET_SIGN_CODE.value -> resetState(false)
                        code == ERROR_RED_PACKET_USER_NOT_IN_ROOM.value ->
                            PromptUtils.showToast("用户不在直播间", Toast.LENGTH_SHORT)
                        code == ERROR_RED_PACKET_GRAB_ERROR.value ->
                            PromptUtils.showToast("自己不能抢自己赠送的红包！")
                        code == ERROR_CODE_STAR_CANNOT_GRAB_REDPACKET.value ->
                            PromptUtils.showToast("主播不能抢红包哦，把机会留给用户吧")
                        else -> showErrorMessage(redPacketResult)
                    }
                }
            }
            ISSUE_GRAB_RED_PACKET_STAR -> {
                val starPacketResult = value as StarPacketResult
                // Star grab results reach here; success shows the reward text from
                // describeStarPacket together with the coin animation.
                if (starPacketResult.code == SUCCESS.value) {
                    findViewById<RoundTextView>(R.id.id_red_packet_bunos).text =
                        describeStarPacket(starPacketResult)
                    showCoinAnimation()
                } else if (starPacketResult.code == 2432) {
                    // For code 2432 the count is forced to 0, the timers stop and the next packet
                    // is chosen, as when a push reports zero left.
                    setRemainingCount(0)
                    stopCountdown()
                    switchNextPacket()
                } else {
                    showErrorMessage(starPacketResult)
                }
            }
            ISSUE_GAME_FIGHT_START -> {
                // Hides the overlay for the whole fight; mIsVisible is left untouched so the end
                // event can restore it.
                mGameIsFighting = true
                visibility = View.GONE
            }
            ISSUE_GAME_FIGHT_END -> {
                mGameIsFighting = false
                // The view comes back only if a packet is still bound; bindPacketInfo also checks
                // mGameIsFighting, so a packet bound during a fight stays hidden until it ends.
                if (mIsVisible) {
                    visibility = View.VISIBLE
                }
            }
            ISSUE_DRAW_RED_PACKET_NOFITY -> {
                if (value is DrawRedPacketGiftInfo) {
                    setRemainingCount(value.data.count)
                }
            }
            ISSUE_DRAW_RED_PACKET_STAR_NOFITY -> {
                if (value is RedPacketStarGiftRemainInfo) {
                    onStarRemainUpdate(value)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Prefers serverMsg; message is shown only when serverMsg is empty, and nothing is shown when
     * both are empty.
     */
    private fun showErrorMessage(result: BaseResult) {
        val serverMsg = result.serverMsg
        if (!TextUtils.isEmpty(serverMsg)) {
            PromptUtils.showToast(serverMsg)
            return
        }
        if (!TextUtils.isEmpty(result.message)) {
            PromptUtils.showToast(result.message)
        }
    }

    /**
     * Maps the reward type to display text; e.g. type EXP with realValue 50 gives "50 经验值", while
     * a null, empty or unlisted type returns an empty string.
     */
    private fun describeStarPacket(result: StarPacketResult): String {
        var str = ""
        val typeName = result.type
        if (!TextUtils.isEmpty(typeName) && typeName != null) {
            when(typeName) {
                "EXP" ->
                    str = result.realValue.toString() + " 经验值"
                "VIP" ->
                    str = "VIP会员 " + result.realValue + " 天"
                "CASH" ->
                    str = result.realValue.toString() + " 元"
                "GIFT" -> {
                    // GIFT looks up the gift name by realId and falls back to a generic label when
                    // no info is found.
                    val giftBaseInfo = GiftUtils.getGiftBaseInfo(result.realId.toLong())
                    if (giftBaseInfo != null) {
                        str = giftBaseInfo.name + result.realValue + " 个"
                    } else {
                        str = "礼物 " + result.realValue + " 个"
                    }
                }
                "SPALL" ->
                    str = result.realValue.toString() + " 碎片"
            }
        }
        return str
    }

    private fun showCoinAnimation() {
        // Runs three 400 ms animations together: the bonus text slides in from an autoSizeInt(30)
        // offset while fading from 0.4 to full alpha, and the two coins slide in from opposite
        // autoSizeInt(60) offsets.
        val moveUp = AnimationUtils.createAnimationSet(
            true,
            AnimationUtils.createTranslateAnimation(0f, 0f, DisplayUtils.autoSizeInt(30).toFloat(), 0f, (0.4f * 1000).toLong(), false),
            AnimationUtils.createAlphaAnimation(0.4f, 1f, (0.4f * 1000).toLong())
        )
        val mBonusCoin = findViewById<RoundTextView>(R.id.id_red_packet_bunos)
        mBonusCoin.visibility = View.VISIBLE
        // Each animated view is made VISIBLE before its animation starts and set GONE in
        // onAnimationEnd, so the bonus and coins show only during the animation.
        moveUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                val mBonusCoin = findViewById<RoundTextView>(R.id.id_red_packet_bunos)
                mBonusCoin.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        val left_in = AnimationUtils.createTranslateAnimation(
            DisplayUtils.autoSizeInt(60).toFloat(), 0f, DisplayUtils.autoSizeInt(30).toFloat(), 0f,
            (0.4f * 1000).toLong(), false
        )
        val leftCoin = findViewById<ImageView>(R.id.left_coin)
        leftCoin.visibility = View.VISIBLE
        left_in.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                val leftCoin = findViewById<ImageView>(R.id.left_coin)
                leftCoin.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        val right_in = AnimationUtils.createTranslateAnimation(
            (-DisplayUtils.autoSizeInt(60)).toFloat(), 0f, DisplayUtils.autoSizeInt(20).toFloat(), 0f,
            (0.4f * 1000).toLong(), false
        )
        val rightCoin = findViewById<ImageView>(R.id.right_coin)
        rightCoin.visibility = View.VISIBLE
        right_in.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                val rightCoin = findViewById<ImageView>(R.id.right_coin)
                rightCoin.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        findViewById<RoundTextView>(R.id.id_red_packet_bunos).startAnimation(moveUp)
        findViewById<ImageView>(R.id.left_coin).startAnimation(left_in)
        findViewById<ImageView>(R.id.right_coin).startAnimation(right_in)
    }

    override fun onClick(view: View?) {
        // The click view must be non-null; the !! throws otherwise.
        when (view!!.id) {
            R.id.qiang_img -> {
                // The grab button does nothing when no packet type has been bound yet, since
                // mPacketType is then 0.
                if (isGxfcPacket()) {
                    grabGxfcPacket()
                } else if (isStarPacket()) {
                    requestStarGrab()
                }
            }
            R.id.mCloseBtn -> {
                // Closing stops the timers before switching; switchNextPacket also hides the view
                // through resetState(false).
                stopCountdown()
                switchNextPacket()
            }
        }
    }

    /**
     * Star grabs skip the login and follow checks that grabGxfcPacket applies.
     */
    private fun requestStarGrab() {
        sendGrabRequest(null)
    }

    private fun grabGxfcPacket() {
        // Logged-out users get the login selector; in a star or mobile room the user must follow
        // the star, or be the star, before the grab is sent.
        if (UserUtils.isLoggedIn()) {
            if (LiveCommonData.isStar() || LiveCommonData.isMobileRoom()) {
                if (FollowedStarUtils.isFollowedOrSelf(LiveCommonData.getStarId())) {
                    sendGrabRequest(null)
                } else {
                    RemoveFavoriteRoomDialog.hintFavoriteRoom(context)
                }
            } else {
                sendGrabRequest(null)
            }
        } else {
            LoginUtils.showLoginSelector(context, DialogString.getGrabRedPacketPrompt())
        }
    }

    fun showPacket(result: BaseResult) {
        // While a packet is bound, a new one waits in the queue; otherwise it is bound and shown
        // at once.
        if (mIsVisible) {
            enqueuePacket(result)
        } else {
            bindPacketInfo(result)
        }
        // Starts verification on every showPacket call; a successful check sends a grab with its
        // params, which only the GXFC request uses.
        GeeVerifyUtils.getInstance().startVerify(context,
            object : GeeVerifyUtils.JVerifyListener{
                override fun geeVerifyState(state: Boolean) {
                    //空实现
                }

                override fun geeVerifySuccess(params: Map<String, Any>) {
                    // Params that CheckUtils.isNull reports as null send no grab.
                    if (CheckUtils.isNull(params)) {
                        return
                    }
                    sendGrabRequest(params)
                }

                override fun geeVerifyFail() {
                    //空实现
                }

                override fun userOldVerify() {
                    //空实现
                }
            }
        )
    }

    /**
     * Hides the view, stops both runnables, releases verification and marks no packet as bound;
     * isClearAll also empties the queue, which the failure and lifecycle paths use and
     * switchNextPacket does not.
     */
    fun resetState(isClearAll: Boolean) {
        mUpdateGiftCount = 0
        visibility = View.GONE
        stopCountdown()
        GeeVerifyUtils.getInstance().release()
        mIsVisible = false
        if (isClearAll) {
            mPacketList.clear()
        }
    }

    private fun startCountdown() {
        // Shows the starting time and count at once; the first tick comes one PERIOD_TIME later.
        mTmpCal.timeInMillis = mExpireTime * 1000
        val leftTimeStr = mSimpleDateFormat.format(mTmpCal.time)
        findViewById<TextView>(R.id.id_time_info).text = leftTimeStr
        setRemainingCount(mCount)
        // Callers must stop the countdown first, because a second pending post would tick the
        // clock twice per second.
        mHandler.postDelayed(countdownRunnable, PERIOD_TIME.toLong())
    }

    private fun stopCountdown() {
        mHandler.removeCallbacks(countdownRunnable)
        mHandler.removeCallbacks(switchRunnable)
    }

    private fun bindPacketInfo(result: BaseResult) {
        // The GXFC path copies expiry, count and timestamp from the result but does not put the
        // result into the queue.
        if (result is RedPacketGiftInfoResult) {
            mPacketType = REDPACKET_TYPE_GXFC
            mExpireTime = result.expireTime
            mCount = result.count
            mTimeStamp = result.timeStamp

            val tvName = findViewById<TextView>(R.id.user_name)
            tvName.text = result.data.fromUser.nickName
            tvName.visibility = View.VISIBLE

            findViewById<ImageView>(R.id.mCloseBtn).visibility = View.GONE

            val headIcon = findViewById<RoundImageView>(R.id.id_head_icon)
            headIcon.visibility = View.VISIBLE
            val userPic = result.data.fromUser.userPic
            ImageUtils.loadImage(headIcon, userPic, R.drawable.default_user_bg)
        } else if (result is RedPacketStarLiveListResult) {
            mPacketType = REDPACKET_TYPE_STAR
            // Only the first star item is shown, so items must be non-empty; requestStarLiveList
            // checks this before calling showPacket.
            val list = result.items
            val packet = list[0] as RedPacketStarLiveListResult.Items

            mExpireTime = packet.expireTime
            mCount = Integer.valueOf(packet.count).toLong()
            // A star item that has expired or has no packets left is skipped without being shown.
            if (mExpireTime <= 0 || mCount <= 0) {
                switchNextPacket()
                return
            }
            // Star grabs are sent by mPacketId, so the timestamp is cleared.
            mTimeStamp = 0
            val tvName = findViewById<TextView>(R.id.user_name)
            tvName.text = packet.nickName
            tvName.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.mCloseBtn).visibility = View.GONE
            val headIcon = findViewById<RoundImageView>(R.id.id_head_icon)
            headIcon.visibility = View.VISIBLE
            ImageUtils.loadImage(headIcon, packet.userPic, R.drawable.default_user_bg)
            mPacketId = packet.packetId
            // The bound star list is also put into the queue, replacing any older star list, so
            // switchNextPacket can see how many items it holds.
            enqueuePacket(result)
        }
        // Result types other than the two handled above leave the fields at their previous values,
        // yet the steps below still run.
        updateGrabButton()
        setRemainingCount(mCount)

        // mIsVisible is set to true only after stopCountdown and startCountdown; visibility
        // follows the fight flag instead.
        visibility = if (mGameIsFighting) {
            View.GONE
        } else {
            View.VISIBLE
        }
        stopCountdown()
        startCountdown()
        mIsVisible = true
    }

    /**
     * 设置红包剩余个数
     */
    fun setRemainingCount(count: Long) {
        updateCountText(count)
    }

    /**
     * set remain packet count by pushed
     */
    fun onStarRemainUpdate(info: RedPacketStarGiftRemainInfo?) {
        // Pushed counts apply only when the push's packetId matches the bound star packet;
        // mPacketId is not cleared by resetState and lasts until the next star bind.
        if (info != null && !TextUtils.isEmpty(mPacketId)) {
            if (mPacketId == info.data.packetId) {//更新该红包剩余数量
                updateCountText(info.data.remaining)
                // updateCountText has just written mCount, so a pushed remaining count of 0 moves
                // straight to the next packet.
                if (mCount == 0L) {//当前抢完了,看下一个
                    stopCountdown()
                    switchNextPacket()
                }
            }
        }
    }

    private fun updateCountText(count: Long) {
        // Sets mCount as well as the text, so every count display also updates the state that the
        // countdown tests.
        mCount = count
        val numStr = count.toString()
        val countInfo = "还剩 $numStr 个红包"

        val spanText = SpannableStringBuilder(countInfo)
        val color = context.resources.getColor(R.color.color_ffffe128)
        // The span starts after the three-character prefix and ends after the digits; for count 12
        // the text is "还剩 12 个红包" and the span 3 to 5 colors just "12".
        spanText.setSpan(
            ForegroundColorSpan(color), 3, "还剩 $numStr".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<DinNumTextView>(R.id.id_red_packet_count_info).text = spanText
    }

    /**
     * update button state
     */
    fun updateGrabButton() {
        // Any type other than GXFC, including the unbound type 0, gets the star button image.
        val mGrapBtn = findViewById<ImageView>(R.id.id_grap_red_packet_btn)
        mGrapBtn.setImageResource(
            if (isGxfcPacket()) {
                R.drawable.red_packet_bg
            } else {
                R.drawable.red_packet_live_star_bg
            }
        )
    }

    /**
     * at beginning, all redPacket request respnse will add in mPacketList, the first will show first,
     * then switching to next,remove the first
     */
    private fun switchNextPacket() {
        LogUtils.debug(TAG, "准备下一个 switching...")
        // Always hides the view and stops the timers first; the queue is then used only to decide
        // what to load next.
        resetState(false)
        if (mPacketList.isNotEmpty()) {
            // The star branch depends on mPacketType still holding the last bound type, which
            // resetState leaves in place.
            if (isStarPacket()) {
                //当前是星球红包
                if (mPacketList[0] is RedPacketStarLiveListResult) {
                    // A head star list with more than one item means more star packets remain, so
                    // the list is loaded again and the queue is left as it is.
                    val size = (mPacketList[0] as RedPacketStarLiveListResult).items.size
                    if (size > 1) {
                        RequestUtils.loadRedPacketStarLiveList(LiveCommonData.getCurrentUserId())
                        LogUtils.debug(TAG, "switching...cur is 星球红包,星球红包 还没结束")
                        return
                    }
                }
                // A GXFC head is taken off before the gift info is loaded again; e.g. the queue
                // [Gxfc, Star] becomes [Star].
                if (mPacketList[0] is RedPacketGiftInfoResult) {
                    mPacketList.removeAt(0)
                    RequestUtils.loadRedPacketGiftInfo(LiveCommonData.getCurrentUserId())
                    LogUtils.debug(TAG, "switching...cur is 星球红包,星球红包 已结束，下一个是 恭喜发财")
                } else {
                    // With a finished star list at the head, a GXFC result in second place causes
                    // the queue to be cleared and the gift info loaded; e.g. [Star(1 item), Gxfc]
                    // becomes an empty queue.
                    if (mPacketList.size > 1 && mPacketList[1] is RedPacketGiftInfoResult) {
                        mPacketList.clear()
                        RequestUtils.loadRedPacketGiftInfo(LiveCommonData.getCurrentUserId())
                        LogUtils.debug(TAG, "switching...cur is 星球红包,星球红包 已结束，但还有恭喜发财")
                    } else {
                        mPacketList.clear()
                    }
                }
            } else {
                //当前是恭喜发财并且后面还有星球红包
                if (mPacketList[0] is RedPacketStarLiveListResult) {
                    // When the current packet is not a star packet and the head is a star list,
                    // the list is loaded again and the queue is not changed.
                    RequestUtils.loadRedPacketStarLiveList(LiveCommonData.getCurrentUserId())
                } else if (mPacketList[0] is RedPacketGiftInfoResult) {//检查当前是恭喜发财
                    mPacketList.removeAt(0)
                    RequestUtils.loadRedPacketGiftInfo(LiveCommonData.getCurrentUserId())
                } else {
                    mPacketList.clear()
                }
            }//end else recall next
        }//end if
    }

    private fun enqueuePacket(result: BaseResult) {
        //这里逻辑应该是, 一个红包不能被另外一个的类型(比如 star与Gxfc星球或恭喜发财)重复覆盖，但是同类型的可以补充
        if (result is RedPacketGiftInfoResult || result is YearRedpacketResult) {
            // GXFC and year results are appended in arrival order, one entry per result.
            mPacketList.add(result)
            LogUtils.debug(TAG, "new 恭喜发财 packet is coming..now mPacketList.size=" + mPacketList.size)
        } else if (result is RedPacketStarLiveListResult) {
            // Holds the index of the first queued star list, or -1 if none exists; e.g. [Gxfc,
            // Star(old)] plus Star(new) becomes [Gxfc, Star(new)] at the same index.
            var hasStarPacketType = -1
            for (i in mPacketList.indices) {
                if (mPacketList[i] is RedPacketStarLiveListResult) {
                    hasStarPacketType = i
                    break
                }
            }
            if (hasStarPacketType >= 0) {
                mPacketList.removeAt(hasStarPacketType)
                mPacketList.add(hasStarPacketType, result)
            } else {
                mPacketList.add(result)
            }
            LogUtils.debug(TAG, "new 星球红包 packet is coming..now findIndex is:"
                    + hasStarPacketType + ",mPacketList.size=" + mPacketList.size
                    + ",星球红包的size=" + result.items.size)
        }
        logPacketList()
    }

    private fun logPacketList() {
        // Every entry that is not a RedPacketGiftInfoResult, including year results, is logged
        // with the star label.
        for (i in mPacketList.indices) {
            LogUtils.debug(TAG, " now mPacketList[$i]=${if (mPacketList[i] is RedPacketGiftInfoResult) 
                "恭喜发财" else "星球红包"}")
        }
    }

    private fun sendGrabRequest(gv2Params: Map<String, Any>?) {
        // A 200 ms pulse from 0.8 to full size around the center of the grab image; fillAfter is
        // false, so the view returns to its normal size.
        val animation = ScaleAnimation(
            0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 200
        animation.fillAfter = false
        findViewById<ImageView>(R.id.qiang_img).startAnimation(animation)
        // GXFC grabs send the bound timestamp and any verification params, star grabs send
        // mPacketId only, and an unbound type runs just the animation.
        if (isGxfcPacket()) {
            RequestUtils.grabRedPacket(LiveCommonData.getCurrentUserId(), mTimeStamp, gv2Params)
        } else if (isStarPacket()) {
            RequestUtils.grabStarRedPacket(LiveCommonData.getCurrentUserId(), mPacketId)
        }
    }

    /**
     * 星球红包列表请求
     */
    fun requestStarLiveList() {
        // Uses the v3 API host and the TAG request tag, so roomDataLoad can cancel the request
        // when the room reloads.
        RetrofitManager
            .getApiService(APIConfig.getCryoliteApiV3Url(), ApiHostService::class.java)
            .getRedPacketStar(LiveCommonData.getCurrentUserId())
            .setTag(TAG)
            .enqueue(object : NetCallBack<RedPacketStarLiveListResult>(){

                override fun onRequestSuccess(result: RedPacketStarLiveListResult?) {
                    handleSuccess(result)
                }

                override fun onRequestFailure(result: RedPacketStarLiveListResult?) {
                    handleFailure(result)
                }

                private fun handleSuccess(result: RedPacketStarLiveListResult?) {
                    result?.let {
                        val items = it.items
                        // The list is shown only when it has items and the user is logged in;
                        // bindPacketInfo reads the first item without checking for an empty list.
                        if (items.isNotEmpty() && UserUtils.isLoggedIn()) {
                            showPacket(it)
                        }
                    }
                }

                private fun handleFailure(result: RedPacketStarLiveListResult?) {

                }
            })
    }

    /**
     * 恭喜发财基本信息请求
     */
    fun requestGiftInfo(callBack: RequestCallback<RedPacketGiftInfoResult>) {
        // Sends the current user id and the "f" entry of the general parameter map, which is null
        // when that entry is absent; the supplied callback decides whether the result is shown or
        // only updates the count.
        RetrofitManager.getApiService(APIConfig.getApiBaseUrl(), ApiHostService::class.java)
            .getRedPacketGiftInfo(LiveCommonData.getCurrentUserId(), EnvironmentUtils.GeneralParameters.getParameterMap()["f"])
            .setTag(TAG)
            .enqueue(callBack)
    }

    override fun prepare() {
        // Registration must happen before the room sends these notifications; onDataChanged
        // handles only some of the registered keys.
        DataChangeNotification.getInstance().registerObserver(ISSUE_GRAB_RED_PACKET, this)
        DataChangeNotification.getInstance().registerObserver(ISSUE_GRAB_RED_PACKET_STAR, this)
        DataChangeNotification.getInstance().registerObserver(ISSUE_GRAB_RED_PACKET_5YEAR, this)
        DataChangeNotification.getInstance().registerObserver(ISSUE_GAME_FIGHT_START, this)
        DataChangeNotification.getInstance().registerObserver(ISSUE_GAME_FIGHT_END, this)
        DataChangeNotification.getInstance().registerObserver(ISSUE_ROOM_ONDESTORY, this)
        DataChangeNotification.getInstance().registerObserver(ISSUE_NOTIFY_SCROLL_CHANGE_ROOM, this)
        DataChangeNotification.getInstance().registerObserver(ISSUE_RED_PACKET_ROOM_NOTIFY, this)

        DataChangeNotification.getInstance().registerObserver(ISSUE_DRAW_RED_PACKET_NOFITY, this)
        DataChangeNotification.getInstance().registerObserver(ISSUE_DRAW_RED_PACKET_STAR_NOFITY, this)
    }

    /**
     * Cancels this view's pending requests before clearing all state, so replies meant for the
     * previous room are dropped before both lists are loaded again.
     */
    override fun roomDataLoad(isRefresh: Boolean) {
        RetrofitManager.cancelWithTag(TAG)
        resetState(true)
        requestGiftInfo(mRefreshGXFCCallBack)
        requestStarLiveList()
    }

    /**
     * Clears the view and queue, passes TAG to RetrofitManager.unregister and removes this
     * observer from every key, so prepare must run again before notifications arrive.
     */
    override fun show2() {
        resetState(true)
        RetrofitManager.unregister(TAG)
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun release2() {

    }
}
