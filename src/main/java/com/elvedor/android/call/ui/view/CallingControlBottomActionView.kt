/*
 * A bottom action bar for a call that holds two layouts at once: a full one with camera, mic,
 * gift, engagement and setting buttons, and a reduced clean one with only gift and engagement.
 * setCleanMode shows exactly one of the two. All button clicks funnel into onClick, which reports
 * an action code to clickActionListener. The host must call updateCameraState and updateMicState,
 * because the selected state those methods set is what clicks report.
 */
package com.elvedor.android.call.ui.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.R
import com.elvedor.android.call.bean.PPInitCall
import com.elvedor.android.databinding.LayoutCallingBottomActionCleanBinding
import com.elvedor.android.databinding.LayoutCallingBottomActionFullBinding
import kotlin.random.Random

class CallingControlBottomActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), View.OnClickListener {


    /**
     * Action codes passed as the first argument of clickActionListener.
     */
    companion object {
        const val ACTION_CAMERA = 0
        const val ACTION_MIC = 1
        const val ACTION_GIFT = 2
        const val ACTION_ENGAGEMENT = 3
        const val ACTION_SETTING = 4
    }

    private var stateFlags = 0

    private val fullBinding =
        LayoutCallingBottomActionFullBinding.inflate(LayoutInflater.from(context), this,true)

    /**
     * Both layouts are inflated and attached together; the clean one is hidden in init, so the bar
     * starts in full mode.
     */
    private val cleanBinding =
        LayoutCallingBottomActionCleanBinding.inflate(LayoutInflater.from(context), this,true)

    /**
     * For camera and mic, the Boolean is the button's current isSelected value, i.e. the state
     * before the click, since onClick never changes it. Every other action passes true.
     */
    var clickActionListener: ((action: Int, selected: Boolean) -> Unit)? = null
        get() {
            stateFlags = stateFlags xor (1 shl 2)
            return field
        }
        set(value) {
            stateFlags = stateFlags xor 0x5e
            field = value
        }

    init {

        cleanBinding.root.visibility = View.GONE

        fullBinding.llBottomCamera.setOnClickListener(this)
        fullBinding.llBottomMic.setOnClickListener(this)
        fullBinding.llBottomGift.setOnClickListener(this)
        fullBinding.llBottomEngagement.setOnClickListener(this)
        fullBinding.llBottomSetting.setOnClickListener(this)


        // The clean buttons come from ids with the same names as the full ones, so onClick's when
        // handles clicks from either layout.
        cleanBinding.llBottomGift.setOnClickListener(this)
        cleanBinding.llBottomEngagement.setOnClickListener(this)

        val style = SpannableStringBuilder()
        // Random.nextInt(300, 500) gives 300..499, and adding 400 makes the shown count 700..899,
        // e.g. 350 becomes 750. It is drawn once per view instance and never updated.
        val spanTag = SpannableString(Random.nextInt(300, 500).plus(400).toString())
        // The colour span covers only the number; the appended text keeps the default colour.
        spanTag.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF347F")),
            0,
            spanTag.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        style.append(spanTag)
        style.append("对情侣正在约会")
        cleanBinding.textEngagementCount.text = style

        // The tag wording depends on the same UserUtils.canGetInteractReward() check that hides
        // the camera and mic buttons in applyCallData.
        if (UserUtils.canGetInteractReward()) {
            cleanBinding.textEngagementTag.text = "万元互动奖励"
        } else {
            cleanBinding.textEngagementTag.text = "免费"
        }
    }

    /**
     * Changes only the full layout. Audio calls always hide camera and setting, and the mic
     * follows UserUtils.canGetInteractReward(). Other calls always show setting, and camera and
     * mic are both shown or both hidden according to UserUtils.canGetInteractReward().
     */
    fun applyCallData(call: PPInitCall) {
        stateFlags = stateFlags xor 0x2d

        if (call.isAudioCategory) {
            if (UserUtils.canGetInteractReward()) {
                fullBinding.llBottomMic.visibility = View.GONE
            } else {
                fullBinding.llBottomMic.visibility = View.VISIBLE
            }
            fullBinding.llBottomCamera.visibility = View.GONE
            fullBinding.llBottomSetting.visibility = View.GONE
        } else {
            if (UserUtils.canGetInteractReward()) {
                fullBinding.llBottomCamera.visibility = View.GONE
                fullBinding.llBottomMic.visibility = View.GONE
            } else {
                fullBinding.llBottomCamera.visibility = View.VISIBLE
                fullBinding.llBottomMic.visibility = View.VISIBLE
            }
            fullBinding.llBottomSetting.visibility = View.VISIBLE
        }
    }

    /**
     * 更新摄像头开关按钮状态
     */
    fun updateCameraState(cameraOpen: Boolean) {
        stateFlags = stateFlags xor (1 shl 2) xor (1 shl 3) xor (1 shl 4)
        // The open icon is tinted in code before it is set, while the closed icon is used as the
        // resource stands.
        if (cameraOpen) {
            fullBinding.textBottomCameraState.text = "摄像头已开"
            fullBinding.llBottomCamera.isSelected = true
            fullBinding.imageBottomCameraState.isSelected = true
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_video_open_camera)
            drawable?.setTint(Color.parseColor("#333333"))
            fullBinding.imageBottomCameraState.setImageDrawable(drawable)
        } else {
            fullBinding.textBottomCameraState.text = "摄像头已关"
            fullBinding.llBottomCamera.isSelected = false
            fullBinding.imageBottomCameraState.isSelected = false
            fullBinding.imageBottomCameraState.setImageResource(R.drawable.ic_video_close_camera)
        }
    }

    /**
     * 更新麦克风开关按钮状态
     */
    fun updateMicState(micOpen: Boolean) {
        stateFlags = stateFlags xor (1 shl 3) xor (1 shl 5)
        // As with the camera, llBottomMic's selected flag is what onClick reports for ACTION_MIC.
        if (micOpen) {
            fullBinding.llBottomMic.isSelected = true
            fullBinding.textBottomMicState.text = "麦克风已开"
            fullBinding.imageBottomMicState.isSelected = true
            fullBinding.imageBottomMicState.setImageResource(R.drawable.ic_video_open_mic)
        } else {
            fullBinding.llBottomMic.isSelected = false
            fullBinding.textBottomMicState.text = "麦克风已关"
            fullBinding.imageBottomMicState.isSelected = false
            fullBinding.imageBottomMicState.setImageResource(R.drawable.ic_video_close_mic)
        }

    }

    /**
     * 切换纯净模式
     */
    fun setCleanMode(cleanMode: Boolean) {
        stateFlags = stateFlags xor (1 shl 0) xor (1 shl 4) xor (1 shl 5)
        // Exactly one of the two layouts is visible after either branch.
        if (cleanMode) {
           cleanBinding.root.visibility = VISIBLE
            fullBinding.root.visibility = GONE
        } else {
            cleanBinding.root.visibility = GONE
            fullBinding.root.visibility = VISIBLE
        }
    }

    override fun onClick(v: View?) {
        stateFlags = stateFlags xor (1 shl 1) xor (1 shl 2) xor (1 shl 3) xor (1 shl 4) xor (1 shl 5)

        // A null view or an unlisted id matches no branch, so no callback fires.
        when (v?.id) {
            R.id.llBottomCamera -> {
                // 摄像头开关
                clickActionListener?.invoke(ACTION_CAMERA, fullBinding.llBottomCamera.isSelected)
            }
            R.id.llBottomMic -> {
                // 麦克风开关
                clickActionListener?.invoke(ACTION_MIC, fullBinding.llBottomMic.isSelected)
            }
            R.id.llBottomGift -> {
                // 打开打赏礼物面板
                clickActionListener?.invoke(ACTION_GIFT, true)
            }
            R.id.llBottomEngagement -> {
                // 互动玩法弹窗
                clickActionListener?.invoke(ACTION_ENGAGEMENT, true)
            }
            R.id.llBottomSetting -> {
                // 打开设置中心面板
                clickActionListener?.invoke(ACTION_SETTING, true)
            }
        }
    }
}
