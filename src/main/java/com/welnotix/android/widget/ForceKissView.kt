/*
 * Shows a timed force-kiss banner in a room. It listens for FORCE_KISS_ING_MESSAGE updates, and a
 * payload with time left starts a looping SVGA animation and a one-second countdown on the main
 * looper. Each tick takes one second off expires_sec on the shared bean, and the view hides when
 * the count reaches zero. Showing and hiding go through setViewVisible, which adds this view to
 * VisibleViewQueue or removes it, rather than setting its visibility directly. The room controller
 * calls prepare to subscribe; roomDataLoad and show2 hide the banner, and show2 also unsubscribes.
 */
package com.welnotix.android.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.data.Message.ForceKissBean
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.sdk.lib.util.DateUtils
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.popwindow.ForceKissHint
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.elvedor.android.R

class ForceKissView @JvmOverloads constructor(private val context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), com.welnotix.android.activity.mobile.room.controller.ControllerProxy, com.welnotix.android.framework.control.observer.OnDataChangeObserver {
    init {
        // Registers this view as a controller for the current room mode as soon as it is
        // constructed.
        com.welnotix.android.activity.mobile.room.controller.RoomRouter.register(com.welnotix.android.framework.modules.live.LiveCommonData.getRoomMode(), this)
        LayoutInflater.from(context).inflate(R.layout.force_kis_view, this)
        this.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
               // The hint popup is created on the first click and reused after that; it is
               // anchored to this view and given the bean from the latest showForceKiss.
               if (forceKissHint == null) {
                   forceKissHint = ForceKissHint(context)
               }
                forceKissHint?.showAt(this@ForceKissView,forceKissBean)
            }
        })
    }
    private var forceKissHint: ForceKissHint?=null

    private var  handler: Handler?=null

    private var running=false

    /**
     * Only showForceKiss sets this; the countdown runnable and the click hint both read it.
     */
    private lateinit var forceKissBean: ForceKissBean

    /**
     * Each tick shows the remaining seconds, schedules the next tick, then counts down. For
     * example, expires_sec 3 displays 3, 2, 1 and 0 one second apart, and the tick that shows 0
     * calls hideForceKiss, which removes the tick it just posted.
     */
    private val  countdownRunnable = object : Runnable {
        override fun run() {
            val textView = this@ForceKissView.findViewById<RoundTextView>(R.id.countdown_time)
            textView.setText(DateUtils.formatSeconds(forceKissBean.expires_sec))
            handler?.postDelayed(this, 1000)
            // The decrement writes into the bean itself, so the object passed in through
            // onDataChanged also loses a second on every tick.
            if (forceKissBean.expires_sec >0) {
                forceKissBean.expires_sec--
            } else {
                hideForceKiss()
            }
        }
    }

    private val parseCallback: SVGAParser.ParseCompletion = object : SVGAParser.ParseCompletion {
        // Runs after startCountdown decodes the asset; it puts the parsed animation into kiss_img
        // and starts it with setLoops(0).
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val drawable = SVGADrawable(videoItem)
            this@ForceKissView.findViewById<SVGAImageView>(R.id.kiss_img).setImageDrawable(drawable as Drawable)
            this@ForceKissView.findViewById<SVGAImageView>(R.id.kiss_img).setLoops(0)
            this@ForceKissView.findViewById<SVGAImageView>(R.id.kiss_img).startAnimation()
        }

        // Decode failures are ignored, so the countdown still runs without the animation.
        override fun onError() {

        }
    }




    override fun onFinishInflate() {
        super.onFinishInflate()
        // Takes the view out of the visible queue after inflation, so it is not queued until
        // showForceKiss runs.
        setViewVisible(View.GONE)
    }

    fun showForceKiss(forceKissBean: ForceKissBean) {
        // If a countdown is already running, startCountdown does nothing, and the existing
        // runnable reads the new bean's expires_sec on its next tick.
        this.forceKissBean = forceKissBean
        startCountdown()
        setViewVisible(View.VISIBLE)
    }

    fun hideForceKiss() {
        stopCountdown()
        setViewVisible(View.GONE)
    }

    private fun startCountdown() {
        // The running flag means repeated shows start only one animation decode and one tick
        // chain.
        if (!running) {
            SVGAParser.shareParser()?.decodeFromAssets("svga/force_kiss.svga",parseCallback)
            if (handler==null) {
                // A new handler is made after every stop, because stopCountdown sets this to null.
                handler = Handler(Looper.getMainLooper())
            }
            // A zero delay makes the first tick show the time at once.
            handler?.postDelayed(countdownRunnable, 0)
            running = true
        }
    }

    private fun stopCountdown() {
        running = false
        this@ForceKissView.findViewById<SVGAImageView>(R.id.kiss_img).stopAnimation()
        // Clearing every message also cancels the pending tick; when nothing is running, the
        // nullable handler makes this a no-op.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    // 104 is this view's key in the visible view queue
    fun setViewVisible(visibility: Int) {
        if (visibility == View.VISIBLE) {
            com.welnotix.android.helper.VisibleViewQueue.getInstance().addView(104, this)
        } else {
            com.welnotix.android.helper.VisibleViewQueue.getInstance().removeView(104, this)
        }
    }

    override fun onDataChanged(key: com.welnotix.android.framework.control.observer.IssueKey?, value: Any?) {
        if(key!=null){
            when(key){
                com.welnotix.android.framework.control.observer.IssueKey.FORCE_KISS_ING_MESSAGE->{
                    // Null and other value types are ignored; a bare ForceKissBean is wrapped in a
                    // new message so that both shapes go through the same check.
                    if(value!=null){
                        var forceKissMessage: Message.ForceKissMessage?=null
                        if(value is Message.ForceKissMessage){
                            forceKissMessage=value
                        }else if(value is ForceKissBean){
                            forceKissMessage=Message.ForceKissMessage()
                            val dataDBean=Message.ForceKissMessage.DataDBean()
                            dataDBean.force_kiss=value
                            forceKissMessage.data_d=dataDBean
                        }
                        if(forceKissMessage!=null){
                            val forceKissBean = forceKissMessage.data_d.force_kiss
                            // A missing bean, or an expires_sec of 0 or less, hides the view; a
                            // positive value first gets the receive time stamped into currentTime.
                            if(forceKissBean!=null&&forceKissBean.expires_sec>0){
                                forceKissBean.currentTime=System.currentTimeMillis()
                                showForceKiss(forceKissBean)
                            }else{
                                hideForceKiss()
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun prepare() {
        DataChangeNotification.getInstance().registerObserver(com.welnotix.android.framework.control.observer.IssueKey.FORCE_KISS_ING_MESSAGE,this)
    }

    override fun roomDataLoad(isRefresh: Boolean) {
       // Any room data load, refresh or not, ends the current countdown.
       hideForceKiss()
    }

    override fun show2() {
        // Stops listening before hiding, so no later message can show the view until prepare
        // registers it again.
        DataChangeNotification.getInstance().unregisterObserver(this)
        hideForceKiss()
    }

    override fun release2() {

    }
}
