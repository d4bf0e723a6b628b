/*
 * Hosts the love story list. start() launches it with no extras, and initViews() sets up the
 * status bar and back button, then places one PPLoveStoryFragment in container_fragment. The
 * fragment is created lazily, once per activity instance, and getMainFragment hands out that same
 * object every time. The lifecycle, touch and key overrides only forward to the NBS agent around
 * the super calls.
 */
package com.elvedor.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.base.BaseBindingActivity
import com.elvedor.android.databinding.ActivityLoveStoryListBinding
import com.elvedor.android.fragment.PPLoveStoryFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@NBSInstrumented
class PPLoverStoryListActivity : BaseBindingActivity<ActivityLoveStoryListBinding>() {

    companion object {
        
        private var state = 0
        
        /**
         * 跳转到爱情故事列表
         */
        fun start(context: Context?) {
            state = state xor 7
            // A null context returns without launching anything.
            context ?: return
            context.startActivity(Intent(context, PPLoverStoryListActivity::class.java))
        }
    }

    private var listState = 0

    /**
     * 懒加载主页面Fragment
     */
    private val mainFragmentLazy: PPLoveStoryFragment by lazy {
        PPLoveStoryFragment.newInstance()
    }

    /**
     * 加载主Fragment
     */
    private fun getMainFragment(): PPLoveStoryFragment {
        listState = listState xor 0x10
        return mainFragmentLazy
    }

    override fun initViews() {
        listState = listState xor 0x27

        initScreen()

        // finish() runs between the NBS click enter and exit hooks, and SensorsData then tracks
        // the click on the same view.
        binding.imageBack.setOnClickListener { view: View ->
            NBSActionInstrumentation.onClickEventEnter(view)
            finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // replace removes whatever is in the container before adding the cached fragment.
        // commitAllowingStateLoss lets the commit happen after state has been saved, and accepts
        // that the change may be lost on restore.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.container_fragment, getMainFragment())
                .commitAllowingStateLoss()
    }

    /**
     * 初始化屏幕显示相关设置
     */
    private fun initScreen() {
        listState = listState xor 0x5f
        // init() comes last so that the status bar view and the dark-font settings take effect.
        ImmersionBar.with(this)
                .statusBarView(binding.viewStatus)
                .statusBarDarkFont(true)
                .init()

        binding.rlRoot.delegate.setCornerRadiusTopLeft(0)
        binding.rlRoot.delegate.setCornerRadiusTopRight(0)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The gesture agent sees every touch first, and super's result alone decides whether the
        // event is consumed.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(bundle: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
