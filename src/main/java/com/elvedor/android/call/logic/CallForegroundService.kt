/*
 * Runs a foreground service during a call that shows a draggable floating audio or video call
 * window above other apps and keeps the screen awake. Callers use the companion's startService and
 * stopService, which also set a shared running flag. onCreate attaches the float view and takes a
 * wake lock. onStartCommand promotes the service to the foreground with a notification, and
 * onDestroy removes the view and releases the lock. While the user drags, the touch listener
 * changes the shared layout params and pushes them to the window manager, keeping the window on
 * screen.
 */
package com.elvedor.android.call.logic

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.call.ui.view.AudioCallFloatView
import com.elvedor.android.call.ui.view.VideoCallFloatView
import kotlin.math.abs

@NBSInstrumented
class CallForegroundService : Service() {

    companion object {
        private const val TAG = "ZEGO_FLOAT_SERVICE"
        private const val NOTIFICATION_ID = 1001
        /**
         * Process-wide flag that the companion sets right after the start or stop request and
         * onCreate sets again, so it reflects requests rather than confirmed service state.
         */
        private var running = false
        fun isRunning() = running

        fun setRunning(value: Boolean) {
            running = value
        }

        @JvmStatic
        fun startService(context: Context) {
            val intent = Intent(context, CallForegroundService::class.java)
            // From Android O this path obliges the service to call startForeground promptly, which
            // onStartCommand does.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
            setRunning(true)
        }

        @JvmStatic
        fun stopService(context: Context) {
            val intent = Intent(context, CallForegroundService::class.java)
            context.stopService(intent)
            setRunning(false)
        }
    }

    private val windowManager by lazy {
        getSystemService(WINDOW_SERVICE) as WindowManager
    }
    /**
     * A single params instance is shared by addView and every drag update, so position changes
     * made by the touch listener carry over from one move to the next.
     */
    private val layoutParams by lazy {
        createLayoutParams()
    }
    private var floatView: View? = null

    /**
     * Screen bounds are read once, when the service object is constructed, and the drag clamping
     * uses them.
     */
    private val displayWidth = DisplayUtils.getScreenWidth()
    private val displayHeight = DisplayUtils.getScreenHeight()
    private val statusBarHeight = DisplayUtils.getStatusBarHeight()

    /**
     * Moves the float view with the finger and returns whether the gesture counts as a drag, so
     * the view's own click handling is skipped after a drag.
     */
    private val floatTouchListener = object : View.OnTouchListener {
        private var pressRawX = 0
        private var pressRawY = 0
        // downRawX/downRawY follow the previous move point, while pressRawX/pressRawY keep the
        // original press point for the tap-or-drag decision.
        private var downRawX = 0
        private var downRawY = 0
        private var upRawX = 0
        private var upRawY = 0
        private var lastRawX = 0
        private var lastRawY = 0
        private var hasMoved = false

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    hasMoved = false
                    downRawX = event.rawX.toInt()
                    downRawY = event.rawY.toInt()
                    pressRawX = event.rawX.toInt()// 记录按下时的位置
                    pressRawY = event.rawY.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    lastRawX = event.rawX.toInt()
                    lastRawY = event.rawY.toInt()
                    floatView?.let {
                        // Applies only the delta since the last event: if the previous raw x was
                        // 200 and the current one is 230, the window shifts 30 px right.
                        layoutParams.x += lastRawX - downRawX
                        layoutParams.y += lastRawY - downRawY
                        //限制悬浮窗初始防越界
                        if (layoutParams.x < 0) {
                            layoutParams.x = 0
                        } else if (layoutParams.x > displayWidth - it.width) {
                            layoutParams.x = displayWidth - it.width
                        }
                        // Keeps the whole view on screen: with a 1920 px display and a 200 px tall
                        // view, y is held in 0..1720, and x is clamped the same way.
                        if (layoutParams.y < 0) {
                            layoutParams.y = 0
                        } else if (layoutParams.y > displayHeight - it.height) {
                            layoutParams.y = displayHeight - it.height
                        }

                        windowManager.updateViewLayout(it, layoutParams)
                    }

                    // Moving the reference point forward keeps each delta incremental rather than
                    // cumulative from the press.
                    downRawX = lastRawX
                    downRawY = lastRawY
                }
                MotionEvent.ACTION_UP -> {
                    upRawX = event.rawX.toInt()// 记录离开时的位置
                    upRawY = event.rawY.toInt()
                    // A shift of 5 px or more on either axis from the press point marks a drag;
                    // smaller jitter is still treated as a tap.
                    if (abs(pressRawX - upRawX) >= 5 || abs(pressRawY - upRawY) >= 5) {
                        hasMoved = true
                    }
                }
            }
            // true consumes the event, so after a drag the release never reaches the view as a
            // click; DOWN and MOVE return false because hasMoved is reset on DOWN.
            return hasMoved
        }
    }

    private var wakeLock: PowerManager.WakeLock? = null

    override fun onCreate() {
        super.onCreate()
        attachFloatView()
        running = true
        LogUtils.d(TAG, "onCreate")
        try {
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(
                PowerManager.FULL_WAKE_LOCK,
                "MyApp::MyWakelockTag"
            )
            // The timeout lets the lock lapse on its own if onDestroy is never reached.
            wakeLock?.acquire(60 * 60 * 1000L * 10) // 锁定10小时
        } catch (e: Exception) {
            // Wake-lock failures are only printed, and the service carries on without a lock.
            e.printStackTrace()
        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // START_NOT_STICKY means the system does not recreate the service after killing it; each
        // start command posts the notification again under the same id.
        startForeground(NOTIFICATION_ID, createNotification())
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes the ongoing notification.
        stopForeground(true)
        // floatView stays null when no call info existed at onCreate, so there may be nothing to
        // remove.
        floatView?.let {
            windowManager.removeView(it)
        }
        floatView = null
        wakeLock?.release()
        wakeLock = null
        LogUtils.d(TAG, "onDestroy")
    }

    /**
     * Picks the audio or video view from the current call info; if the manager, live room or
     * initCall is null, no view is added. The touch listener is attached only after the view joins
     * the window.
     */
    private fun attachFloatView() {
        PPCallManager.instance?.getLiveRoom()?.initCall?.let { info ->
            floatView = if (info.isAudioCategory) {
                AudioCallFloatView(applicationContext)
            } else {
                VideoCallFloatView(applicationContext)
            }
            floatView?.let {
                windowManager.addView(it, layoutParams)
                it.setOnTouchListener(floatTouchListener)
            }
        }
    }

    /**
     * Overlay windows need TYPE_APPLICATION_OVERLAY from O onward. NOT_TOUCH_MODAL passes touches
     * outside the view to windows behind it, and NOT_FOCUSABLE keeps key focus away from the
     * overlay. The window starts 16 dp from the left and 16 dp below the status bar.
     */
    private fun createLayoutParams(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams().apply {
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }
            //设置可以显示在状态栏上
            flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            gravity = Gravity.START or Gravity.TOP
            x = DisplayUtils.dpToPx(16)
            y = DisplayUtils.dpToPx(16) + statusBarHeight
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            format =
                PixelFormat.TRANSPARENT
        }
    }

    private fun createNotification(): Notification {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                "notification_channel_id_call",
                "通话服务前台通知",
                NotificationManager.IMPORTANCE_HIGH
            )
            // Sound, lights and vibration are turned off so the high-importance channel stays
            // silent. Registering an existing channel id again does not create a duplicate.
            channel.setSound(null, null)
            channel.enableLights(false)
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
            val notification: Notification =
                Notification.Builder(this, "notification_channel_id_call")
                        .setLargeIcon(
                                NBSBitmapFactoryInstrumentation.decodeResource(
                                        resources,
                                        R.drawable.app_icon
                                )
                        )
                        .setContentTitle("通话中...")
                        .setSmallIcon(R.drawable.app_icon).build()
            notification
        } else {
            val builder = Notification.Builder(this)
                    .setLargeIcon(
                            NBSBitmapFactoryInstrumentation.decodeResource(
                                    resources,
                                    R.drawable.app_icon
                            )
                    )
                    .setSmallIcon(R.drawable.app_icon)
                    .setContentTitle("通话中...")
            builder.build()
        }
    }

    /**
     * The service is used only through start and stop, so binding returns no interface.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
