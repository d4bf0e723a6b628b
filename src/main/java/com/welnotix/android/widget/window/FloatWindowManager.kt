/*
 * Shows a draggable floating debug button in an overlay window and toggles an H5 debug window over
 * the top activity, both only as debug tooling. showWhenPermitted checks the overlay permission
 * and either sends the user to the system settings screen or calls showFloatWindow, which builds
 * the window once and afterwards only makes it visible again. The button's position is written to
 * Preferences on every drag step and read back the next time the window is created. The singleton
 * holds floatView and h5Window as shared state, and its init block subscribes it to data-change
 * notifications so onDataChanged can call toggleDebugWindow.
 */
package com.welnotix.android.widget.window

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import com.welnotix.android.cloudapi.data.OpenUrlData
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.okhttp.ui.OkHttpStatisticsActivity
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.utils.GameUtils
import com.welnotix.android.widget.live.H5JsActivityComWindow
import com.elvedor.android.R

object FloatWindowManager : OnDataChangeObserver {

    /**
     * Non-null once the overlay has been built; hideFloatWindow only sets it to GONE, so it stays
     * attached to the WindowManager.
     */
    var floatView: View? = null
    /**
     * Preference keys under which the last dragged x and y offsets are kept.
     */
    var posXKey: String = "fx"
    var posYKey: String = "fy"
    var h5Window: H5JsActivityComWindow? = null

    /**
     * 显示调试悬浮窗
     */
    @JvmStatic
    fun showFloatWindow() {
        if (!EnvironmentUtils.Config.isDebugMode()) return
        //已经添加了
        if (floatView != null) {
            floatView?.visibility = View.VISIBLE
            return
        }

        val manager = BaseApplication.application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val params = WindowManager.LayoutParams()
        params.width = DisplayUtils.autoSizeFloat(50f).toInt()
        params.height = DisplayUtils.autoSizeFloat(50f).toInt()
        //初始x，y
        params.x = Preferences.getInt(posXKey, 100)
        params.y = Preferences.getInt(posYKey, 50)

        params.format = PixelFormat.TRANSPARENT
        //设置gravity
        params.gravity = Gravity.LEFT or Gravity.TOP
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }

        // Captured by the touch listener: lastX/lastY track the previous event for the step delta,
        // downX/downY keep the press point for the drag test.
        var lastX = 0
        var lastY = 0
        var downX = 0
        var downY = 0
        var dragged = false
        val touchSlop = ViewConfiguration.get(BaseApplication.application).scaledTouchSlop
        floatView = LayoutInflater.from(BaseApplication.application).inflate(R.layout.layout_float_window, null)
        floatView?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    downX = lastX
                    downY = lastY
                    dragged = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val x: Int = event.rawX.toInt()
                    val y: Int = event.rawY.toInt()

                    //获取手指按下的距离与移动后的距离的差
                    val dx = x - lastX
                    val dy = y - lastY
                    lastX = x
                    lastY = y
                    // Drag is judged on the total distance from the press point, not on each step.
                    // With a touch slop of 8, two moves of 5 px give a distance of 10, so dragged
                    // becomes true while params.x has grown by 10.
                    if (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop)
                        dragged = true

                    params.x += dx
                    params.y += dy
                    // The position is saved on every move step, so the last step before release is
                    // the one persisted.
                    savePosition(params.x, params.y)
                    manager.updateViewLayout(floatView, params)
                }
            }

            // Returning false lets the view's own handling run too, so a tap still reaches the
            // click listener below.
            return@setOnTouchListener false
        }


        floatView?.setOnClickListener {
            // A press that turned into a drag must not also open the statistics screen.
            if (dragged) return@setOnClickListener
            LogUtils.debug("tools_", " 点击了")
            val intent = Intent(it.context, OkHttpStatisticsActivity::class.java)
            // The view's context is the application context, which needs a new task to start an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.context.startActivity(intent)
        }

        manager.addView(floatView, params)
    }

    fun savePosition(x: Int, y: Int) {
        Preferences.getEditor().putInt(posXKey, x).putInt(posYKey, y).apply()
    }


    /**
     * 有悬浮窗权限时显示，否则先申请权限
     */
    @JvmStatic
    fun showWhenPermitted(context: Activity) {
        // From API 26 the settings intent is sent without a package URI; on API 23–25 the URI
        // opens this app's entry directly. Below API 23 no runtime check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!Settings.canDrawOverlays(context)) {
                //需要取得权限才能弹出弹窗
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                context.startActivityForResult(intent, 1004)
            } else {
                //有权限
                showFloatWindow()
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                intent.data = Uri.parse("package:" + context.packageName)
                context.startActivityForResult(intent, 1004)
            } else {
                //android6.0以后，权限判断可直接使用这个Api判断（6.0以前用这个会直接返回false）
                showFloatWindow()
            }
        } else {
            showFloatWindow()
        }
        Preferences.getEditor().putBoolean("OPEN_FLOATING_WINDOW", true)
    }

    @JvmStatic
    fun hideFloatWindow() {
        if (floatView != null)
            floatView?.visibility = View.GONE
        Preferences.getEditor().putBoolean("OPEN_FLOATING_WINDOW", false)
    }

    override fun onDataChanged(issueKey: IssueKey?, notifyData: Any?) {
        if (IssueKey.ISSUE_OPEN_H5_DEBUG_WINDOW == issueKey) {
            toggleDebugWindow()
        }
    }

    /**
     * Acts as a toggle: a stored window is closed and cleared, otherwise a new one is opened over
     * the current top activity.
     */
    fun toggleDebugWindow() {
        if (h5Window != null) {
            GameUtils.closeActivityWindow()
            h5Window = null
            return
        }

        val top = ActivityManager.getInstance().topActivity
        if (top == null)
            PromptUtils.showToast("当前页面不支持，请还APP内页面再次点击~")

        //调试用的 H5 链接
        val url = PropertiesUtils.getHybridJsBridge()
        LogUtils.debug("tools_", url)
        // An empty bridge URL ends the call before any window is created.
        if (TextUtils.isEmpty(url)) {
            PromptUtils.showToast("调试链接没有配置，请配置后重启APP再次重试~")
            return
        }
        val top2 = ActivityManager.getInstance().topActivity
        // The top activity is read again, and the window is only opened when one exists.
        if (top2 != null) {
            val urlData = OpenUrlData(url, 1)
            // If the returned window is null or the cast yields null, h5Window stays null and the
            // next toggle tries to open again.
            h5Window = GameUtils.showActivityWindow(top2, top2.window.decorView, JSONUtils.toJson2(urlData), 220) as H5JsActivityComWindow?
        }
    }

    /**
     * Registration runs when the object is first touched, so notifications sent before any use of
     * FloatWindowManager are not received.
     */
    init {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_OPEN_H5_DEBUG_WINDOW, this)
    }
}
