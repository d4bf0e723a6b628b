/*
 * Implements a FrameLayout overlay for a live room. It inflates its layout, hooks the feed message
 * view into the IM and data-change notification channels, and posts two fixed notices to the
 * public message channel two seconds after construction. It switches between a countdown
 * chronometer and a "more duration" label, and swaps the bottom control bar with the input panel
 * through an event-bus observer and the InputPanelListener callback. A client-parameters request
 * decides whether the gift-bag animation shows. Registrations made in init are undone in
 * onDetachedFromWindow; init runs only once, so a view that is detached and attached again does
 * not get them back.
 */
package com.elvedor.android.widget

import android.content.Context
import android.os.Handler
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.From
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.data.PPLiveUser
import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.bean.H5Type
import com.elvedor.android.listener.InputPanelListener
import com.elvedor.android.view.PPAnchorBottomControlView
import com.elvedor.android.view.PPInputMessageView
import kotlinx.android.synthetic.main.pp_view_live_control.view.*

class PPLiveControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), InputPanelListener {

    // A single kept instance, so the exact same object registered on the event bus can be removed
    // from it on detach.
    val inputLayoutObserver = InputLayoutClass()
    // The no-argument Handler binds to the looper of the thread that builds the view. It only
    // carries the delayed input focus and is emptied on detach.
    var mHandler = Handler()

    init {
        LayoutInflater.from(context).inflate(R.layout.pp_view_live_control, this, true)
        // Subscribing and adding the IM listener happen only when the feed view invokes this
        // callback, not directly in init.
        roomFeedMessageView?.setPPZhiboInit {
            subscribeMessages()
            ImHelper.addImListener(roomFeedMessageView)
        }
        roomFeedMessageView?.prepare()
        // Both notices reuse one ReceiveModel and one From instance. Only content is replaced
        // between the two notify calls.
        roomFeedMessageView?.postDelayed({
            val receiveModel = Message.ReceiveModel()
            // 禁令
            val from = From()
            from.id = 0
            from.nickName = "提示"
            receiveModel.from = from
            receiveModel.content = "严禁出现违反国家法律规定行为，一经发现立即封号"
            DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_RECEIVE_PUBLIC_MESSAGE, receiveModel)
            // 防诈骗提示
            receiveModel.from = from
            receiveModel.content = "请文明聊天，严禁低俗涉黄。一切以提供低俗诱惑内容、线下见面为由索要礼物或微信转账发红包，均为诈骗！请立即举报"
            DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_RECEIVE_PUBLIC_MESSAGE, receiveModel)
        }, 2000)
        mInputMessageView?.inputPanelListener = this
        // observeForever has no lifecycle owner, so the observer stays registered until the
        // matching removeObserver in onDetachedFromWindow.
        LiveEventBus.get<Any>(PPConstant.eventShowInputLayout).observeForever(inputLayoutObserver)
        mCanVideoDuration.setOnChronometerTickListener(object : CustomChronometer.OnChronometerTickListener {
            override fun onChronometerTick(chronometer: CustomChronometer?) {}

            // When the countdown ends the chronometer hides itself. The "more duration" label is
            // left as it was.
            override fun onFinish() {
                mCanVideoDuration.visibility = View.GONE
            }
        })
        mLottieGiftBag.setOnClickListener {
            CommonWebActivity.startCommonWebActivity(context, PPConstant.payFirstUrl, H5Type.PP_FIRST_PAY)
        }
    }

    private fun subscribeMessages() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_RECEIVE_PUBLIC_MESSAGE, roomFeedMessageView)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GIFT_MESSAGE, roomFeedMessageView)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        roomFeedMessageView?.show2()
        roomFeedMessageView?.release2()
        ImHelper.removeImListener(roomFeedMessageView)
        LiveEventBus.get<Any>(PPConstant.eventShowInputLayout).removeObserver(inputLayoutObserver)
        // Passing null drops every pending post on mHandler, including the input-box focus. The
        // two-second notice post is queued on roomFeedMessageView, not here.
        mHandler.removeCallbacksAndMessages(null)
        mCanVideoDuration?.stop()
        mInputMessageView?.inputPanelListener = null
    }

    // Each call adds one more child to mFMBottomControl and never removes the earlier ones, so
    // calling it twice stacks two bars.
    fun addBottomControl(isHost: Boolean, userInfo: PPLiveUser?) {
        if (isHost) {
            val ppAnchorBottomControlView = PPAnchorBottomControlView(context)
            ppAnchorBottomControlView.setUserInfo(userInfo)
            mFMBottomControl?.addView(ppAnchorBottomControlView)
        } else {
            val ppUserBottomControlView = PPUserBottomControlView(context)
            ppUserBottomControlView.setUserInfo(userInfo)
            mFMBottomControl?.addView(ppUserBottomControlView)
        }
    }

    fun showMoreVideoDuration() {
        mCanVideoDuration.stop()
        mCanVideoDuration.visibility = View.GONE
        mTVMoreVideoDuration.visibility = View.VISIBLE
    }

    fun startCountdown(durationSecond: Long) {
        mTVMoreVideoDuration.visibility = View.GONE
        mCanVideoDuration.visibility = View.VISIBLE
        mCanVideoDuration.setCountDown(true)
        // The base is the moment the countdown ends. For example, 90 seconds puts the base 90,000
        // ms past the current elapsed realtime.
        mCanVideoDuration.base = SystemClock.elapsedRealtime() + durationSecond * 1000
        mCanVideoDuration.start()
    }

    val seconds: Long
        get() = mCanVideoDuration.times % 60

    fun hideVideoDuration() {
        mCanVideoDuration.stop()
        mCanVideoDuration.visibility = View.GONE
        mTVMoreVideoDuration.visibility = View.GONE
    }

    // Invoked by the input view through inputPanelListener. It reverses InputLayoutClass.onChanged
    // by hiding the input and showing the bottom bar again.
    override fun notifyInputPanel() {
        mInputMessageView?.visibility = View.GONE
        mFMBottomControl?.visibility = View.VISIBLE
    }

    inner class InputLayoutClass : Observer<Any?> {
        /**
         * The payload is ignored. Any value posted to eventShowInputLayout hides the bottom bar
         * and opens the input panel.
         */
        override fun onChanged(t: Any?) {
            mFMBottomControl?.visibility = View.GONE
            mInputMessageView?.visibility = View.VISIBLE
            // 延迟 200ms 后再聚焦输入框
            mHandler.postDelayed({
                // Posted on mHandler, so a detach within the 200 ms cancels the focus call.
                mInputMessageView?.focusInputBox()
            }, 200)
        }
    }

    fun getClientParams(){
        val apiUrl = APIConfig.getPPAPIHost()
        val userId = UserUtils.getUserId()
        val api = RetrofitManager.getApiService(apiUrl, PPAPIService::class.java)
        // Sends the access token and the user id as a string. Success or failure only affects
        // gift-bag visibility.
        api.getClientParams(UserUtils.getAccessToken(), userId.toString())
            .setTag("PPLiveFragment")
            .setClass(PickParamsResult::class.java)
            .enqueue(object : RequestCallback<PickParamsResult> {
                override fun onRequestFailure(result: PickParamsResult?) {
                    mLottieGiftBag?.visibility = View.GONE
                }

                override fun onRequestSuccess(result: PickParamsResult?) {
                    applyGiftBagVisibility(result)
                }
            })
    }

    private fun applyGiftBagVisibility(result: PickParamsResult?) {
        val payNum = result?.data?.pay_num
        // The bag shows only when pay_num is exactly 0. A null result, null data, null pay_num or
        // any other number hides it.
        if (payNum == 0) {
            mLottieGiftBag?.visibility = View.VISIBLE
            mLottieGiftBag?.imageAssetsFolder = "pp_gift_bag"
            mLottieGiftBag?.setAnimation("pp_gift_bag/pp_tab_gift_bag.json")
            // Playback is posted to a later turn of the message loop instead of starting right
            // after setAnimation.
            mLottieGiftBag?.post {
                mLottieGiftBag?.playAnimation()
            }
        } else {
            mLottieGiftBag?.visibility = View.GONE
        }
    }
}
