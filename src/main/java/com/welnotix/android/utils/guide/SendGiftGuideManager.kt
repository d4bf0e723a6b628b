/*
 * Runs a four-step send-gift tutorial until a per-user preference flag marks it done. startGuide
 * checks that flag and publishes step 1. Each showXStepGuide builds a highlight overlay around a
 * target view, adds the matching component and records currentStep when it is shown. Steps one and
 * four share one looping TranslateAnimation. Steps three and four close themselves after 5 seconds
 * through a main-thread handler. finishGuide writes the flag, while dismissAllGuides only tears
 * down the overlays and timers.
 */
package com.welnotix.android.utils.guide

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.UserUtils

/**
 * 送礼引导管理者
 */
object SendGiftGuideManager {
    /** 引导是否进行中 */
    var guideActive = false
    /**
     * Each holds the last guide built for its step, so the timers, the step-one click and
     * dismissAllGuides can close it.
     */
    var oneStepGuide: Guide? = null
    var twoStepGuide: Guide? = null
    var threeStepGuide: Guide? = null
    var fourStepGuide: Guide? = null

    /** 当前引导步骤 */
    var currentStep = 0

    /** 是否关闭 */
    var guideDismissed = false

    /** 引导中使用的礼物id */
    val guideId = 921L

    /** 引导完成状态存储的key */
    var guideKey = ""

    /**
     * One instance is shared by steps one and four. It lifts the image by
     * DisplayUtils.autoSizeInt(8) pixels, so a result of 8 moves it from y 0 to y -8 in 1000 ms.
     * With REVERSE it comes back down in the next 1000 ms, and repeats until clearGuideAnimation
     * stops it.
     */
    lateinit var translateAnimation: TranslateAnimation

    init {
        translateAnimation = TranslateAnimation(
            0F,
            0F,
            0F,
            -DisplayUtils.autoSizeInt(8f).toFloat()
        )
        translateAnimation.duration = 1000
        translateAnimation.repeatMode = Animation.REVERSE
        translateAnimation.repeatCount = Int.MAX_VALUE
    }

    /**
     * Bound to the main looper, so the delayed dismiss runnables run on the UI thread.
     */
    var handler: Handler? = Handler(Looper.getMainLooper())

    /**
     * 当前用户未完成引导时，通知进入第一步
     */
    fun startGuide(dismissed: Boolean = false) {
        guideDismissed = dismissed
        // guideKey is only built here, so finishGuide has to run after startGuide for the same
        // user.
        guideKey = "HAS_SEND_GIFT_GUILD" + UserUtils.getUserId()
        // Users whose flag is already true skip the guide: nothing is published and guideActive is
        // left as it was.
        if (!Preferences.getBoolean(guideKey, false)) {
            guideActive = true
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_GIFT_GUIDE_STEP, 1)
        }
    }

    /**
     * 第一步
     */
    fun showOneStepGuide(targetView: View, activity: Activity) {
        val builder = GuideBuilder()
        builder.setTargetView(targetView)
            .setAlpha(150)
            .setOverlayTarget(false)
            .setOutsideTouchable(false)
            .setHighTargetCorner(20)
            .setAlpha(180)

        val component = OneGiftGuideComponent()
        // onDismiss only stops the bounce, so closing step one neither finishes the guide nor
        // resets currentStep.
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
              currentStep = 1
              component.startTranslateAnimation(translateAnimation)
            }

            override fun onDismiss(isAutoDismiss: Boolean?) {
              component.clearGuideAnimation()
            }
        })
        builder.addComponent(component)
        oneStepGuide = builder.createGuide()
        oneStepGuide?.show(activity)
    }

    /**
     * 第二步，显示在overlayout中
     */
    fun showTwoStepGuide(
        targetView: View, activity: Activity, overlayout: ViewGroup,
        listener: GuideBuilder.OnVisibilityChangedListener
    ) {
        val builder = GuideBuilder()
        builder.setTargetView(targetView)
            .setAlpha(150)
            .setOverlayTarget(false)
            .setOutsideTouchable(false)
            .setHighTargetCorner(20)
            .setHighTargetPadding(20)
            .setAlpha(180)
        val component = TwoGiftGuideComponent()
        // Wraps the caller's listener so that currentStep is already 2 when the caller's onShown
        // runs.
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
              currentStep = 2
              listener.onShown()
            }

            override fun onDismiss(isAutoDismiss: Boolean?) {
              listener.onDismiss(isAutoDismiss)
            }
        })
        builder.addComponent(component)
        twoStepGuide = builder.createGuide()
        twoStepGuide?.show(activity, overlayout)
    }

    /**
     * 第三步，显示在overlayout中
     */
    fun showThreeStepGuide(
        targetView: View,
        activity: Activity,
        overlayout: ViewGroup,
        listener: GuideBuilder.OnVisibilityChangedListener
    ) {
        val builder = GuideBuilder()
        builder.setTargetView(targetView)
            .setAlpha(150)
            .setOverlayTarget(true)
            .setHighTargetCorner(40)
            .setOutsideTouchable(true)
            .setAlpha(180)
        val component = ThreeGiftGuideComponent()
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
              currentStep = 3
              listener.onShown()
              // Closes step three after 5000 ms with dismiss(true). finishGuide or
              // dismissAllGuides cancel a run that is still pending.
              handler?.postDelayed({
                threeStepGuide?.dismiss(true)
              }, 5000)
            }

            // Only the timed close finishes the guide. A manual close tracks a different element
            // id and leaves the flag unwritten. Both paths then forward to the caller.
            override fun onDismiss(isAutoDismiss: Boolean) {
                if (isAutoDismiss) {
                    finishGuide(isAutoDismiss)
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc125b001")
                } else {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc125b003")
                }
                listener.onDismiss(isAutoDismiss)
            }

        })
        builder.addComponent(component)
        threeStepGuide = builder.createGuide()
        threeStepGuide?.show(activity, overlayout)
    }

    /**
     * 第四步，显示在overlayout中
     */
    fun showFourStepGuide(
        targetView: View, activity: Activity, overlayout: ViewGroup
    ) {
        val builder = GuideBuilder()
        builder.setTargetView(targetView)
            .setAlpha(150)
            .setOverlayTarget(true)
            .setHighTargetCorner(30)
            .setOutsideTouchable(true)
            .setAlpha(180)
        val component = FourGiftGuideComponent()

        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
              currentStep = 4
              component.startTranslateAnimation(translateAnimation)
              handler?.postDelayed({
                fourStepGuide?.dismiss(true)
              }, 5000)
            }

            override fun onDismiss(isAutoDismiss: Boolean) {
                component.clearGuideAnimation()
                // Unlike step three, every dismissal of step four marks the guide done, whether it
                // was timed or not.
                finishGuide(isAutoDismiss)
                if (isAutoDismiss) {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc125b002")
                } else {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc125b004")
                }
            }
        })

        builder.addComponent(component)
        fourStepGuide = builder.createGuide()
        fourStepGuide?.show(activity, overlayout)
    }

    /**
     * 引导完毕
     *
     * [isAutoDismiss] 是否自动关闭
     */
    fun finishGuide(isAutoDismiss: Boolean) {
        // Drops every pending delayed dismiss so that a stale timer cannot close a later guide.
        handler?.removeCallbacksAndMessages(null)
        guideActive = false
        currentStep = 0
        // 本地记录已完成引导
        Preferences.getEditor().putBoolean(guideKey, true).commit()
    }

    /**
     * 外部消失各类引导页
     */
    fun dismissAllGuides() {
        // Timers are removed first so that no 5-second runnable fires on a guide being torn down.
        handler?.removeCallbacksAndMessages(null)
        guideActive = false
        currentStep = 0

        // Each step is closed with false and its reference dropped. No flag is written, so a later
        // startGuide offers the guide again.
        oneStepGuide?.dismiss(false)
        oneStepGuide = null
        twoStepGuide?.dismiss(false)
        twoStepGuide = null
        threeStepGuide?.dismiss(false)
        threeStepGuide = null
        fourStepGuide?.dismiss(false)
        fourStepGuide = null
    }
}
