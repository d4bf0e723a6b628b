/*
 * Shows a bottom-anchored, full-screen dialog that lets the user start a voice or video call with
 * the person in a PersonInfoData. After dismissing itself, it reports the choice through
 * listener.onCallResult, with true for voice and false for video. The profile is passed in through
 * the fragment's arguments: newInstance puts it there, and onViewCreated and requestInfo read it, so
 * each dialog keeps its own profile, also when it is recreated. For a male viewer looking at a
 * profile whose sex is 0, the dialog shows VIP pricing, can loop a ringback video behind the top
 * area with ExoPlayer and a center-cropped TextureView, and fetches fresh prices on the next
 * onResume.
 */
package com.elvedor.android.dialog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.video.VideoListener
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.clickDelay
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.base.hidePermissionTip
import com.elvedor.android.base.showPermissionTip
import com.elvedor.android.bean.PriceAboutResult
import com.elvedor.android.databinding.DialogLaunchCallBinding
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.repo.RetrofitRepo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import kotlin.jvm.JvmStatic

import org.json.JSONArray

/**
 * Describe: 发起通话，视频&语音
 */
class LaunchCallDialog : BaseDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; helpers return early when it is null, so
     * callbacks that arrive after the view is gone change nothing.
     */
    private var binding: DialogLaunchCallBinding? = null
    /**
     * Created only by showCrbt when a non-empty ringback URL exists; otherwise it stays null and
     * the lifecycle calls made through ?. are skipped.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * One-shot flag that onResume consumes. It is set when the VIP branch is taken and after the
     * VIP page is opened, so prices are fetched again once the user comes back to this dialog.
     */
    private var needRequestData: Boolean = false

    /**
     * Kept as a field so onDestroyView can remove the same instance it registered.
     */
    private val videoListener = object : VideoListener {
        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
            // Runs again on every size change, so the crop follows the current video dimensions.
            updateTextureViewSizeCenterCrop(width.toFloat(), height.toFloat())
        }
    }

    var listener: LaunchCallDialogListener? = null

    /**
     * Read from the arguments that newInstance sets, so it survives the dialog being recreated.
     */
    private val data: PersonInfoData?
        get() = arguments?.getSerializable("data") as? PersonInfoData

    companion object {
        @JvmStatic
        fun newInstance(data: PersonInfoData): LaunchCallDialog {
            val dialog = LaunchCallDialog()
            dialog.arguments = Bundle().apply { putSerializable("data", data) }
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogLaunchCallBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no profile, this returns before any click handler is wired, and the dialog shows
        // without working actions.
        val data = data ?: return
        val binding = binding ?: return
        ImageUtils.displayImage(binding.imageAvatar, data.pic)
        
        val sex = data.sex
        // A null sex falls to the else branch, as do female viewers, so those users see plain call
        // labels and no VIP block.
        if (UserUtils.isMale() && sex != null && sex == 0) {
            // 对方是女性时，需要做vip逻辑
            binding.textAudioAction.text = "立刻语音"
            binding.textVideoAction.text = "立刻视频"
            binding.llVip.visibility = View.VISIBLE
            showCrbt(data.use_in_crbt)
            // showVipContent takes video price first, so pick_price fills the video slot and
            // audio_price the audio slot. A free-times value of 0 hides the pay tag until
            // requestInfo returns.
            showVipContent(data.pick_price ?: 0L, data.audio_price ?: 0L, UserUtils.isVip(), 0)
            // Makes the first onResume after this point request the server prices.
            needRequestData = true
        } else {
            needRequestData = false
            binding.textCallPriceDesc.text = ""
            binding.textAudioAction.text = "语音通话"
            binding.textVideoAction.text = "视频通话"
            binding.llVip.visibility = View.GONE
            binding.textPayTag.visibility = View.GONE
        }

        binding.textVipAction.clickDelay {
            // 开通vip
            CommonWebActivity.startCommonWebActivity(binding.textVipAction.context, PPConstant.getVipUrl())
            needRequestData = true
        }
        
        binding.imageBeautySetting.clickDelay {
            // The interceptor shows the explanatory tip just before the system prompt; onGranted
            // and onDenied hide it again.
            XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .interceptor(object : IPermissionInterceptor {
                    override fun launchPermissionRequest(
                        activity: Activity,
                        allPermissions: MutableList<String>,
                        callback: OnPermissionCallback?
                    ) {
                        showPermissionTip(ActivityManager.getInstance().currentActivity, *arrayOf(Manifest.permission.CAMERA))
                        super.launchPermissionRequest(activity, allPermissions, callback)
                    }
                })
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        hidePermissionTip()
                        // Only CAMERA is requested, so allGranted is false only if that single
                        // grant is not reported as complete; that case goes to the settings
                        // prompt.
                        if (allGranted) {
                            PPUIManager.openFaceBeautyPreview(binding.imageBeautySetting.context)
                        } else {
                            // 勾选了不在询问，在设置中打开
                            toRequestPermission()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        hidePermissionTip()
                        if (doNotAskAgain) {
                            // 勾选了不在询问，在设置中打开
                            toRequestPermission()
                        }
                    }
                })
        }
        // Dismisses first and then notifies, so the listener runs while the dialog is already
        // being removed.
        binding.flAudioCall.clickDelay {
            dismissAllowingStateLoss()
            listener?.onCallResult(true)
        }
        binding.flVideoCall.clickDelay {
            dismissAllowingStateLoss()
            listener?.onCallResult(false)
        }
        binding.flTop.clickDelay {
            dismissAllowingStateLoss()
        }

        // 隐藏人脸设置
        // 仅展示在女性用户资料卡上
        if (UserUtils.isMale()) {
            // The listener is attached before the stored value is restored, so setting isChecked
            // can fire it, which writes the same value back and sends a tracking event.
            binding.hiddenFaceLayout!!.visibility = View.VISIBLE
            binding.hiddenFaceCheck!!.setOnCheckedChangeListener { button, selected ->
                Preferences.getEditor().putBoolean("HIDDEN_FACE_VIDEO_CALL", selected).commit()
                SensorsDataAutoTrackHelper.trackViewOnClick(button);
            }
            binding.hiddenFaceCheck!!.isChecked = Preferences.getBoolean("HIDDEN_FACE_VIDEO_CALL", false)
        } else {
            binding.hiddenFaceLayout!!.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Window attributes are applied again on every resume, not only once at creation.
        setWindowAttr()

        exoPlayer?.play()

        if (needRequestData) {
            requestInfo()
            needRequestData = false
        }
    }

    override fun onPause() {
        super.onPause()
        exoPlayer?.pause()
    }

    /**
     * Detaches the listener before the player calls and then drops the player and the binding; the
     * profile stays in the arguments for a recreated view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        exoPlayer?.apply {
            removeVideoListener(videoListener)
            stop()
            release()
        }
        exoPlayer = null
        binding = null
    }

    /**
     * Zero dim and a transparent background, combined with a full-size layout, leave only the
     * dialog's own views visible; taps on flTop dismiss it.
     */
    private fun setWindowAttr() {
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.AnimationDialog)
            setDimAmount(0f)
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Sends both the current user's id and the target's id in one body; the response map is keyed
     * by those same id strings.
     */
    private fun requestInfo() {
        val data = data ?: return
        val id = data.id ?: return
        val postBody = PostJsonHelper()
                .put("user_ids", JSONArray().apply {
                    put(UserUtils.getUserId().toString())
                    put(id.toString())
                })
                .create()
        val request = RetrofitRepo.PPApiService.getPriceAbout(postBody)
        // Tied to viewLifecycleOwner, so the result is delivered against this dialog's current
        // view lifecycle.
        request.enqueue(viewLifecycleOwner, object : RequestCallback<PriceAboutResult> {
            override fun onRequestSuccess(result: PriceAboutResult?) {
                if (result != null && result.data != null) {
                    val myPriceInfo = result.data!![UserUtils.getUserId().toString()]
                    val priceInfo = result.data!![id.toString()]
                    if (myPriceInfo != null && priceInfo != null) {
                        // A missing prices map or a missing key counts as 0.
                        var minuteVideoPrice = (priceInfo.prices?.get("VIDEO") ?: 0).toLong()
                        var minuteAudioPrice = (priceInfo.prices?.get("AUDIO") ?: 0).toLong()
                        if (myPriceInfo.vip) {
                            // The discount multiplies a whole price and is truncated toward zero;
                            // for example, 99 × 0.85 = 84.15, which becomes 84.
                            minuteVideoPrice = (minuteVideoPrice * myPriceInfo.vip_discount).toLong()
                            minuteAudioPrice = (minuteAudioPrice * myPriceInfo.vip_discount).toLong()
                            showVipContent(minuteVideoPrice, minuteAudioPrice, true, myPriceInfo.free_times)
                        } else {
                            showVipContent(minuteVideoPrice, minuteAudioPrice, false, myPriceInfo.free_times)
                        }
                    }
                }
            }

            // Failures change nothing, so the prices already on screen stay as they are.
            override fun onRequestFailure(result: PriceAboutResult?) {

            }
        })
    }

    /**
     * Rewrites the price line and the VIP slogan every time it runs; the pay tag is shown only for
     * a positive free count, so 3 becomes "3分钟免费" and 0 hides the tag.
     */
    private fun showVipContent(videoPrice: Long, audioPrice: Long, hasVip: Boolean, freePickTimes: Int) {
        val binding = binding ?: return
        binding.textCallPriceDesc.text = "每分钟和TA语音${audioPrice}柠檬，视频${videoPrice}柠檬"
        var spannable = SpannableStringBuilder().apply {
            if (hasVip) {
                append("尊敬的VIP会员，您已解锁专属特权")
            } else {
                append("搭讪免费.优先推荐.尊享特权")
            }
        }
        binding.textVipContent.text = spannable
        if (freePickTimes > 0) {
            binding.textPayTag.visibility = View.VISIBLE
            binding.textPayTag.text = "${freePickTimes}分钟免费"
        } else {
            binding.textPayTag.visibility = View.GONE
        }
    }

    /**
     * 展示铃声
     */
    private fun showCrbt(crbt: String?) {
        // A null or empty URL creates neither a player nor a texture view, so no video appears.
        if (crbt.isNullOrEmpty()) {
            return
        }
        val context = this.context ?: return
        val view = TextureView(context)
        // Reuses the existing player if there is one; otherwise it builds a player whose media
        // data comes from RetrofitRepo's data-source factory.
        val player = exoPlayer ?: com.google.android.exoplayer2.SimpleExoPlayer.Builder(context)
                .setMediaSourceFactory(com.google.android.exoplayer2.source.DefaultMediaSourceFactory(RetrofitRepo.cacheDataSourceFactory))
                .build()

        val mediaItem = MediaItem.fromUri(crbt)

        // The video listener and the texture view are attached before the media item is set, so
        // size reports find a view to transform.
        player.apply {
            setPlayWhenReady(true)
            setRepeatMode(com.google.android.exoplayer2.Player.REPEAT_MODE_ONE)
            setVolume(0.0f)
            addVideoListener(videoListener)
            setVideoTextureView(view)
            setMediaItem(mediaItem)
            prepare()
        }
        exoPlayer = player
        // The texture view goes into flTop; updateTextureViewSizeCenterCrop looks only at child 0,
        // so this view must be flTop's first child.
        binding?.flTop?.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

    }

    private fun updateTextureViewSizeCenterCrop(mediaWidth: Float, mediaHeight: Float) {
        val binding = binding ?: return

        // Returns when flTop's first child is missing or is not a TextureView.
        val textureView = binding.flTop.getChildAt(0) ?: return
        if (textureView !is TextureView) {
            return
        }
        val viewHeight: Float = (textureView.height - textureView.paddingTop - textureView.paddingBottom).toFloat()
        val viewWidth: Float = (textureView.width - textureView.paddingLeft - textureView.paddingRight).toFloat()
        // Before layout the view measures 0, so no transform is applied for that size report.
        if (viewWidth <= 0 || viewHeight <= 0) {
            return
        }

        val sx: Float
        val sy: Float
        val px: Float
        val py: Float
        val matrix = Matrix()
        // Step 1: Because TextureView will automatically stretch the width and height of the video to the width and height of the view, here we need to restore the width and height ratio of the picture to 1: 1
        matrix.setScale(mediaWidth / viewWidth, mediaHeight / viewHeight)
        // Example: a 1280×720 video in a 1080×1920 view gives 1280·1920/720 ≈ 3413 ≥ 1080, so this
        // branch is taken with sx ≈ 2.667. That makes px ≈ (3413 − 1080)·0.5/1.667 ≈ 700, and the
        // scaled width runs from about −1167 to 2247, overflowing equally on both sides.
        if (mediaWidth * viewHeight / mediaHeight >= viewWidth) {
            // Step 2: Equal ratio amplification, making the height the same as the view.
            sx = viewHeight / mediaHeight
            sy = sx
            // 水平方向居中裁剪, px = (sx * videoWidth - viewWidth) * 0.5 / (sx - 1)
            px = (sx * mediaWidth - viewWidth) * 0.5f / (sx - 1)
            py = 0f
        } else {
            // Step 2: Equal ratio amplification, making the width the same as the view.
            sx = viewWidth / mediaWidth
            sy = sx
            px = 0f
            // 垂直方向居中裁剪, px = (sy * videoHeight - viewHeight) * 0.5 / (sy - 1)
            py = (sy * mediaHeight - viewHeight) * 0.5f / (sy - 1)
        }
        // 第三步 按照视频宽高比例放大，使得一边与view相同 ，另一边超出view  然后居中 裁剪超出的部分
        matrix.postScale(sx, sy, px, py)

        // The matrix maps the view-stretched frame back to the video's native proportions and then
        // scales it uniformly around the pivot.
        textureView.setTransform(matrix)
    }

    /**
     * Explains why camera access is needed; its confirm action opens the system app-details
     * settings page for this package, while the first lambda does nothing.
     */
    internal fun toRequestPermission() {
        val activity = activity ?: return
        PPPermissionDialog(activity, "我们需要${PermissionUtils.getPermissionName(Manifest.permission.CAMERA)}权限才能对美颜调节", {}) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            startActivity(intent)
        }.show()
    }
}
