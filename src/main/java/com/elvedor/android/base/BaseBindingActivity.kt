/*
 * Base activity whose onCreate inflates and sets a view binding, then always calls initViews,
 * initListener and doRequestData in that order. Binding state is kept by an
 * ActivityBindingDelegate that the class delegates to. Subclasses can stop a back press by
 * returning true from beforeBackPressed. Two orientation helpers act only on API level 26 when the
 * window theme is translucent or floating, and they check this through reflection.
 */
package com.elvedor.android.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welnotix.android.framework.base.BaseActivity
import com.elvedor.android.base.viewbinding.ActivityBinding
import com.elvedor.android.base.viewbinding.ActivityBindingDelegate
import java.lang.reflect.Method

/**
 * Each activity instance gets its own ActivityBindingDelegate, so binding reads that
 * instance's lateinit binding.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity(),
    ActivityBinding<VB> by ActivityBindingDelegate() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before initViews, because binding throws until the delegate has
        // assigned its lateinit binding here.
        setContentViewWithBinding()

        initViews()

        initListener()

        doRequestData()

    }


    protected abstract fun initViews()

    protected open fun initListener() {}

    protected open fun doRequestData(){}


    override fun onBackPressed() {
        // A true result consumes the press and super is never called. The default false lets the
        // normal back handling run.
        if (beforeBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun beforeBackPressed(): Boolean {
        return false
    }

    protected fun orientation() {
        // This runs only when the SDK level equals 26 exactly and the theme check below returns
        // true. In every other case it does nothing.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        }
    }

    protected fun isRequestedOrientation(): Boolean {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()
    }

    // 通过反射把 mActivityInfo 的屏幕方向改为未指定
    private fun fixOrientation(): Boolean {
        return try {
            // Reading the private field can fail, for example if it is missing or of the wrong
            // type. Any exception is printed and the method returns false without changing
            // anything.
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field.get(this) as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            @SuppressLint("PrivateApi")
            val styleableRes = Class.forName("com.android.internal.R\$styleable")
                .getField("Window")[null] as IntArray
            val ta = obtainStyledAttributes(styleableRes)
            try {
                val m: Method = ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )
                m.isAccessible = true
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


}
