/*
 * Shows a full-screen new-user guide dialog: a closed package with an open button, which opens
 * into a details panel with a tappable matching area. Construction runs setupViews at once. It
 * picks the details icon from the pick-params result, fires a new-user activity request whose
 * reply is ignored, starts an endless pulse on the open button and wires both taps. Tapping open
 * slides the package apart; when the slide ends, the package box is hidden, the details panel is
 * shown and scaled in, and screen tracking moves from Aftc006 to Aftc007. doShowAction shows the
 * dialog. doDismissAction clears the animator listeners, posts to the shared view model's
 * finishEvent and dismisses.
 */
package com.elvedor.android.dialog

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.AnimationUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.DialogQueueManager
import com.welnotix.android.viewmodel.RefreshMMCircleViewModel
import com.elvedor.android.PPAPIService
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.base.hasPermissions
import com.elvedor.android.bean.H5Type

/**
 * 新人引导弹窗
 */
class PPNewUserGuideDialog(
    private val activity: FragmentActivity,
    private val result: PickParamsResult,
) : BaseDialog(activity, R.layout.pp_dialog_new_user_guide, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), DialogQueueManager.DialogController {

    /**
     * Fetched from the activity-scoped ViewModelProvider, so it is the same instance other code in
     * that activity gets. It stays null if the activity was already finishing during construction.
     */
    var viewModel: RefreshMMCircleViewModel? = null

    /**
     * Both sets are created only in playSlideAnimation, so they are null until the open button is
     * tapped; doDismissAction therefore uses safe calls.
     */
    var slideAnimatorSet: AnimatorSet? = null
    var scaleAnimatorSet: AnimatorSet? = null

    /**
     * Called when the matching area is tapped without the needed permissions; if it was never set,
     * that tap only records tracking.
     */
    private var fallbackAction: (() -> Unit)? = null

    /**
     * The matching page opens only when every permission in this array is granted.
     */
    private var permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    init {
        // Runs during construction, so views are wired before the dialog is ever shown.
        setupViews()
    }

    // 缺少权限时点击匹配区域的回调
    fun setOnPermissionDeniedListener(listener: () -> Unit) {
        fallbackAction = listener
    }

    fun setupViews() {
        // With a finishing activity nothing is wired; the dialog goes straight through its
        // teardown path instead.
        if (activity.isFinishing) {
            doDismissAction()
            return
        }
        viewModel = ViewModelProvider(activity).get(RefreshMMCircleViewModel::class.java)
        // 根据新人礼包更新详情图标
        updateDetailsIcon()
        // 请求新人活动接口
        getNewUserActivity()
        // 打开按钮缩放动画
        startPulseAnimation()
        // 点击打开
        findViewById<ImageView>(R.id.mIVOpen).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Each tap builds new animator sets and overwrites the two fields.
                playSlideAnimation()
                SensorsAutoTrackUtils.instance.trackElementClick("Aftc006b001")
            }
        })
        // 点击进入匹配
        findViewById<View>(R.id.mViewClick).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (activity.isFinishing) return
                if (hasPermissions(activity, permissions)) {
                    // 已有权限，打开匹配页面
                    CommonWebActivity.startCommonWebActivity(context, PPConstant.fateUrl + "?from=new", H5Type.LOT_MATCHING)
                    // Closes with dismiss() only, so the finishEvent post and the Aftc007
                    // screen-end call in doDismissAction do not run on this path.
                    dismiss()
                } else {
                    fallbackAction?.invoke()
                }
                SensorsAutoTrackUtils.instance.trackElementClick("Aftc007b001")
            }
        })
    }

    // 根据新人礼包更新详情图标
    private fun updateDetailsIcon() {
        // Only presence matters: any non-null count, 0 included, selects the calling icon. Null
        // data, a null gift bag or a null count selects the match icon.
        val freePickTimes = this.result.data?.new_user_gift_bag?.freePickTimes
        if (freePickTimes == null) {
            // 无免费次数
            findViewById<ImageView>(R.id.mIVDetails).setImageResource(R.drawable.pp_icon_guide_package_details_match)
        } else {
            // 有免费次数
            findViewById<ImageView>(R.id.mIVDetails).setImageResource(R.drawable.pp_icon_guide_package_details_calling)
        }
    }

    // 请求新人活动接口
    private fun getNewUserActivity() {
        // Fire-and-forget: both callbacks are empty, so a failure changes nothing in the dialog.
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .receiveNewUserActivity()
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestFailure(result: BaseResult?) {
                    // no-op
                }

                override fun onRequestSuccess(result: BaseResult?) {
                    // no-op
                }

            })
    }

    // 创建脉冲动画
    private fun startPulseAnimation() {
        val pulseAnimation = AnimationUtils.createScaleAnimation(1f, 1.1f, 1f, 1.1f, 0.5f, 0.5f, 400L, 0L)
        // Infinite repeats in REVERSE mode make the button scale up and back down for as long as
        // the animation stays on the view.
        pulseAnimation.repeatCount = Animation.INFINITE
        pulseAnimation.repeatMode = Animation.REVERSE
        pulseAnimation.interpolator = LinearInterpolator()
        pulseAnimation.start()
        findViewById<ImageView>(R.id.mIVOpen).animation = pulseAnimation
    }

    // 创建包裹弹出动画
    private fun playSlideAnimation() {

        // Moves the top half up by its own height, read at tap time from the laid-out view; a
        // height of 0 would leave it in place.
        val animator1 = ObjectAnimator.ofFloat(
            findViewById<ImageView>(R.id.mIVPackageTop),
            "translationY",
            0f,
            -findViewById<ImageView>(R.id.mIVPackageTop).height.toFloat()
        )
        animator1.duration = 400L

        val animator2 = ObjectAnimator.ofFloat(
            findViewById<ImageView>(R.id.mIVPackageBottom),
            "translationY",
            0f,
            findViewById<ImageView>(R.id.mIVPackageBottom).height.toFloat()
        )
        animator2.duration = 400L

        // The open button uses the bottom half's height, so it moves down exactly as far as the
        // bottom half.
        val animator3 = ObjectAnimator.ofFloat(
            findViewById<ImageView>(R.id.mIVOpen),
            "translationY",
            0f,
            findViewById<ImageView>(R.id.mIVPackageBottom).height.toFloat()
        )
        animator3.duration = 400L

        // The details panel starts 15% larger and settles to normal size; this set is started only
        // from the slide's end callback.
        val animator4 = ObjectAnimator.ofFloat(
            findViewById<ConstraintLayout>(R.id.mCLDetails),
            "scaleX",
            1.15f,
            1.0f
        )
        animator4.duration = 400L

        val animator5 = ObjectAnimator.ofFloat(
            findViewById<ConstraintLayout>(R.id.mCLDetails),
            "scaleY",
            1.15f,
            1.0f
        )
        animator5.duration = 400L

        slideAnimatorSet = AnimatorSet()
        scaleAnimatorSet = AnimatorSet()
        scaleAnimatorSet?.play(animator4)?.with(animator5)

        // The listener is added before start so the end callback is sure to fire and switch the
        // visible panel.
        slideAnimatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The package box is hidden and the details panel shown only after the slide
                // finishes; then the details scale-in starts.
                findViewById<ConstraintLayout>(R.id.mCLPackageBox)?.visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.mCLDetails)?.visibility = View.VISIBLE

                scaleAnimatorSet?.start()

                SensorsUtils.getInstance().trackScreenEnd("Aftc006")
                SensorsUtils.getInstance().trackScreenStart("Aftc007")
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        // All three slides run together, each lasting 400 ms, so they finish at the same time.
        slideAnimatorSet?.play(animator1)?.with(animator2)?.with(animator3)

        slideAnimatorSet?.start()
    }

    /**
     * Shows the dialog and starts Aftc006 tracking, which the slide end later closes.
     */
    override fun doShowAction(config: DialogLevelConfig) {
        show()
        SensorsUtils.getInstance().trackScreenStart("Aftc006")
    }

    override fun doDismissAction() {
        // Removing listeners first means a slide still running at dismissal no longer reaches the
        // end callback that reveals details and switches tracking.
        slideAnimatorSet?.removeAllListeners()
        scaleAnimatorSet?.removeAllListeners()
        // Posting null wakes observers of finishEvent on the shared view model.
        viewModel?.finishEvent?.postValue(null)
        dismiss()
        SensorsUtils.getInstance().trackScreenEnd("Aftc007")
    }

    override fun checkIsShowing(): Boolean {
        return isShowing
    }

}
