/*
 * Base activity that runs a fixed startup sequence in onCreate and lets subclasses intercept the
 * back press. It also offers a check and a reflective orientation reset for Android 8.0 (API 26).
 * Both apply only when the activity's style reports translucent or floating.
 */
package com.elvedor.android.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Bundle
import com.welnotix.android.framework.base.BaseActivity

/**
 * 项目本地BaseActivity
 * 提供模板方法， 逻辑调用入口
 *
 */
abstract class LocalActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initViews so subclasses can look up views there; listeners are
        // wired next and data is requested last.
        setContentView(getLayoutId())
        initViews()
        initListener()
        doRequestData()
    }

    override fun onBackPressed() {
        // Returning true from beforeBackPressed consumes the press and skips the superclass
        // handling.
        if (beforeBackPressed()) return
        super.onBackPressed()
    }

    open fun shouldEvent(): Boolean { return false }

    abstract fun getLayoutId(): Int

    protected abstract fun initViews()

    protected open fun initListener() { }

    open fun beforeBackPressed(): Boolean = false

    open fun doRequestData() { }

    fun orientation() {
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                fixOrientation()
            }
        }
    }
    /**
     * 是不是只有Android 8.0才有这个问题
     */
    fun isRequestedOrientation(): Boolean {
        return android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isTranslucentOrFloating()
    }

    /**
     * 解决在Android 8.0上使用TranslucentFloating 的Activity出现 Only
     * fullscreen activities can request orientation
     */
    private fun fixOrientation(): Boolean {
        // Resets the screenOrientation held in the Activity's private mActivityInfo field to
        // unspecified; any reflection failure returns false.
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.setAccessible(true)
            val p = field.get(this) as ActivityInfo
            p.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.setAccessible(false)
            return true
        } catch (e: Exception) {
            return false
        }

    }

    /**
     * 判读这个Activity是否使用了TranslucentOrFloating
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        // Reads the internal Window styleable and passes the resulting attributes to the hidden
        // static ActivityInfo.isTranslucentOrFloating; on any exception the stack trace is printed
        // and false is returned.
        try {
            val styleableRes = Class.forName("com.android.internal.R\$styleable")
                .getField("Window").get(null) as IntArray
            val ta = this.obtainStyledAttributes(styleableRes)
            try {
                val m = ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )
                m.setAccessible(true)
                isTranslucentOrFloating = m.invoke(null, ta) as Boolean
                m.setAccessible(false)
            } finally {
                // Recycled in finally, so the TypedArray is released even if the reflective call
                // throws.
                ta.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isTranslucentOrFloating
    }
}
