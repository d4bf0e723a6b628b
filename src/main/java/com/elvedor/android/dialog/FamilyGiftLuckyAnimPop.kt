/*
 * Shows family lucky-gift wins one after another in a small transparent popup with a looping
 * Lottie animation. enqueue only stores a message, and showAtLocation opens the popup and starts
 * the cycle. In each cycle, showNextMessage binds a message, vibrates, plays the animation and
 * schedules a Handler tick (what 100) that shows the next one. When the queue runs dry the popup
 * dismisses itself, and clearAndDismiss drops both the queue and any pending tick.
 */
package com.elvedor.android.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.im.message.FamilyLuckyGiftMsgXxlMessage
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.VibratorHelper
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.R
import java.util.LinkedList

/**
 * 公会礼物幸运礼物动画
 *
 */
class FamilyGiftLuckyAnimPop(context: Context) : PopupWindow(context) {

    /**
     * addFirst in enqueue paired with pollLast in showNextMessage makes this a first-in, first-out
     * queue.
     */
    private val messageQueue = LinkedList<FamilyLuckyGiftMsgXxlMessage>()

    /**
     * Bound to the main looper, so every delayed showNextMessage call runs on the UI thread.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 100) {
                showNextMessage()

            }
        }
    }

    private val lottieView: LottieAnimationView
    private val contentText: TextView
    private val sendText: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_gift_family_lucky_anim_pop, null)
        setContentView(view)
        lottieView = contentView.findViewById(R.id.lottie_view)
        contentText = contentView.findViewById(R.id.text_content)
        sendText = contentView.findViewById(R.id.text_send)


        width = DisplayUtils.autoSizeInt(256)
        height = DisplayUtils.autoSizeInt(114)
        //设置整个popWindow的背景透明
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = false
        lottieView.setImageAssetsFolder("pp_family_lucy_anim" + "/images")
        lottieView.setAnimation("pp_family_lucy_anim" + "/" + "pp_family_lucy_anim" + ".json")
        // -1 repeats without end, so the animation keeps running across the whole display cycle.
        lottieView.repeatCount = -1
        lottieView.repeatMode = ValueAnimator.RESTART
        sendText.setOnClickListener {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_GROUP_SHOW_GIFT_CARD)
        }
    }

    /**
     * Displays nothing itself; the message is shown by a running cycle's next tick, or by the next
     * showAtLocation.
     */
    fun enqueue(message: FamilyLuckyGiftMsgXxlMessage) {

        messageQueue.addFirst(message)
    }


    fun clearAndDismiss() {
        messageQueue.clear()
        // Removing the pending tick stops the cycle, so no later showNextMessage runs after the
        // dismiss.
        handler.removeCallbacksAndMessages(null)
        dismiss()
    }


    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)

        // Starts the cycle at once; with an empty queue this dismisses the popup right after
        // showing it.
        showNextMessage()
    }


    private fun showNextMessage() {
        Log.i("FamilyGiftLuckyAnimPop", "showView ->")
        val message = messageQueue.pollLast()
        if (message == null) {

            dismiss()
        } else {
            bindContent(message)
            VibratorHelper.vibrate(1000L)
            lottieView.playAnimation()
            // Big wins stay longer: a multiple of 600 waits 5000 ms, while exactly 500 is not
            // above the limit and waits 2000 ms.
            val delayTime = if (message.luckyMulriple > 500) 5000L else 2000L
            handler.sendEmptyMessageDelayed(100, delayTime)
        }
    }

    /**
     * Builds one line from five spans: the coin count in #FFCF32 and everything else in white,
     * with the nickname passed through StringUtils.truncate with a length of 8.
     */
    private fun bindContent(message: FamilyLuckyGiftMsgXxlMessage) {
        val contentSpanB = SpannableStringBuilder()

        var textSpan = SpannableString("欧皇降临!")
        textSpan.setSpan(ForegroundColorSpan(Color.WHITE), 0, textSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentSpanB.append(textSpan)

        textSpan = SpannableString(StringUtils.truncate(message.nickname, 8))
        textSpan.setSpan(ForegroundColorSpan(Color.WHITE), 0, textSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentSpanB.append(textSpan)

        textSpan = SpannableString("送出幸运礼物，爆出${message.luckyMulriple}倍大奖，获得")
        textSpan.setSpan(ForegroundColorSpan(Color.WHITE), 0, textSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentSpanB.append(textSpan)

        textSpan = SpannableString("${message.getCoinNum}")
        textSpan.setSpan(ForegroundColorSpan(Color.parseColor("#FFCF32")), 0, textSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentSpanB.append(textSpan)

        textSpan = SpannableString("柠檬")
        textSpan.setSpan(ForegroundColorSpan(Color.WHITE), 0, textSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentSpanB.append(textSpan)

        contentText.text = contentSpanB
    }
}
