/*
 * Offers the user a free video call to peerId. On creation it shows a highlighted offer text, two
 * different random status icons, a camera toggle, a call button and a close button. setPeerIdValue
 * must be called before the user taps call, otherwise the tap does nothing. A successful tap
 * records the camera choice in preferences, sends an event, launches the call and dismisses, while
 * the close button dismisses without calling.
 */
package com.elvedor.android.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.helper.UserTaskManager
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.R
import com.elvedor.android.call.logic.PPCallManager

class FreeVideoChanceDialog(context: Context) : Dialog(context) {

    /**
     * These view fields stay null until onCreate runs, which happens when the dialog is first
     * shown.
     */
    var leftImage: ImageView? = null
    var rightImage: ImageView? = null
    var callText: TextView? = null
    var contentText: TextView? = null
    private var peerId: Long? = null
    var cameraIcon: ImageView? = null
    var cameraLayout: LinearLayout? = null
    var closeLayout: FrameLayout? = null
    var isCameraOpen: Boolean = false

    /**
     * setupViews redraws until it gets two different ids, so this array must hold at least two
     * distinct entries; with eight, the loop ends quickly.
     */
    val iconResIds = arrayOf(
        R.drawable.icon_status_dansheng, R.drawable.icon_status_huanyingdaorao,
        R.drawable.icon_status_kongxian, R.drawable.icon_status_qiudarao,
        R.drawable.icon_status_wantchat, R.drawable.icon_status_xiangjiaoliu,
        R.drawable.icon_status_zhaonanyou, R.drawable.icon_status_zhaorenpei
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = this.window!!
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawableResource(android.R.color.transparent)

        // The title feature must be requested before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.dialog_free_video_chance)
        // Back presses do not close the dialog; only the close button or a placed call dismisses
        // it.
        this.setCancelable(false)

        setupViews()
    }

    private fun setupViews() {
        // Pick two different status icons
        val res1 = iconResIds.random()
        var res2: Int

        // Redraws until res2 differs from res1. For example, if res1 is the third icon, every draw
        // of the third icon is discarded.
        do {
            res2 = iconResIds.random()
        } while (res2 == res1)

        contentText = this.findViewById(R.id.tv_content)
        val spannableString = SpannableStringBuilder("系统赠送您")
        val freeString = SpannableString("免费").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#F71B82")), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannableString.append(freeString)
        spannableString.append("拨打视频通话的机会，尝试给Ta打个视频聊聊吧~")
        contentText!!.text = spannableString

        leftImage = this.findViewById(R.id.iv_left)
        leftImage?.setImageResource(res1)

        rightImage = this.findViewById(R.id.iv_Right)
        rightImage?.setImageResource(res2)

        callText = this.findViewById(R.id.tv_call)

        cameraIcon = this.findViewById(R.id.iv_camera_open)
        cameraLayout = this.findViewById(R.id.ll_camera_open)
        // Flips isCameraOpen, which starts false, and swaps the icon to match. The flag is read
        // only when the call is placed.
        cameraLayout?.setOnClickListener {
            if (isCameraOpen) {
                isCameraOpen = false
                cameraIcon?.setImageResource(R.drawable.icon_closecamera_box)
            } else {
                isCameraOpen = true
                cameraIcon?.setImageResource(R.drawable.icon_opencamera_box)
            }
        }

        callText?.setOnClickListener {
            LogUtils.log("tv_call", "tv_call 111")
            // When calls are intercepted, the click returns early and the dialog stays open.
            if (UserTaskManager.isChatBlockedInLiveRoom()) {
                LogUtils.log("tv_call", "tv_call 22")
                return@setOnClickListener
            }
            peerId?.let {
                LogUtils.log("tv_call", "tv_call 33")
                // Stores the inverse of the toggle, so an untouched toggle saves true. This is
                // written before the call is launched.
                Preferences.getEditor().putBoolean("HIDDEN_FACE_VIDEO_CALL", !isCameraOpen).commit()
                UserUtils.setCallSource("USER_INFO_FREE_PLAN")
                PPCallManager.instance.launchCall(peerId!!, false, "IM")
                dismiss()
            }
        }

        closeLayout = this.findViewById(R.id.fl_close)
        closeLayout?.setOnClickListener {
            this@FreeVideoChanceDialog.dismiss()
        }
    }

    fun setPeerIdValue(targetId: Long) {
        this.peerId = targetId
    }
}
