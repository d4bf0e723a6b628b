/*
 * Implements the IToolsAidlInterface binder so that callers can drive this app. Most calls forward
 * straight to HeartTools, GiftDownLoadManager, ToolsServiceSelect or the observer bus. open()
 * instead plays an SVGA animation from a URL in a full-screen overlay window. The overlay view is
 * built once, added on the main looper and kept in svgaView, and later open() calls reuse it and
 * only post playSvga(). playSvga() sets a 3-second hide timer and parses the URL. A successful
 * parse cancels that timer and plays the animation once.
 */
package com.welnotix.android.aidl

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.welnotix.android.IToolsAidlInterface
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.GiftDownLoadManager
import com.welnotix.android.utils.HeartTools
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

/**
 * context must be non-null when open() first builds the overlay, because it is force-unwrapped
 * there.
 */
class ToolsServiceBinder(private var context: Context?) : IToolsAidlInterface.Stub() {
    /**
     * Null means no overlay exists yet or addView failed, so the next open() builds a new one.
     */
    var svgaView: SVGAImageView? = null
    private val timeoutMillis: Long = 15000
    private val hideDelayMillis: Long = 5000
    /**
     * View and window changes are posted here because binder calls can arrive on binder threads
     * rather than the main thread.
     */
    var handler = Handler(Looper.getMainLooper())
    /**
     * Only hides the view and does not stop the animation. playSvga() schedules it and a completed
     * parse cancels it.
     */
    private val hideRunnable = Runnable { svgaView?.visibility = View.GONE }

    override fun start() {
        // Terminates the whole process with exit status 0.
        System.exit(0)
    }

    override fun resume() {
        HeartTools.release()
    }

    override fun setDelay(delay: Long) {
        HeartTools.startShenhaoHeartbeat(delay)
    }

    override fun release() {
        HeartTools.stopHeartThread()
    }

    override fun reset() {
        try {
            GiftDownLoadManager.startPreDownload()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setVolume(volume: Int) {
        // Only stores the value, so any effect depends on code that reads
        // ToolsServiceSelect.value.
        ToolsServiceSelect.value = volume
    }

    override fun pause() {
        HeartTools.stopHeartThread()
    }

    override fun stop() {
        HeartTools.startHeartTask()
    }

    override fun showToPkRoomDialog(timeout: Long) {
        // Observers are notified on the main thread, and the timeout is passed as the event
        // payload.
        Manager.getInstance().postToMainThread {
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_MULTI_PK_ENTER_ROOM, timeout);
        }
    }

    override fun seek(position: Long) {
        // seek() and setInterval() differ only in the multi-PK flag that is set before the room
        // heartbeat starts with the given value.
        HeartTools.setMultiPk(false)
        HeartTools.startRoomHeartbeat(position)
    }

    override fun setInterval(interval: Long) {
        HeartTools.setMultiPk(true)
        HeartTools.startRoomHeartbeat(interval)
    }

    /**
     * Synchronized so that two concurrent calls cannot both see svgaView as null and build two
     * overlays.
     */
    @Synchronized
    override fun open(url: String?) {
        if (svgaView!=null){
            handler.post {
                // url must be non-null, because it is force-unwrapped when the posted task runs.
                playSvga(url!!)
            }
            return
        }

        val windowManager = BaseApplication.application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.format = PixelFormat.TRANSPARENT
        layoutParams.gravity = Gravity.TOP or Gravity.LEFT
        // The overlay neither takes focus nor receives touches, so input passes through to what
        // lies beneath it.
        layoutParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // TYPE_APPLICATION_OVERLAY is required from API 26, and older releases use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        try {
            // The field is set before the view is attached. An open() that arrives before the post
            // runs therefore takes the reuse path.
            svgaView = SVGAImageView(context!!)
            svgaView?.setBackgroundColor(Color.TRANSPARENT)
            handler.post {
                try {
                    windowManager.addView(svgaView, layoutParams)
                } catch (e: Exception) {
                    LogUtils.error("tools_",Log.getStackTraceString(e))
                    // Clearing the field lets the next open() try to create the overlay again.
                    svgaView = null
                    return@post
                }
                playSvga(url!!)
            }
        } catch (e: Exception) {
            LogUtils.error("tools_",Log.getStackTraceString(e))
        }
    }
    fun playSvga(url: String){
        // Replaces any pending hide with a new 3-second one, so the view hides if parsing has not
        // finished by then.
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, 3000)
        try {
            // A fresh callback replaces the previous one on every play.
            svgaView?.callback = object: SVGACallback {
                override fun onPause() {
                    LogUtils.debug("AnimationType", "onPause")
                }

                override fun onFinished() {
                    // Hides the overlay after the single loop ends, and the view stays attached
                    // for reuse.
                    svgaView?.visibility = View.GONE
                    LogUtils.debug("AnimationType", "onFinished")
                }

                override fun onRepeat() {
                    LogUtils.debug("AnimationType", "onRepeat")
                }

                override fun onStep(frame: Int, percentage: Double)  {
                }
            }
            val parser = SVGAParser(BaseApplication.getApplication())
            parser.parse(URL(url), object : SVGAParser.ParseCompletion {
                override fun onError() {
                    // The pending 3-second hide is not cancelled on error, so the view still goes
                    // away.
                    svgaView?.stopAnimation()
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Cancelling the timer keeps the view visible for the whole animation, and
                    // onFinished hides it afterwards.
                    handler.removeCallbacks(hideRunnable)
                    val drawable = SVGADrawable(videoItem)
                    svgaView!!.apply {
                        visibility = View.VISIBLE
                        setImageDrawable(drawable)
                        // One loop means onFinished fires after the first pass.
                        loops = 1
                        this.startAnimation()
                    }
                }
            })
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
