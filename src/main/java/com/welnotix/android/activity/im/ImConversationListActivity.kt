/*
 * Hosts PPChatFragment in a window that is either full screen with a title bar or a
 * bottom-anchored panel without one, chosen from the "Intent_imScreen" extra (100 by default, 200
 * or 201 for the panel). The same mode value picks the enter and exit animations in onCreate and
 * finish, and decides whether a half-page close notification ends the activity. Observers for two
 * close keys are added in onCreate and removed in onDestroy. On API 26, for translucent or
 * floating windows, the fixed orientation is cleared by reflection before super.onCreate, and
 * later setRequestedOrientation calls are ignored. Lifecycle and input callbacks are wrapped with
 * NBS instrumentation calls.
 */
package com.welnotix.android.activity.im

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.databinding.ActivityImConversionListBinding
import com.elvedor.android.fragment.PPChatFragment
import java.lang.reflect.Field
import java.lang.reflect.Method

@NBSInstrumented
class ImConversationListActivity : BaseActivity(), OnDataChangeObserver {

    // Inflates the binding through its static inflate(LayoutInflater) method
    private val binding: ActivityImConversionListBinding by lazy(LazyThreadSafetyMode.NONE) {
        // inflate is static, so it is invoked with a null receiver and the result cast back to the
        // binding type.
        val inflated = ActivityImConversionListBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityImConversionListBinding
        val viewBinding: ViewBinding = inflated
        // Only data binding subclasses get this activity as lifecycle owner; a plain view binding
        // skips this step.
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        inflated
    }
    /**
     * Screen mode read in onCreate; 100 is also the fallback when the extra or the intent is
     * missing.
     */
    private var imScreen = 100

    override fun onCreate(savedInstanceState: Bundle?) {

        NBSAppInstrumentation.activityCreateBeginIns(this)
        // Runs before super.onCreate because on API 26 the framework's onCreate rejects a fixed
        // orientation for translucent or floating activities.
        orientation()
        super.onCreate(savedInstanceState)
        imScreen = intent?.getIntExtra("Intent_imScreen", 100) ?: 100
        // Any value other than 100, such as 200, 201 or an unexpected 300, gets the half-screen
        // enter animation.
        if (imScreen == 100) {
            overridePendingTransition(R.anim.im_full_enter, 0)
        } else {
            overridePendingTransition(R.anim.im_enter, 0)
        }

        setContentView(binding.root)
        val fragment = PPChatFragment.newInstance(imScreen)
        // The attributes are edited here and only take effect when reassigned to window.attributes
        // below.
        val attr = window.attributes
        attr.gravity = Gravity.BOTTOM
        // Panel modes hide the title, round the container's top corners by iconMarginPx,
        // and size the window to panelHeight at the bottom.
        if (imScreen == 200 || imScreen == 201) {
            binding.layoutTitle.visibility = View.GONE
            binding.container.getDelegate().setCornerRadiusTopLeft(iconMarginPx)
            binding.container.getDelegate().setCornerRadiusTopRight(iconMarginPx)
            attr.height = panelHeight
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            binding.layoutTitle.visibility = View.VISIBLE
            ImmersionBar.with(this).titleBar(binding.layoutTitle).statusBarDarkFont(true).init()
            binding.container.getDelegate().setCornerRadiusTopLeft(0)
            binding.container.getDelegate().setCornerRadiusTopRight(0)
            attr.height = ViewGroup.LayoutParams.MATCH_PARENT
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        window.attributes = attr
        binding.ivBack.setOnClickListener {
            finish()
        }
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.container, fragment)
        ft.commit()

        // Registered after the fragment commit; onDestroy removes this observer for both keys.
        addDataNotify()
        SensorsUtils.getInstance().trackScreenStart("Atc062")
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * The exit animation is set after super.finish and mirrors the enter choice; the tracking
     * event fires on every finish, including back clicks and notification-driven closes.
     */
    override fun finish() {
        super.finish()
        if (imScreen == 100) {
            overridePendingTransition(0, R.anim.im_full_exit)
        } else {
            overridePendingTransition(0, R.anim.im_exit)
        }

        SensorsAutoTrackUtils.getInstance().trackEvent("Atc062b002")
    }

    override fun onDestroy() {
        super.onDestroy()
        DataChangeNotification.getInstance().removeObserver(this)
    }

    private fun addDataNotify() {
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_CLOSE_IMPAGE, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_CLOSE_IM_PAGE_HALF, this)
    }

    /**
     * ISSUE_CLOSE_IMPAGE closes any mode, while ISSUE_CLOSE_IM_PAGE_HALF closes only when imScreen
     * is not 100; other keys are ignored.
     */
    override fun onDataChanged(key: IssueKey?, value: Any?) {
        when (key) {
            IssueKey.ISSUE_CLOSE_IMPAGE -> {
                finish()
            }
            IssueKey.ISSUE_CLOSE_IM_PAGE_HALF -> {
                if (imScreen != 100) {
                    finish()
                }
            }

            else -> {}
        }

    }

    /**
     * When the API 26 translucent check holds, every orientation request is dropped, so none
     * reaches the framework.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (isRequestedOrientation()) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    fun orientation() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                fixOrientation()
            }
        }
    }

    /**
     * Reruns the reflective translucency check on each call rather than caching it.
     */
    fun isRequestedOrientation(): Boolean {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()
    }

    // Resets the activity's fixed screen orientation through reflection
    private fun fixOrientation(): Boolean {
        try {
            // Reads the private ActivityInfo kept by Activity and changes it in place.
            val field: Field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o: ActivityInfo = field.get(this) as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            return false
        }
    }

    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            // The Window attribute array is looked up by name because it is not public.
            val styleableRes: IntArray = Class.forName("com.android.internal.R\$styleable")
                .getField("Window").get(null) as IntArray
            val ta: TypedArray = this.obtainStyledAttributes(styleableRes)
            try {
                val m: Method = ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )
                m.isAccessible = true
                // isTranslucentOrFloating is static, so it is called with a null receiver on the
                // styled attributes.
                isTranslucentOrFloating = m.invoke(null, ta) as Boolean
                m.isAccessible = false
            } finally {
                ta.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    override fun cleanAllViewBackGround(): Boolean {
        return false
    }

    /**
     * The gesture is reported before normal dispatch, and the dispatch result is returned
     * unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each lifecycle override brackets the super call with NBS begin and end calls; onStop reports
     * only before it.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

}
