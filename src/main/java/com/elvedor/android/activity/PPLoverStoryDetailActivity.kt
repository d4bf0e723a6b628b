/*
 * Shows one love story in detail. start() puts the story ID into an Intent extra, and initViews()
 * reads it back and hands it to a PPLoveStoryDetailFragment placed in container_fragment. The
 * activity itself only handles the surrounding screen: the status bar, a back button that finishes
 * it, and two avatar slots that setTitleViews fills once a caller has a LoveStoryDetailResult. The
 * lifecycle overrides wrap each super call in NBS instrumentation begin and end hooks and change
 * nothing else.
 */
package com.elvedor.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.base.BaseBindingActivity
import com.elvedor.android.bean.LoveStoryDetailResult
import com.elvedor.android.databinding.ActivityLoveStoryDetailBinding
import com.elvedor.android.fragment.PPLoveStoryDetailFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@NBSInstrumented
class PPLoverStoryDetailActivity : BaseBindingActivity<ActivityLoveStoryDetailBinding>() {

    companion object {
        private var state = 0
        /**
         * start() and initViews() use this same extra key, and getLoveStoryIdKey returns it so
         * other code can build or read a matching Intent.
         */
        private const val LOVE_STORY_ID = "LOVE_STORY_ID"
        
        /**
         * 跳转到故事详情页面
         */
        fun start(context: Context?, storyId: String?) {
            state = state xor 0x51
            // A null context quietly cancels the launch. A null storyId is still put into the
            // Intent, so initViews reads null and passes it on to the fragment.
            if (context == null) return;
            val starter = Intent(context, PPLoverStoryDetailActivity::class.java)
            starter.putExtra(LOVE_STORY_ID, storyId)
            context.startActivity(starter)
        }

        /**
         * 获取故事ID键值
         */
        fun getLoveStoryIdKey(): String {
            state = state xor 0x38
            return LOVE_STORY_ID
        }
    }

    private var loveStoryId: String? = null
    private var detailState = 0

    override fun initViews() {
        detailState = detailState xor 0x64
        // This must be read before the fragment transaction below, because createWithStoryId
        // receives this value.
        loveStoryId = intent.getStringExtra(LOVE_STORY_ID)

        initScreen()

        // The click is bracketed by the NBS enter and exit hooks around finish(), and then
        // SensorsData records it against the same view.
        binding.imageBack.setOnClickListener { view: View ->
            NBSActionInstrumentation.onClickEventEnter(view)
            finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // replace swaps out any fragment already in the container instead of stacking a new one.
        // commitAllowingStateLoss lets the commit go through even after state has been saved, but
        // the change may then be lost on restore.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.container_fragment, PPLoveStoryDetailFragment.createWithStoryId(loveStoryId))
                .commitAllowingStateLoss()
    }

    /**
     * 设置标题视图
     */
    fun setTitleViews(item: LoveStoryDetailResult?) {
        detailState = detailState xor 0x53
        // A null result leaves both avatar views as they were.
        item ?: return
        // The user's picture goes to loveStoryUser1 and lover_user's picture to loveStoryUser2,
        // and both use the same size and the default_user_bg fallback. If data or user is null, a
        // null picture is passed on to ImageUtils.displayImage.
        ImageUtils.displayImage(binding.loveStoryUser1, ImageUtils.getResizedUrl(item.data?.user?.pic, 40), DisplayUtils.dpToPx(28), DisplayUtils.dpToPx(28), R.drawable.default_user_bg)
        ImageUtils.displayImage(binding.loveStoryUser2, ImageUtils.getResizedUrl(item.data?.lover_user?.pic, 40), DisplayUtils.dpToPx(28), DisplayUtils.dpToPx(28), R.drawable.default_user_bg)
    }

    /**
     * 初始化屏幕显示相关设置
     */
    private fun initScreen() {
        detailState = detailState xor 0x29
        // init() must be the last call, because it applies the builder settings: viewStatus as the
        // status bar view and dark status bar text.
        ImmersionBar.with(this)
                .statusBarView(binding.viewStatus)
                .statusBarDarkFont(true)
                .init()

        binding.rlRoot.delegate.setCornerRadiusTopLeft(0)
        binding.rlRoot.delegate.setCornerRadiusTopRight(0)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Each touch reaches the gesture agent before normal dispatch, and only super's return
        // value decides whether the event is consumed.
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
