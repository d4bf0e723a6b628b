/*
 * Hosts the family screen as a thin activity whose only content is a PPFamilyFragment placed into
 * the mFMLayout container by initViews. After super.onCreate, onCreate styles the system bars with
 * ImmersionBar and passes mFMLayout as the title bar. Every lifecycle, touch and key override
 * calls NBS instrumentation around or before its superclass call, so that order must be kept when
 * changing them.
 */
package com.elvedor.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.fragment.app.FragmentTransaction

import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.base.BaseBindingActivity
import com.elvedor.android.databinding.ActivityFamilyBinding
import com.elvedor.android.fragment.PPFamilyFragment

import kotlin.jvm.JvmStatic

/**
 * 家族主页面
 */
@NBSInstrumented
class PPFamilyActivity : BaseBindingActivity<ActivityFamilyBinding>() {

    companion object {
        // 跳转
        @JvmStatic
        fun start(context: Context?) {
            // A null context is ignored silently, so no screen opens and no error is raised.
            if (context != null) {
                val intent = Intent(context, PPFamilyActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // 修改状态栏图标颜色
        ImmersionBar
            .with(this).statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true, 0.2f)
            .titleBar(binding.mFMLayout)
            .init()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun initViews() {
        val ft: FragmentTransaction =  supportFragmentManager.beginTransaction()
        ft.replace(R.id.mFMLayout, PPFamilyFragment.newInstance())
        // Replace swaps out any fragment already in the container, so a repeated call does not
        // stack fragments. Allowing state loss lets the commit run even after state is saved, but
        // then the change may be lost on restore.
        ft.commitAllowingStateLoss()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without this, getIntent would keep returning the intent that first created the activity
        // rather than the newest one.
        setIntent(intent)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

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
        // Unlike the other hooks, stop has one call, placed before super, with no end marker.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
